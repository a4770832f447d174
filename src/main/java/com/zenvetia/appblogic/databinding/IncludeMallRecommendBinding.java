/*
 * Resolves a banner, its indicator and a RecyclerView from an inflated include_mall_recommend
 * layout into typed final fields. inflate builds the tree detached, attaches it to parent only on
 * request, and then calls bind; bind can also be called directly on a tree inflated elsewhere.
 * Each child is looked up by id in order, and the first absent one ends binding with a
 * NullPointerException naming it.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.calligraphy.base.banner.BannerKoIndicator;
import com.zenvetia.calligraphy.base.banner.BannerVWithIndicator;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for include_mall_recommend.
 */
public final class IncludeMallRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields only reference the views; nothing here sets adapters or links the banner to the
   * indicator.
   */
  @NonNull
  public final BannerVWithIndicator mallRecommendBanner;

  @NonNull
  public final BannerKoIndicator mallRecommendIndicator;

  @NonNull
  public final RecyclerView mallWeekendProdRv;

  private IncludeMallRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull BannerVWithIndicator mallRecommendBanner,
      @NonNull BannerKoIndicator mallRecommendIndicator, @NonNull RecyclerView mallWeekendProdRv) {
    this.rootView = rootView;
    this.mallRecommendBanner = mallRecommendBanner;
    this.mallRecommendIndicator = mallRecommendIndicator;
    this.mallWeekendProdRv = mallWeekendProdRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMallRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMallRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root from its
    // attributes; with false it does not attach the root.
    View root = inflater.inflate(LayoutIds.include_mall_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMallRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mall_recommend_banner;
      // findChildViewById is generic, so the result is cast to BannerVWithIndicator on assignment;
      // a view with this id but of another type throws ClassCastException.
      BannerVWithIndicator mallRecommendBanner = ViewBindings.findChildViewById(rootView, id);
      if (mallRecommendBanner == null) {
        break missingId;
      }

      id = R.id.mall_recommend_indicator;
      BannerKoIndicator mallRecommendIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mallRecommendIndicator == null) {
        break missingId;
      }

      id = R.id.mall_weekend_prod_rv;
      RecyclerView mallWeekendProdRv = ViewBindings.findChildViewById(rootView, id);
      if (mallWeekendProdRv == null) {
        break missingId;
      }

      return new IncludeMallRecommendBinding((LinearLayout) rootView, mallRecommendBanner,
          mallRecommendIndicator, mallWeekendProdRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
