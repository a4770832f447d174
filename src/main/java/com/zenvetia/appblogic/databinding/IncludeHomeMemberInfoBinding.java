/*
 * Binds the title text and the editable content field of an inflated include_home_member_info
 * layout to typed fields. inflate produces a detached tree, optionally adds it to parent, and
 * calls bind. bind checks info_content, then title, and throws on the first one it cannot find.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for include_home_member_info.
 */
public final class IncludeHomeMemberInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText infoContent;

  @NonNull
  public final TextView title;

  private IncludeHomeMemberInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText infoContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.infoContent = infoContent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is unattached and
    // must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.include_home_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeMemberInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_content;
      // findChildViewById searches the root's children and their subtrees, so an id set only on
      // the root LinearLayout itself would not count as found.
      EditText infoContent = ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new IncludeHomeMemberInfoBinding((LinearLayout) rootView, infoContent, title);
    }
    // Reached only after a break; getResourceName turns the last tried id into its full name for
    // the message, so a missing title names the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
