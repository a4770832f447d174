/*
 * Binds the activity_course_detail layout's seven required children to typed fields. Those
 * children are a buy button, a SimpleDraweeView header, a detail container, and four text views
 * for price, bottom price, name and introduction. Inflation goes through bind. bind checks each id
 * in a fixed order and either returns the finished binding or throws for the first missing view.
 * Lookup ids come from both R.id and ViewIds, and the lookup treats both kinds the same way.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Binding for activity_course_detail.
 */
public final class ActivityCourseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final SimpleDraweeView ivHeader;

  @NonNull
  public final LinearLayout llDetailContainer;

  @NonNull
  public final TextView tvBottomPrice;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ActivityCourseDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBuy,
      @NonNull SimpleDraweeView ivHeader, @NonNull LinearLayout llDetailContainer,
      @NonNull TextView tvBottomPrice, @NonNull TextView tvIntroduce, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivHeader = ivHeader;
    this.llDetailContainer = llDetailContainer;
    this.tvBottomPrice = tvBottomPrice;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and is told not to attach. That way it
    // returns the layout's own root, which bind needs, and not the parent.
    View root = inflater.inflate(LayoutIds.activity_course_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first absent view. With several views
    // missing, only the earliest one in this order is reported.
    missingId: {
      id = ViewIds.btn_buy;
      // The lookup searches the root's descendants through its child views, so a matching id on
      // the root view itself is not found here.
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.iv_header;
      SimpleDraweeView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_detail_container;
      LinearLayout llDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDetailContainer == null) {
        break missingId;
      }

      id = R.id.tv_bottom_price;
      TextView tvBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPrice == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view class fails here
      // with a ClassCastException after all seven lookups have succeeded.
      return new ActivityCourseDetailBinding((LinearLayout) rootView, btnBuy, ivHeader,
          llDetailContainer, tvBottomPrice, tvIntroduce, tvName, tvPrice);
    }
    // For example, if the first five views resolve but tv_name is absent, id holds R.id.tv_name.
    // getResourceName turns it into the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
