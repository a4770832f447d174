/*
 * Concrete sort-tab binding. It holds only the root FrameLayout and tracks three dirty bits: 0x1
 * for sortTab, 0x2 for selectedTab and 0x4 for a full pass. Each setter stores its value, sets its
 * bit, notifies observers and requests a rebind. executeBindings takes and clears all bits under
 * the object lock, and hasPendingBindings is true while any bit is set.
 */
package com.zenvetia.module.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import res.BR;

/**
 * Views with ids are found through sViewsWithIds; the setters keep the variables and mark them
 * dirty for the next pass.
 */
public class AdapterFirstSortTabBindingImpl extends AdapterFirstSortTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No child view has an id to map, so mapBindings fills only slot 0 with the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterFirstSortTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 1: just the root, as slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterFirstSortTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The cast needs the layout root to be a FrameLayout, or it throws ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x4 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any variable bits already set, leaving only the full-pass
                // bit.
                mDirtyFlags = 0x4L;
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
        // The id decides which setter runs. An unknown id falls through to false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (BR.sortTab == variableId) {
            setSortTab((com.zenvetia.calligraphy.ui.bbs.home.homeprime.SortTabDataObject) variable);
        }
        else if (BR.selectedTab == variableId) {
            setSelectedTab((com.zenvetia.calligraphy.ui.bbs.home.homeprime.SortTabDataObject) variable);
        }
        else {
            // Reports that neither variable matched, so the caller can treat the variable as
            // foreign to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSortTab(@Nullable com.zenvetia.calligraphy.ui.bbs.home.homeprime.SortTabDataObject SortTab) {
        this.sortTab = SortTab;
        synchronized(this) {
            // Bits add up. After construction (0x4), calling setSortTab and then setSelectedTab
            // gives 0x4 | 0x1 | 0x2 = 0x7 until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sortTab);
        super.requestRebind();
    }
    @Override
    public void setSelectedTab(@Nullable com.zenvetia.calligraphy.ui.bbs.home.homeprime.SortTabDataObject SelectedTab) {
        this.selectedTab = SelectedTab;
        synchronized(this) {
            // Uses bit 0x2, which is distinct from sortTab's 0x1, so the two changes stay separate
            // in the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedTab);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the same lock as the read means a setter call during the pass leaves
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: the code sets every view itself.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sortTab
        flag 1 (0x2L): selectedTab
        flag 2 (0x4L): null
    flag mapping end*/
}
