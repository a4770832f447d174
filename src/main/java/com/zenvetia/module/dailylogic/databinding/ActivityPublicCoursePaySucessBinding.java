/*
 * Inflates or wraps the activity_public_course_pay_sucess layout and keeps typed references to its
 * LinearLayout root and four children, so the screen needs no lookups of its own. Both inflate
 * overloads end in bind, which resolves every child by id and calls the private constructor only
 * after that. The first child it cannot find aborts the whole bind with a NullPointerException
 * naming that id, so a half-filled binding never exists.
 */
package com.zenvetia.module.dailylogic.databinding;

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

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for activity_public_course_pay_sucess: a LinearLayout root with tvBack, tvTitle,
 * tvContent, btnSubmit.
 */
public final class ActivityPublicCoursePaySucessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so bind fails with a ClassCastException if the layout ever puts another
   * widget class under tv_back.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView btnSubmit;

  private ActivityPublicCoursePaySucessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvBack, @NonNull TextView tvTitle, @NonNull TextView tvContent,
      @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicCoursePaySucessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach inflates the root without any parent layout params, leaving
    // placement to whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicCoursePaySucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the root is added afterwards instead, so
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(LayoutIds.activity_public_course_pay_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicCoursePaySucessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = ViewIds.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      return new ActivityPublicCoursePaySucessBinding((LinearLayout) rootView, tvBack, tvTitle,
          tvContent, btnSubmit);
    }
    // Only a break reaches here, so id still holds the failed lookup: if tv_content is absent, id
    // is ViewIds.tv_content and the message ends with its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
