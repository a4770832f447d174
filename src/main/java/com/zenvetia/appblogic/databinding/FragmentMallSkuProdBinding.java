/*
 * Binds the fragment_mall_sku_prod layout, whose root is itself the RecyclerView, so no child
 * lookup is needed. The inflate overloads inflate the layout and pass it to bind, which exposes
 * the root both through getRoot and through prodList.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res2.LayoutIds;

import java.util.Objects;

public final class FragmentMallSkuProdBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView prodList;

  private FragmentMallSkuProdBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView prodList) {
    this.rootView = rootView;
    this.prodList = prodList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallSkuProdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallSkuProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_mall_sku_prod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallSkuProdBinding bind(@NonNull View rootView) {
    // Fails fast with the message "rootView" when given null, since there is no lookup here that
    // would otherwise report a missing view.
    Objects.requireNonNull(rootView, "rootView");

    // prodList and the root are the same object. A root that is not a RecyclerView fails here with
    // a ClassCastException.
    RecyclerView prodList = (RecyclerView) rootView;

    return new FragmentMallSkuProdBinding((RecyclerView) rootView, prodList);
  }
}
