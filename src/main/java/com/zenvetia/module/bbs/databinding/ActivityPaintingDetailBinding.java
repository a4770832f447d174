/*
 * Holds typed references to the views of the painting detail screen layout, whose root is a
 * KeyboardConstraintLayout. Both inflate overloads end in bind, and callers with an already
 * inflated view call bind directly. bind looks up each required child by ID, wraps the two
 * included layouts in their own binding objects and builds the result through the private
 * constructor. A missing view ends the lookup with an exception that names that view's resource.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.calligraphy.base.KeyboardConstraintLayout;
import com.zenvetia.module.core.databinding.ToolbarBinding;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class ActivityPaintingDetailBinding implements ViewBinding {
  @NonNull
  private final KeyboardConstraintLayout root;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnPraise;

  @NonNull
  public final AppCompatEditText etInput;

  /**
   * Binding for an included layout, so the views inside it are reached through this object and not
   * through fields on this class.
   */
  @NonNull
  public final IncludePaintingDetailContentBinding includeContent;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityPaintingDetailBinding(@NonNull KeyboardConstraintLayout root,
      @NonNull TextView btnDownload, @NonNull TextView btnPraise,
      @NonNull AppCompatEditText etInput, @NonNull IncludePaintingDetailContentBinding includeContent,
      @NonNull ImageView ivDiscount, @NonNull ConstraintLayout layoutInput,
      @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.btnDownload = btnDownload;
    this.btnPraise = btnPraise;
    this.etInput = etInput;
    this.includeContent = includeContent;
    this.ivDiscount = ivDiscount;
    this.layoutInput = layoutInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public KeyboardConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPaintingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the returned
    // view is the layout's own root and not the parent; bind depends on that when it casts the
    // root to KeyboardConstraintLayout.
    View root = inflater.inflate(LayoutIds.activity_painting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintingDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its ID in id before the lookup, so breaking out on the first
    // null leaves id on the view that was not found, and the code after the block turns it into a
    // resource name. Lookups run in a fixed order; if both btn_praise and toolbar are absent, the
    // message names btn_praise.
    missingId: {
      id = ViewIds.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = ViewIds.btn_praise;
      TextView btnPraise = ViewBindings.findChildViewById(rootView, id);
      if (btnPraise == null) {
        break missingId;
      }

      id = ViewIds.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = ViewIds.include_content;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // The included root is wrapped as soon as it is found, before the remaining lookups run.
      IncludePaintingDetailContentBinding binding_includeContent = IncludePaintingDetailContentBinding.bind(includeContent);

      id = ViewIds.iv_discount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = ViewIds.layout_input;
      ConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The unchecked cast assumes the layout's root element is a KeyboardConstraintLayout.
      return new ActivityPaintingDetailBinding((KeyboardConstraintLayout) rootView, btnDownload,
          btnPraise, etInput, binding_includeContent, ivDiscount, layoutInput, binding_toolbar);
    }
    // Only reached through a break, with id still holding the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
