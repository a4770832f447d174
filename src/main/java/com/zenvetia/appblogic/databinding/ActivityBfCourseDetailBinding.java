/*
 * Binds the activity_bf_course_detail layout. Bind finds four plain views by id and passes them to
 * the private constructor; inflate creates the tree first and then calls bind. A missing id stops
 * binding with an exception naming it.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for activity_bf_course_detail.
 */
public final class ActivityBfCourseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final LinearLayout imageContainer;

  /**
   * Found like any other child; this class does not change its visibility.
   */
  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView priceText;

  private ActivityBfCourseDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView buyButton,
      @NonNull LinearLayout imageContainer, @NonNull ProgressBar loadingView,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.imageContainer = imageContainer;
    this.loadingView = loadingView;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBfCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBfCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the false stops the inflater from attaching.
    View root = inflater.inflate(LayoutIds.activity_bf_course_detail, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBfCourseDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves it naming the view that was not found.
    int id;
    missingId: {
      id = R.id.buy_button;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.image_container;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws.
      return new ActivityBfCourseDetailBinding((LinearLayout) rootView, buyButton, imageContainer,
          loadingView, priceText);
    }
    // getResourceName gives the id's full resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
