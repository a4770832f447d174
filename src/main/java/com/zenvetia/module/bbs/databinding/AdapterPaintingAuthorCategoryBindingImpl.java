/*
 * Binds the author category row: mapBindings finds the root FrameLayout and a TextView held as
 * mboundView1, without an id map. Each setter stores its variable, sets its own dirty bit (0x1 for
 * categoryName, 0x2 for viewModel) and requests a rebind. executeBindings takes and clears the
 * flags under the lock. If any of the three bits is set, it writes categoryName into the text view
 * and makes the text bold only when it equals the view model's selected author name.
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
public class AdapterPaintingAuthorCategoryBindingImpl extends AdapterPaintingAuthorCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the text view by its binding tag and puts it in slot
        // 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterPaintingAuthorCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterPaintingAuthorCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The flags become 0x4, so the first pass sets the text and typeface even while both
        // variables are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false; a value of the wrong type fails the cast.
        if (BR.categoryName == variableId) {
            setCategoryName((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zenvetia.calligraphy.ui.bbs.painting.PaintingCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryName(@Nullable java.lang.String CategoryName) {
        this.categoryName = CategoryName;
        synchronized(this) {
            // Both variables feed the same text view, so either bit alone redoes the text and the
            // typeface.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.categoryName);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zenvetia.calligraphy.ui.bbs.painting.PaintingCategoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returns false because nothing is observed. A later change to the selected author name does
     * not rebind by itself; it shows only after a setter or invalidateAll marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = this.categoryName;
        com.zenvetia.calligraphy.ui.bbs.painting.PaintingCategoryViewModel viewModel = this.viewModel;
        // The mask 0x7 covers both variable bits and the invalidate bit 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
            // categoryName; bold when it is viewModel.selectedAuthorName
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, categoryName);
            // For example, categoryName "Ink" with a selected name "Ink" gives true and a bold
            // face. A different name, a null categoryName or a null viewModel gives false and the
            // default face. equals is called on categoryName, so a null selected value compares
            // false.
            boolean selected = viewModel != null && categoryName != null
                && categoryName.equals(viewModel.getSelectedAuthorName().getValue());
            this.mboundView1.setTypeface(selected ? android.graphics.Typeface.DEFAULT_BOLD : android.graphics.Typeface.DEFAULT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
