/*
 * Binds a dialog layout with a ConstraintLayout root and five children: a plain background View, a
 * close ImageView, a Button, a title ImageView and a SimpleDraweeView from the Fresco library.
 * inflate creates the tree, optionally adds it to a parent, then calls bind. bind resolves the
 * five ids in the order bg, close_btn, free_add_teacher_btn, title_bg, wxcode. A binding exists
 * only when all five are present, since any null lookup leaves the block and throws.
 */
package com.zenvetia.module.dailylogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import od.IdRes;
import app.res2.LayoutIds;

public final class DialogFreeAddTeacherWechatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed only as View, so a view of any class with the bg id satisfies the lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button freeAddTeacherButton;

  @NonNull
  public final ImageView titleBackground;

  /**
   * A Fresco drawee view; nothing here sets its image.
   */
  @NonNull
  public final SimpleDraweeView wechatCode;

  private DialogFreeAddTeacherWechatBinding(@NonNull ConstraintLayout root,
      @NonNull View background, @NonNull ImageView closeButton,
      @NonNull Button freeAddTeacherButton, @NonNull ImageView titleBackground,
      @NonNull SimpleDraweeView wechatCode) {
    this.root = root;
    this.background = background;
    this.closeButton = closeButton;
    this.freeAddTeacherButton = freeAddTeacherButton;
    this.titleBackground = titleBackground;
    this.wechatCode = wechatCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFreeAddTeacherWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeAddTeacherWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. addView runs only when attachToParent is true,
    // and that case requires a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_free_add_teacher_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeAddTeacherWechatBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = IdRes.bg;
      // No cast is needed because the field type is View, so this lookup can fail only by
      // returning null.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = IdRes.close_btn;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = IdRes.free_add_teacher_btn;
      Button freeAddTeacherButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (freeAddTeacherButton == null) {
        break missingId;
      }

      id = IdRes.title_bg;
      ImageView titleBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleBackground == null) {
        break missingId;
      }

      id = IdRes.wxcode;
      // This is the last lookup. If it is the only one missing, id is IdRes.wxcode when the block
      // breaks, and that resource name is reported.
      SimpleDraweeView wechatCode = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (wechatCode == null) {
        break missingId;
      }

      return new DialogFreeAddTeacherWechatBinding((ConstraintLayout) rootView, background,
          closeButton, freeAddTeacherButton, titleBackground, wechatCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
