/*
 * Concrete binding for fragment_painting_detail_info. mapBindings finds the root and the five id'd
 * views, and they are passed up to the base constructor. setDetail stores the variable, sets a
 * dirty bit and requests a rebind. executeBindings takes and clears the dirty bits under a lock,
 * then writes the detail's author, category, time and details text into four of the TextViews. The
 * constructor calls invalidateAll, so a first pass is scheduled even before any detail is set.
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
 * dirty for the next pass, which writes the detail's author, category, time and text.
 */
public class FragmentPaintingDetailInfoBindingImpl extends FragmentPaintingDetailInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, mboundView0. These five ids take slots 1 to 5,
        // which is why mapBindings is asked for 6 slots and bindings[1] to bindings[5] feed the
        // base constructor in its parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.author_view, 1);
        sViewsWithIds.put(R.id.category_view, 2);
        sViewsWithIds.put(R.id.time_view, 3);
        sViewsWithIds.put(R.id.details_text, 4);
        sViewsWithIds.put(R.id.study_button, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPaintingDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Public entry used by the binding machinery; the private constructor receives the mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPaintingDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root so a later lookup on the same view can find
        // it.
        setRootTag(root);
        // Schedules the first pass, so the texts are written (as null) even if setDetail is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 1 alone is enough, since executeBindings tests the
                // mask 0x3 and rewrites every text whenever either bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setDetail or invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // detail is the only variable; any other id returns false and changes nothing.
        if (BR.detail == variableId) {
            setDetail((com.zenvetia.calligraphy.ui.bbs.painting.PaintingDetailDataObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.zenvetia.calligraphy.ui.bbs.painting.PaintingDetailDataObject Detail) {
        // The field is stored before the bit is set, so the pass that reads this.detail sees the
        // new value.
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of BR.detail before the rebind request; super.requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setDetail arriving mid-pass sets a bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailOpusAuthor = null;
        java.lang.String detailOpusCategory = null;
        java.lang.String detailOpusTime = null;
        java.lang.String detailOpusDetails = null;
        com.zenvetia.calligraphy.ui.bbs.painting.PaintingDetailDataObject detail = this.detail;

        // For example, after construction the flags are 0x2; setDetail then makes them 0x3. Either
        // value ANDed with 0x3 is non-zero, so the getters are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null detail leaves all four strings null. After setDetail(null), the next pass
                // writes null text into authorView, categoryView, timeView and detailsText.
                if (detail != null) {
                    // read detail.opusAuthor
                    detailOpusAuthor = detail.getOpusAuthor();
                    // read detail.opusCategory
                    detailOpusCategory = detail.getOpusCategory();
                    // read detail.opusTime
                    detailOpusTime = detail.getOpusTime();
                    // read detail.opusDetails
                    detailOpusDetails = detail.getOpusDetails();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // studyButton is not touched by any binding pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, detailOpusAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, detailOpusCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, detailOpusTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsText, detailOpusDetails);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
