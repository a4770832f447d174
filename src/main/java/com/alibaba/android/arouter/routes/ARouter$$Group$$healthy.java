package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthy.HealthyWeeklyActivity;

import java.util.Map;

/**
 * Routes of group "healthy". Keys match by exact case, while the third argument keeps a
 * lower-cased copy of the path.
 */
public class ARouter$$Group$$healthy implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/healthy/weekly", RouteMeta.build(RouteType.ACTIVITY, HealthyWeeklyActivity.class, "/healthy/weekly", "healthy", null, -1, -2147483648));
  }
}
