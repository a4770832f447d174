/*
 * Turns the layout LayoutIds.activity_person_info_new into an object with typed references to its
 * LinearLayout root and several children: an ImageView, a SimpleDraweeView, two TextViews, and
 * thirteen rows that each get their own nested ItemPersonInfoBinding. bind walks the ids in a
 * fixed order. For each row it first finds the row's view, then binds that row at once, so each
 * row is wired before the next id is tried. The first absent id ends the walk with an exception
 * naming it. Any exception thrown inside a nested bind is not caught and leaves this method as is.
 */
package com.zenvetia.module.dailylogic.databinding;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for activity_person_info_new: a LinearLayout root with back, avatar, nickName,
 * realName, gender, birthday, signature, phone, bindWx, address, changePassword, msgSetting,
 * feedback, update, cancelAccount, switchAccount, logout.
 */
public final class ActivityPersonInfoNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SimpleDraweeView avatar;

  /**
   * The thirteen row fields from here to cancelAccount hold nested bindings rather than views;
   * bind creates each one with ItemPersonInfoBinding.bind.
   */
  @NonNull
  public final ItemPersonInfoBinding nickName;

  @NonNull
  public final ItemPersonInfoBinding realName;

  @NonNull
  public final ItemPersonInfoBinding gender;

  @NonNull
  public final ItemPersonInfoBinding birthday;

  @NonNull
  public final ItemPersonInfoBinding signature;

  @NonNull
  public final ItemPersonInfoBinding phone;

  @NonNull
  public final ItemPersonInfoBinding bindWx;

  @NonNull
  public final ItemPersonInfoBinding address;

  @NonNull
  public final ItemPersonInfoBinding changePassword;

  @NonNull
  public final ItemPersonInfoBinding msgSetting;

  @NonNull
  public final ItemPersonInfoBinding feedback;

  @NonNull
  public final ItemPersonInfoBinding update;

  @NonNull
  public final ItemPersonInfoBinding cancelAccount;

  @NonNull
  public final TextView switchAccount;

  @NonNull
  public final TextView logout;

  /**
   * Private; bind supplies all eighteen arguments, with the row arguments already wrapped in their
   * nested bindings.
   */
  private ActivityPersonInfoNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull SimpleDraweeView avatar, @NonNull ItemPersonInfoBinding nickName,
      @NonNull ItemPersonInfoBinding realName, @NonNull ItemPersonInfoBinding gender,
      @NonNull ItemPersonInfoBinding birthday, @NonNull ItemPersonInfoBinding signature,
      @NonNull ItemPersonInfoBinding phone, @NonNull ItemPersonInfoBinding bindWx,
      @NonNull ItemPersonInfoBinding address, @NonNull ItemPersonInfoBinding changePassword,
      @NonNull ItemPersonInfoBinding msgSetting, @NonNull ItemPersonInfoBinding feedback,
      @NonNull ItemPersonInfoBinding update, @NonNull ItemPersonInfoBinding cancelAccount,
      @NonNull TextView switchAccount, @NonNull TextView logout) {
    this.rootView = rootView;
    this.back = back;
    this.avatar = avatar;
    this.nickName = nickName;
    this.realName = realName;
    this.gender = gender;
    this.birthday = birthday;
    this.signature = signature;
    this.phone = phone;
    this.bindWx = bindWx;
    this.address = address;
    this.changePassword = changePassword;
    this.msgSetting = msgSetting;
    this.feedback = feedback;
    this.update = update;
    this.cancelAccount = cancelAccount;
    this.switchAccount = switchAccount;
    this.logout = logout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: there is no parent, so nothing is attached and the root's layout params
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to work out layout params. When attachment is asked for, it
    // happens through the explicit addView.
    View root = inflater.inflate(LayoutIds.activity_person_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // back is looked up through ViewIds, while the rest of this method uses R.id; both give
      // plain int ids.
      id = ViewIds.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.avatar;
      // The view under this id must be a SimpleDraweeView or a subclass; a view of any other class
      // fails the typed assignment with ClassCastException.
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nick_name;
      // Fetched as a plain View because only the nested binding is kept; this null check still
      // catches a missing row.
      View nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }
      // Runs before the next lookup. If this row's own children are incomplete, the nested bind's
      // exception leaves this method, and real_name and the later ids are never checked.
      ItemPersonInfoBinding binding_nickName = ItemPersonInfoBinding.bind(nickName);

      id = R.id.real_name;
      View realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }
      ItemPersonInfoBinding binding_realName = ItemPersonInfoBinding.bind(realName);

      id = R.id.gender;
      View gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }
      ItemPersonInfoBinding binding_gender = ItemPersonInfoBinding.bind(gender);

      id = R.id.birthday;
      View birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }
      ItemPersonInfoBinding binding_birthday = ItemPersonInfoBinding.bind(birthday);

      id = R.id.signature;
      View signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }
      ItemPersonInfoBinding binding_signature = ItemPersonInfoBinding.bind(signature);

      id = R.id.phone;
      View phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }
      ItemPersonInfoBinding binding_phone = ItemPersonInfoBinding.bind(phone);

      id = R.id.bind_wx;
      View bindWx = ViewBindings.findChildViewById(rootView, id);
      if (bindWx == null) {
        break missingId;
      }
      // Every row follows the same pattern: find, check for null, bind at once, and only then move
      // to the next id.
      ItemPersonInfoBinding binding_bindWx = ItemPersonInfoBinding.bind(bindWx);

      id = R.id.address;
      View address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }
      ItemPersonInfoBinding binding_address = ItemPersonInfoBinding.bind(address);

      id = R.id.change_password;
      View changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }
      ItemPersonInfoBinding binding_changePassword = ItemPersonInfoBinding.bind(changePassword);

      id = R.id.msg_setting;
      View msgSetting = ViewBindings.findChildViewById(rootView, id);
      if (msgSetting == null) {
        break missingId;
      }
      ItemPersonInfoBinding binding_msgSetting = ItemPersonInfoBinding.bind(msgSetting);

      id = R.id.feedback;
      View feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }
      ItemPersonInfoBinding binding_feedback = ItemPersonInfoBinding.bind(feedback);

      id = R.id.update;
      View update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }
      ItemPersonInfoBinding binding_update = ItemPersonInfoBinding.bind(update);

      id = R.id.cancel_account;
      View cancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccount == null) {
        break missingId;
      }
      // This is the last nested binding; the two text views that follow are plain lookups with
      // nothing nested.
      ItemPersonInfoBinding binding_cancelAccount = ItemPersonInfoBinding.bind(cancelAccount);

      id = R.id.switch_account;
      TextView switchAccount = ViewBindings.findChildViewById(rootView, id);
      if (switchAccount == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      // The nested bindings, not the raw row views, go into the constructor. The root cast throws
      // if rootView is not a LinearLayout.
      return new ActivityPersonInfoNewBinding((LinearLayout) rootView, back, avatar,
          binding_nickName, binding_realName, binding_gender, binding_birthday, binding_signature,
          binding_phone, binding_bindWx, binding_address, binding_changePassword,
          binding_msgSetting, binding_feedback, binding_update, binding_cancelAccount,
          switchAccount, logout);
    }
    // Reached only by a break. If every row through feedback binds but update is absent, id holds
    // R.id.update, and cancel_account, switch_account and logout are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
