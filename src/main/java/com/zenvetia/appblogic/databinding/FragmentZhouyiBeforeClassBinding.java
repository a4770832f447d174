/*
 * Binds fragment_zhouyi_before_class, a LinearLayout holding a RadioGroup with two RadioButtons,
 * three TextViews and two included sub-layouts. bind checks eight ids in a fixed order. For each
 * include it finds the included root as a plain View and hands it to that layout's own binding
 * class, so the result holds IncludeZhouyiRegisterBinding and IncludeZhouyiUnregisterBinding
 * instead of raw views. Any id not found ends the labelled block and produces one
 * NullPointerException naming that id.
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
 * Binding for fragment_zhouyi_before_class.
 */
public final class FragmentZhouyiBeforeClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCalculate;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final IncludeZhouyiRegisterBinding registerLayout;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final IncludeZhouyiUnregisterBinding unregisterLayout;

  private FragmentZhouyiBeforeClassBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCalculate, @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman,
      @NonNull IncludeZhouyiRegisterBinding registerLayout, @NonNull RadioGroup rgGender,
      @NonNull TextView tvBirthday, @NonNull TextView tvMore,
      @NonNull IncludeZhouyiUnregisterBinding unregisterLayout) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.registerLayout = registerLayout;
    this.rgGender = rgGender;
    this.tvBirthday = tvBirthday;
    this.tvMore = tvMore;
    this.unregisterLayout = unregisterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhouyiBeforeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhouyiBeforeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done separately so the
    // returned view is always this layout's root.
    View root = inflater.inflate(LayoutIds.fragment_zhouyi_before_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhouyiBeforeClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_calculate;
      TextView btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      // rb_man and rb_woman are read from ViewIds, the remaining ids from R.id; each must resolve
      // to a view inside this tree.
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

      id = R.id.register_layout;
      // The included root is fetched as a plain View and given a type only by the nested bind call
      // below.
      View registerLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method as is; the break
      // path covers only lookups in this method that return null.
      IncludeZhouyiRegisterBinding binding_registerLayout =
          IncludeZhouyiRegisterBinding.bind(registerLayout);

      id = R.id.rg_gender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.unregister_layout;
      View unregisterLayout = ViewBindings.findChildViewById(rootView, id);
      if (unregisterLayout == null) {
        break missingId;
      }
      IncludeZhouyiUnregisterBinding binding_unregisterLayout =
          IncludeZhouyiUnregisterBinding.bind(unregisterLayout);

      return new FragmentZhouyiBeforeClassBinding((LinearLayout) rootView, btnCalculate, rbMan,
          rbWoman, binding_registerLayout, rgGender, tvBirthday, tvMore, binding_unregisterLayout);
    }
    // Reached only after a break; id still holds the last id tried, for example tv_more if
    // btn_calculate through tv_birthday were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
