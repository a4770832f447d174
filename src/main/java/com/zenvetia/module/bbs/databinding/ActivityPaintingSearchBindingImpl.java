/*
 * Binds the search field of the painting search layout to PaintingSearchViewModel in both
 * directions. executeBindings writes the value of the view model's getSearchKeyword LiveData into
 * etSearch and observes that LiveData. On a full refresh it also installs a text watcher whose
 * listener copies typed text back into the same LiveData. A new view model or a LiveData change
 * sets bits in mDirtyFlags and requests a rebind. Only etSearch receives bound values; the other
 * views are passed to the superclass constructor as plain references.
 */
package com.zenvetia.module.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvetia.calligraphy.base.KeyboardConstraintLayout;
import com.zenvetia.calligraphy.ui.bbs.page.BBSRefreshHeaderView;
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingSearchViewModel;

import app.res2.BindingId;
import app.res2.ViewIds;

public class ActivityPaintingSearchBindingImpl extends ActivityPaintingSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps view IDs to slots 2 to 20 of the bindings array; together with slots 0 and 1 this makes
    // the 21 slots passed to mapBindings.
    sViewsWithIds.put(ViewIds.iv_back, 2);
    sViewsWithIds.put(ViewIds.btn_clear, 3);
    sViewsWithIds.put(ViewIds.layout_search, 4);
    sViewsWithIds.put(ViewIds.iv_search, 5);
    sViewsWithIds.put(ViewIds.iv_clear, 6);
    sViewsWithIds.put(ViewIds.layout_filter_category, 7);
    sViewsWithIds.put(ViewIds.tv_filter_category, 8);
    sViewsWithIds.put(ViewIds.iv_filter_arrow_category, 9);
    sViewsWithIds.put(ViewIds.layout_filter_content, 10);
    sViewsWithIds.put(ViewIds.tv_filter_content, 11);
    sViewsWithIds.put(ViewIds.iv_filter_arrow_content, 12);
    sViewsWithIds.put(ViewIds.layout_filter_time, 13);
    sViewsWithIds.put(ViewIds.tv_filter_time, 14);
    sViewsWithIds.put(ViewIds.iv_filter_arrow_time, 15);
    sViewsWithIds.put(ViewIds.divider, 16);
    sViewsWithIds.put(ViewIds.layout_smart, 17);
    sViewsWithIds.put(ViewIds.header, 18);
    sViewsWithIds.put(ViewIds.recycler_view, 19);
    sViewsWithIds.put(ViewIds.footer, 20);
  }

  // Inverse Binding Event Handlers
  private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
    // Runs on each text change in etSearch and writes the current text into the keyword LiveData,
    // doing nothing when the view model or its LiveData is null; TextViewBindingAdapter.setText
    // skips unchanged text, so the rebind this write causes does not reset the field.
    @Override
    public void onChange() {
      // Inverse of viewModel.searchText.getValue()
      //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
      String callbackArg0 = TextViewBindingAdapter.getTextString(etSearch);
      MutableLiveData<String> viewModelSearchText = null;
      boolean viewModelJavaLangObjectNull = false;
      PaintingSearchViewModel viewModel = mViewModel;
      boolean viewModelSearchTextJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelSearchText = viewModel.getSearchKeyword();

        viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
        if (viewModelSearchTextJavaLangObjectNull) {
          viewModelSearchText.setValue(((String) (callbackArg0)));
        }
      }
    }
  };

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ActivityPaintingSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the highest slot index, 20, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityPaintingSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the number of observed LiveData fields: the keyword LiveData in slot 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (View) bindings[16]
        , (ClassicsFooter) bindings[20]
        , (BBSRefreshHeaderView) bindings[18]
        , (ImageView) bindings[2]
        , (ImageView) bindings[6]
        , (ImageView) bindings[9]
        , (ImageView) bindings[12]
        , (ImageView) bindings[15]
        , (ImageView) bindings[5]
        , (LinearLayoutCompat) bindings[7]
        , (LinearLayoutCompat) bindings[10]
        , (LinearLayoutCompat) bindings[13]
        , (KeyboardConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[4]
        , (SmartRefreshLayout) bindings[17]
        , (RecyclerView) bindings[19]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[14]
        , (TextView) bindings[1]
        );
    // Clears the tags on btnClear and etSearch, then tags the root so the binding can be retrieved
    // from it.
    this.btnClear.setTag(null);
    this.etSearch.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first pass fills the text and installs the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit layout: 0x1 keyword change, 0x2 new view model, 0x4 full refresh; only 0x4 installs
        // the text watcher, so the watcher is set up on full refreshes only, not on each change.
        mDirtyFlags = 4;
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
      if (BindingId.viewModel == variableId) {
        setViewModel((PaintingSearchViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PaintingSearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x2 rereads and rebinds the text but does not reinstall the watcher; the listener reads
        // mViewModel each time it runs, so it follows the new model anyway.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingId.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ID 0 is the keyword LiveData registered in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeSearchText((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSearchText(MutableLiveData<String> SearchText, int fieldId) {
    // Only a whole-value change, sent as _all, marks the text dirty.
    if (fieldId == BindingId._all) {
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
      // Takes and clears the flags in one locked step, so edits that arrive during binding
      // schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<String> viewModelSearchText = null;
    String viewModelSearchTextGet = null;
    PaintingSearchViewModel viewModel = mViewModel;

    // Any of the three bits rereads the keyword; with no view model, null is registered in slot 0
    // and the text stays null.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            // read viewModel.searchText
            viewModelSearchText = viewModel.getSearchKeyword();
        }
        updateLiveDataRegistration(0, viewModelSearchText);

        if (viewModelSearchText != null) {
            // read viewModel.searchText.getValue()
            viewModelSearchTextGet = viewModelSearchText.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.etSearch, viewModelSearchTextGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Passes null for the three plain callbacks, so edits are reported only through the
        // inverse listener.
        TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
    }
  }
}
