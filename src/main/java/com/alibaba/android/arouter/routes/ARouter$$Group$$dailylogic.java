/*
 * Registers the nine activities of the "dailylogic" group by putting one `RouteMeta` per path into
 * the caller's atlas. Keys are matched exactly, so navigation must use the spelling shown here,
 * and that spelling mixes camel-case and all-lowercase paths. Every entry uses priority -1 and
 * extra `Integer.MIN_VALUE`.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvetia.dailystudy.quality.PublicCourseDetailActivity;
import com.zenvetia.dailystudy.quality.PublicCoursePaySuccessActivity;
import com.zenvetia.dailystudy.usercenter.launching.FreeLoginActivity;
import com.zenvetia.dailystudy.usercenter.launching.OneClickLoginActivity;
import com.zenvetia.dailystudy.usercenter.order.OrderDetailActivity;
import com.zenvetia.dailystudy.usercenter.order.OrderStatusActivity;
import com.zenvetia.dailystudy.usercenter.ui.vip.BuyVipActivity;
import com.zenvetia.mall.coupon.MyCouponActivity;
import com.zenvetia.mall.product.MallProductDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$dailylogic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dailylogic/BuyVipActivity", RouteMeta.build(RouteType.ACTIVITY, BuyVipActivity.class, "/dailylogic/buyvipactivity", "dailylogic", null, -1, -2147483648));
    atlas.put("/dailylogic/MallProductDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MallProductDetailActivity.class, "/dailylogic/mallproductdetailactivity", "dailylogic", null, -1, -2147483648));
    atlas.put("/dailylogic/MyCouponActivity", RouteMeta.build(RouteType.ACTIVITY, MyCouponActivity.class, "/dailylogic/mycouponactivity", "dailylogic", null, -1, -2147483648));
    atlas.put("/dailylogic/OneClickLoginActivity", RouteMeta.build(RouteType.ACTIVITY, OneClickLoginActivity.class, "/dailylogic/oneclickloginactivity", "dailylogic", null, -1, -2147483648));
    // courseType, adItem and courseId reuse the codes they have for `PCourseDetailActivity` in the
    // applogic group, so an extra with one name keeps one type code across groups.
    atlas.put("/dailylogic/PublicCourseDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PublicCourseDetailActivity.class, "/dailylogic/publiccoursedetailactivity", "dailylogic", new java.util.HashMap<String, Integer>(){{put("courseType", 3); put("adItem", 10); put("courseId", 8); }}, -1, -2147483648));
    atlas.put("/dailylogic/PublicCoursePaySuccessActivity", RouteMeta.build(RouteType.ACTIVITY, PublicCoursePaySuccessActivity.class, "/dailylogic/publiccoursepaysuccessactivity", "dailylogic", new java.util.HashMap<String, Integer>(){{put("pageType", 3); put("orderNo", 8); }}, -1, -2147483648));
    // Unlike its neighbours, this key is all lowercase, so a request for
    // "/dailylogic/FreeLoginActivity" would not match it.
    atlas.put("/dailylogic/freeloginactivity", RouteMeta.build(RouteType.ACTIVITY, FreeLoginActivity.class, "/dailylogic/freeloginactivity", "dailylogic", null, -1, -2147483648));
    // There are six typed extras. orderList is the only parameter in these groups with code 9, and
    // extBean carries the same code as adItem.
    atlas.put("/dailylogic/orderDetail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/dailylogic/orderdetail", "dailylogic", new java.util.HashMap<String, Integer>(){{put("secChannelCode", 8); put("orderType", 3); put("productId", 3); put("orderList", 9); put("productNum", 3); put("extBean", 10); }}, -1, -2147483648));
    // orderType and extBean keep the codes used on the orderDetail route, so both order screens
    // read those names with the same types.
    atlas.put("/dailylogic/orderStatus", RouteMeta.build(RouteType.ACTIVITY, OrderStatusActivity.class, "/dailylogic/orderstatus", "dailylogic", new java.util.HashMap<String, Integer>(){{put("orderType", 3); put("orderNo", 8); put("extBean", 10); }}, -1, -2147483648));
  }
}
