/*
 * Implements the QR screen binding. The constructor maps the layout's views into slots, and each
 * change to qrUrl sets a dirty bit and asks for a rebind. The scheduled executeBindings pass reads
 * and clears the bits under the object lock, then either loads qrUrl into ivQr with Glide or
 * clears the image. invalidateAll forces the same pass without a new value.
 */
package com.zenvetia.appblogic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.zenvetia.dailystudy.R;

import res.BR;

/**
 * Views with ids are found through sViewsWithIds; setting qrUrl loads that image into ivQr on the
 * next pass.
 */
public class ActivityTeacherQrCodeBindingImpl extends ActivityTeacherQrCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the two ids map to slots 1 and 2, matching the slot count
        // of 3 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_qr, 1);
        sViewsWithIds.put(R.id.link_button, 2);
    }

    public ActivityTeacherQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag was cleared just above; setRootTag then records this binding on the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by flag 1,
                // which executeBindings treats like a qrUrl change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only qrUrl is handled; any other id returns false, and a value that is not a String
        // throws ClassCastException.
        if (BR.qrUrl == variableId) {
            setQrUrl((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setQrUrl(@Nullable String QrUrl) {
        this.qrUrl = QrUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.qrUrl);
        // The rebind runs in a later pass, so several setQrUrl calls before that pass lead to one
        // load of the last value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so nothing outside setQrUrl
        // and invalidateAll marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setQrUrl that runs during this pass sets
        // them again and causes a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The mask 0x3 accepts either flag. setQrUrl("") gives 0x1 & 0x3 = 1, and the empty
            // check sends it to the branch that cancels the load and removes the image.
            if (qrUrl != null && !qrUrl.isEmpty()) {
                Glide.with(ivQr).load(qrUrl).into(ivQr);
            } else {
                Glide.with(ivQr).clear(ivQr);
                ivQr.setImageDrawable(null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qrUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
