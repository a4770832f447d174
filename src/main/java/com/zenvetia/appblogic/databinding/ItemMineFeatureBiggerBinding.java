/*
 * Binds a larger feature entry: a LinearLayout root with an icon, a label TextView, a coupon
 * ImageView, an unread-message view and a title. Both inflate overloads lead to bind, which checks
 * five children in order, using ViewIds for icon and title and R.id for the rest. It builds the
 * binding only when all five exist, and the first absent one is named in a thrown
 * NullPointerException.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for item_mine_feature_bigger.
 */
public final class ItemMineFeatureBiggerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final ImageView itemLabelCoupon;

  /**
   * Declared as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View messageUnreadIcon;

  @NonNull
  public final TextView title;

  private ItemMineFeatureBiggerBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView itemLabel, @NonNull ImageView itemLabelCoupon,
      @NonNull View messageUnreadIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemLabel = itemLabel;
    this.itemLabelCoupon = itemLabelCoupon;
    this.messageUnreadIcon = messageUnreadIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineFeatureBiggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineFeatureBiggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false in the inflater call so that bind receives this layout's root. The parent,
    // if any, only provides layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_mine_feature_bigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFeatureBiggerBinding bind(@NonNull View rootView) {
    int id;
    // If both item_label and title are absent, the break happens at item_label first, so that is
    // the name in the message.
    missingId: {
      id = ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_label;
      TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.item_label_coupon;
      ImageView itemLabelCoupon = ViewBindings.findChildViewById(rootView, id);
      if (itemLabelCoupon == null) {
        break missingId;
      }

      id = R.id.message_unread_icon;
      View messageUnreadIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageUnreadIcon == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires a LinearLayout root.
      return new ItemMineFeatureBiggerBinding((LinearLayout) rootView, icon, itemLabel,
          itemLabelCoupon, messageUnreadIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
