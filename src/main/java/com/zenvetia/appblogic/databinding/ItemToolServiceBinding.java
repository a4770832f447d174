/*
 * Binds an inflated item_tool_service layout, a LinearLayout root holding ten required children:
 * six TextViews, two plain Views, a RelativeLayout and a RecyclerView. bind looks each child up in
 * field order, mixing ids from R.id with ids from ViewIds. It throws naming the first absent
 * child, so the private constructor is reached only when all ten were found. The binding only
 * stores references and configures none of the views.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Binding for item_tool_service.
 */
public final class ItemToolServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final View myToolsDividerBottom;

  @NonNull
  public final View myToolsDividerTop;

  @NonNull
  public final TextView myToolsTip;

  @NonNull
  public final RelativeLayout rlEditActions;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView tvDragTip;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTabName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The root is the same view passed to bind, cast to LinearLayout.
   */
  private ItemToolServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull View myToolsDividerBottom, @NonNull View myToolsDividerTop,
      @NonNull TextView myToolsTip, @NonNull RelativeLayout rlEditActions,
      @NonNull RecyclerView rvTools, @NonNull TextView saveButton, @NonNull TextView tvDragTip,
      @NonNull TextView tvEdit, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.myToolsDividerBottom = myToolsDividerBottom;
    this.myToolsDividerTop = myToolsDividerTop;
    this.myToolsTip = myToolsTip;
    this.rlEditActions = rlEditActions;
    this.rvTools = rvTools;
    this.saveButton = saveButton;
    this.tvDragTip = tvDragTip;
    this.tvEdit = tvEdit;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the root gets layout params
    // generated from parent. When attachToParent is true the root is then added explicitly, which
    // needs a non-null parent; the one-argument overload passes null and false.
    View root = inflater.inflate(LayoutIds.item_tool_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cancel_button and tv_edit resolve through ViewIds rather than R.id. The lookup and the
      // error path below treat them the same as the R.id values.
      id = ViewIds.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.my_tools_divider_bottom;
      View myToolsDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (myToolsDividerBottom == null) {
        break missingId;
      }

      id = R.id.my_tools_divider_top;
      View myToolsDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (myToolsDividerTop == null) {
        break missingId;
      }

      id = R.id.my_tools_tip;
      TextView myToolsTip = ViewBindings.findChildViewById(rootView, id);
      if (myToolsTip == null) {
        break missingId;
      }

      id = R.id.rl_edit_actions;
      RelativeLayout rlEditActions = ViewBindings.findChildViewById(rootView, id);
      if (rlEditActions == null) {
        break missingId;
      }

      id = R.id.rv_tools;
      RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tv_drag_tip;
      TextView tvDragTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDragTip == null) {
        break missingId;
      }

      id = ViewIds.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      return new ItemToolServiceBinding((LinearLayout) rootView, cancelButton, myToolsDividerBottom,
          myToolsDividerTop, myToolsTip, rlEditActions, rvTools, saveButton, tvDragTip, tvEdit,
          tvTabName);
    }
    // getResourceName turns the integer id into the package:type/entry form. With every child
    // present except tv_drag_tip, id still holds that id, so the message ends in id/tv_drag_tip.
    // An id the resources cannot name would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
