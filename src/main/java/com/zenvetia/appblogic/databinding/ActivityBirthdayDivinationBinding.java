/*
 * Binds the activity_birthday_divination layout. Bind finds ten plain views by id in alphabetical
 * order and passes them to the private constructor. Two of the ids come from ViewIds and the rest
 * from R.id. Inflate creates the tree and then calls bind. The first missing id stops binding with
 * an exception naming it, so every field of a built instance is non-null.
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
 * Binding for activity_birthday_divination.
 */
public final class ActivityBirthdayDivinationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthDate;

  /**
   * The group and its two buttons are bound separately; this class sets no checked state or
   * listeners.
   */
  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final TextView record;

  /**
   * Three separate image views, looked up in the order one, three, two because the lookups follow
   * alphabetical id order.
   */
  @NonNull
  public final ImageView rotateViewOne;

  @NonNull
  public final ImageView rotateViewThree;

  @NonNull
  public final ImageView rotateViewTwo;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView submit;

  private ActivityBirthdayDivinationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView birthDate, @NonNull RadioGroup genderGroup, @NonNull RadioButton rbMan,
      @NonNull RadioButton rbWoman, @NonNull TextView record, @NonNull ImageView rotateViewOne,
      @NonNull ImageView rotateViewThree, @NonNull ImageView rotateViewTwo,
      @NonNull ImageView share, @NonNull TextView submit) {
    this.rootView = rootView;
    this.birthDate = birthDate;
    this.genderGroup = genderGroup;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.record = record;
    this.rotateViewOne = rotateViewOne;
    this.rotateViewThree = rotateViewThree;
    this.rotateViewTwo = rotateViewTwo;
    this.share = share;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthdayDivinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthdayDivinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(LayoutIds.activity_birthday_divination, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirthdayDivinationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.birth_date;
      TextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.gender_group;
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      // The radio buttons and share use ids from ViewIds; the lookup treats them like the R.id
      // values.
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

      id = R.id.record;
      TextView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.rotate_view_one;
      ImageView rotateViewOne = ViewBindings.findChildViewById(rootView, id);
      if (rotateViewOne == null) {
        break missingId;
      }

      id = R.id.rotate_view_three;
      ImageView rotateViewThree = ViewBindings.findChildViewById(rootView, id);
      if (rotateViewThree == null) {
        break missingId;
      }

      id = R.id.rotate_view_two;
      ImageView rotateViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (rotateViewTwo == null) {
        break missingId;
      }

      id = ViewIds.share;
      // A view with this id that is not an ImageView fails with ClassCastException rather than
      // breaking out.
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires a LinearLayout root.
      return new ActivityBirthdayDivinationBinding((LinearLayout) rootView, birthDate, genderGroup,
          rbMan, rbWoman, record, rotateViewOne, rotateViewThree, rotateViewTwo, share, submit);
    }
    // Only a break reaches here, so id is the first one in lookup order whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
