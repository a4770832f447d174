/*
 * Binds the category tab layout: mapBindings finds the root FrameLayout and the tab_name TextView,
 * and the one variable is item. setItem stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags under the lock. When bit 0x1 or the invalidate bit
 * 0x2 is set, it writes item's display value into tabName.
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
public class AdapterNewPaintingMainCategoryBindingImpl extends AdapterNewPaintingMainCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tab_name fills bindings[1], which the private constructor passes to the superclass as
        // tabName.
        sViewsWithIds.put(R.id.tab_name, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterNewPaintingMainCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and tab_name at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterNewPaintingMainCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass writes tabName even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false; a value of a non-matching type fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.zenvetia.calligraphy.ui.bbs.painting.PaintingMainRecommendCategoryDataObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zenvetia.calligraphy.ui.bbs.painting.PaintingMainRecommendCategoryDataObject Item) {
        // The field is written before the dirty bit, so the pass that sees the bit also sees the
        // new item.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock lets a setItem that runs during the pass set its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.calligraphy.ui.bbs.painting.PaintingMainRecommendCategoryDataObject item = this.item;
        // The mask 0x3 covers item (0x1) and invalidate (0x2). After the constructor the flags are
        // 0x2, and 0x2 & 0x3 = 0x2, so the text is set; with item still null, the adapter receives
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            // item.displayValue
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabName, item != null ? item.getDisplayValue() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
