/*
 * Wraps the inflated custom action bar layout, whose root is a RelativeLayout, and holds typed
 * references to its back button image and two text views. Both inflate overloads end in bind, and
 * bind can also be called on a view that already exists. bind either returns a binding with all
 * three children found or throws. The fields are set once in the private constructor and never
 * change.
 */
package com.zenvetia.module.dailylogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import od.IdRes;
import app.res2.LayoutIds;

public final class CustomActionBarMySettingInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView titleText;

  private CustomActionBarMySettingInfoBinding(@NonNull RelativeLayout root,
      @NonNull ImageView buttonBack, @NonNull TextView saveText, @NonNull TextView titleText) {
    this.root = root;
    this.buttonBack = buttonBack;
    this.saveText = saveText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomActionBarMySettingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionBarMySettingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters. Attaching
    // happens separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.custom_action_bar_my_setting_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionBarMySettingInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the id of the
      // child that was not found. For example, if the save text is missing, id stays IdRes.tv_save
      // and that resource name goes into the message.
      id = IdRes.actionbarButtonBack;
      ImageView buttonBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = IdRes.tv_save;
      TextView saveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = IdRes.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new CustomActionBarMySettingInfoBinding((RelativeLayout) rootView, buttonBack, saveText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
