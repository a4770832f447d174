/*
 * Binds the activity_healthy_weekly layout, whose root is a NestedScrollView rather than the
 * LinearLayout used by the other bindings here. The root holds two LineCharts and three BarCharts
 * from the MPAndroidChart library, many TextViews, two plain Views, a drawee avatar and two
 * ImageViews. inflate creates the root and calls bind, which looks up all thirty children in turn
 * and throws naming the first id it could not find. An instance therefore always holds thirty
 * non-null views plus the root.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for activity_healthy_weekly.
 */
public final class ActivityHealthyWeeklyBinding implements ViewBinding {
  /**
   * getRoot returns this NestedScrollView, and bind casts its argument to that type, so a layout
   * whose top element changes type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * All five empty-view fields are typed TextView, unlike the ZenvetiaNoDataLayout behind
   * emptyView in the food compare binding. Changing one of them in the layout to another class
   * breaks the assignment in bind.
   */
  @NonNull
  public final TextView bmiEmptyView;

  /**
   * chart2 and chart4 are LineCharts, while chartBmi, chartEnergy and chartWeight are BarCharts.
   * Each field type must match its layout element, since the generic lookup casts at the
   * assignment.
   */
  @NonNull
  public final LineChart chart2;

  @NonNull
  public final LineChart chart4;

  @NonNull
  public final BarChart chartBmi;

  @NonNull
  public final BarChart chartEnergy;

  @NonNull
  public final BarChart chartWeight;

  @NonNull
  public final TextView defecationEmptyView;

  @NonNull
  public final TextView energyEmptyView;

  /**
   * intakeDot and sportDot are bound as plain View, so only the View API is available through
   * them; any subtype use needs a cast by the caller.
   */
  @NonNull
  public final View intakeDot;

  /**
   * A Fresco SimpleDraweeView, as with the food images in the compare binding.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  /**
   * ivChoiceTimer and ivShare are plain ImageViews; the binding sets no listeners, so taps are
   * wired by whoever uses it.
   */
  @NonNull
  public final ImageView ivChoiceTimer;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View sportDot;

  @NonNull
  public final TextView tvAvgCalory;

  @NonNull
  public final TextView tvAvgWater;

  @NonNull
  public final TextView tvBmiDays;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvDefecationDays;

  @NonNull
  public final TextView tvEnergyDays;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvMaxCalory;

  @NonNull
  public final TextView tvSportCalory;

  @NonNull
  public final TextView tvTotalCalory;

  @NonNull
  public final TextView tvTotalDefecation;

  @NonNull
  public final TextView tvTotalWater;

  @NonNull
  public final TextView tvWaterDays;

  @NonNull
  public final TextView tvWeeklyTitle;

  @NonNull
  public final TextView tvWeightDays;

  @NonNull
  public final TextView waterEmptyView;

  @NonNull
  public final TextView weightEmptyView;

  /**
   * Thirty view parameters follow the root, most of them TextView. The parameter order, the field
   * assignments and the argument list in bind must stay aligned, since a swap between same-typed
   * parameters compiles yet binds the wrong view.
   */
  private ActivityHealthyWeeklyBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bmiEmptyView, @NonNull LineChart chart2, @NonNull LineChart chart4,
      @NonNull BarChart chartBmi, @NonNull BarChart chartEnergy, @NonNull BarChart chartWeight,
      @NonNull TextView defecationEmptyView, @NonNull TextView energyEmptyView,
      @NonNull View intakeDot, @NonNull SimpleDraweeView ivAvatar, @NonNull ImageView ivChoiceTimer,
      @NonNull ImageView ivShare, @NonNull View sportDot, @NonNull TextView tvAvgCalory,
      @NonNull TextView tvAvgWater, @NonNull TextView tvBmiDays, @NonNull TextView tvDateRange,
      @NonNull TextView tvDefecationDays, @NonNull TextView tvEnergyDays,
      @NonNull TextView tvGreeting, @NonNull TextView tvMaxCalory, @NonNull TextView tvSportCalory,
      @NonNull TextView tvTotalCalory, @NonNull TextView tvTotalDefecation,
      @NonNull TextView tvTotalWater, @NonNull TextView tvWaterDays,
      @NonNull TextView tvWeeklyTitle, @NonNull TextView tvWeightDays,
      @NonNull TextView waterEmptyView, @NonNull TextView weightEmptyView) {
    // Each field is assigned once here and is final, so the references cannot change after bind
    // returns.
    this.rootView = rootView;
    this.bmiEmptyView = bmiEmptyView;
    this.chart2 = chart2;
    this.chart4 = chart4;
    this.chartBmi = chartBmi;
    this.chartEnergy = chartEnergy;
    this.chartWeight = chartWeight;
    this.defecationEmptyView = defecationEmptyView;
    this.energyEmptyView = energyEmptyView;
    this.intakeDot = intakeDot;
    this.ivAvatar = ivAvatar;
    this.ivChoiceTimer = ivChoiceTimer;
    this.ivShare = ivShare;
    this.sportDot = sportDot;
    this.tvAvgCalory = tvAvgCalory;
    this.tvAvgWater = tvAvgWater;
    this.tvBmiDays = tvBmiDays;
    this.tvDateRange = tvDateRange;
    this.tvDefecationDays = tvDefecationDays;
    this.tvEnergyDays = tvEnergyDays;
    this.tvGreeting = tvGreeting;
    this.tvMaxCalory = tvMaxCalory;
    this.tvSportCalory = tvSportCalory;
    this.tvTotalCalory = tvTotalCalory;
    this.tvTotalDefecation = tvTotalDefecation;
    this.tvTotalWater = tvTotalWater;
    this.tvWaterDays = tvWaterDays;
    this.tvWeeklyTitle = tvWeeklyTitle;
    this.tvWeightDays = tvWeightDays;
    this.waterEmptyView = waterEmptyView;
    this.weightEmptyView = weightEmptyView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView return type, so callers get
   * the scroll view without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthyWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the NestedScrollView gets no layout params from a container and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthyWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachment is done by addView below; a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(LayoutIds.activity_healthy_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthyWeeklyBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it names the failed view; views later in the
    // sequence are never looked up once one is absent.
    int id;
    missingId: {
      id = R.id.bmi_empty_view;
      TextView bmiEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (bmiEmptyView == null) {
        break missingId;
      }

      id = R.id.chart2;
      LineChart chart2 = ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.chart4;
      LineChart chart4 = ViewBindings.findChildViewById(rootView, id);
      if (chart4 == null) {
        break missingId;
      }

      id = R.id.chart_bmi;
      BarChart chartBmi = ViewBindings.findChildViewById(rootView, id);
      if (chartBmi == null) {
        break missingId;
      }

      id = R.id.chart_energy;
      BarChart chartEnergy = ViewBindings.findChildViewById(rootView, id);
      if (chartEnergy == null) {
        break missingId;
      }

      id = R.id.chart_weight;
      BarChart chartWeight = ViewBindings.findChildViewById(rootView, id);
      if (chartWeight == null) {
        break missingId;
      }

      id = R.id.defecation_empty_view;
      TextView defecationEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (defecationEmptyView == null) {
        break missingId;
      }

      id = R.id.energy_empty_view;
      TextView energyEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (energyEmptyView == null) {
        break missingId;
      }

      // Requested as plain View, so any element type with this id satisfies the lookup; only its
      // presence is checked.
      id = R.id.intake_dot;
      View intakeDot = ViewBindings.findChildViewById(rootView, id);
      if (intakeDot == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_choice_timer;
      ImageView ivChoiceTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivChoiceTimer == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.sport_dot;
      View sportDot = ViewBindings.findChildViewById(rootView, id);
      if (sportDot == null) {
        break missingId;
      }

      id = R.id.tv_avg_calory;
      TextView tvAvgCalory = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgCalory == null) {
        break missingId;
      }

      id = R.id.tv_avg_water;
      TextView tvAvgWater = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgWater == null) {
        break missingId;
      }

      id = R.id.tv_bmi_days;
      TextView tvBmiDays = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiDays == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_defecation_days;
      TextView tvDefecationDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDefecationDays == null) {
        break missingId;
      }

      id = R.id.tv_energy_days;
      TextView tvEnergyDays = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyDays == null) {
        break missingId;
      }

      // Lookups run in the alphabetical order of the id names. For example, if tv_greeting is
      // absent, the nineteen checks before it pass, its lookup returns null, and the sequence
      // stops with id left at R.id.tv_greeting.
      id = R.id.tv_greeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tv_max_calory;
      TextView tvMaxCalory = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCalory == null) {
        break missingId;
      }

      id = R.id.tv_sport_calory;
      TextView tvSportCalory = ViewBindings.findChildViewById(rootView, id);
      if (tvSportCalory == null) {
        break missingId;
      }

      id = R.id.tv_total_calory;
      TextView tvTotalCalory = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCalory == null) {
        break missingId;
      }

      id = R.id.tv_total_defecation;
      TextView tvTotalDefecation = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDefecation == null) {
        break missingId;
      }

      id = R.id.tv_total_water;
      TextView tvTotalWater = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWater == null) {
        break missingId;
      }

      id = R.id.tv_water_days;
      TextView tvWaterDays = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterDays == null) {
        break missingId;
      }

      id = R.id.tv_weekly_title;
      TextView tvWeeklyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_days;
      TextView tvWeightDays = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightDays == null) {
        break missingId;
      }

      id = R.id.water_empty_view;
      TextView waterEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (waterEmptyView == null) {
        break missingId;
      }

      id = R.id.weight_empty_view;
      TextView weightEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (weightEmptyView == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null; the arguments are passed in the
      // same order as the constructor's parameters.
      return new ActivityHealthyWeeklyBinding((NestedScrollView) rootView, bmiEmptyView, chart2,
          chart4, chartBmi, chartEnergy, chartWeight, defecationEmptyView, energyEmptyView,
          intakeDot, ivAvatar, ivChoiceTimer, ivShare, sportDot, tvAvgCalory, tvAvgWater, tvBmiDays,
          tvDateRange, tvDefecationDays, tvEnergyDays, tvGreeting, tvMaxCalory, tvSportCalory,
          tvTotalCalory, tvTotalDefecation, tvTotalWater, tvWaterDays, tvWeeklyTitle, tvWeightDays,
          waterEmptyView, weightEmptyView);
    }
    // In the tv_greeting case the name comes back as <package>:id/tv_greeting, giving the message
    // Missing required view with ID: <package>:id/tv_greeting. An id the resources cannot name
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
