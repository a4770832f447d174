/*
 * Binds activity_address_edit, a LinearLayout root with ten required child views exposed as typed
 * final fields. inflate creates the tree and hands it to bind. bind looks the children up in field
 * order and constructs the binding only after all ten are found; otherwise it throws, naming the
 * first missing id. A returned binding therefore never holds a null view.
 */
package com.zenvetia.module.dailylogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
 * View binding for activity_address_edit: a LinearLayout root with etName, etPhone, rgSex,
 * rbMan, rbWoman, tvArea, etAddressDetail, cbDefault, tvSave, tvDelete.
 */
public final class ActivityAddressEditBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast in bind, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * The group and its two buttons are looked up independently; bind does not check how they are
   * nested.
   */
  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvDelete;

  /**
   * Called only from bind, after every lookup has succeeded; references are stored as given.
   */
  private ActivityAddressEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull RadioGroup rgSex, @NonNull RadioButton rbMan,
      @NonNull RadioButton rbWoman, @NonNull TextView tvArea, @NonNull EditText etAddressDetail,
      @NonNull CheckBox cbDefault, @NonNull TextView tvSave, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.rgSex = rgSex;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.tvArea = tvArea;
    this.etAddressDetail = etAddressDetail;
    this.cbDefault = cbDefault;
    this.tvSave = tvSave;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root keeps no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root. A non-null parent still supplies its layout
    // params.
    View root = inflater.inflate(LayoutIds.activity_address_edit, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Before each lookup, id is set to that view's id, so a break leaves id naming the failed
      // view.
      id = ViewIds.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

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

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.et_address_detail;
      EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.cb_default;
      CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = ViewIds.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Several parameters share the
      // EditText or TextView type, so a swap would compile yet bind the wrong views.
      return new ActivityAddressEditBinding((LinearLayout) rootView, etName, etPhone, rgSex, rbMan,
          rbWoman, tvArea, etAddressDetail, cbDefault, tvSave, tvDelete);
    }
    // Example: if cb_default is absent, the first seven lookups pass and id equals R.id.cb_default
    // at the break. The message ends with that id's resource name, and tv_save and tv_delete are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
