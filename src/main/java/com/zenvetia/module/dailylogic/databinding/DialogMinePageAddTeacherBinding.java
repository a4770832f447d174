/*
 * Binds the add-teacher dialog layout: a ConstraintLayout root holding a TextView, a plain
 * background View, a close ImageView and a Fresco SimpleDraweeView. inflate builds the tree,
 * attaches it to the parent only on request, and passes it to bind. bind resolves add_teacher_btn,
 * bg, close_btn and wxcode in that order. The binding is created only when every lookup succeeds;
 * otherwise bind throws, naming the first id that was absent.
 */
package com.zenvetia.module.dailylogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import od.IdRes;
import app.res2.LayoutIds;

public final class DialogMinePageAddTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The add_teacher_btn id is cast to TextView, so that layout element must be a TextView or a
   * subclass such as Button.
   */
  @NonNull
  public final TextView addTeacherText;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final SimpleDraweeView wechatCode;

  private DialogMinePageAddTeacherBinding(@NonNull ConstraintLayout root,
      @NonNull TextView addTeacherText, @NonNull View background, @NonNull ImageView closeImage,
      @NonNull SimpleDraweeView wechatCode) {
    this.root = root;
    this.addTeacherText = addTeacherText;
    this.background = background;
    this.closeImage = closeImage;
    this.wechatCode = wechatCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMinePageAddTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMinePageAddTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. With attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(LayoutIds.dialog_mine_page_add_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMinePageAddTeacherBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = IdRes.add_teacher_btn;
      TextView addTeacherText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addTeacherText == null) {
        break missingId;
      }

      id = IdRes.bg;
      // Stored as a plain View, so this lookup fails only when no descendant has the bg id.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = IdRes.close_btn;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = IdRes.wxcode;
      SimpleDraweeView wechatCode = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (wechatCode == null) {
        break missingId;
      }

      return new DialogMinePageAddTeacherBinding((ConstraintLayout) rootView, addTeacherText,
          background, closeImage, wechatCode);
    }
    // id still holds the failed lookup's id. For example, if only close_btn is missing, its
    // resource name is appended to "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
