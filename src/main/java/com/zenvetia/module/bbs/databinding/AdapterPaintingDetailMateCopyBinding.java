/*
 * Holds direct references to the nine child views of the painting detail mate-copy item and builds
 * them from the layout. inflate turns the layout into a view tree and hands its root to bind. bind
 * looks every view up by id, throws one NullPointerException if any is absent, and wraps the views
 * with the root in a new instance. Nothing is updated after construction: all fields are final and
 * the class cannot be subclassed.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.calligraphy.ui.bbs.postadapter.UserVipView;
import com.zenvetia.dailystudy.R;

/**
 * View binding for adapter_painting_detail_mate_copy: ivAvatar, tvNickName, viewVips, tvTime, ivCover, layoutPraise,
 * ivPraise, tvPraise, tvComment.
 */
public final class AdapterPaintingDetailMateCopyBinding implements ViewBinding {
  /**
   * The inflated root; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final UserVipView viewVips;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout layoutPraise;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvComment;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private AdapterPaintingDetailMateCopyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvNickName, @NonNull UserVipView viewVips, @NonNull TextView tvTime,
      @NonNull ImageView ivCover, @NonNull LinearLayout layoutPraise, @NonNull ImageView ivPraise,
      @NonNull TextView tvPraise, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNickName = tvNickName;
    this.viewVips = viewVips;
    this.tvTime = tvTime;
    this.ivCover = ivCover;
    this.layoutPraise = layoutPraise;
    this.ivPraise = ivPraise;
    this.tvPraise = tvPraise;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaintingDetailMateCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaintingDetailMateCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The inflater then uses parent only for
    // layout parameters, and the view is added just below.
    View root = inflater.inflate(R.layout.adapter_painting_detail_mate_copy, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaintingDetailMateCopyBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's children, not the root itself, and returns null when
    // the id is absent.
    ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
    TextView tvNickName = ViewBindings.findChildViewById(rootView, R.id.tv_nick_name);
    UserVipView viewVips = ViewBindings.findChildViewById(rootView, R.id.view_vips);
    TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
    ImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
    LinearLayout layoutPraise = ViewBindings.findChildViewById(rootView, R.id.layout_praise);
    ImageView ivPraise = ViewBindings.findChildViewById(rootView, R.id.iv_praise);
    TextView tvPraise = ViewBindings.findChildViewById(rootView, R.id.tv_praise);
    TextView tvComment = ViewBindings.findChildViewById(rootView, R.id.tv_comment);
    // All nine views are checked together, so the message names the layout but not which view was
    // missing.
    if (ivAvatar == null || tvNickName == null || viewVips == null || tvTime == null || ivCover == null
        || layoutPraise == null || ivPraise == null || tvPraise == null || tvComment == null) {
      throw new NullPointerException("Missing required view in adapter_painting_detail_mate_copy");
    }
    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new AdapterPaintingDetailMateCopyBinding((ConstraintLayout) rootView, ivAvatar, tvNickName, viewVips,
        tvTime, ivCover, layoutPraise, ivPraise, tvPraise, tvComment);
  }
}
