/*
 * Binds recommend_course_comment_item, whose FrameLayout root holds one TextView, tvComment. Both
 * inflate overloads end in bind. The one-argument form inflates with no parent and no attaching.
 * bind throws a NullPointerException naming tv_comment if the layout lacks it.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for recommend_course_comment_item.
 */
public final class RecommendCourseCommentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvComment;

  private RecommendCourseCommentItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendCourseCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendCourseCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; attaching is done separately by
    // addView when attachToParent is true.
    View root = inflater.inflate(LayoutIds.recommend_course_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendCourseCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view skip the constructor and fall through to the throw,
    // with id still holding tv_comment.
    missingId: {
      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new RecommendCourseCommentItemBinding((FrameLayout) rootView, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
