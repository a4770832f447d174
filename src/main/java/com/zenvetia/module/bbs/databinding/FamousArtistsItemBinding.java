/*
 * Holds typed references to the five child views of the famous_artists_item layout, under a
 * LinearLayout root. Both inflate overloads end in bind. bind looks up each child by id and either
 * builds the holder or throws, naming the first id it could not find. So an instance only exists
 * when every field is non-null.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * View binding for famous_artists_item: a LinearLayout root with ivAuthorLogo, tvAuthorName,
 * tvAuthorIntroduction, ivFirstProduct, ivSecondProduct.
 */
public final class FamousArtistsItemBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot. bind casts it to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAuthorLogo;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvAuthorIntroduction;

  @NonNull
  public final SimpleDraweeView ivFirstProduct;

  @NonNull
  public final SimpleDraweeView ivSecondProduct;

  private FamousArtistsItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivAuthorLogo, @NonNull TextView tvAuthorName,
      @NonNull TextView tvAuthorIntroduction, @NonNull SimpleDraweeView ivFirstProduct,
      @NonNull SimpleDraweeView ivSecondProduct) {
    this.rootView = rootView;
    this.ivAuthorLogo = ivAuthorLogo;
    this.tvAuthorName = tvAuthorName;
    this.tvAuthorIntroduction = tvAuthorIntroduction;
    this.ivFirstProduct = ivFirstProduct;
    this.ivSecondProduct = ivSecondProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater builds no layout params for the root from a container.
   */
  @NonNull
  public static FamousArtistsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamousArtistsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater.inflate is always told not to attach, because attaching would make it return
    // the parent instead of the layout root. The parent is still passed so the root's layout
    // params are built for that container.
    View root = inflater.inflate(LayoutIds.famous_artists_item, parent, false);
    // With attachToParent true, parent is dereferenced here, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamousArtistsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path while id still holds
    // the id just tried. For example, if tv_author_name is absent, id was already set to
    // R.id.tv_author_name, and that name ends up in the message.
    missingId: {
      id = R.id.iv_author_logo;
      SimpleDraweeView ivAuthorLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorLogo == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_author_introduction;
      TextView tvAuthorIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorIntroduction == null) {
        break missingId;
      }

      id = R.id.iv_first_product;
      SimpleDraweeView ivFirstProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstProduct == null) {
        break missingId;
      }

      id = R.id.iv_second_product;
      SimpleDraweeView ivSecondProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondProduct == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new FamousArtistsItemBinding((LinearLayout) rootView, ivAuthorLogo, tvAuthorName,
          tvAuthorIntroduction, ivFirstProduct, ivSecondProduct);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
