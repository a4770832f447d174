/*
 * Binds the painting collection row: mapBindings resolves the root ConstraintLayout and the
 * painting_image and collect_icon views, which go into the superclass's fields. setPainting stores
 * the variable, sets bit 0x1 and requests a rebind, while invalidateAll uses bit 0x2.
 * executeBindings clears the flags and writes no view, so neither image changes through the
 * binding pass.
 */
package com.zenvetia.module.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.dailystudy.R;

import res.BR;

/**
 * Views with ids are found through sViewsWithIds; the setters keep the variables and mark them
 * dirty for the next pass.
 */
public class AdapterPaintingCollectionBindingImpl extends AdapterPaintingCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // painting_image fills slot 1 and collect_icon slot 2, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.painting_image, 1);
        sViewsWithIds.put(R.id.collect_icon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterPaintingCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two images at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterPaintingCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view after its tag has been cleared.
        setRootTag(root);
        // The flags become 0x2, so a pass is pending from construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the invalidate bit set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of another type fails the cast.
        if (BR.painting == variableId) {
            setPainting((com.zenvetia.calligraphy.ui.bbs.painting.HomePaintingListDataObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPainting(@Nullable com.zenvetia.calligraphy.ui.bbs.painting.HomePaintingListDataObject Painting) {
        this.painting = Painting;
        synchronized(this) {
            // After setPainting the flags include 0x1, and hasPendingBindings returns true until
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.painting);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a change inside painting never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen together under the lock, so a bit set by a concurrent
            // setter survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: the code sets every view itself.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): painting
        flag 1 (0x2L): null
    flag mapping end*/
}
