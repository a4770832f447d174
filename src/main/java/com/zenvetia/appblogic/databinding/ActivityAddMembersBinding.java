/*
 * Binds the activity_add_members layout to typed fields. Inflate builds the view tree and hands
 * its root to bind. Bind looks up each required child by id in alphabetical order. It wraps the
 * seven rows birthday, gender, height, member info, movement, nick name and weight in
 * IncludeMemberInfoItemBinding, then passes everything to the private constructor. A missing view
 * stops binding with an exception that names its id, so no instance ever holds a null view.
 */
package com.zenvetia.appblogic.databinding;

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
 * Binding for activity_add_members.
 */
public final class ActivityAddMembersBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Included rows are held as bindings, not plain views: each wraps the view found under its id so
   * that row's own children are reachable through it.
   */
  @NonNull
  public final IncludeMemberInfoItemBinding birthday;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnTitle;

  @NonNull
  public final IncludeMemberInfoItemBinding gender;

  @NonNull
  public final IncludeMemberInfoItemBinding height;

  @NonNull
  public final IncludeMemberInfoItemBinding memberInfo;

  @NonNull
  public final IncludeMemberInfoItemBinding movement;

  @NonNull
  public final IncludeMemberInfoItemBinding nickName;

  @NonNull
  public final ImageView personInfoBack;

  @NonNull
  public final IncludeMemberInfoItemBinding weight;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityAddMembersBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeMemberInfoItemBinding birthday, @NonNull TextView btnDelete,
      @NonNull TextView btnSave, @NonNull TextView btnTitle,
      @NonNull IncludeMemberInfoItemBinding gender, @NonNull IncludeMemberInfoItemBinding height,
      @NonNull IncludeMemberInfoItemBinding memberInfo,
      @NonNull IncludeMemberInfoItemBinding movement,
      @NonNull IncludeMemberInfoItemBinding nickName, @NonNull ImageView personInfoBack,
      @NonNull IncludeMemberInfoItemBinding weight) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.btnTitle = btnTitle;
    this.gender = gender;
    this.height = height;
    this.memberInfo = memberInfo;
    this.movement = movement;
    this.nickName = nickName;
    this.personInfoBack = personInfoBack;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout parameters, while the fixed false
    // keeps it from attaching; attaching is left to the step below.
    View root = inflater.inflate(LayoutIds.activity_add_members, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it; a null
    // parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMembersBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id of the first view that was
    // not found.
    int id;
    // Labeled block: any missing view breaks out to the throw below, and reaching the return means
    // every lookup succeeded.
    missingId: {
      id = R.id.birthday;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id.
      View birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }
      // Each included row is bound as soon as it is found; the same find, check and wrap steps
      // repeat for the other six rows.
      IncludeMemberInfoItemBinding binding_birthday = IncludeMemberInfoItemBinding.bind(birthday);

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_title;
      TextView btnTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnTitle == null) {
        break missingId;
      }

      id = R.id.gender;
      View gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }
      IncludeMemberInfoItemBinding binding_gender = IncludeMemberInfoItemBinding.bind(gender);

      id = R.id.height;
      View height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }
      IncludeMemberInfoItemBinding binding_height = IncludeMemberInfoItemBinding.bind(height);

      id = R.id.member_info;
      View memberInfo = ViewBindings.findChildViewById(rootView, id);
      if (memberInfo == null) {
        break missingId;
      }
      IncludeMemberInfoItemBinding binding_memberInfo =
          IncludeMemberInfoItemBinding.bind(memberInfo);

      id = R.id.movement;
      View movement = ViewBindings.findChildViewById(rootView, id);
      if (movement == null) {
        break missingId;
      }
      IncludeMemberInfoItemBinding binding_movement = IncludeMemberInfoItemBinding.bind(movement);

      id = R.id.nick_name;
      View nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }
      IncludeMemberInfoItemBinding binding_nickName = IncludeMemberInfoItemBinding.bind(nickName);

      id = R.id.person_info_back;
      ImageView personInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (personInfoBack == null) {
        break missingId;
      }

      id = R.id.weight;
      View weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }
      IncludeMemberInfoItemBinding binding_weight = IncludeMemberInfoItemBinding.bind(weight);

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityAddMembersBinding((LinearLayout) rootView, binding_birthday, btnDelete,
          btnSave, btnTitle, binding_gender, binding_height, binding_memberInfo, binding_movement,
          binding_nickName, personInfoBack, binding_weight);
    }
    // Only reached through a break; getResourceName turns the numeric id into its full name, in
    // the form package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind have nothing declared to catch; a layout lacking
    // any of these ids fails here at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
