/*
 * Holds typed references to the views of one inflated dialog layout. Both inflate overloads
 * inflate the layout and hand its root to bind. bind finds each child by id and calls the private
 * constructor only when all four are present, so every public field is non-null once an instance
 * exists. getRoot returns the LinearLayout under which those children were found.
 */
package com.zenvetia.course.databinding;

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
 * View binding for dialog_advance_payment_sucess: a LinearLayout root with closeBtn, tvTitle,
 * tvTeacherWechatNum, addTeacher.
 */
public final class DialogAdvancePaymentSucessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTeacherWechatNum;

  @NonNull
  public final TextView addTeacher;

  private DialogAdvancePaymentSucessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull TextView tvTitle, @NonNull TextView tvTeacherWechatNum,
      @NonNull TextView addTeacher) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.tvTitle = tvTitle;
    this.tvTeacherWechatNum = tvTeacherWechatNum;
    this.addTeacher = addTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvancePaymentSucessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params, so the root's own layout_width and
    // layout_height attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvancePaymentSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching stays false and
    // happens explicitly below, so bind always receives the layout's root.
    View root = inflater.inflate(LayoutIds.dialog_advance_payment_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvancePaymentSucessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = ViewIds.close_btn;
      // findChildViewById searches beneath the root, so an id on the root view itself would not be
      // found.
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_teacher_wechat_num;
      TextView tvTeacherWechatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherWechatNum == null) {
        break missingId;
      }

      id = R.id.add_teacher;
      TextView addTeacher = ViewBindings.findChildViewById(rootView, id);
      if (addTeacher == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogAdvancePaymentSucessBinding((LinearLayout) rootView, closeBtn, tvTitle,
          tvTeacherWechatNum, addTeacher);
    }
    // Reached only through a break, with id still holding the lookup that failed: if tv_title is
    // absent, close_btn was found first and the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
