/*
 * Gives typed access to the activity_add_frame layout: back icon, title, save text, a frame image
 * view, a scene image view, a VIP tip, a tab strip and a ViewPager2. The inflate overloads inflate
 * detached, optionally attach the root to the parent, then call bind. Unlike a check-as-you-go
 * lookup, bind resolves all eight children first and tests them together. If any child is missing,
 * the exception names only the layout, not the id.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenvetia.calligraphy.ui.bbs.painting.frame.AddFrameImageView;
import com.zenvetia.calligraphy.ui.bbs.painting.frame.AddSceneImageView;
import com.zenvetia.dailystudy.R;

/**
 * View binding for activity_add_frame: its root (rootView), ivBack, tvTitle, tvSave, wtsvFrame,
 * wtsvScene, tvVipTips, tabLayout, viewPager.
 */
public final class ActivityAddFrameBinding implements ViewBinding {
  /**
   * Backs getRoot.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Refers to the same LinearLayout as rootView_, since both are assigned from one constructor
   * argument; callers can use either the field or getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final AddFrameImageView wtsvFrame;

  @NonNull
  public final AddSceneImageView wtsvScene;

  @NonNull
  public final TextView tvVipTips;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityAddFrameBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle, @NonNull TextView tvSave, @NonNull AddFrameImageView wtsvFrame,
      @NonNull AddSceneImageView wtsvScene, @NonNull TextView tvVipTips, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView_ = rootView_;
    this.rootView = rootView_;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvSave = tvSave;
    this.wtsvFrame = wtsvFrame;
    this.wtsvScene = wtsvScene;
    this.tvVipTips = tvVipTips;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAddFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root is always the layout's own top view when it reaches
    // bind.
    View root = inflater.inflate(R.layout.activity_add_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFrameBinding bind(@NonNull View rootView) {
    // Every lookup runs before any check, so a missing early child does not stop the later
    // lookups. Each lookup returns null when its id is absent under the root.
    ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    TextView tvSave = ViewBindings.findChildViewById(rootView, R.id.tv_save);
    AddFrameImageView wtsvFrame = ViewBindings.findChildViewById(rootView, R.id.wtsv_frame);
    AddSceneImageView wtsvScene = ViewBindings.findChildViewById(rootView, R.id.wtsv_scene);
    TextView tvVipTips = ViewBindings.findChildViewById(rootView, R.id.tv_vip_tips);
    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
    // A single combined test means the message cannot say which child is missing; a maintainer
    // must check each local to find the failing one.
    if (ivBack == null || tvTitle == null || tvSave == null || wtsvFrame == null || wtsvScene == null
        || tvVipTips == null || tabLayout == null || viewPager == null) {
      throw new NullPointerException("Missing required view in activity_add_frame");
    }
    // Requires the layout root to be a LinearLayout; any other root type throws ClassCastException
    // here.
    return new ActivityAddFrameBinding((LinearLayout) rootView, ivBack, tvTitle, tvSave, wtsvFrame,
        wtsvScene, tvVipTips, tabLayout, viewPager);
  }
}
