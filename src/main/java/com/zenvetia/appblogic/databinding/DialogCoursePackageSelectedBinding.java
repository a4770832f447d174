/*
 * Binds the dialog_course_package_selected layout, a LinearLayout root holding two TextViews and
 * two RecyclerViews. Inflation always goes through bind, which checks the four ids in a fixed
 * order and stops at the first one missing. When a view is missing, its resource name goes into a
 * NullPointerException. On success, the private constructor stores the found views in final
 * fields.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for dialog_course_package_selected.
 */
public final class DialogCoursePackageSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classHint;

  /**
   * classRecyclerView and rvClass are separate ids, and each is required. Binding fails if either
   * is absent, even when the other is present.
   */
  @NonNull
  public final RecyclerView classRecyclerView;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final TextView titleView;

  private DialogCoursePackageSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classHint, @NonNull RecyclerView classRecyclerView,
      @NonNull RecyclerView rvClass, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.classHint = classHint;
    this.classRecyclerView = classRecyclerView;
    this.rvClass = rvClass;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoursePackageSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoursePackageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only as the layout-params source unless attachToParent is true. In that case
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(LayoutIds.dialog_course_package_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoursePackageSelectedBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is class_hint, class_recycler_view, rv_class, title_view. With rv_class and
    // title_view both missing, id ends as R.id.rv_class, and that is the name reported.
    missingId: {
      id = R.id.class_hint;
      TextView classHint = ViewBindings.findChildViewById(rootView, id);
      if (classHint == null) {
        break missingId;
      }

      id = R.id.class_recycler_view;
      // If a view with this id exists but is not a RecyclerView, the implicit cast on assignment
      // throws ClassCastException instead of breaking out.
      RecyclerView classRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (classRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_class;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogCoursePackageSelectedBinding((LinearLayout) rootView, classHint,
          classRecyclerView, rvClass, titleView);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
