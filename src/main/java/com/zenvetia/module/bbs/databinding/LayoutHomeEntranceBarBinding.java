/*
 * Binds the eight views of layout_home_entrance_bar: four ImageView and TextView pairs under a
 * LinearLayout root. inflate inflates the layout unattached, adds it to the parent only when
 * attachToParent is true and then calls bind. bind resolves the eight ids one after another, icon
 * before title in each pair, and stops at the first one that is absent. A binding therefore exists
 * only when all eight views were found; otherwise a NullPointerException names the missing id.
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

/**
 * View binding for layout_home_entrance_bar: a LinearLayout root with assistantIcon,
 * assistantTitle, favoriteIcon, favoriteTitle, makePicIcon, makePicTitle, quizIcon, quizTitle.
 */
public final class LayoutHomeEntranceBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView assistantIcon;

  @NonNull
  public final TextView assistantTitle;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView favoriteTitle;

  @NonNull
  public final ImageView makePicIcon;

  @NonNull
  public final TextView makePicTitle;

  @NonNull
  public final ImageView quizIcon;

  @NonNull
  public final TextView quizTitle;

  /**
   * Private, so bind is the only way in and every field holds a view that was found.
   */
  private LayoutHomeEntranceBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView assistantIcon, @NonNull TextView assistantTitle,
      @NonNull ImageView favoriteIcon, @NonNull TextView favoriteTitle,
      @NonNull ImageView makePicIcon, @NonNull TextView makePicTitle, @NonNull ImageView quizIcon,
      @NonNull TextView quizTitle) {
    this.rootView = rootView;
    this.assistantIcon = assistantIcon;
    this.assistantTitle = assistantTitle;
    this.favoriteIcon = favoriteIcon;
    this.favoriteTitle = favoriteTitle;
    this.makePicIcon = makePicIcon;
    this.makePicTitle = makePicTitle;
    this.quizIcon = quizIcon;
    this.quizTitle = quizTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeEntranceBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeEntranceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so attaching happens once, below; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(LayoutIds.layout_home_entrance_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeEntranceBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups follow the pairs in the order assistant, favorite, make_pic, quiz; that order
      // decides which id is reported when several are missing.
      id = R.id.assistant_icon;
      ImageView assistantIcon = ViewBindings.findChildViewById(rootView, id);
      if (assistantIcon == null) {
        break missingId;
      }

      id = R.id.assistant_title;
      TextView assistantTitle = ViewBindings.findChildViewById(rootView, id);
      if (assistantTitle == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.favorite_title;
      TextView favoriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTitle == null) {
        break missingId;
      }

      // Example: if the first four views exist but make_pic_icon does not, id is
      // R.id.make_pic_icon at the break, and make_pic_title, quiz_icon and quiz_title are never
      // searched.
      id = R.id.make_pic_icon;
      ImageView makePicIcon = ViewBindings.findChildViewById(rootView, id);
      if (makePicIcon == null) {
        break missingId;
      }

      id = R.id.make_pic_title;
      TextView makePicTitle = ViewBindings.findChildViewById(rootView, id);
      if (makePicTitle == null) {
        break missingId;
      }

      id = R.id.quiz_icon;
      ImageView quizIcon = ViewBindings.findChildViewById(rootView, id);
      if (quizIcon == null) {
        break missingId;
      }

      id = R.id.quiz_title;
      TextView quizTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups return views; the root must be a LinearLayout for the
      // cast.
      return new LayoutHomeEntranceBarBinding((LinearLayout) rootView, assistantIcon,
          assistantTitle, favoriteIcon, favoriteTitle, makePicIcon, makePicTitle, quizIcon,
          quizTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // only the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
