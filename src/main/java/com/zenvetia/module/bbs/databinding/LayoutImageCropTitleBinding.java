/*
 * Binds an already inflated layout_image_crop_title view, exposing its LinearLayout root, the
 * ImageView back and the TextView title; this class has no inflate, so callers must create the
 * views themselves and pass the root to bind.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

/**
 * View binding for layout_image_crop_title (the crop screen's title bar): back, title.
 */
public final class LayoutImageCropTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  private LayoutImageCropTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageCropTitleBinding bind(@NonNull View rootView) {
    ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    // Both lookups run before this check, so the message names only the layout, not which of back
    // or title was missing.
    if (back == null || title == null) {
      throw new NullPointerException("Missing required view in layout_image_crop_title");
    }
    return new LayoutImageCropTitleBinding((LinearLayout) rootView, back, title);
  }
}
