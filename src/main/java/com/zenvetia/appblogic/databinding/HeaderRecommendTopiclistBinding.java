/*
 * Binds header_recommend_topiclist, whose LinearLayout root holds an avatar ImageView, nickname
 * and content TextViews, a viewMore TextView and three numbered sets, each a LinearLayout, a
 * topic-name TextView, a hot TextView and a new ImageView. bind resolves all sixteen children in
 * alphabetical id order and returns only when each one is present. The first absent id stops the
 * lookups and is named in a NullPointerException. The binding holds references only, so callers
 * fill the three sets through the numbered fields.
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

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for header_recommend_topiclist.
 */
public final class HeaderRecommendTopiclistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivNew1;

  @NonNull
  public final ImageView ivNew2;

  @NonNull
  public final ImageView ivNew3;

  @NonNull
  public final LinearLayout layoutTopic1;

  @NonNull
  public final LinearLayout layoutTopic2;

  @NonNull
  public final LinearLayout layoutTopic3;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHot1;

  @NonNull
  public final TextView tvHot2;

  @NonNull
  public final TextView tvHot3;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTopicName1;

  @NonNull
  public final TextView tvTopicName2;

  @NonNull
  public final TextView tvTopicName3;

  @NonNull
  public final TextView viewMore;

  /**
   * Every parameter is positional and many share a type, so the argument list in bind must keep
   * this exact order; swapping two TextViews would compile and silently bind the wrong view.
   */
  private HeaderRecommendTopiclistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivNew1, @NonNull ImageView ivNew2,
      @NonNull ImageView ivNew3, @NonNull LinearLayout layoutTopic1,
      @NonNull LinearLayout layoutTopic2, @NonNull LinearLayout layoutTopic3,
      @NonNull TextView tvContent, @NonNull TextView tvHot1, @NonNull TextView tvHot2,
      @NonNull TextView tvHot3, @NonNull TextView tvNickName, @NonNull TextView tvTopicName1,
      @NonNull TextView tvTopicName2, @NonNull TextView tvTopicName3, @NonNull TextView viewMore) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivNew1 = ivNew1;
    this.ivNew2 = ivNew2;
    this.ivNew3 = ivNew3;
    this.layoutTopic1 = layoutTopic1;
    this.layoutTopic2 = layoutTopic2;
    this.layoutTopic3 = layoutTopic3;
    this.tvContent = tvContent;
    this.tvHot1 = tvHot1;
    this.tvHot2 = tvHot2;
    this.tvHot3 = tvHot3;
    this.tvNickName = tvNickName;
    this.tvTopicName1 = tvTopicName1;
    this.tvTopicName2 = tvTopicName2;
    this.tvTopicName3 = tvTopicName3;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRecommendTopiclistBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the result is detached and gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRecommendTopiclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is this header's root rather than
    // parent, which keeps the LinearLayout cast in bind valid.
    View root = inflater.inflate(LayoutIds.header_recommend_topiclist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRecommendTopiclistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // Each lookup searches the views below rootView, not rootView itself, so an id placed on the
      // root would not be found.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The numbered sets are checked grouped by kind, so a layout lacking only iv_new3 fails
      // after iv_new1 and iv_new2 but before any layout_topic lookup.
      id = R.id.iv_new1;
      ImageView ivNew1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNew1 == null) {
        break missingId;
      }

      id = R.id.iv_new2;
      ImageView ivNew2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNew2 == null) {
        break missingId;
      }

      id = R.id.iv_new3;
      ImageView ivNew3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNew3 == null) {
        break missingId;
      }

      id = R.id.layout_topic1;
      LinearLayout layoutTopic1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic1 == null) {
        break missingId;
      }

      id = R.id.layout_topic2;
      LinearLayout layoutTopic2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic2 == null) {
        break missingId;
      }

      id = R.id.layout_topic3;
      LinearLayout layoutTopic3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic3 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hot1;
      TextView tvHot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot1 == null) {
        break missingId;
      }

      id = R.id.tv_hot2;
      TextView tvHot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot2 == null) {
        break missingId;
      }

      id = R.id.tv_hot3;
      TextView tvHot3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot3 == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_topic_name1;
      TextView tvTopicName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName1 == null) {
        break missingId;
      }

      id = R.id.tv_topic_name2;
      TextView tvTopicName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName2 == null) {
        break missingId;
      }

      id = R.id.tv_topic_name3;
      TextView tvTopicName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName3 == null) {
        break missingId;
      }

      id = R.id.view_more;
      TextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast requires the root to be
      // a LinearLayout.
      return new HeaderRecommendTopiclistBinding((LinearLayout) rootView, ivAvatar, ivNew1, ivNew2,
          ivNew3, layoutTopic1, layoutTopic2, layoutTopic3, tvContent, tvHot1, tvHot2, tvHot3,
          tvNickName, tvTopicName1, tvTopicName2, tvTopicName3, viewMore);
    }
    // id still holds the last id tried; if every id through tv_nick_name was found but
    // tv_topic_name1 was not, the message names tv_topic_name1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
