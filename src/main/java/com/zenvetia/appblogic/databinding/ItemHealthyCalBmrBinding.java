/*
 * Binds the item_healthy_cal_bmr layout: a LinearLayout root with text fields for nickname, sex,
 * birth, height and weight, compute and clear buttons, a result layout with its text, and an
 * included add-member section. Both inflate overloads pass the root to bind. bind looks up ten
 * children in a fixed order, wraps the member include in its own IncludeAddMemberBinding, and only
 * then constructs this class. Any absent child stops the lookups and becomes a
 * NullPointerException naming that child's resource.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for item_healthy_cal_bmr.
 */
public final class ItemHealthyCalBmrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bmrBirthText;

  @NonNull
  public final TextView bmrClearButton;

  @NonNull
  public final TextView bmrComputeButton;

  @NonNull
  public final TextView bmrHeightText;

  @NonNull
  public final TextView bmrNickName;

  @NonNull
  public final LinearLayout bmrResultLayout;

  @NonNull
  public final TextView bmrResultText;

  @NonNull
  public final TextView bmrSexText;

  @NonNull
  public final TextView bmrWeightText;

  /**
   * Not a view but the nested binding for the included member layout, created in bind from the
   * view with id member_layout.
   */
  @NonNull
  public final IncludeAddMemberBinding memberLayout;

  /**
   * Private so that every instance comes from bind, with all views already checked for null.
   */
  private ItemHealthyCalBmrBinding(@NonNull LinearLayout rootView, @NonNull TextView bmrBirthText,
      @NonNull TextView bmrClearButton, @NonNull TextView bmrComputeButton,
      @NonNull TextView bmrHeightText, @NonNull TextView bmrNickName,
      @NonNull LinearLayout bmrResultLayout, @NonNull TextView bmrResultText,
      @NonNull TextView bmrSexText, @NonNull TextView bmrWeightText,
      @NonNull IncludeAddMemberBinding memberLayout) {
    this.rootView = rootView;
    this.bmrBirthText = bmrBirthText;
    this.bmrClearButton = bmrClearButton;
    this.bmrComputeButton = bmrComputeButton;
    this.bmrHeightText = bmrHeightText;
    this.bmrNickName = bmrNickName;
    this.bmrResultLayout = bmrResultLayout;
    this.bmrResultText = bmrResultText;
    this.bmrSexText = bmrSexText;
    this.bmrWeightText = bmrWeightText;
    this.memberLayout = memberLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthyCalBmrBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthyCalBmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the returned view is the layout
    // root that bind expects; the parent still provides layout params.
    View root = inflater.inflate(LayoutIds.item_healthy_cal_bmr, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthyCalBmrBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. If both bmr_clear_button and bmr_sex_text
    // were absent, the break happens at bmr_clear_button, and that name appears in the exception.
    missingId: {
      id = R.id.bmr_birth_text;
      TextView bmrBirthText = ViewBindings.findChildViewById(rootView, id);
      if (bmrBirthText == null) {
        break missingId;
      }

      id = R.id.bmr_clear_button;
      TextView bmrClearButton = ViewBindings.findChildViewById(rootView, id);
      if (bmrClearButton == null) {
        break missingId;
      }

      id = R.id.bmr_compute_button;
      TextView bmrComputeButton = ViewBindings.findChildViewById(rootView, id);
      if (bmrComputeButton == null) {
        break missingId;
      }

      id = R.id.bmr_height_text;
      TextView bmrHeightText = ViewBindings.findChildViewById(rootView, id);
      if (bmrHeightText == null) {
        break missingId;
      }

      id = R.id.bmr_nick_name;
      TextView bmrNickName = ViewBindings.findChildViewById(rootView, id);
      if (bmrNickName == null) {
        break missingId;
      }

      id = R.id.bmr_result_layout;
      LinearLayout bmrResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (bmrResultLayout == null) {
        break missingId;
      }

      id = R.id.bmr_result_text;
      TextView bmrResultText = ViewBindings.findChildViewById(rootView, id);
      if (bmrResultText == null) {
        break missingId;
      }

      id = R.id.bmr_sex_text;
      TextView bmrSexText = ViewBindings.findChildViewById(rootView, id);
      if (bmrSexText == null) {
        break missingId;
      }

      id = R.id.bmr_weight_text;
      TextView bmrWeightText = ViewBindings.findChildViewById(rootView, id);
      if (bmrWeightText == null) {
        break missingId;
      }

      id = R.id.member_layout;
      // Found as a plain View because it is the root of an included layout; the typed wrapper is
      // built below.
      View memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so on this path IncludeAddMemberBinding.bind
      // never receives null.
      IncludeAddMemberBinding binding_memberLayout = IncludeAddMemberBinding.bind(memberLayout);

      // The root cast requires a LinearLayout.
      return new ItemHealthyCalBmrBinding((LinearLayout) rootView, bmrBirthText, bmrClearButton,
          bmrComputeButton, bmrHeightText, bmrNickName, bmrResultLayout, bmrResultText, bmrSexText,
          bmrWeightText, binding_memberLayout);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
