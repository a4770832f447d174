/*
 * Binds the fragment_food_recommend layout, a LinearLayout root with five required children: a
 * nested LinearLayout, two RecyclerViews and two TextViews. inflate creates the tree and routes it
 * to bind. bind looks up layout_match, rv_match, rv_recommend, tv_match_change and
 * tv_recommend_change in that order. The first id not found ends binding with a
 * NullPointerException naming it.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for fragment_food_recommend.
 */
public final class FragmentFoodRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout distinct from rootView; both are required and held separately.
   */
  @NonNull
  public final LinearLayout layoutMatch;

  @NonNull
  public final RecyclerView rvMatch;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvMatchChange;

  @NonNull
  public final TextView tvRecommendChange;

  private FragmentFoodRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMatch, @NonNull RecyclerView rvMatch,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvMatchChange,
      @NonNull TextView tvRecommendChange) {
    this.rootView = rootView;
    this.layoutMatch = layoutMatch;
    this.rvMatch = rvMatch;
    this.rvRecommend = rvRecommend;
    this.tvMatchChange = tvMatchChange;
    this.tvRecommendChange = tvRecommendChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(LayoutIds.fragment_food_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets one failure path report any miss. For example, if
    // rv_recommend and tv_match_change are both absent, id stops at R.id.rv_recommend and only
    // that name is reported.
    missingId: {
      id = R.id.layout_match;
      // If layout_match exists but is not a LinearLayout, the implicit cast on assignment throws
      // ClassCastException rather than breaking out.
      LinearLayout layoutMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatch == null) {
        break missingId;
      }

      id = R.id.rv_match;
      RecyclerView rvMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvMatch == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_match_change;
      TextView tvMatchChange = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchChange == null) {
        break missingId;
      }

      id = R.id.tv_recommend_change;
      TextView tvRecommendChange = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendChange == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new FragmentFoodRecommendBinding((LinearLayout) rootView, layoutMatch, rvMatch,
          rvRecommend, tvMatchChange, tvRecommendChange);
    }
    // Reached only through a break; the resource name of the stored id becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
