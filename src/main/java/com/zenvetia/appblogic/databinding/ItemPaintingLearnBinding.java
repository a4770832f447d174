/*
 * Binds a course list item: a LinearLayout root with a SimpleDraweeView course image from the
 * Fresco library, a free-button image, a plain line view, and six TextViews for name, label,
 * prices, sale count and teacher info. Both inflate overloads pass the inflated root to bind,
 * which checks nine children in a fixed order and constructs the binding only when every one is
 * present. The first missing child ends the checks and is reported by resource name in a thrown
 * NullPointerException, so no partly filled binding is returned.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Binding for item_painting_learn.
 */
public final class ItemPaintingLearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SimpleDraweeView, so a view with this id of another class fails at assignment in bind
   * with a ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivCourseImage;

  @NonNull
  public final ImageView ivFreeBtn;

  /**
   * Held as a plain View, so the lookup accepts any view class for this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvTeacherInfo;

  /**
   * Private so that instances exist only through bind, after all nine views have been found.
   */
  private ItemPaintingLearnBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivCourseImage, @NonNull ImageView ivFreeBtn, @NonNull View line,
      @NonNull TextView tvCourseName, @NonNull TextView tvLabel, @NonNull TextView tvPayPrice,
      @NonNull TextView tvRealPrice, @NonNull TextView tvSaleCount,
      @NonNull TextView tvTeacherInfo) {
    this.rootView = rootView;
    this.ivCourseImage = ivCourseImage;
    this.ivFreeBtn = ivFreeBtn;
    this.line = line;
    this.tvCourseName = tvCourseName;
    this.tvLabel = tvLabel;
    this.tvPayPrice = tvPayPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvSaleCount = tvSaleCount;
    this.tvTeacherInfo = tvTeacherInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaintingLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaintingLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the item root reaches bind. The parent supplies layout
    // params and must be non-null if attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_painting_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaintingLearnBinding bind(@NonNull View rootView) {
    int id;
    // Ids mix R.id and ViewIds, and each is stored in id before its lookup. After a break, id
    // identifies the first missing view; for example, it is tv_label when that view is absent,
    // even if later price views are absent too.
    missingId: {
      id = R.id.iv_course_image;
      SimpleDraweeView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.iv_free_btn;
      ImageView ivFreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeBtn == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_count;
      TextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_teacher_info;
      TextView tvTeacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemPaintingLearnBinding((LinearLayout) rootView, ivCourseImage, ivFreeBtn, line,
          tvCourseName, tvLabel, tvPayPrice, tvRealPrice, tvSaleCount, tvTeacherInfo);
    }
    // Only reached after a break; the failing id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
