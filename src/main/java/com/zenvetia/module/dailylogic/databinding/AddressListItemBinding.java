/*
 * Inflates or wraps the address_list_item layout and holds only its ConstraintLayout root. bind
 * looks up no children, so it fails only on a null root or a root of another class.
 */
package com.zenvetia.module.dailylogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res2.LayoutIds;

/**
 * View binding for address_list_item: a ConstraintLayout root; the users read only its root.
 */
public final class AddressListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AddressListItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's layout params, while attaching is
    // left to addView below.
    View root = inflater.inflate(LayoutIds.address_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListItemBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; a root of any other class fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AddressListItemBinding((ConstraintLayout) rootView);
  }
}
