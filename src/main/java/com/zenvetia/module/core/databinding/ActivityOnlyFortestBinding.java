/*
 * Gives typed access to one TextView, two EditTexts and four Buttons inside a
 * ConstraintLayout-rooted layout. inflate creates the tree and calls bind. bind resolves the seven
 * children in declaration order and throws on the first id it cannot find. The returned object
 * holds only references, so reading text or setting click listeners on its fields acts directly on
 * the inflated views owned by the caller.
 */
package com.zenvetia.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import coreres.CoreIds;
import coreres.CoreLayouts;

public final class ActivityOnlyFortestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView curUserid;

  @NonNull
  public final EditText inputUrl;

  @NonNull
  public final EditText inputUserid;

  @NonNull
  public final Button uploadUseOnline;

  @NonNull
  public final Button userHttp;

  @NonNull
  public final Button useridUpdate;

  @NonNull
  public final Button webviewOpenUrl;

  /**
   * Private, so every instance comes from bind with all seven views already checked as non-null.
   */
  private ActivityOnlyFortestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView curUserid, @NonNull EditText inputUrl, @NonNull EditText inputUserid,
      @NonNull Button uploadUseOnline, @NonNull Button userHttp, @NonNull Button useridUpdate,
      @NonNull Button webviewOpenUrl) {
    this.rootView = rootView;
    this.curUserid = curUserid;
    this.inputUrl = inputUrl;
    this.inputUserid = inputUserid;
    this.uploadUseOnline = uploadUseOnline;
    this.userHttp = userHttp;
    this.useridUpdate = useridUpdate;
    this.webviewOpenUrl = webviewOpenUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlyFortestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout's own root; attachToParent is
    // honored by the explicit addView below.
    View root = inflater.inflate(CoreLayouts.activity_only_fortest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlyFortestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Labeled block: a break jumps to the throw with id on the missing view. For example, a
    // missing userid_update is reported only after cur_userid through user_http were found, and
    // webview_open_url is then never looked up.
    missingId: {
      id = CoreIds.cur_userid;
      TextView curUserid = ViewBindings.findChildViewById(rootView, id);
      if (curUserid == null) {
        break missingId;
      }

      id = CoreIds.input_url;
      EditText inputUrl = ViewBindings.findChildViewById(rootView, id);
      if (inputUrl == null) {
        break missingId;
      }

      id = CoreIds.input_userid;
      EditText inputUserid = ViewBindings.findChildViewById(rootView, id);
      if (inputUserid == null) {
        break missingId;
      }

      // Buttons are looked up by exact type; a view with this id of an unrelated class would fail
      // with ClassCastException rather than return null.
      id = CoreIds.upload_use_online;
      Button uploadUseOnline = ViewBindings.findChildViewById(rootView, id);
      if (uploadUseOnline == null) {
        break missingId;
      }

      id = CoreIds.user_http;
      Button userHttp = ViewBindings.findChildViewById(rootView, id);
      if (userHttp == null) {
        break missingId;
      }

      id = CoreIds.userid_update;
      Button useridUpdate = ViewBindings.findChildViewById(rootView, id);
      if (useridUpdate == null) {
        break missingId;
      }

      id = CoreIds.webview_open_url;
      Button webviewOpenUrl = ViewBindings.findChildViewById(rootView, id);
      if (webviewOpenUrl == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityOnlyFortestBinding((ConstraintLayout) rootView, curUserid, inputUrl,
          inputUserid, uploadUseOnline, userHttp, useridUpdate, webviewOpenUrl);
    }
    // NullPointerException is used for a missing view, and the message carries the resource name
    // of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


  @NonNull
  public static ActivityOnlyFortestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }
}
