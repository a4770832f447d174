/*
 * Binds the option TextView and the two ImageViews of item_quiz_detail_option. inflate inflates
 * the layout unattached, optionally adds it to the parent and calls bind. bind resolves tv_option,
 * iv_correct and iv_wrong in that order and returns a binding only when all three exist; otherwise
 * it throws naming the first missing id. Ids are drawn from both ViewIds and R.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for item_quiz_detail_option: a LinearLayout root with tvOption, ivCorrect,
 * ivWrong.
 */
public final class ItemQuizDetailOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final ImageView ivCorrect;

  @NonNull
  public final ImageView ivWrong;

  /**
   * Private: instances come only from bind, after all three lookups succeeded.
   */
  private ItemQuizDetailOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOption,
      @NonNull ImageView ivCorrect, @NonNull ImageView ivWrong) {
    this.rootView = rootView;
    this.tvOption = tvOption;
    this.ivCorrect = ivCorrect;
    this.ivWrong = ivWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizDetailOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizDetailOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.item_quiz_detail_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizDetailOptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // tv_option is checked first, so it is the id reported whenever it is absent.
      id = ViewIds.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // This id is read from R while its neighbours come from ViewIds; only the int value matters
      // to the lookup.
      id = R.id.iv_correct;
      ImageView ivCorrect = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrect == null) {
        break missingId;
      }

      // Example: with tv_option and iv_correct present but iv_wrong absent, id is ViewIds.iv_wrong
      // at the break and the message names that resource.
      id = ViewIds.iv_wrong;
      ImageView ivWrong = ViewBindings.findChildViewById(rootView, id);
      if (ivWrong == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root or it throws ClassCastException.
      return new ItemQuizDetailOptionBinding((LinearLayout) rootView, tvOption, ivCorrect, ivWrong);
    }
    // id holds the failed lookup because it is assigned just before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
