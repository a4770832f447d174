/*
 * Binds the quiz detail layout, whose root is a ScrollView, to fourteen typed child references.
 * inflate builds the view tree and hands it to bind, which looks up each child by id in a fixed
 * order and builds the holder only when all of them are found. The first absent child stops the
 * lookup and is named in a NullPointerException, so bind never returns a partly filled instance.
 * The holder keeps no other state; its fields are set once in the private constructor.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.calligraphy.base.RoundCornerLayout;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class FragmentQuizDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so callers receive the concrete ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivPainting;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutIndex;

  @NonNull
  public final LinearLayoutCompat layoutOptions;

  /**
   * The child with this id must be a RoundCornerLayout, otherwise the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final RoundCornerLayout layoutPainting;

  @NonNull
  public final ConstraintLayout layoutQuestion;

  @NonNull
  public final ConstraintLayout layoutSynopsis;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvQuestion;

  /**
   * The synopsis child must be an AppCompatTextView, not just any TextView, for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvSynopsis;

  /**
   * Only bind calls this, and only after confirming that every child is non-null.
   */
  private FragmentQuizDetailBinding(@NonNull ScrollView rootView, @NonNull ImageView ivPainting,
      @NonNull ImageView ivZoom, @NonNull ConstraintLayout layoutContainer,
      @NonNull ConstraintLayout layoutIndex, @NonNull LinearLayoutCompat layoutOptions,
      @NonNull RoundCornerLayout layoutPainting, @NonNull ConstraintLayout layoutQuestion,
      @NonNull ConstraintLayout layoutSynopsis, @NonNull TextView tvAmount,
      @NonNull TextView tvIndex, @NonNull TextView tvIntroTitle, @NonNull TextView tvMore,
      @NonNull TextView tvQuestion, @NonNull AppCompatTextView tvSynopsis) {
    this.rootView = rootView;
    this.ivPainting = ivPainting;
    this.ivZoom = ivZoom;
    this.layoutContainer = layoutContainer;
    this.layoutIndex = layoutIndex;
    this.layoutOptions = layoutOptions;
    this.layoutPainting = layoutPainting;
    this.layoutQuestion = layoutQuestion;
    this.layoutSynopsis = layoutSynopsis;
    this.tvAmount = tvAmount;
    this.tvIndex = tvIndex;
    this.tvIntroTitle = tvIntroTitle;
    this.tvMore = tvMore;
    this.tvQuestion = tvQuestion;
    this.tvSynopsis = tvSynopsis;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attaching is done
    // separately so that inflate returns the new root rather than the parent.
    View root = inflater.inflate(LayoutIds.fragment_quiz_detail, parent, false);
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizDetailBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // Children are checked in declaration order, so when several are absent the error names the
      // earliest one, starting with iv_painting.
      id = ViewIds.iv_painting;
      // findChildViewById searches the children of rootView and their descendants, so the root's
      // own id is not matched.
      ImageView ivPainting = ViewBindings.findChildViewById(rootView, id);
      if (ivPainting == null) {
        break missingId;
      }

      id = ViewIds.iv_zoom;
      ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      id = ViewIds.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = ViewIds.layout_index;
      ConstraintLayout layoutIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndex == null) {
        break missingId;
      }

      id = ViewIds.layout_options;
      LinearLayoutCompat layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = ViewIds.layout_painting;
      RoundCornerLayout layoutPainting = ViewBindings.findChildViewById(rootView, id);
      if (layoutPainting == null) {
        break missingId;
      }

      id = ViewIds.layout_question;
      ConstraintLayout layoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = ViewIds.layout_synopsis;
      ConstraintLayout layoutSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (layoutSynopsis == null) {
        break missingId;
      }

      id = ViewIds.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ViewIds.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = ViewIds.tv_intro_title;
      TextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = ViewIds.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = ViewIds.tv_synopsis;
      AppCompatTextView tvSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsis == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ScrollView; any other root throws
      // ClassCastException.
      return new FragmentQuizDetailBinding((ScrollView) rootView, ivPainting, ivZoom,
          layoutContainer, layoutIndex, layoutOptions, layoutPainting, layoutQuestion,
          layoutSynopsis, tvAmount, tvIndex, tvIntroTitle, tvMore, tvQuestion, tvSynopsis);
    }
    // Turns the numeric id of the first missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
