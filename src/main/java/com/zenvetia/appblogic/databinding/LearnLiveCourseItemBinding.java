/*
 * Provides typed references into an inflated learn_live_course_item layout: a LinearLayout root
 * with eleven required children, namely eight TextViews, a plain View, a LottieAnimationView and
 * an ImageView. Inflation always goes through bind, which looks the children up by id in field
 * order and throws on the first absent one. As a result, the constructor is reached only with
 * every reference non-null. The binding stores references only and sets no text or state on any
 * view.
 */
package com.zenvetia.appblogic.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for learn_live_course_item.
 */
public final class LearnLiveCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseDate;

  @NonNull
  public final TextView courseNameTv;

  @NonNull
  public final TextView courseStatus;

  @NonNull
  public final TextView dataTv;

  @NonNull
  public final TextView downloadTv;

  /**
   * Typed only as View, so any view class with id filter_view satisfies bind.
   */
  @NonNull
  public final View filterView;

  /**
   * bind only finds this Lottie view; it does not load or start an animation.
   */
  @NonNull
  public final LottieAnimationView freezeJindu;

  @NonNull
  public final ImageView freezeStatusIv;

  @NonNull
  public final TextView lastStudyTagTv;

  @NonNull
  public final TextView liveTagTv1;

  @NonNull
  public final TextView zuoyeTv;

  private LearnLiveCourseItemBinding(@NonNull LinearLayout rootView, @NonNull TextView courseDate,
      @NonNull TextView courseNameTv, @NonNull TextView courseStatus, @NonNull TextView dataTv,
      @NonNull TextView downloadTv, @NonNull View filterView,
      @NonNull LottieAnimationView freezeJindu, @NonNull ImageView freezeStatusIv,
      @NonNull TextView lastStudyTagTv, @NonNull TextView liveTagTv1, @NonNull TextView zuoyeTv) {
    this.rootView = rootView;
    this.courseDate = courseDate;
    this.courseNameTv = courseNameTv;
    this.courseStatus = courseStatus;
    this.dataTv = dataTv;
    this.downloadTv = downloadTv;
    this.filterView = filterView;
    this.freezeJindu = freezeJindu;
    this.freezeStatusIv = freezeStatusIv;
    this.lastStudyTagTv = lastStudyTagTv;
    this.liveTagTv1 = liveTagTv1;
    this.zuoyeTv = zuoyeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnLiveCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnLiveCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. Adding
    // it is a separate step done only when attachToParent is true, where a null parent would fail
    // at addView.
    View root = inflater.inflate(LayoutIds.learn_live_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnLiveCourseItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and each break leaves id pointing at the
    // child that failed. If course_date and course_name_tv are found but course_status is not, the
    // block stops there and the message names course_status, even if later children are also
    // missing.
    missingId: {
      id = R.id.course_date;
      TextView courseDate = ViewBindings.findChildViewById(rootView, id);
      if (courseDate == null) {
        break missingId;
      }

      id = R.id.course_name_tv;
      TextView courseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (courseNameTv == null) {
        break missingId;
      }

      id = R.id.course_status;
      TextView courseStatus = ViewBindings.findChildViewById(rootView, id);
      if (courseStatus == null) {
        break missingId;
      }

      id = R.id.data_tv;
      TextView dataTv = ViewBindings.findChildViewById(rootView, id);
      if (dataTv == null) {
        break missingId;
      }

      id = R.id.download_tv;
      TextView downloadTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadTv == null) {
        break missingId;
      }

      id = R.id.filter_view;
      View filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.freeze_jindu;
      LottieAnimationView freezeJindu = ViewBindings.findChildViewById(rootView, id);
      if (freezeJindu == null) {
        break missingId;
      }

      id = R.id.freeze_status_iv;
      ImageView freezeStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (freezeStatusIv == null) {
        break missingId;
      }

      id = R.id.last_study_tag_tv;
      TextView lastStudyTagTv = ViewBindings.findChildViewById(rootView, id);
      if (lastStudyTagTv == null) {
        break missingId;
      }

      id = R.id.live_tag_tv1;
      TextView liveTagTv1 = ViewBindings.findChildViewById(rootView, id);
      if (liveTagTv1 == null) {
        break missingId;
      }

      id = R.id.zuoye_tv;
      TextView zuoyeTv = ViewBindings.findChildViewById(rootView, id);
      if (zuoyeTv == null) {
        break missingId;
      }

      return new LearnLiveCourseItemBinding((LinearLayout) rootView, courseDate, courseNameTv,
          courseStatus, dataTv, downloadTv, filterView, freezeJindu, freezeStatusIv, lastStudyTagTv,
          liveTagTv1, zuoyeTv);
    }
    // getResourceName gives the package:type/entry name, so the message ends in, for example,
    // id/zuoye_tv when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
