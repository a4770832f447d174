/*
 * Registers the two provider services of the "lapp" group. The root table maps "lapp" to this
 * class, and the provider index records these exact paths for the same implementations, so key,
 * path and group must change together.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvetia.appfbpaintings.BuildServiceImpl;
import com.zenvetia.appfbpaintings.MobService;

import java.util.Map;

public class ARouter$$Group$$lapp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/lapp/bservice", RouteMeta.build(RouteType.PROVIDER, BuildServiceImpl.class, "/lapp/bservice", "lapp", null, -1, -2147483648));
    atlas.put("/lapp/mobinit", RouteMeta.build(RouteType.PROVIDER, MobService.class, "/lapp/mobinit", "lapp", null, -1, -2147483648));
  }
}
