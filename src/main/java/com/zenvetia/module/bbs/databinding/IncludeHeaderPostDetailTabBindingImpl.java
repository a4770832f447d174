/*
 * Keeps the two post detail tabs in step with a PostDetailViewModel. Each event raises its own
 * bit: setting the model raises 0x2, a change in the observed tab LiveData raises 0x1, and
 * invalidateAll raises 0x4. executeBindings clears them all and registers the tab LiveData in slot
 * 0 again. It recolours both tabs on every pass, but reinstalls the click listeners only when the
 * model bit or the refresh bit was set.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailType;
import com.zenvetia.dailystudy.R;
import res.BR;

/**
 * Finds the two tabs by id. The layout's expressions: each tab's onClick calls
 * viewModel.changeTab with its type, and its text colour follows viewModel.tabMediator (the tab
 * shown), which the binding observes while its lifecycle owner is started.
 */
public class IncludeHeaderPostDetailTabBindingImpl extends IncludeHeaderPostDetailTabBinding  {

    public IncludeHeaderPostDetailTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The single slot is used for the view model's tab LiveData.
        super(bindingComponent, root, 1,
            (android.widget.TextView) root.findViewById(R.id.tv_tab_comment),
            (android.widget.TextView) root.findViewById(R.id.tv_tab_praise));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is one of the two bits that let executeBindings reinstall the click
                // listeners.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marking 0x2 makes the next pass both recolour the tabs and set new listeners bound
            // to this model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change reported from slot 0, whatever its field id, marks the tab bit. Returning
        // true makes the base class request a rebind.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits. That change then causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<PostDetailType> viewModelTabMediator = viewModel != null ? viewModel.getTabMediator() : null;
        // Registering on each pass moves the observation to a new model's LiveData, and drops it
        // when the model is null.
        updateLiveDataRegistration(0, viewModelTabMediator);
        PostDetailType tab = viewModelTabMediator != null ? viewModelTabMediator.getValue() : null;
        // The tab whose type matches the current value gets 0xFF333333 and the other gets
        // 0xFF999999. For example, TYPE_PRAISE gives comment 0xFF999999 and praise 0xFF333333, and
        // a null value gives both 0xFF999999.
        tvTabComment.setTextColor(tab == PostDetailType.TYPE_COMMENT ? 0xFF333333 : 0xFF999999);
        tvTabPraise.setTextColor(tab == PostDetailType.TYPE_PRAISE ? 0xFF333333 : 0xFF999999);
        // Mask 0x6 is the model bit 0x2 plus the refresh bit 0x4, so a tab change alone (0x1)
        // keeps the listeners already installed. With a null model, no listeners are set here.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            tvTabComment.setOnClickListener(v -> viewModel.changeTab(PostDetailType.TYPE_COMMENT));
            tvTabPraise.setOnClickListener(v -> viewModel.changeTab(PostDetailType.TYPE_PRAISE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabMediator
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
