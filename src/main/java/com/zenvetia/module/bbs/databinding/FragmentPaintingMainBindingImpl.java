/*
 * Builds the painting main fragment binding. The constructor maps views into a seven-slot array
 * using sViewsWithIds and sIncludes, registers the hotNews include as a contained binding and
 * marks everything dirty. setItem and setModel each store a value, set one dirty bit and request a
 * rebind. executeBindings then takes and clears the bits under the lock, forwards item and model
 * to hotNews as detailData and viewModel, and runs the include's bindings at once. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to hotNews as well, so the include shares
 * this binding's dirty state.
 */
package com.zenvetia.module.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import res.BR;

/**
 * Views with ids are found through sViewsWithIds; the setters keep the variables and mark them
 * dirty for the next pass.
 */
public class FragmentPaintingMainBindingImpl extends FragmentPaintingMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // hot_news includes include_painting_main_content, a data-binding layout: its binding is
        // made by the mapper and fed this fragment's item and model.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Registers the include under the view at index 0, the root, and puts its binding into
        // slot 4 of the mapped array; that slot must agree with the cast in the private
        // constructor.
        sIncludes.setIncludes(0,
            new String[] {"include_painting_main_content"},
            new int[] {4},
            new int[] {LayoutIds.include_painting_main_content});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot its view lands in: 1 to 3, then 5 and 6, skipping slot 4,
        // which the include takes.
        sViewsWithIds.put(R.id.user_img, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.category, 3);
        sViewsWithIds.put(R.id.today_painting, 5);
        sViewsWithIds.put(R.id.change_img, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPaintingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 entries from the view tree; the count must cover the
        // highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPaintingMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (IncludePaintingMainContentBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate the root while mapping.
        this.mboundView0.setTag(null);
        // Registers hotNews as contained so it is rebound along with this binding.
        setContainedBinding(this.hotNews);
        setRootTag(root);
        // The field initializer set every bit before this body ran; invalidateAll narrows that to
        // 0x4, the flag that stands for everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and the 0x6 test in executeBindings, so both
                // variables reach the include.
                mDirtyFlags = 0x4L;
        }
        hotNews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock; the include is asked
            // afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hotNews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A matching id casts variable to that type, so a value of another type throws
        // ClassCastException; an unknown id changes nothing and returns false.
        if (BR.item == variableId) {
            setItem((com.zenvetia.calligraphy.ui.bbs.painting.PaintingHomeDataObject) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.zenvetia.calligraphy.ui.bbs.painting.PaintingMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zenvetia.calligraphy.ui.bbs.painting.PaintingHomeDataObject Item) {
        this.item = Item;
        synchronized(this) {
            // OR keeps bits already pending, so calling setItem and then setModel before one pass
            // gives 0x3 and both values are forwarded together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.zenvetia.calligraphy.ui.bbs.painting.PaintingMainViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        hotNews.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are watched; the field count passed to the
        // base is zero.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.zenvetia.calligraphy.ui.bbs.painting.PaintingHomeDataObject item = this.item;
        com.zenvetia.calligraphy.ui.bbs.painting.PaintingMainViewModel model = this.model;
        // The include shows the home card: item as its detailData, model as its viewModel.
        if ((dirtyFlags & 0x5L) != 0) {
            this.hotNews.setDetailData(item);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.hotNews.setViewModel(model);
        }
        // Runs the include's bindings now, so its views reflect the values set just above in this
        // same pass.
        executeBindingsOn(hotNews);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
