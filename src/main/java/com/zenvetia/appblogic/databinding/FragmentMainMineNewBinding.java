/*
 * Holds typed references to the views of the fragment_main_mine_new layout, including one nested
 * binding for an included sub-layout. The inflate overloads inflate the layout and hand it to
 * bind, and bind is the only way an instance is created. bind resolves each required child in a
 * fixed order and builds the nested binding as soon as its container is found. It throws a
 * NullPointerException naming the first id it cannot find, so a returned instance has all fields
 * set. getRoot returns the top ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvetia.calligraphy.base.RoundCornerLayout;
import com.zenvetia.calligraphy.base.view.UserVipsView;
import com.zenvetia.calligraphy.ui.bbs.advertise.MultiTypeAdView;
import com.zenvetia.core.ui.customView.CustomRefreshHeader;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Immutable once built: the private constructor sets every field once, and a new view tree needs a
 * new call to bind.
 */
public final class FragmentMainMineNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomRefreshHeader header;

  @NonNull
  public final ImageView titleBgImage;

  @NonNull
  public final RoundCornerLayout adLayout;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Unlike the other fields this is a binding, not a view. It wraps the view found under
   * learn_subscribe_layout and gives access to that included layout's own children.
   */
  @NonNull
  public final LearnSubscribeLayoutBinding learnSubscribeLayout;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final SimpleDraweeView mineAvatar;

  @NonNull
  public final LinearLayout bbsLayout;

  @NonNull
  public final TextView mineCopy;

  @NonNull
  public final RecyclerView feature;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentValue;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final TextView fansValue;

  @NonNull
  public final LinearLayout focusLayout;

  @NonNull
  public final TextView focusValue;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView likeValue;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final View openVip;

  @NonNull
  public final ConstraintLayout openVipLayout;

  @NonNull
  public final TextView openVipDesc;

  @NonNull
  public final ImageView openVipImage;

  @NonNull
  public final TextView openVipName;

  @NonNull
  public final TextView openVipText;

  @NonNull
  public final TextView userId;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final UserVipsView userVips;

  @NonNull
  public final MultiTypeAdView adView;

  /**
   * Private so that construction goes through bind, which has already checked each argument. The
   * argument order must match the call at the end of bind, because several adjacent parameters
   * share a type and a swap would not be caught at compile time.
   */
  private FragmentMainMineNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRefreshHeader header, @NonNull ImageView titleBgImage,
      @NonNull RoundCornerLayout adLayout, @NonNull SmartRefreshLayout smartLayout,
      @NonNull LearnSubscribeLayoutBinding learnSubscribeLayout, @NonNull ImageView messageIcon,
      @NonNull SimpleDraweeView mineAvatar, @NonNull LinearLayout bbsLayout,
      @NonNull TextView mineCopy, @NonNull RecyclerView feature,
      @NonNull LinearLayout commentLayout, @NonNull TextView commentValue,
      @NonNull LinearLayout fansLayout, @NonNull TextView fansValue,
      @NonNull LinearLayout focusLayout, @NonNull TextView focusValue,
      @NonNull LinearLayout likeLayout, @NonNull TextView likeValue, @NonNull TextView mineName,
      @NonNull View openVip, @NonNull ConstraintLayout openVipLayout,
      @NonNull TextView openVipDesc, @NonNull ImageView openVipImage,
      @NonNull TextView openVipName, @NonNull TextView openVipText, @NonNull TextView userId,
      @NonNull ImageView vipImage, @NonNull UserVipsView userVips, @NonNull MultiTypeAdView adView) {
    this.rootView = rootView;
    this.header = header;
    this.titleBgImage = titleBgImage;
    this.adLayout = adLayout;
    this.smartLayout = smartLayout;
    this.learnSubscribeLayout = learnSubscribeLayout;
    this.messageIcon = messageIcon;
    this.mineAvatar = mineAvatar;
    this.bbsLayout = bbsLayout;
    this.mineCopy = mineCopy;
    this.feature = feature;
    this.commentLayout = commentLayout;
    this.commentValue = commentValue;
    this.fansLayout = fansLayout;
    this.fansValue = fansValue;
    this.focusLayout = focusLayout;
    this.focusValue = focusValue;
    this.likeLayout = likeLayout;
    this.likeValue = likeValue;
    this.mineName = mineName;
    this.openVip = openVip;
    this.openVipLayout = openVipLayout;
    this.openVipDesc = openVipDesc;
    this.openVipImage = openVipImage;
    this.openVipName = openVipName;
    this.openVipText = openVipText;
    this.userId = userId;
    this.vipImage = vipImage;
    this.userVips = userVips;
    this.adView = adView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false in every case. A non-null parent still supplies layout
    // params, and attaching by hand below keeps root as the inflated layout rather than the
    // parent.
    View root = inflater.inflate(LayoutIds.fragment_main_mine_new, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMineNewBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it holds the id of the lookup that
    // failed.
    int id;
    // Each step sets id, looks it up beneath rootView and breaks on null. The return at the end
    // runs only when all twenty-nine children resolve, and the first missing id in this order is
    // the one reported.
    missingId: {
      id = ViewIds.header;
      // The generic result is narrowed to CustomRefreshHeader on assignment. A view with this id
      // of a different class throws a ClassCastException rather than the missing-view error, and
      // the same holds for every typed lookup below.
      CustomRefreshHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.iv_title_bg;
      ImageView titleBgImage = ViewBindings.findChildViewById(rootView, id);
      if (titleBgImage == null) {
        break missingId;
      }

      id = ViewIds.layout_ad;
      RoundCornerLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = ViewIds.layout_smart;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = ViewIds.learn_subscribe_layout;
      // Looked up as a plain View because only its presence is checked here. Its typed children
      // are resolved by the nested bind on the next step.
      View learnSubscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (learnSubscribeLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown while binding the included
      // layout surfaces before later ids such as message_icon are checked.
      LearnSubscribeLayoutBinding binding_learnSubscribeLayout = LearnSubscribeLayoutBinding.bind(learnSubscribeLayout);

      id = ViewIds.message_icon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = ViewIds.mine_avatar;
      SimpleDraweeView mineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineAvatar == null) {
        break missingId;
      }

      id = ViewIds.mine_bbs_llyt;
      LinearLayout bbsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bbsLayout == null) {
        break missingId;
      }

      id = ViewIds.mine_copy;
      TextView mineCopy = ViewBindings.findChildViewById(rootView, id);
      if (mineCopy == null) {
        break missingId;
      }

      id = ViewIds.mine_feature;
      RecyclerView feature = ViewBindings.findChildViewById(rootView, id);
      if (feature == null) {
        break missingId;
      }

      id = ViewIds.mine_info_comment_llyt;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = ViewIds.mine_info_comment_value;
      TextView commentValue = ViewBindings.findChildViewById(rootView, id);
      if (commentValue == null) {
        break missingId;
      }

      id = ViewIds.mine_info_fans_llyt;
      LinearLayout fansLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansLayout == null) {
        break missingId;
      }

      id = ViewIds.mine_info_fans_value;
      TextView fansValue = ViewBindings.findChildViewById(rootView, id);
      if (fansValue == null) {
        break missingId;
      }

      id = ViewIds.mine_info_focus_llyt;
      LinearLayout focusLayout = ViewBindings.findChildViewById(rootView, id);
      if (focusLayout == null) {
        break missingId;
      }

      id = ViewIds.mine_info_focus_value;
      TextView focusValue = ViewBindings.findChildViewById(rootView, id);
      if (focusValue == null) {
        break missingId;
      }

      id = ViewIds.mine_info_like_llyt;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = ViewIds.mine_info_like_value;
      TextView likeValue = ViewBindings.findChildViewById(rootView, id);
      if (likeValue == null) {
        break missingId;
      }

      id = ViewIds.mine_name;
      TextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = ViewIds.mine_open_vip;
      // Only presence is required here; no particular subclass is expected for mine_open_vip.
      View openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = ViewIds.mine_open_vip_clyt;
      ConstraintLayout openVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (openVipLayout == null) {
        break missingId;
      }

      id = ViewIds.mine_open_vip_desc;
      TextView openVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (openVipDesc == null) {
        break missingId;
      }

      id = ViewIds.mine_open_vip_img;
      ImageView openVipImage = ViewBindings.findChildViewById(rootView, id);
      if (openVipImage == null) {
        break missingId;
      }

      id = ViewIds.mine_open_vip_name;
      TextView openVipName = ViewBindings.findChildViewById(rootView, id);
      if (openVipName == null) {
        break missingId;
      }

      id = ViewIds.mine_open_vip_txt;
      TextView openVipText = ViewBindings.findChildViewById(rootView, id);
      if (openVipText == null) {
        break missingId;
      }

      id = ViewIds.mine_userid;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = ViewIds.mine_vip_img;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      id = ViewIds.user_vips;
      UserVipsView userVips = ViewBindings.findChildViewById(rootView, id);
      if (userVips == null) {
        break missingId;
      }

      id = ViewIds.view_ad;
      MultiTypeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Passes the nested binding rather than the raw included view, matching the
      // learnSubscribeLayout field. The cast here is the point where a non-ConstraintLayout root
      // fails.
      return new FragmentMainMineNewBinding((ConstraintLayout) rootView, header, titleBgImage,
          adLayout, smartLayout, binding_learnSubscribeLayout, messageIcon, mineAvatar, bbsLayout,
          mineCopy, feature, commentLayout, commentValue, fansLayout, fansValue, focusLayout,
          focusValue, likeLayout, likeValue, mineName, openVip, openVipLayout, openVipDesc,
          openVipImage, openVipName, openVipText, userId, vipImage, userVips, adView);
    }
    // Reached only by a break. For example, if header through layout_smart resolve but
    // learn_subscribe_layout does not, id equals ViewIds.learn_subscribe_layout, the nested bind
    // never runs, and the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
