/*
 * Holds typed references to the children of the act_image_crop layout. Both inflate overloads end
 * in bind, which finds all five required children and fails with one exception if any is absent.
 * The root must be a LinearLayout, because bind casts it to one.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenvetia.calligraphy.cropper.CropImageView;
import com.zenvetia.dailystudy.R;

/**
 * View binding for act_image_crop: titleBar, cropImageView, tabLayout, viewPager, nextButton.
 */
public final class ActImageCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The title bar is an included layout, so it is exposed as its own binding rather than as a
   * view.
   */
  @NonNull
  public final LayoutImageCropTitleBinding titleBar;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView nextButton;

  private ActImageCropBinding(@NonNull LinearLayout rootView, @NonNull LayoutImageCropTitleBinding titleBar,
      @NonNull CropImageView cropImageView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
      @NonNull TextView nextButton) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.cropImageView = cropImageView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the inflated root is always what
    // gets bound. With attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.act_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImageCropBinding bind(@NonNull View rootView) {
    // The title bar is found as a plain View because it is an include; it is wrapped in its
    // binding at the end.
    View titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
    CropImageView cropImageView = ViewBindings.findChildViewById(rootView, R.id.crop_image_view);
    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
    TextView nextButton = ViewBindings.findChildViewById(rootView, R.id.next_button);
    // All five are checked at once, so the message does not say which child is missing.
    if (titleBar == null || cropImageView == null || tabLayout == null || viewPager == null || nextButton == null) {
      throw new NullPointerException("Missing required view in act_image_crop");
    }
    // A root of any other type than LinearLayout fails this cast with ClassCastException.
    return new ActImageCropBinding((LinearLayout) rootView, LayoutImageCropTitleBinding.bind(titleBar),
        cropImageView, tabLayout, viewPager, nextButton);
  }
}
