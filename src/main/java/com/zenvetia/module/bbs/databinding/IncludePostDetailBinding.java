/*
 * Exposes the views of a listed post's body as fields once the layout is inflated. inflate builds
 * the view tree detached from the parent, attaches it only on request and hands the root to bind.
 * The private constructor then resolves all nine child views through require, so construction
 * either yields every view or throws.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvetia.calligraphy.ui.bbs.postadapter.MuteJzvd;
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostCommentLayout;
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostImageLayout;
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostLabelLayout;
import com.zenvetia.dailystudy.R;

/**
 * Binding for include_post_detail: the body of a post in a list (text, topic, labels, video, pictures, comments).
 */
public final class IncludePostDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PostImageLayout imageGrid;

  @NonNull
  public final PostLabelLayout labelView;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final PostCommentLayout replyView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTongban;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvWholetext;

  @NonNull
  public final MuteJzvd videoPlayer;

  private IncludePostDetailBinding(@NonNull View root) {
    // A root of any other type throws ClassCastException before any child is looked up.
    this.rootView = (LinearLayout) root;
    // The first id in this order that is missing is the one named in the exception.
    this.imageGrid = require(root, R.id.image_grid);
    this.labelView = require(root, R.id.label_view);
    this.layoutVideo = require(root, R.id.layout_video);
    this.replyView = require(root, R.id.reply_view);
    this.tvContent = require(root, R.id.tv_content);
    this.tvTongban = require(root, R.id.tv_tongban);
    this.tvTopic = require(root, R.id.tv_topic);
    this.tvWholetext = require(root, R.id.tv_wholetext);
    this.videoPlayer = require(root, R.id.video_player);
  }

  /** The view of the id under root; a missing view names its id. */
  @SuppressWarnings("unchecked")
  private static <T extends View> T require(View root, int id) {
    View view = root.findViewById(id);
    if (view == null) {
      // The message carries the id's resource name, not its number.
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    // The cast is unchecked, so a view whose class differs from the field's type fails at the
    // assignment in the constructor.
    return (T) view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, so the inflater returns the layout root. The parent is
    // used only for layout parameters.
    View root = inflater.inflate(R.layout.include_post_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePostDetailBinding bind(@NonNull View rootView) {
    // Each call creates a new binding and repeats all nine lookups.
    return new IncludePostDetailBinding(rootView);
  }
}
