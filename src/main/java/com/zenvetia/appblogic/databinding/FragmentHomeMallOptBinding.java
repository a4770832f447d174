/*
 * Binds the fragment_home_mall_opt layout, a LinearLayout root holding ten required children. One
 * child, mall_recommend_inc, is exposed as a nested IncludeMallRecommendBinding rather than as a
 * view, and the rest are held as typed views. inflate creates the tree and passes it to bind,
 * which resolves the children in declaration order. For the nested binding, bind first finds that
 * child as a plain View and then hands it to IncludeMallRecommendBinding.bind before continuing.
 * Any missing id ends binding with a NullPointerException carrying its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvetia.calligraphy.customtab.MagicIndicator;
import com.zenvetia.calligraphy.ui.bbs.advertise.ADView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for fragment_home_mall_opt.
 */
public final class FragmentHomeMallOptBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; all other fields are children found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ADView mallAdvertiseBanner;

  @NonNull
  public final LinearLayout mallAdvertiseContainer;

  @NonNull
  public final ImageView mallCartBtn;

  @NonNull
  public final ImageView mallClassifyBtn;

  /**
   * Holds the result of IncludeMallRecommendBinding.bind applied to the mall_recommend_inc view,
   * not the view itself.
   */
  @NonNull
  public final IncludeMallRecommendBinding mallRecommendInc;

  /**
   * A SmartRefreshLayout from the refresh library; bind requires it like any other child, with no
   * special handling.
   */
  @NonNull
  public final SmartRefreshLayout mallRefresh;

  @NonNull
  public final RecyclerView mallSpuCategoryRv;

  @NonNull
  public final MagicIndicator mallTabLayout;

  @NonNull
  public final ViewPager mallViewPager;

  @NonNull
  public final TextView shoppingCartNum;

  private FragmentHomeMallOptBinding(@NonNull LinearLayout rootView,
      @NonNull ADView mallAdvertiseBanner, @NonNull LinearLayout mallAdvertiseContainer,
      @NonNull ImageView mallCartBtn, @NonNull ImageView mallClassifyBtn,
      @NonNull IncludeMallRecommendBinding mallRecommendInc,
      @NonNull SmartRefreshLayout mallRefresh, @NonNull RecyclerView mallSpuCategoryRv,
      @NonNull MagicIndicator mallTabLayout, @NonNull ViewPager mallViewPager,
      @NonNull TextView shoppingCartNum) {
    this.rootView = rootView;
    this.mallAdvertiseBanner = mallAdvertiseBanner;
    this.mallAdvertiseContainer = mallAdvertiseContainer;
    this.mallCartBtn = mallCartBtn;
    this.mallClassifyBtn = mallClassifyBtn;
    this.mallRecommendInc = mallRecommendInc;
    this.mallRefresh = mallRefresh;
    this.mallSpuCategoryRv = mallSpuCategoryRv;
    this.mallTabLayout = mallTabLayout;
    this.mallViewPager = mallViewPager;
    this.shoppingCartNum = shoppingCartNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMallOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMallOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(LayoutIds.fragment_home_mall_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMallOptBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and each one updates id before the search, so a break reports the
    // view that was missing. For example, if mall_cart_btn is absent, the message names
    // mall_cart_btn, and the nested binding and the later views are never looked up.
    missingId: {
      id = R.id.mall_advertise_banner;
      // If a view with this id exists but is not an ADView, the implicit cast on assignment throws
      // ClassCastException instead of taking the missing-id path.
      ADView mallAdvertiseBanner = ViewBindings.findChildViewById(rootView, id);
      if (mallAdvertiseBanner == null) {
        break missingId;
      }

      id = R.id.mall_advertise_container;
      LinearLayout mallAdvertiseContainer = ViewBindings.findChildViewById(rootView, id);
      if (mallAdvertiseContainer == null) {
        break missingId;
      }

      id = R.id.mall_cart_btn;
      ImageView mallCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (mallCartBtn == null) {
        break missingId;
      }

      id = R.id.mall_classify_btn;
      ImageView mallClassifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (mallClassifyBtn == null) {
        break missingId;
      }

      id = R.id.mall_recommend_inc;
      // Found as a plain View so that its own binding class can resolve its children. A missing
      // view here takes the same break path as the others.
      View mallRecommendInc = ViewBindings.findChildViewById(rootView, id);
      if (mallRecommendInc == null) {
        break missingId;
      }
      // Runs before the later lookups. Any exception thrown inside
      // IncludeMallRecommendBinding.bind leaves this method directly, without passing through the
      // missing-id path below, and id still holds R.id.mall_recommend_inc.
      IncludeMallRecommendBinding binding_mallRecommendInc =
          IncludeMallRecommendBinding.bind(mallRecommendInc);

      id = R.id.mall_refresh;
      SmartRefreshLayout mallRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mallRefresh == null) {
        break missingId;
      }

      id = R.id.mall_spu_category_rv;
      RecyclerView mallSpuCategoryRv = ViewBindings.findChildViewById(rootView, id);
      if (mallSpuCategoryRv == null) {
        break missingId;
      }

      id = R.id.mall_tab_layout;
      MagicIndicator mallTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mallTabLayout == null) {
        break missingId;
      }

      id = R.id.mall_view_pager;
      ViewPager mallViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mallViewPager == null) {
        break missingId;
      }

      id = R.id.shopping_cart_num;
      TextView shoppingCartNum = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The arguments must follow the
      // constructor's parameter order, with the nested binding in the fifth position.
      return new FragmentHomeMallOptBinding((LinearLayout) rootView, mallAdvertiseBanner,
          mallAdvertiseContainer, mallCartBtn, mallClassifyBtn, binding_mallRecommendInc,
          mallRefresh, mallSpuCategoryRv, mallTabLayout, mallViewPager, shoppingCartNum);
    }
    // Reached only through a break inside the block; converts the last id set into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
