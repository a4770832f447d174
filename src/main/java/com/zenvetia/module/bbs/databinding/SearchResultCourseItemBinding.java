/*
 * Gives typed access to the seven child views of a ConstraintLayout-rooted layout: one
 * SimpleDraweeView, one ImageView and five TextViews. The inflate overloads create the tree and
 * delegate to bind. bind resolves each child by id in declaration order and only constructs the
 * object when all seven exist. A holder of this object can therefore read any field without null
 * checks, and the caller owns the root returned by getRoot.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class SearchResultCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView courseImg;

  @NonNull
  public final TextView courseLabel;

  @NonNull
  public final ImageView courseListener;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView courseOriginPrice;

  @NonNull
  public final TextView coursePrice;

  @NonNull
  public final TextView courseSignupNum;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private SearchResultCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView courseImg, @NonNull TextView courseLabel,
      @NonNull ImageView courseListener, @NonNull TextView courseName,
      @NonNull TextView courseOriginPrice, @NonNull TextView coursePrice,
      @NonNull TextView courseSignupNum) {
    this.rootView = rootView;
    this.courseImg = courseImg;
    this.courseLabel = courseLabel;
    this.courseListener = courseListener;
    this.courseName = courseName;
    this.courseOriginPrice = courseOriginPrice;
    this.coursePrice = coursePrice;
    this.courseSignupNum = courseSignupNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here and applied by hand below, so the returned binding
    // always wraps the inflated root rather than the parent.
    View root = inflater.inflate(LayoutIds.search_result_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultCourseItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Labeled block: each break skips the return and reaches the throw with id set to the child
    // that was not found. Example: if course_name is absent, course_img, course_label and
    // course_listener resolve, id becomes course_name, and the exception names that id; later
    // children are never looked up.
    missingId: {
      id = ViewIds.course_img;
      SimpleDraweeView courseImg = ViewBindings.findChildViewById(rootView, id);
      if (courseImg == null) {
        break missingId;
      }

      id = ViewIds.course_label;
      TextView courseLabel = ViewBindings.findChildViewById(rootView, id);
      if (courseLabel == null) {
        break missingId;
      }

      id = ViewIds.course_listener;
      ImageView courseListener = ViewBindings.findChildViewById(rootView, id);
      if (courseListener == null) {
        break missingId;
      }

      id = ViewIds.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = ViewIds.course_origin_price;
      TextView courseOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (courseOriginPrice == null) {
        break missingId;
      }

      id = ViewIds.course_price;
      TextView coursePrice = ViewBindings.findChildViewById(rootView, id);
      if (coursePrice == null) {
        break missingId;
      }

      id = ViewIds.course_signup_num;
      TextView courseSignupNum = ViewBindings.findChildViewById(rootView, id);
      if (courseSignupNum == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top element; another root type throws
      // ClassCastException even though all children were found.
      return new SearchResultCourseItemBinding((ConstraintLayout) rootView, courseImg, courseLabel,
          courseListener, courseName, courseOriginPrice, coursePrice, courseSignupNum);
    }
    // getResourceName itself can throw if the id is unknown to these resources, which would
    // replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


  @NonNull
  public static SearchResultCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for creating a detached root, for example before a list adapter adds it.
    return inflate(inflater, null, false);
  }
}
