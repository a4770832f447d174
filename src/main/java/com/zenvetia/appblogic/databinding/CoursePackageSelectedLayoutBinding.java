/*
 * Binds course_package_selected_layout, a LinearLayout root with three TextViews for a class name,
 * a course count and a switch control. inflate builds the tree from
 * LayoutIds.course_package_selected_layout and calls bind. bind resolves the three views in order
 * and throws, naming the first id it cannot find. The binding sets no text or listeners itself.
 */
package com.zenvetia.appblogic.databinding;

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

/**
 * Binding for course_package_selected_layout.
 */
public final class CoursePackageSelectedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classNameText;

  @NonNull
  public final TextView coursesCountText;

  /**
   * Despite its name this is typed as TextView, so bind needs the view at switch_button to be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView switchButton;

  private CoursePackageSelectedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classNameText, @NonNull TextView coursesCountText,
      @NonNull TextView switchButton) {
    this.rootView = rootView;
    this.classNameText = classNameText;
    this.coursesCountText = coursesCountText;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePackageSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the root gets matching layout parameters. Attaching is a separate
   * addView call that needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static CoursePackageSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.course_package_selected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up class_name_text, courses_count_text and switch_button in that order, setting id first
   * each time so a break leaves it naming the first absent view.
   */
  @NonNull
  public static CoursePackageSelectedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.class_name_text;
      TextView classNameText = ViewBindings.findChildViewById(rootView, id);
      if (classNameText == null) {
        break missingId;
      }

      id = R.id.courses_count_text;
      TextView coursesCountText = ViewBindings.findChildViewById(rootView, id);
      if (coursesCountText == null) {
        break missingId;
      }

      id = R.id.switch_button;
      TextView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, the same type getRoot returns.
      return new CoursePackageSelectedLayoutBinding((LinearLayout) rootView, classNameText,
          coursesCountText, switchButton);
    }
    // getResourceName turns the failing id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
