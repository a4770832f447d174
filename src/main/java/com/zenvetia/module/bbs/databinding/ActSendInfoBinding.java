/*
 * Binds the act_send_info layout to typed fields: a back image, a submit text, two included
 * sections wrapped in nested bindings, two text inputs, a counter, an image list and a checkbox.
 * Both inflate overloads end in bind, which checks the children in a fixed order inside a labelled
 * block. A miss breaks out with id set to that child's id, and the statement after the block
 * throws using its resource name. Only a full match returns a binding. Child ids come from both
 * R.id and ViewIds, and the layout id comes from LayoutIds.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * View binding for act_send_info: a LinearLayout root with backButton, submitButton, tips,
 * contentView, sendInfoName, sendPostInput, contentInputCounter, sendPostImgs, checkbox.
 */
public final class ActSendInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView submitButton;

  /**
   * tips and contentView are includes, exposed through their own bindings rather than as plain
   * views.
   */
  @NonNull
  public final LayoutSendTipsBinding tips;

  @NonNull
  public final LayoutSendContentBinding contentView;

  @NonNull
  public final EditText sendInfoName;

  @NonNull
  public final EditText sendPostInput;

  @NonNull
  public final TextView contentInputCounter;

  @NonNull
  public final RecyclerView sendPostImgs;

  @NonNull
  public final CheckBox checkbox;

  private ActSendInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView submitButton, @NonNull LayoutSendTipsBinding tips,
      @NonNull LayoutSendContentBinding contentView, @NonNull EditText sendInfoName,
      @NonNull EditText sendPostInput, @NonNull TextView contentInputCounter,
      @NonNull RecyclerView sendPostImgs, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.tips = tips;
    this.contentView = contentView;
    this.sendInfoName = sendInfoName;
    this.sendPostInput = sendPostInput;
    this.contentInputCounter = contentInputCounter;
    this.sendPostImgs = sendPostImgs;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.act_send_info, parent, false);
    // The root is inflated unattached and then added, so attachToParent true with a null parent
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSendInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in field order. If both submit_button and checkbox are missing, only
      // submit_button is reported, because the block is left at the first miss.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds.tips;
      View tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }
      // The tips view is wrapped in its nested binding as soon as it is found, before content_view
      // is looked up.
      LayoutSendTipsBinding binding_tips = LayoutSendTipsBinding.bind(tips);

      id = R.id.content_view;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // contentView gets the same treatment: it is found as a plain View, then wrapped in
      // LayoutSendContentBinding.
      LayoutSendContentBinding binding_contentView = LayoutSendContentBinding.bind(contentView);

      id = ViewIds.send_info_name;
      EditText sendInfoName = ViewBindings.findChildViewById(rootView, id);
      if (sendInfoName == null) {
        break missingId;
      }

      id = ViewIds.send_post_input;
      EditText sendPostInput = ViewBindings.findChildViewById(rootView, id);
      if (sendPostInput == null) {
        break missingId;
      }

      id = R.id.content_input_counter;
      TextView contentInputCounter = ViewBindings.findChildViewById(rootView, id);
      if (contentInputCounter == null) {
        break missingId;
      }

      id = ViewIds.send_post_imgs;
      // Only found here; the binding sets no adapter or layout manager on this list.
      RecyclerView sendPostImgs = ViewBindings.findChildViewById(rootView, id);
      if (sendPostImgs == null) {
        break missingId;
      }

      id = ViewIds.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Reached only when all nine children were found. The root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new ActSendInfoBinding((LinearLayout) rootView, backButton, submitButton, binding_tips,
          binding_contentView, sendInfoName, sendPostInput, contentInputCounter, sendPostImgs,
          checkbox);
    }
    // id still holds the child that caused the break; for example, with the counter absent it
    // holds R.id.content_input_counter, and the message ends with that name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
