/*
 * Keeps the painting page views in step with three bound objects and three LiveData values, using
 * a bit mask of dirty flags so that only the affected parts are redone. Setters and LiveData
 * callbacks set bits and request a rebind; executeBindings later takes and clears the mask, reads
 * the current values, and pushes text, drawables and visibility into the views. The music-enabled
 * value from the page view model gates the visibility of most views, and the bottom layout also
 * needs course data to be present. The constructor calls invalidateAll, so the first pass
 * refreshes everything.
 */
package com.zenvetia.module.bbs.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailFragmentViewModel;
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailViewModel;
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingCourseDataObject;
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingDetailDataObject;

import app.res2.BindingId;
import app.res2.DrawableRes;
import app.res2.StringId;
import app.res2.ViewIds;
import adapters.ViewBindingAdapters;

public class FragmentPaintingPageBindingImpl extends FragmentPaintingPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no included layouts.
    sIncludes = null;
    // Views that have ids but no binding expressions get slots 20 to 23, after the tagged views in
    // slots 0 to 19; that is why mapBindings is asked for 24 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.viewpager_images, 20);
    sViewsWithIds.put(ViewIds.tv_index, 21);
    sViewsWithIds.put(ViewIds.iv_course_image, 22);
    sViewsWithIds.put(ViewIds.layout_right, 23);
  }

  /**
   * The root, the opus name and the course title are bound here but are not exposed by the base
   * class.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView tvOpusName;

  @NonNull
  private final TextView tvCourseTitle;

  /**
   * Bits: 0x1 music enabled, 0x2 course data, 0x4 switch flag, 0x8 fragment view model, 0x10
   * painting detail, 0x20 page view model, 0x40 full refresh; 0x80 to 0x1000 only appear in the
   * local copy inside executeBindings to record which branch a condition took. The -1 start value
   * is overwritten by invalidateAll in the constructor.
   */
  private long dirtyFlags = -1L;

  public FragmentPaintingPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Locates all 24 views in one pass before the private constructor casts them into their
    // fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private FragmentPaintingPageBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The 3 is the number of observed LiveData slots: 0 for music enabled, 1 for course data, 2
    // for the switch flag; each array index must match the view type it is cast to.
    super(bindingComponent, root, 3, (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[15], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[16], (TextView) bindings[19], (TextView) bindings[9], (ImageView) bindings[22], (ImageView) bindings[11], (ImageView) bindings[6], (ConstraintLayout) bindings[5], (LinearLayoutCompat) bindings[23], (LinearLayoutCompat) bindings[4], (ConstraintLayout) bindings[3], (View) bindings[2], (View) bindings[1], (RecyclerView) bindings[13], (TextView) bindings[21], (TextView) bindings[12], (ViewPager) bindings[20]);
    // Clearing the tags removes the binding markers the layout placed on these views.
    this.tvCollect.setTag(null);
    this.tvComment.setTag(null);
    this.tvLike.setTag(null);
    this.tvShare.setTag(null);
    this.tvDownload.setTag(null);
    this.tvReport.setTag(null);
    this.tvSave.setTag(null);
    this.tvSwitchPainting.setTag(null);
    this.ivFreeTry.setTag(null);
    this.ivLock.setTag(null);
    this.layoutBottom.setTag(null);
    this.layoutOptions.setTag(null);
    this.layoutContainer.setTag(null);
    this.viewDivider.setTag(null);
    this.viewMask.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvOpusName = (TextView) bindings[14];
    this.tvOpusName.setTag(null);
    this.tvCourseTitle = (TextView) bindings[7];
    this.tvCourseTitle.setTag(null);
    this.rvComments.setTag(null);
    this.tvTitle.setTag(null);
    // Stores this binding on the root view so it can later be retrieved from that view.
    setRootTag(root);
    // Schedules the first full refresh.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x40 alone matches every mask that executeBindings tests
      // on the stored flags.
      dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit, including the full-refresh bit, means executeBindings still has work to
      // do.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches on the binding variable id; an object of the wrong type for a matching id throws
    // ClassCastException at the cast.
    boolean variableSet = true;
    if (BindingId.fragmentViewModel == variableId) {
      setFragmentViewModel((com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailFragmentViewModel) variable);
    }
    else if (BindingId.paintingDetail == variableId) {
      setPaintingDetail((com.zenvetia.calligraphy.ui.bbs.painting.PaintingDetailDataObject) variable);
    }
    else if (BindingId.viewModel == variableId) {
      setViewModel((com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailViewModel) variable);
    }
    else {
      // Unknown ids are reported as not handled and no state changes.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragmentViewModel(
      @Nullable NewPaintingDetailFragmentViewModel fragmentViewModel) {
    this.fragmentViewModel = fragmentViewModel;
    synchronized(this) {
      // 0x8 appears in masks 0x4a, 0x4c and 0x6b, so a new fragment view model reruns the course
      // data, switch flag and bottom layout sections.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingId.fragmentViewModel);
    super.requestRebind();
  }

  @Override
  public void setPaintingDetail(@Nullable PaintingDetailDataObject paintingDetail) {
    this.paintingDetail = paintingDetail;
    synchronized(this) {
      // 0x10 is tested only through mask 0x50, so a new painting detail refreshes just the collect
      // icon and the opus name.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingId.paintingDetail);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable NewPaintingDetailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x20 is part of masks 0x6b and 0x61, which re-read music enabled and redo the visibility
      // of most views and of the bottom layout.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingId.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration; returning true tells the base
    // class a rebind is needed.
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the page view model's music-enabled LiveData, as registered in
        // executeBindings.
        return onCollectChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onCourseDataChanged((androidx.lifecycle.MutableLiveData<com.zenvetia.calligraphy.ui.bbs.painting.PaintingCourseDataObject>) object, fieldId);
      case 2 :
        return onSwitchChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onCollectChanged(MutableLiveData<Boolean> ViewModelgetIsCollect,
      int fieldId) {
    // LiveData changes arrive with the all-fields id; any other id is ignored and returns false
    // without marking anything.
    if (fieldId == BindingId._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onCourseDataChanged(MutableLiveData<PaintingCourseDataObject> fragmentViewModelCourseData,
      int fieldId) {
    if (fieldId == BindingId._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onSwitchChanged(MutableLiveData<Boolean> fragmentViewModelFlag,
      int fieldId) {
    if (fieldId == BindingId._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the bits under the lock means that bits set by changes during this pass
    // stay for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These locals fix the three variables for the rest of this pass even if a setter replaces a
    // field meanwhile.
    com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailFragmentViewModel fragmentViewModel = this.fragmentViewModel;
    com.zenvetia.calligraphy.ui.bbs.painting.PaintingDetailDataObject paintingDetail = this.paintingDetail;
    com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailViewModel viewModel = this.viewModel;
    java.lang.String courseTitle = null;
    java.lang.Boolean ViewModelgetMusicEnabledGet = null;
    Drawable tvCollectAndroidDrawableDrawable = null;
    com.zenvetia.calligraphy.ui.bbs.painting.PaintingCourseDataObject courseDataValue = null;
    LiveData<com.zenvetia.calligraphy.ui.bbs.painting.PaintingCourseDataObject> courseDataLiveData = null;
    java.lang.String paintingDetailOpusName = null;
    java.lang.Integer courseDataValueFreeTryFlag = null;
    boolean courseDataValueIsFreeTry = false;
    java.lang.String fragmentViewModelFlagIsTrueTvSwitchPaintingAndroidStringFragmentPaintingPage = null;
    java.lang.Integer paintingDetailIsCollect = null;
    boolean viewModelGetMusicEnabledBoolean = false;
    boolean courseDataValueHasCourse = false;
    boolean courseDataValueHasCourse1 = false;
    LiveData<java.lang.Boolean> switchLiveData = null;
    boolean fragmentViewModelFlagBoolean = false;
    LiveData<java.lang.Boolean> musicEnabledLiveData = null;
    java.lang.Boolean switchValue = null;

    // 0x4e covers a full refresh, the fragment view model, course data and the switch flag.
    if ((dirtyFlags & 0x4eL) != 0) {

      if ((dirtyFlags & 0x4aL) != 0) {

        if (fragmentViewModel != null) {
          courseDataLiveData = fragmentViewModel.getCourseData();
        }
        // Registering the current LiveData, or null, moves slot 1 to it, so a replaced fragment
        // view model no longer drives this binding through its old course data.
        updateLiveDataRegistration(1, courseDataLiveData);


        if (courseDataLiveData != null) {
          courseDataValue = courseDataLiveData.getValue();
        }


        // Without course data the title stays null and the free-try flag unboxes to 0. ivLock is
        // shown only when the flag is 1: a flag of 1 shows it, while 0 or null hides it.
        if (courseDataValue != null) {
          // read courseDataValue.titleString
          courseTitle = courseDataValue.getTitleString();
          // read courseDataValue.freeTryFlag
          courseDataValueFreeTryFlag = courseDataValue.getFreeTryFlag();
        }


        // read SafeUnbox.unbox(courseDataValue.freeTryFlag) == 1
        courseDataValueIsFreeTry = ViewDataBinding.safeUnbox(courseDataValueFreeTryFlag) == 1;
      }
      if ((dirtyFlags & 0x4cL) != 0) {

        if (fragmentViewModel != null) {
          // read fragmentViewModel.flag
          switchLiveData = fragmentViewModel.getFlag();
        }
        // Slot 2 follows the fragment view model's flag LiveData.
        updateLiveDataRegistration(2, switchLiveData);


        if (switchLiveData != null) {
          switchValue = switchLiveData.getValue();
        }


        // A null flag value keeps the default false and so selects the second string resource.
        if (switchValue != null) {
          // read fragmentViewModel.flag.isTrue
          fragmentViewModelFlagBoolean = switchValue;
        }
        // Records in the local copy of the mask which of the two strings was chosen.
        if((dirtyFlags & 0x4cL) != 0) {
          if(fragmentViewModelFlagBoolean) {
              dirtyFlags |= 0x400L;
          }
          else {
              dirtyFlags |= 0x200L;
          }
        }


        // read fragmentViewModel.flag.isTrue ? @string/fragment_painting_page_string_painting_switch_biaoqing : @string/fragment_painting_page_string_painting_switch_chaoqing
        fragmentViewModelFlagIsTrueTvSwitchPaintingAndroidStringFragmentPaintingPage = ((fragmentViewModelFlagBoolean) ? (tvSwitchPainting.getResources().getString(StringId.fragment_painting_page_string_painting_switch_biaoqing)) : (tvSwitchPainting.getResources().getString(StringId.fragment_painting_page_string_painting_switch_chaoqing)));
      }
    }
    // 0x50 covers a full refresh and a new painting detail.
    if ((dirtyFlags & 0x50L) != 0) {

      // A null detail leaves the opus name null and isCollect null, which unboxes to 0 and selects
      // the uncollected icon; only an isCollect of 1 selects the collected icon.
      if (paintingDetail != null) {
        // read paintingDetail.opusName
        paintingDetailOpusName = paintingDetail.getOpusName();
        // read paintingDetail.isCollect
        paintingDetailIsCollect = paintingDetail.isCollect();
      }


      // read SafeUnbox.unbox(paintingDetail.isCollect) == 1
      boolean paintingDetailIsCollectUnbox = ViewDataBinding.safeUnbox(paintingDetailIsCollect) == 1;
      if((dirtyFlags & 0x50L) != 0) {
          if(paintingDetailIsCollectUnbox) {
              dirtyFlags |= 0x1000L;
          }
          else {
              dirtyFlags |= 0x800L;
          }
      }


      // read paintingDetail.isCollect == 1 ? @drawable/fragment_painting_page_icon_collected : @drawable/fragment_painting_page_icon_uncollect
      tvCollectAndroidDrawableDrawable = ((paintingDetailIsCollectUnbox) ? (AppCompatResources.getDrawable(tvCollect.getContext(), DrawableRes.fragment_painting_page_icon_collected)) : (AppCompatResources.getDrawable(tvCollect.getContext(), DrawableRes.fragment_painting_page_icon_uncollect)));
    }
    // 0x6b is every input the bottom layout depends on: music enabled, course data, the fragment
    // view model, the page view model and a full refresh.
    if ((dirtyFlags & 0x6bL) != 0) {

      if (viewModel != null) {
        musicEnabledLiveData = viewModel.getMusicEnabled();
      }
      // Slot 0 now observes the music-enabled LiveData, or nothing when the page view model is
      // null.
      updateLiveDataRegistration(0, musicEnabledLiveData);


      if (musicEnabledLiveData != null) {
        ViewModelgetMusicEnabledGet = musicEnabledLiveData.getValue();
      }


      // read SafeUnbox.unbox(viewModel.musicEnabled.getValue())
      viewModelGetMusicEnabledBoolean = ViewDataBinding.safeUnbox(ViewModelgetMusicEnabledGet);
      // 0x100 marks the true branch, so the next block reads course data only when music is
      // enabled.
      if((dirtyFlags & 0x6bL) != 0) {
          if(viewModelGetMusicEnabledBoolean) {
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x80L;
          }
      }
    }
    // Course presence is computed only when music is enabled; otherwise courseDataValueHasCourse
    // keeps its default false.
    if ((dirtyFlags & 0x100L) != 0) {

      if (fragmentViewModel != null) {
        courseDataLiveData = fragmentViewModel.getCourseData();
      }
      // This block runs even when the 0x4a block was skipped, for example when only the page view
      // model changed, so it re-registers slot 1 and reads course data itself.
      updateLiveDataRegistration(1, courseDataLiveData);


      if (courseDataLiveData != null) {
        // read fragmentViewModel.courseData.getValue()
        courseDataValue = courseDataLiveData.getValue();
      }

      // read (fragmentViewModel.courseData.getValue()) != null
      courseDataValueHasCourse = (courseDataValue) != null;
    }

    if ((dirtyFlags & 0x6bL) != 0) {

        // Example: music enabled true with course data present gives true; music enabled false
        // gives false whatever the course data holds.
        if(viewModelGetMusicEnabledBoolean) {

                courseDataValueHasCourse1 = (courseDataValueHasCourse);
        }
        else {
            courseDataValueHasCourse1 = false;
        }
    }
    // Pushes the collect icon and the opus name computed in the 0x50 block.
    if ((dirtyFlags & 0x50L) != 0) {

      TextViewBindingAdapter.setDrawableTop(this.tvCollect, tvCollectAndroidDrawableDrawable);
      TextViewBindingAdapter.setText(this.tvOpusName, paintingDetailOpusName);
    }
    // 0x61 limits these writes to changes in music enabled, a new page view model or a full
    // refresh; a false or null value passes false to the visibility adapter for all sixteen views.
    if ((dirtyFlags & 0x61L) != 0) {

      ViewBindingAdapters.setVisible(this.tvCollect, viewModelGetMusicEnabledBoolean);
      ViewBindingAdapters.setVisible(this.tvComment, viewModelGetMusicEnabledBoolean);
      ViewBindingAdapters.setVisible(this.tvLike, viewModelGetMusicEnabledBoolean);
      ViewBindingAdapters.setVisible(this.tvShare, viewModelGetMusicEnabledBoolean);
      ViewBindingAdapters.setVisible(this.tvDownload, viewModelGetMusicEnabledBoolean);
      ViewBindingAdapters.setVisible(this.tvReport, viewModelGetMusicEnabledBoolean);
      ViewBindingAdapters.setVisible(this.tvSave, viewModelGetMusicEnabledBoolean);
      ViewBindingAdapters.setVisible(this.tvSwitchPainting, viewModelGetMusicEnabledBoolean);
      ViewBindingAdapters.setVisible(this.ivFreeTry, viewModelGetMusicEnabledBoolean);
      ViewBindingAdapters.setVisible(this.layoutOptions, viewModelGetMusicEnabledBoolean);
      ViewBindingAdapters.setVisible(this.layoutContainer, viewModelGetMusicEnabledBoolean);
      ViewBindingAdapters.setVisible(this.viewDivider, viewModelGetMusicEnabledBoolean);
      ViewBindingAdapters.setVisible(this.viewMask, viewModelGetMusicEnabledBoolean);
      ViewBindingAdapters.setVisible(this.tvOpusName, viewModelGetMusicEnabledBoolean);
      ViewBindingAdapters.setVisible(this.rvComments, viewModelGetMusicEnabledBoolean);
      ViewBindingAdapters.setVisible(this.tvTitle, viewModelGetMusicEnabledBoolean);
    }
    // The switch label is rewritten when the flag, the fragment view model or a full refresh is
    // dirty.
    if ((dirtyFlags & 0x4cL) != 0) {

      TextViewBindingAdapter.setText(this.tvSwitchPainting, fragmentViewModelFlagIsTrueTvSwitchPaintingAndroidStringFragmentPaintingPage);
    }
    // Lock visibility and the course title follow course data.
    if ((dirtyFlags & 0x4aL) != 0) {

      ViewBindingAdapters.setVisible(this.ivLock, courseDataValueIsFreeTry);
      TextViewBindingAdapter.setText(this.tvCourseTitle, courseTitle);
    }
    // The bottom layout is made visible only when music is enabled and course data holds a value.
    if ((dirtyFlags & 0x6bL) != 0) {

      ViewBindingAdapters.setVisible(this.layoutBottom, courseDataValueHasCourse1);
    }
  }
}
