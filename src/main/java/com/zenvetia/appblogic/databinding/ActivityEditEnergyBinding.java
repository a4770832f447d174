/*
 * Binds the activity_edit_energy layout's seven required views under a LinearLayout root. Those
 * views are a save button, a use-recommended button, an energy EditText, a recommended-energy text
 * view, two in-use indicator text views and a divider line. The inflate overloads funnel into
 * bind. bind resolves each id in order and either builds the binding or throws for the first
 * missing view.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for activity_edit_energy.
 */
public final class ActivityEditEnergyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnUseRecommend;

  @NonNull
  public final TextView diyInUseView;

  @NonNull
  public final EditText etEnergy;

  @NonNull
  public final TextView recommendInUseView;

  /**
   * Typed as plain View, so any view class carrying the recommend_line id is accepted. The
   * TextView and EditText fields instead require a matching class, because the lookup's cast is
   * unchecked.
   */
  @NonNull
  public final View recommendLine;

  @NonNull
  public final TextView tvRecommendEnergy;

  private ActivityEditEnergyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull TextView btnUseRecommend, @NonNull TextView diyInUseView, @NonNull EditText etEnergy,
      @NonNull TextView recommendInUseView, @NonNull View recommendLine,
      @NonNull TextView tvRecommendEnergy) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnUseRecommend = btnUseRecommend;
    this.diyInUseView = diyInUseView;
    this.etEnergy = etEnergy;
    this.recommendInUseView = recommendInUseView;
    this.recommendLine = recommendLine;
    this.tvRecommendEnergy = tvRecommendEnergy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. Attaching
    // through the inflater would hand back the parent instead.
    View root = inflater.inflate(LayoutIds.activity_edit_energy, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditEnergyBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order: btn_save, btn_use_recommend, diy_in_use_view, et_energy,
    // recommend_in_use_view, recommend_line, tv_recommend_energy.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_use_recommend;
      TextView btnUseRecommend = ViewBindings.findChildViewById(rootView, id);
      if (btnUseRecommend == null) {
        break missingId;
      }

      id = R.id.diy_in_use_view;
      TextView diyInUseView = ViewBindings.findChildViewById(rootView, id);
      if (diyInUseView == null) {
        break missingId;
      }

      id = R.id.et_energy;
      // If the view under et_energy is a plain TextView rather than an EditText, this assignment
      // throws ClassCastException, because the lookup itself does not verify the class.
      EditText etEnergy = ViewBindings.findChildViewById(rootView, id);
      if (etEnergy == null) {
        break missingId;
      }

      id = R.id.recommend_in_use_view;
      TextView recommendInUseView = ViewBindings.findChildViewById(rootView, id);
      if (recommendInUseView == null) {
        break missingId;
      }

      id = R.id.recommend_line;
      View recommendLine = ViewBindings.findChildViewById(rootView, id);
      if (recommendLine == null) {
        break missingId;
      }

      id = R.id.tv_recommend_energy;
      TextView tvRecommendEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendEnergy == null) {
        break missingId;
      }

      // The binding is created only after all seven lookups succeed, so every public field is
      // non-null once construction completes.
      return new ActivityEditEnergyBinding((LinearLayout) rootView, btnSave, btnUseRecommend,
          diyInUseView, etEnergy, recommendInUseView, recommendLine, tvRecommendEnergy);
    }
    // With recommend_line missing, for instance, the first five lookups succeed, id is
    // R.id.recommend_line, and that full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
