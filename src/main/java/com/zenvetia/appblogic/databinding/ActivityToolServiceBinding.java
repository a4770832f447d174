/*
 * Binds activity_tool_service, a FrameLayout root with a back ImageView, a SimpleDraweeView named
 * ivFly and a RecyclerView of tools. Either inflate overload builds the tree and calls bind, which
 * finds the three children in order and either builds the binding or throws, naming the first
 * missing id.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for activity_tool_service.
 */
public final class ActivityToolServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivFly;

  @NonNull
  public final RecyclerView rvTools;

  private ActivityToolServiceBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull SimpleDraweeView ivFly, @NonNull RecyclerView rvTools) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFly = ivFly;
    this.rvTools = rvTools;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters; attachToParent set to true then calls
    // addView, so it needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_tool_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is iv_back, iv_fly, rv_tools, and id is assigned before each lookup so that a
   * break leaves it naming the view that was absent.
   */
  @NonNull
  public static ActivityToolServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fly;
      SimpleDraweeView ivFly = ViewBindings.findChildViewById(rootView, id);
      if (ivFly == null) {
        break missingId;
      }

      id = R.id.rv_tools;
      RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, matching the type getRoot returns.
      return new ActivityToolServiceBinding((FrameLayout) rootView, ivBack, ivFly, rvTools);
    }
    // Runs only after a break; getResourceName turns the id left over from the failed lookup into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
