/*
 * Drives the visibility of the painting detail controls from three Boolean LiveData values on
 * NewPaintingDetailViewModel. Setting a view model or a change in one of those LiveData values
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes the flags and clears
 * them under the lock, reads and observes only the values those bits call for, and shows or hides
 * views. Previous, next and the bottom bar follow the controls value. Share and favorite are shown
 * only when the controls value and their own value are both true.
 */
package com.zenvetia.module.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailViewModel;

import adapters.ViewBindingAdapters;
import app.res2.BindingId;
import app.res2.ViewIds;

public class ActivityPaintingDetailNewBindingImpl extends ActivityPaintingDetailNewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views found by ID instead of by binding expression; slots 6 and 7 follow the root at 0 and
    // the bound views at 1 to 5, making the 8 slots given to mapBindings.
    sViewsWithIds.put(ViewIds.view_pager, 6);
    sViewsWithIds.put(ViewIds.actionbarButtonBack, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ActivityPaintingDetailNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array order from mapBindings must match the index casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityPaintingDetailNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observed LiveData fields, matching local field IDs 0 to 2 in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (ImageView) bindings[7]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (ViewPager) bindings[6]
        );
    // Clears the tags on the bound views and the root; the two views found by ID are left as they
    // are.
    this.ivPrevious.setTag(null);
    this.ivNext.setTag(null);
    this.ivShare.setTag(null);
    this.ivFavorite.setTag(null);
    this.layoutBottom.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings reads every LiveData and sets every
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit layout: 0x1 share change, 0x2 controls change, 0x4 favorite change, 0x8 new view
        // model, 0x10 full refresh. Assigning instead of OR-ing is enough, because this bit alone
        // passes every mask in executeBindings.
        mDirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction, since the field starts at -1, until the first executeBindings
        // clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only the viewModel variable is handled; any other ID returns false to tell the caller it
      // was not applied.
      if (BindingId.viewModel == variableId) {
        setViewModel((NewPaintingDetailViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NewPaintingDetailViewModel ViewModel) {
    // Assigned before the dirty bit is set, so the rebind reads the new model; with a null model
    // every LiveData reads as false, so false is passed for every view.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingId.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local IDs match the slots given to updateLiveDataRegistration in executeBindings: 0 share, 1
    // controls, 2 favorite.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShareVisible((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelControlsVisible((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelFavoriteVisible((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShareVisible(MutableLiveData<Boolean> ViewModelShareVisible, int fieldId) {
    // A whole-value change arrives as _all; any other field ID leaves the flags alone and returns
    // false.
    if (fieldId == BindingId._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelControlsVisible(MutableLiveData<Boolean> ViewModelControlsVisible, int fieldId) {
    if (fieldId == BindingId._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFavoriteVisible(MutableLiveData<Boolean> ViewModelFavoriteVisible, int fieldId) {
    if (fieldId == BindingId._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the pending flags in one locked step, so a change that arrives during
      // binding sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NewPaintingDetailViewModel viewModel = mViewModel;
    boolean controlsVisible;
    boolean shareVisible;
    boolean favoriteVisible;
    boolean ivShareVisible = false;

    // The controls value is read whenever anything is dirty, because all five bound views depend
    // on it.
    if ((dirtyFlags & 0x1fL) != 0) {
        LiveData<Boolean> viewModelControlsVisible = null;
        if (viewModel != null) {
            viewModelControlsVisible = viewModel.getControlsVisible();
        }
        // Observes the controls LiveData in slot 1 so later changes reach onFieldChange with local
        // ID 1; with no view model, null is registered in that slot.
        updateLiveDataRegistration(1, viewModelControlsVisible);
        controlsVisible = ViewDataBinding.safeUnbox(viewModelControlsVisible != null ? viewModelControlsVisible.getValue() : null);
        // Derived bits decide whether favorite is read: 0x40 when controls are visible, 0x20
        // otherwise. Example: a favorite-only change sets 0x4, 0x4 & 0x1e is non-zero, and with
        // controls visible 0x40 triggers the favorite read below.
        if ((dirtyFlags & 0x1eL) != 0) {
            if(controlsVisible) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // The same choice for share, using 0x100 and 0x80 with mask 0x1b, which leaves out the
        // favorite bit, so a favorite-only change does not reread share.
        if ((dirtyFlags & 0x1bL) != 0) {
            if(controlsVisible) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
    } else {
        controlsVisible = false;
    }

    // Share is read and registered in slot 0 only when controls are visible; otherwise the slot is
    // not updated in this pass.
    if ((dirtyFlags & 0x100L) != 0) {
        LiveData<Boolean> viewModelShareVisible = null;
        if (viewModel != null) {
            viewModelShareVisible = viewModel.getShareVisible();
        }
        updateLiveDataRegistration(0, viewModelShareVisible);
        shareVisible = ViewDataBinding.safeUnbox(viewModelShareVisible != null ? viewModelShareVisible.getValue() : null);
    } else {
        shareVisible = false;
    }

    if ((dirtyFlags & 0x40L) != 0) {
        LiveData<Boolean> viewModelFavoriteVisible = null;
        if (viewModel != null) {
            viewModelFavoriteVisible = viewModel.getFavoriteVisible();
        }
        updateLiveDataRegistration(2, viewModelFavoriteVisible);
        favoriteVisible = ViewDataBinding.safeUnbox(viewModelFavoriteVisible != null ? viewModelFavoriteVisible.getValue() : null);
    } else {
        favoriteVisible = false;
    }

    // share and favorite icons only show while the controls are visible
    long favoriteFlags = dirtyFlags & 0x1eL;
    // Favorite is forced off when controls are hidden; when its bits are clean the view is not
    // touched below either way.
    if (favoriteFlags == 0 || !controlsVisible) {
        favoriteVisible = false;
    }
    long shareFlags = dirtyFlags & 0x1bL;
    // ivShareVisible starts false, so share shows only when controls are visible and its own value
    // is true.
    if (shareFlags != 0 && controlsVisible) {
        ivShareVisible = shareVisible;
    }

    // Mask 0x1a covers controls, view model and full refresh, so a share-only (0x1) or
    // favorite-only (0x4) change leaves these three views untouched.
    if ((dirtyFlags & 0x1aL) != 0) {
        ViewBindingAdapters.setVisible(this.ivPrevious, controlsVisible);
        ViewBindingAdapters.setVisible(this.ivNext, controlsVisible);
        ViewBindingAdapters.setVisible(this.layoutBottom, controlsVisible);
    }
    if (shareFlags != 0) {
        ViewBindingAdapters.setVisible(this.ivShare, ivShareVisible);
    }
    if (favoriteFlags != 0) {
        ViewBindingAdapters.setVisible(this.ivFavorite, favoriteVisible);
    }
  }
}
