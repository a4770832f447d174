/*
 * Indexes providers by a fully qualified interface name rather than by path, so a service can be
 * fetched by type. Each value repeats the path and group of the matching "lapp" route, so a lookup
 * by type yields the same route data as a lookup by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zenvetia.appfbpaintings.BuildServiceImpl;
import com.zenvetia.appfbpaintings.MobService;

import java.util.Map;

public class ARouter$$Providers$$appfbpaintings implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.zenvetia.calligraphy.base.BuildService", RouteMeta.build(RouteType.PROVIDER, BuildServiceImpl.class, "/lapp/bservice", "lapp", null, -1, -2147483648));
    providers.put("com.zenvetia.dailystudy.router.mipushservice.MobInitService", RouteMeta.build(RouteType.PROVIDER, MobService.class, "/lapp/mobinit", "lapp", null, -1, -2147483648));
  }
}
