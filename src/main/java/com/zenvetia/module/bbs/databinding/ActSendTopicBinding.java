/*
 * Gives typed access to the act_send_topic layout: the back icon, title, submit text, two included
 * layouts (tip and category), post input, character count, image list and origin checkbox. Both
 * inflate overloads inflate detached, optionally add the root to the parent, and then hand it to
 * bind. bind resolves the children in declaration order and converts each include into its own
 * binding. It constructs the object only if all of them exist; otherwise it throws with the
 * resource name of the first id that was not found.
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
 * View binding for act_send_topic: a LinearLayout root with sendBack, sendTitle,
 * sendPostSubmit, sendTip, sendCategory, sendPostInput, sendPostCount, sendPostImgs,
 * originCheck.
 */
public final class ActSendTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sendBack;

  @NonNull
  public final TextView sendTitle;

  @NonNull
  public final TextView sendPostSubmit;

  @NonNull
  public final LayoutSendTipBinding sendTip;

  @NonNull
  public final LayoutSendCategoryBinding sendCategory;

  @NonNull
  public final EditText sendPostInput;

  @NonNull
  public final TextView sendPostCount;

  @NonNull
  public final RecyclerView sendPostImgs;

  @NonNull
  public final CheckBox originCheck;

  private ActSendTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView sendBack,
      @NonNull TextView sendTitle, @NonNull TextView sendPostSubmit,
      @NonNull LayoutSendTipBinding sendTip, @NonNull LayoutSendCategoryBinding sendCategory,
      @NonNull EditText sendPostInput, @NonNull TextView sendPostCount,
      @NonNull RecyclerView sendPostImgs, @NonNull CheckBox originCheck) {
    this.rootView = rootView;
    this.sendBack = sendBack;
    this.sendTitle = sendTitle;
    this.sendPostSubmit = sendPostSubmit;
    this.sendTip = sendTip;
    this.sendCategory = sendCategory;
    this.sendPostInput = sendPostInput;
    this.sendPostCount = sendPostCount;
    this.sendPostImgs = sendPostImgs;
    this.originCheck = originCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the result is a detached view that the caller must
    // place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a given parent supply layout params without adding
    // the view yet. The add happens in the next step only when requested.
    View root = inflater.inflate(LayoutIds.act_send_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSendTopicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break from any check skips the constructor and lands on the throw, with id still naming
    // the lookup that failed. For example, if send_tip is missing, send_category is never looked
    // up and the message reports send_tip.
    missingId: {
      id = R.id.send_back;
      ImageView sendBack = ViewBindings.findChildViewById(rootView, id);
      if (sendBack == null) {
        break missingId;
      }

      id = R.id.send_title;
      TextView sendTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendTitle == null) {
        break missingId;
      }

      id = R.id.send_post_submit;
      TextView sendPostSubmit = ViewBindings.findChildViewById(rootView, id);
      if (sendPostSubmit == null) {
        break missingId;
      }

      id = R.id.send_tip;
      View sendTip = ViewBindings.findChildViewById(rootView, id);
      if (sendTip == null) {
        break missingId;
      }
      // The included layout's root is wrapped right after its null check, so
      // LayoutSendTipBinding.bind only ever receives a found view.
      LayoutSendTipBinding binding_sendTip = LayoutSendTipBinding.bind(sendTip);

      id = R.id.send_category;
      View sendCategory = ViewBindings.findChildViewById(rootView, id);
      if (sendCategory == null) {
        break missingId;
      }
      // Same pattern for the category include: the field holds its binding rather than the raw
      // View.
      LayoutSendCategoryBinding binding_sendCategory = LayoutSendCategoryBinding.bind(sendCategory);

      // send_post_input and send_post_imgs come from ViewIds, while the other ids come from R.id;
      // all must match the layout's ids.
      id = ViewIds.send_post_input;
      EditText sendPostInput = ViewBindings.findChildViewById(rootView, id);
      if (sendPostInput == null) {
        break missingId;
      }

      id = R.id.send_post_count;
      TextView sendPostCount = ViewBindings.findChildViewById(rootView, id);
      if (sendPostCount == null) {
        break missingId;
      }

      id = ViewIds.send_post_imgs;
      RecyclerView sendPostImgs = ViewBindings.findChildViewById(rootView, id);
      if (sendPostImgs == null) {
        break missingId;
      }

      id = R.id.origin_check;
      CheckBox originCheck = ViewBindings.findChildViewById(rootView, id);
      if (originCheck == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view with a different root type fails here with
      // ClassCastException.
      return new ActSendTopicBinding((LinearLayout) rootView, sendBack, sendTitle, sendPostSubmit,
          binding_sendTip, binding_sendCategory, sendPostInput, sendPostCount, sendPostImgs,
          originCheck);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
