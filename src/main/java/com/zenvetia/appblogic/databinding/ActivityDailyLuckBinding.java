/*
 * Binds the activity_daily_luck layout's twelve required views to typed fields under a
 * LinearLayout root. Those views are a get-luck button, a birthday text view, a radio group with
 * two radio buttons, and seven image views. inflate creates the tree and calls bind. bind looks up
 * each id in declaration order, stops at the first one that does not resolve, and throws with its
 * resource name. Otherwise it builds the binding in one constructor call. Ids come from both R.id
 * and ViewIds, and both are resolved the same way.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Binding for activity_daily_luck.
 */
public final class ActivityDailyLuckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGetLuck;

  @NonNull
  public final ImageView ivFloatDownFirst;

  @NonNull
  public final ImageView ivFloatDownSecond;

  @NonNull
  public final ImageView ivFloatOffset;

  @NonNull
  public final ImageView ivFloatUpFirst;

  @NonNull
  public final ImageView ivFloatUpSecond;

  @NonNull
  public final ImageView ivRotateBackward;

  @NonNull
  public final ImageView ivRotateForward;

  /**
   * rbMan and rbWoman are held as fields separate from rgSex. bind checks only that each id
   * resolves somewhere under the root, not that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  /**
   * Checking which button is selected is left to callers through this RadioGroup; the binding only
   * stores the reference.
   */
  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvBirthday;

  private ActivityDailyLuckBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetLuck,
      @NonNull ImageView ivFloatDownFirst, @NonNull ImageView ivFloatDownSecond,
      @NonNull ImageView ivFloatOffset, @NonNull ImageView ivFloatUpFirst,
      @NonNull ImageView ivFloatUpSecond, @NonNull ImageView ivRotateBackward,
      @NonNull ImageView ivRotateForward, @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman,
      @NonNull RadioGroup rgSex, @NonNull TextView tvBirthday) {
    this.rootView = rootView;
    this.btnGetLuck = btnGetLuck;
    this.ivFloatDownFirst = ivFloatDownFirst;
    this.ivFloatDownSecond = ivFloatDownSecond;
    this.ivFloatOffset = ivFloatOffset;
    this.ivFloatUpFirst = ivFloatUpFirst;
    this.ivFloatUpSecond = ivFloatUpSecond;
    this.ivRotateBackward = ivRotateBackward;
    this.ivRotateForward = ivRotateForward;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgSex = rgSex;
    this.tvBirthday = tvBirthday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but told not to attach, so it returns the layout's own
    // root. The addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_daily_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyLuckBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups share the one id variable. Each one overwrites id before searching, so
    // whichever lookup breaks out leaves its own id behind for the error message.
    missingId: {
      id = R.id.btn_get_luck;
      TextView btnGetLuck = ViewBindings.findChildViewById(rootView, id);
      if (btnGetLuck == null) {
        break missingId;
      }

      id = R.id.iv_float_down_first;
      // The generic lookup casts its result unchecked, so a view with this id but of another class
      // fails with ClassCastException at this assignment, not with the missing-view exception.
      ImageView ivFloatDownFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatDownFirst == null) {
        break missingId;
      }

      id = R.id.iv_float_down_second;
      ImageView ivFloatDownSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatDownSecond == null) {
        break missingId;
      }

      id = R.id.iv_float_offset;
      ImageView ivFloatOffset = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatOffset == null) {
        break missingId;
      }

      id = R.id.iv_float_up_first;
      ImageView ivFloatUpFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatUpFirst == null) {
        break missingId;
      }

      id = R.id.iv_float_up_second;
      ImageView ivFloatUpSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatUpSecond == null) {
        break missingId;
      }

      id = R.id.iv_rotate_backward;
      ImageView ivRotateBackward = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateBackward == null) {
        break missingId;
      }

      id = R.id.iv_rotate_forward;
      ImageView ivRotateForward = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateForward == null) {
        break missingId;
      }

      // rb_man and rb_woman are taken from ViewIds rather than R.id. A missing one is still
      // reported by name through the same getResourceName path.
      id = ViewIds.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = ViewIds.rb_woman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      // All twelve references are passed in declaration order. The root cast requires the layout
      // root to be a LinearLayout.
      return new ActivityDailyLuckBinding((LinearLayout) rootView, btnGetLuck, ivFloatDownFirst,
          ivFloatDownSecond, ivFloatOffset, ivFloatUpFirst, ivFloatUpSecond, ivRotateBackward,
          ivRotateForward, rbMan, rbWoman, rgSex, tvBirthday);
    }
    // For example, if the first nine lookups succeed and rb_woman is absent, id is
    // ViewIds.rb_woman here. The message names it even though rg_sex and tv_birthday were never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
