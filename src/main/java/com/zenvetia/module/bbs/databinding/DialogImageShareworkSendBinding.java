/*
 * Binds the sharework send dialog: back and cancel controls, an embedded item layout, a text field
 * and a send text. bind looks up five children in order. For the embedded item it hands the found
 * view to ItemImageShareworkBinding.bind, so callers get a nested holder rather than a bare view.
 * Both inflate overloads end in bind, and a missing child stops construction with an exception
 * naming its id.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * View binding for dialog_image_sharework_send: a LinearLayout root with shareworkBack,
 * shareworkCancel, shareworkItem, shareworkContent, shareworkSend.
 */
public final class DialogImageShareworkSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shareworkBack;

  @NonNull
  public final TextView shareworkCancel;

  /**
   * Holds the nested binding built from the sharework_item child, not the child view itself.
   */
  @NonNull
  public final ItemImageShareworkBinding shareworkItem;

  @NonNull
  public final EditText shareworkContent;

  @NonNull
  public final TextView shareworkSend;

  private DialogImageShareworkSendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView shareworkBack, @NonNull TextView shareworkCancel,
      @NonNull ItemImageShareworkBinding shareworkItem, @NonNull EditText shareworkContent,
      @NonNull TextView shareworkSend) {
    this.rootView = rootView;
    this.shareworkBack = shareworkBack;
    this.shareworkCancel = shareworkCancel;
    this.shareworkItem = shareworkItem;
    this.shareworkContent = shareworkContent;
    this.shareworkSend = shareworkSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageShareworkSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageShareworkSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached regardless of attachToParent; the parent only lends layout params, and the
    // addView below performs the attach.
    View root = inflater.inflate(LayoutIds.dialog_image_sharework_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageShareworkSendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.sharework_back;
      ImageView shareworkBack = ViewBindings.findChildViewById(rootView, id);
      if (shareworkBack == null) {
        break missingId;
      }

      id = R.id.sharework_cancel;
      TextView shareworkCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareworkCancel == null) {
        break missingId;
      }

      id = ViewIds.sharework_item;
      // Found as a plain View because only its presence is checked here; typed access comes from
      // the nested binding built next.
      View shareworkItem = ViewBindings.findChildViewById(rootView, id);
      if (shareworkItem == null) {
        break missingId;
      }
      // Runs before sharework_content and sharework_send are checked, so anything the nested bind
      // throws surfaces ahead of a missing-view error for those later ids.
      ItemImageShareworkBinding binding_shareworkItem =
          ItemImageShareworkBinding.bind(shareworkItem);

      id = ViewIds.sharework_content;
      EditText shareworkContent = ViewBindings.findChildViewById(rootView, id);
      if (shareworkContent == null) {
        break missingId;
      }

      id = R.id.sharework_send;
      TextView shareworkSend = ViewBindings.findChildViewById(rootView, id);
      if (shareworkSend == null) {
        break missingId;
      }

      return new DialogImageShareworkSendBinding((LinearLayout) rootView, shareworkBack,
          shareworkCancel, binding_shareworkItem, shareworkContent, shareworkSend);
    }
    // id names the last lookup attempted. For example, if sharework_cancel is absent, the later
    // ids are never assigned and the message names sharework_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
