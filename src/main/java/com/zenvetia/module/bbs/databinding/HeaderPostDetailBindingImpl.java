/*
 * Builds the post detail header binding. The constructor looks up each view by id, wraps each
 * include with that include's bind, and marks everything dirty. setPost and setViewModel store a
 * value, set a dirty bit and request a rebind. executeBindings passes the view model to the tab
 * include when its bit or the everything bit is set, then runs the tab's bindings in the same
 * pass.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.dailystudy.R;
import res.BR;

/**
 * Finds the views by id (an include by its id, bound to its own binding); the layout binds one
 * expression, the tab include's viewModel, which executeBindings hands on.
 */
public class HeaderPostDetailBindingImpl extends HeaderPostDetailBinding {

    public HeaderPostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are found with findViewById on the root rather than through a mapped array, and
        // each include's root view is passed to its own bind.
        super(bindingComponent, root, 0,
            (com.zenvetia.calligraphy.ui.bbs.advertise.ADView) root.findViewById(R.id.advertise_view),
            IncludeHeaderPostDetailContentBinding.bind(root.findViewById(R.id.include_content)),
            IncludeHeaderPostDetailTabBinding.bind(root.findViewById(R.id.include_tab)),
            IncludeHeaderPostDetailUserBinding.bind(root.findViewById(R.id.include_user)),
            (android.widget.TextView) root.findViewById(R.id.tv_title));
        setRootTag(root);
        // Replaces the field's all-bits initial value with 0x4.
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
            // Reads only this binding's flags, under the lock.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A matching id casts the value, so a wrong type throws ClassCastException; any other id
        // returns false.
        if (BR.post == variableId) {
            setPost((com.zenvetia.calligraphy.ui.bbs.postdetail.PostAbstract) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPost(@Nullable com.zenvetia.calligraphy.ui.bbs.postdetail.PostAbstract post) {
        this.mPost = post;
        synchronized(this) {
            // Bits accumulate with OR until executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Only the tab include is given the lifecycle owner.
        includeTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter called during the pass
            // schedules a new one.
            mDirtyFlags = 0;
        }
        // 0x6 is the viewModel bit plus the everything bit. For example, flags of 0x1 from setPost
        // alone give zero and leave the tab unchanged, while 0x4 after invalidateAll passes.
        if ((dirtyFlags & 0x6L) != 0) {
            includeTab.setViewModel(mViewModel);
        }
        // Runs the tab include's bindings right away with the value just set.
        executeBindingsOn(includeTab);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
