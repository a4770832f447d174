/*
 * Registers two activity routes of group "mall". Unlike the other groups, each route lists the
 * extras ARouter may inject into its activity, by key and type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvetia.dailystudy.quality.NewCourseDetailActivity;
import com.zenvetia.mall.order.AppPayActivity;

import java.util.Map;

/**
 * Routes of group "mall".
 */
public class ARouter$$Group$$mall implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each double-brace map is an anonymous HashMap subclass, filled when it is created. The
    // "type" and "courseId" keys share type code 8.
    atlas.put("/mall/AppPayActivity", RouteMeta.build(RouteType.ACTIVITY, AppPayActivity.class, "/mall/apppayactivity", "mall", new java.util.HashMap<String, Integer>(){{put("instalmentParam", 10); }}, -1, -2147483648));
    atlas.put("/mall/NewCourseDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NewCourseDetailActivity.class, "/mall/newcoursedetailactivity", "mall", new java.util.HashMap<String, Integer>(){{put("type", 8); put("courseId", 8); }}, -1, -2147483648));
  }
}
