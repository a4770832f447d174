/*
 * Registers the one route of group "integral": "/integral/home" opens IntegralActivity with no
 * declared parameters. ARouter$$Root$$integral names this class for the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvetia.dailystudy.usercenter.ui.integral.IntegralActivity;

import java.util.Map;

/**
 * Routes of group "integral".
 */
public class ARouter$$Group$$integral implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key and stored path are the same here.
    atlas.put("/integral/home", RouteMeta.build(RouteType.ACTIVITY, IntegralActivity.class, "/integral/home", "integral", null, -1, -2147483648));
  }
}
