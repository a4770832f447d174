/*
 * Binds the dialog_custom_time_picker layout, a LinearLayout root holding a RadioGroup, two
 * RadioButtons and two TextViews. inflate creates the tree and passes it to bind, which resolves
 * each required view by id. Any missing view ends binding with a NullPointerException that carries
 * its resource name. The two radio button ids come from ViewIds, and the other ids come from R.id.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for dialog_custom_time_picker.
 */
public final class DialogCustomTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found independently under the root, like rbSolar. Nothing here checks that either button sits
   * inside rgCalendarType.
   */
  @NonNull
  public final RadioButton rbLunar;

  @NonNull
  public final RadioButton rbSolar;

  @NonNull
  public final RadioGroup rgCalendarType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogCustomTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbLunar, @NonNull RadioButton rbSolar,
      @NonNull RadioGroup rgCalendarType, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rbLunar = rbLunar;
    this.rbSolar = rbSolar;
    this.rgCalendarType = rgCalendarType;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.dialog_custom_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking it up, so a break leaves id pointing at the view that was
    // missing. rb_lunar is checked first, so it is the one reported if both radio buttons are
    // absent.
    missingId: {
      id = ViewIds.rb_lunar;
      // If a view with this id exists but is not a RadioButton, the implicit cast on assignment
      // throws ClassCastException rather than taking the missing-id path.
      RadioButton rbLunar = ViewBindings.findChildViewById(rootView, id);
      if (rbLunar == null) {
        break missingId;
      }

      id = ViewIds.rb_solar;
      RadioButton rbSolar = ViewBindings.findChildViewById(rootView, id);
      if (rbSolar == null) {
        break missingId;
      }

      id = R.id.rg_calendar_type;
      RadioGroup rgCalendarType = ViewBindings.findChildViewById(rootView, id);
      if (rgCalendarType == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogCustomTimePickerBinding((LinearLayout) rootView, rbLunar, rbSolar,
          rgCalendarType, tvCancel, tvConfirm);
    }
    // Runs only after a break; resolves the stored id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
