/*
 * Binds the item_healthy_cal_bmi layout. Its root is a NestedScrollView holding BMI inputs, a save
 * checkbox, calculate and clear controls, a result area with a BMIIndicatorView, and a history
 * list with its empty text. In this class the lookups happen in the constructor, using
 * findViewById on the root, and bind only casts and constructs, without the per-id check and
 * exception used by the other bindings.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.dailystudy.R;
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthycal.BMIIndicatorView;


/**
 * Binding for item_healthy_cal_bmi.
 */
public final class ItemHealthyCalBmiBinding implements ViewBinding {
  @NonNull private final NestedScrollView rootView;
  @NonNull public final IncludeAddMemberBinding bmiAddMember;
  @NonNull public final TextView bmiNickName;
  @NonNull public final TextView bmiInfo;
  @NonNull public final TextView bmiHeightText;
  @NonNull public final TextView bmiWeightText;
  @NonNull public final CheckBox bmiSaveCheck;
  @NonNull public final TextView bmiCalButton;
  @NonNull public final TextView bmiClear;
  @NonNull public final LinearLayout bmiResultLayout;
  @NonNull public final TextView bmiCalStatus;
  @NonNull public final BMIIndicatorView bmiIndicator;
  @NonNull public final RecyclerView bmiHistoryList;
  @NonNull public final TextView bmiHistoryEmpty;

  /**
   * The add-member include is wrapped by IncludeAddMemberBinding.bind on the view found under
   * bmi_add_member. All other fields are assigned straight from findViewById, whose generic result
   * takes each field's type.
   */
  private ItemHealthyCalBmiBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
    this.bmiAddMember = IncludeAddMemberBinding.bind(rootView.findViewById(R.id.bmi_add_member));
    this.bmiNickName = rootView.findViewById(R.id.bmi_nick_name);
    this.bmiInfo = rootView.findViewById(R.id.bmi_info);
    this.bmiHeightText = rootView.findViewById(R.id.bmi_height_text);
    this.bmiWeightText = rootView.findViewById(R.id.bmi_weight_text);
    this.bmiSaveCheck = rootView.findViewById(R.id.bmi_save_check);
    this.bmiCalButton = rootView.findViewById(R.id.bmi_cal_button);
    this.bmiClear = rootView.findViewById(R.id.bmi_clear);
    this.bmiResultLayout = rootView.findViewById(R.id.bmi_result_layout);
    this.bmiCalStatus = rootView.findViewById(R.id.bmi_cal_status);
    this.bmiIndicator = rootView.findViewById(R.id.bmi_indicator);
    this.bmiHistoryList = rootView.findViewById(R.id.bmi_history_list);
    this.bmiHistoryEmpty = rootView.findViewById(R.id.bmi_history_empty);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthyCalBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id here comes from R.layout rather than LayoutIds. Only this three-argument
    // overload exists, so callers must always pass a parent (or null) and the attach flag.
    View root = inflater.inflate(R.layout.item_healthy_cal_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthyCalBmiBinding bind(@NonNull View rootView) {
    // The cast requires the layout root to be a NestedScrollView; every view lookup then runs
    // inside the constructor.
    return new ItemHealthyCalBmiBinding((NestedScrollView) rootView);
  }
}
