/*
 * Implements the post-detail binding by mapping the inflated view tree into a ten-slot array and
 * keeping a bit mask of which inputs changed. Setting presenter or viewModel sets a bit and
 * requests a rebind. executeBindings later takes and clears the mask under a lock, forwards the
 * changed variables to the included input binding, and has that binding bind immediately. Slot 0
 * is the root, slot 1 the included binding and slots 2 to 9 the views with ids; the included
 * binding is also watched as local field 0.
 */
package com.zenvetia.module.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvetia.calligraphy.base.KeyboardConstraintLayout;
import com.zenvetia.calligraphy.ui.bbs.page.BBSRefreshHeaderView;
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostAbstract;
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailViewModel;

import app.res2.BindingId;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class ActivityPostDetailBindingImpl extends ActivityPostDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots, matching the count passed to mapBindings; setIncludes records that the layout
        // included under view 0, the root, is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"activity_post_detail_include_input"},
            new int[] {1},
            new int[] {LayoutIds.activity_post_detail_include_input});
        sViewsWithIds = new SparseIntArray();
        // Maps each child view id to its slot in the bindings array; the constructor casts those
        // slots back by the same indices.
        sViewsWithIds.put(ViewIds.layout_toolbar, 2);
        sViewsWithIds.put(ViewIds.iv_back, 3);
        sViewsWithIds.put(ViewIds.tv_title, 4);
        sViewsWithIds.put(ViewIds.iv_menu, 5);
        sViewsWithIds.put(ViewIds.layout_smart, 6);
        sViewsWithIds.put(ViewIds.header, 7);
        sViewsWithIds.put(ViewIds.recycler_view, 8);
        sViewsWithIds.put(ViewIds.footer, 9);
    }

    /* dirty flags
        0x1L: included input binding
        0x2L: presenter
        0x4L: viewModel
        0x8L: invalidate all
    */
    private long mDirtyFlags = -1L;

    public ActivityPostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, through which changes of the included binding arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ClassicsFooter) bindings[9]
            , (BBSRefreshHeaderView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ActivityPostDetailIncludeInputBinding) bindings[1]
            , (KeyboardConstraintLayout) bindings[0]
            , (SmartRefreshLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[4]
            );
        // Makes this binding the container of layoutInput, so rebind requests raised by the
        // included binding are routed through this one.
        setContainedBinding(this.layoutInput);
        // Clears the root's tag, which the mapping step read, and then stores this binding on the
        // root so it can later be found from the view.
        this.root.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes both variables to the
        // included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is part of both masks in executeBindings (0xa and
                // 0xc), so this bit alone forwards presenter and viewModel.
                mDirtyFlags = 0x8L;
        }
        layoutInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, since this binding runs it through
        // executeBindingsOn.
        if (layoutInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingId.presenter == variableId) {
            setPresenter((PostAbstract) variable);
        }
        else if (BindingId.viewModel == variableId) {
            setViewModel((PostDetailViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout has no such variable; a
            // known id with a value of the wrong type fails on the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable PostAbstract Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Sets the presenter bit before notifying observers and requesting a rebind, so the
            // scheduled pass sees the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingId.presenter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PostDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingId.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so any lifecycle-aware data it
        // observes follows this binding's lifecycle.
        layoutInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, and it holds layoutInput.
        switch (localFieldId) {
            case 0 :
                return onInputChanged((ActivityPostDetailIncludeInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onInputChanged(ActivityPostDetailIncludeInputBinding Input, int fieldId) {
        // Only a change reported for all properties sets bit 0x1; changes to specific properties
        // return false and mark nothing here.
        if (fieldId == BindingId._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setter running meanwhile sets its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostAbstract presenter = this.presenter;
        PostDetailViewModel viewModel = this.viewModel;
        // After only setPresenter, the mask is 0x2: 0x2 & 0xa is 0x2, so the presenter is
        // forwarded, while 0x2 & 0xc is 0, so the viewModel is not.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutInput.setPresenter(presenter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutInput.setViewModel(viewModel);
        }
        // Runs the included binding's pending work now instead of waiting for its own scheduled
        // pass.
        executeBindingsOn(layoutInput);
    }
}
