/*
 * Turns the layout LayoutIds.activity_password_login into an object with typed, non-null
 * references to sixteen views under its LinearLayout root: text views, edit texts, an image
 * button, check boxes and plain views. inflate creates the tree and always passes it through bind.
 * bind checks the ids one after another and aborts with an exception at the first absent child.
 * Every check runs before construction, so a caller holding a binding may use any field without a
 * null test. The fields are final and the instance keeps no other state.
 */
package com.zenvetia.module.dailylogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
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
 * View binding for activity_password_login: a LinearLayout root with tvSubTips, topSplitLine,
 * tvCountryShort, tvCountryTel, etPhoneNum, ibClear, viewPhoneLine, etPassword, cbPasswordEye,
 * viewPasswordLine, checkSwitchAbroad, btnStartLearn, tvForgetPassword, tvFreePasswordLogin,
 * tvOtherLogin, tvWxLogin.
 */
public final class ActivityPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubTips;

  @NonNull
  public final View topSplitLine;

  @NonNull
  public final TextView tvCountryShort;

  @NonNull
  public final TextView tvCountryTel;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageButton ibClear;

  @NonNull
  public final View viewPhoneLine;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final CheckBox cbPasswordEye;

  @NonNull
  public final View viewPasswordLine;

  @NonNull
  public final CheckBox checkSwitchAbroad;

  @NonNull
  public final TextView btnStartLearn;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvFreePasswordLogin;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvWxLogin;

  /**
   * Private and reached only from bind, after all seventeen arguments have passed their null
   * checks. The parameter order has to line up with the final constructor call in bind.
   */
  private ActivityPasswordLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSubTips,
      @NonNull View topSplitLine, @NonNull TextView tvCountryShort, @NonNull TextView tvCountryTel,
      @NonNull EditText etPhoneNum, @NonNull ImageButton ibClear, @NonNull View viewPhoneLine,
      @NonNull EditText etPassword, @NonNull CheckBox cbPasswordEye, @NonNull View viewPasswordLine,
      @NonNull CheckBox checkSwitchAbroad, @NonNull TextView btnStartLearn,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvFreePasswordLogin,
      @NonNull TextView tvOtherLogin, @NonNull TextView tvWxLogin) {
    this.rootView = rootView;
    this.tvSubTips = tvSubTips;
    this.topSplitLine = topSplitLine;
    this.tvCountryShort = tvCountryShort;
    this.tvCountryTel = tvCountryTel;
    this.etPhoneNum = etPhoneNum;
    this.ibClear = ibClear;
    this.viewPhoneLine = viewPhoneLine;
    this.etPassword = etPassword;
    this.cbPasswordEye = cbPasswordEye;
    this.viewPasswordLine = viewPasswordLine;
    this.checkSwitchAbroad = checkSwitchAbroad;
    this.btnStartLearn = btnStartLearn;
    this.tvForgetPassword = tvForgetPassword;
    this.tvFreePasswordLogin = tvFreePasswordLogin;
    this.tvOtherLogin = tvOtherLogin;
    this.tvWxLogin = tvWxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places getRoot() wherever it
    // needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives layout params suited to that parent but leaves
    // the adding to addView. That call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutIds.activity_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_sub_tips;
      TextView tvSubTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTips == null) {
        break missingId;
      }

      // Stored as a plain View, so a widget of any class carrying this id is accepted; only its
      // absence is an error.
      id = R.id.top_split_line;
      View topSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (topSplitLine == null) {
        break missingId;
      }

      // This id comes from ViewIds while its neighbours come from R.id; both are plain int
      // resource ids to the lookup.
      id = ViewIds.tv_country_short;
      TextView tvCountryShort = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryShort == null) {
        break missingId;
      }

      id = R.id.tv_country_tel;
      TextView tvCountryTel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTel == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      // An ImageButton subclass also fits. A view of an unrelated class under this id throws
      // ClassCastException on assignment instead of reaching the null check.
      id = ViewIds.ib_clear;
      ImageButton ibClear = ViewBindings.findChildViewById(rootView, id);
      if (ibClear == null) {
        break missingId;
      }

      id = R.id.view_phone_line;
      View viewPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneLine == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.cb_password_eye;
      CheckBox cbPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (cbPasswordEye == null) {
        break missingId;
      }

      // Another plain-View field: the lookup only needs some view with this id to exist.
      id = R.id.view_password_line;
      View viewPasswordLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPasswordLine == null) {
        break missingId;
      }

      id = ViewIds.check_switch_abroad;
      CheckBox checkSwitchAbroad = ViewBindings.findChildViewById(rootView, id);
      if (checkSwitchAbroad == null) {
        break missingId;
      }

      // Held as a TextView, so a Button or any other TextView subclass with this id fits the
      // field.
      id = ViewIds.btn_start_learn;
      TextView btnStartLearn = ViewBindings.findChildViewById(rootView, id);
      if (btnStartLearn == null) {
        break missingId;
      }

      id = ViewIds.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = ViewIds.tv_free_password_login;
      TextView tvFreePasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFreePasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      // This is the last lookup; only when it succeeds is the binding constructed.
      id = ViewIds.tv_wx_login;
      TextView tvWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLogin == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after all sixteen children were found.
      return new ActivityPasswordLoginBinding((LinearLayout) rootView, tvSubTips, topSplitLine,
          tvCountryShort, tvCountryTel, etPhoneNum, ibClear, viewPhoneLine, etPassword,
          cbPasswordEye, viewPasswordLine, checkSwitchAbroad, btnStartLearn, tvForgetPassword,
          tvFreePasswordLogin, tvOtherLogin, tvWxLogin);
    }
    // Reached only through a break. For example, if every id up to btn_start_learn is found but
    // tv_forget_password is absent, id holds ViewIds.tv_forget_password and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
