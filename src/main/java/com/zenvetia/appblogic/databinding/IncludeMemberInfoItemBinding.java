/*
 * Wraps an inflated include_member_info_item row, exposing its content EditText, tag TextView and
 * mark ImageView as typed fields. inflate creates the tree detached, adds it to parent only when
 * asked, and calls bind. bind resolves info_content, info_tag and mark in that order and throws on
 * the first missing one.
 */
package com.zenvetia.appblogic.databinding;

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

/**
 * Binding for include_member_info_item.
 */
public final class IncludeMemberInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText infoContent;

  @NonNull
  public final TextView infoTag;

  @NonNull
  public final ImageView mark;

  private IncludeMemberInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText infoContent, @NonNull TextView infoTag, @NonNull ImageView mark) {
    this.rootView = rootView;
    this.infoContent = infoContent;
    this.infoTag = infoTag;
    this.mark = mark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMemberInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMemberInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.include_member_info_item, parent, false);
    // attachToParent set to true requires a non-null parent; the view is added after parent's
    // existing children, with the layout params it got during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMemberInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_content;
      EditText infoContent = ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.info_tag;
      TextView infoTag = ViewBindings.findChildViewById(rootView, id);
      if (infoTag == null) {
        break missingId;
      }

      id = R.id.mark;
      ImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned non-null, which is why the @NonNull fields
      // can be assigned without further checks.
      return new IncludeMemberInfoItemBinding((LinearLayout) rootView, infoContent, infoTag, mark);
    }
    // The thrown message joins a fixed prefix with the full resource name, so a missing mark view
    // reports the mark id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
