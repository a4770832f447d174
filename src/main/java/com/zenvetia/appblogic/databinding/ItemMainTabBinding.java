/*
 * Binds one tab item: a LinearLayout root with an ImageView, a label TextView and a
 * LottieAnimationView from the Lottie library. Both inflate overloads reach bind, which finds the
 * three children by ViewIds ids in order. It throws naming the first missing one, so callers
 * always receive all three views.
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

import com.airbnb.lottie.LottieAnimationView;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Binding for item_main_tab.
 */
public final class ItemMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemTabImg;

  @NonNull
  public final TextView itemTabText;

  /**
   * Typed as LottieAnimationView, so bind assigns the lookup result to that type; a view with this
   * id of another class fails at that assignment with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottie;

  private ItemMainTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemTabImg,
      @NonNull TextView itemTabText, @NonNull LottieAnimationView lottie) {
    this.rootView = rootView;
    this.itemTabImg = itemTabImg;
    this.itemTabText = itemTabText;
    this.lottie = lottie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call and done by hand so that bind gets the tab root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.item_tab_img;
      ImageView itemTabImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTabImg == null) {
        break missingId;
      }

      id = ViewIds.item_tab_text;
      TextView itemTabText = ViewBindings.findChildViewById(rootView, id);
      if (itemTabText == null) {
        break missingId;
      }

      id = ViewIds.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the root to be a LinearLayout.
      return new ItemMainTabBinding((LinearLayout) rootView, itemTabImg, itemTabText, lottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
