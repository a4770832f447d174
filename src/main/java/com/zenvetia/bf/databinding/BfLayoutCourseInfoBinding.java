/*
 * Gives typed access to the course-info layout's two text views. Either call inflate, which builds
 * the view and passes it to bind, or call bind on a root that is already inflated. bind finds both
 * children by id and builds the holder only when both exist; otherwise it throws and names the id
 * it could not find.
 */
package com.zenvetia.bf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for bf_layout_course_info: a LinearLayout root with courseName, teacherName.
 */
public final class BfLayoutCourseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView teacherName;

  private BfLayoutCourseInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView courseName,
      @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.courseName = courseName;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BfLayoutCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BfLayoutCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater does not attach, but a non-null parent still supplies
    // layout params for the root. Attaching is then done by addView, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.bf_layout_course_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BfLayoutCourseInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break leaves id set to the lookup that failed. For example, if course_name is found but
    // teacher_name is not, the exception names teacher_name.
    missingId: {
      id = ViewIds.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new BfLayoutCourseInfoBinding((LinearLayout) rootView, courseName, teacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
