/*
 * Binds birthday_divination_result_mp_item, a FrameLayout root with a text view between a
 * horizontal and a vertical line view. inflate builds the tree and calls bind. bind finds the
 * three children in order and either returns the binding or throws, naming the first missing id.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for birthday_divination_result_mp_item.
 */
public final class BirthdayDivinationResultMpItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view type under horizontal_line satisfies bind; the same holds for
   * verticalLine.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View verticalLine;

  private BirthdayDivinationResultMpItemBinding(@NonNull FrameLayout rootView,
      @NonNull View horizontalLine, @NonNull TextView tvContent, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.horizontalLine = horizontalLine;
    this.tvContent = tvContent;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BirthdayDivinationResultMpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only affects the root's layout parameters here; the addView when attachToParent is
   * true needs a non-null parent.
   */
  @NonNull
  public static BirthdayDivinationResultMpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.birthday_divination_result_mp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks horizontal_line, tv_content and vertical_line in that order. Each id is stored before
   * its lookup, so with tv_content and vertical_line both missing, only tv_content is reported.
   */
  @NonNull
  public static BirthdayDivinationResultMpItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new BirthdayDivinationResultMpItemBinding((FrameLayout) rootView, horizontalLine,
          tvContent, verticalLine);
    }
    // Reached only through a break, with id still holding the failed lookup's identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
