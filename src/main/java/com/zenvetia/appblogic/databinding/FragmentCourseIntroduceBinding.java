/*
 * Binds the LayoutIds.fragment_course_introduce layout, whose root is itself a SmartRefreshLayout,
 * to a ClassicsFooter, a NestedScrollView, two LinearLayouts and a ConstraintLayout. inflate
 * creates the tree and delegates to bind, which looks up each child by id and throws on the first
 * one missing. refreshLayout is not looked up but is the root cast to its type, so it and
 * getRoot() refer to one object.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class FragmentCourseIntroduceBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final LinearLayout introPlaceholder;

  @NonNull
  public final ConstraintLayout layoutIntroduce;

  /**
   * Filled from the root by cast rather than from a lookup, so it always equals getRoot().
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout llPics;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentCourseIntroduceBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull LinearLayout introPlaceholder,
      @NonNull ConstraintLayout layoutIntroduce, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout llPics, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.footer = footer;
    this.introPlaceholder = introPlaceholder;
    this.layoutIntroduce = layoutIntroduce;
    this.refreshLayout = refreshLayout;
    this.llPics = llPics;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root its layout params; the root stays detached here.
    View root = inflater.inflate(LayoutIds.fragment_course_introduce, parent, false);;
    // Attaching needs a non-null parent; a null one with attachToParent set fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id set to that view's id, so the error names the first missing
    // view.
    missingId: {
      id = ViewIds.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ViewIds.intro_placeholder;
      LinearLayout introPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (introPlaceholder == null) {
        break missingId;
      }

      id = ViewIds.layout_introduce;
      ConstraintLayout layoutIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntroduce == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup, so a root of any other type throws
      // ClassCastException at this point, before ll_pics and scroll_view are checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = ViewIds.ll_pics;
      LinearLayout llPics = ViewBindings.findChildViewById(rootView, id);
      if (llPics == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as refreshLayout, so both fields hold
      // the same view.
      return new FragmentCourseIntroduceBinding((SmartRefreshLayout) rootView, footer,
          introPlaceholder, layoutIntroduce, refreshLayout, llPics, scrollView);
    }
    // Reached only after a break; id names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
