/*
 * Looks up the author row views by id and passes them to the base class. It has no variables or
 * observables, so the single dirty bit only records that a pass is pending. executeBindings clears
 * that bit without changing any view.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.dailystudy.R;
import res.BR;

/**
 * Finds the views by id (an include by its id, bound to its own binding); the layout binds no
 * expressions, so executeBindings only clears the dirty flags.
 */
public class IncludeHeaderPostDetailUserBindingImpl extends IncludeHeaderPostDetailUserBinding {

    public IncludeHeaderPostDetailUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero slots are passed since nothing is observed. An id missing from the layout yields a
        // null field.
        super(bindingComponent, root, 0,
            (android.widget.TextView) root.findViewById(R.id.btn_follow),
            (android.widget.ImageView) root.findViewById(R.id.iv_avatar),
            (android.widget.TextView) root.findViewById(R.id.tv_nickname),
            (android.view.View) root.findViewById(R.id.user_info_view));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // From here on, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
