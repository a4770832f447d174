/*
 * Indexes two push services by interface name. The first points at the path and group that
 * `ARouter$$Group$$app` registers, so changing either copy alone would leave the two entries
 * describing different routes. The second uses group "message" with a path that begins with
 * "/message/", following the same prefix rule.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zenvetia.dailystudy.usercenter.serviceimpl.MessagePushServiceImpl;
import com.zenvetia.dailystudy.usercenter.serviceimpl.UserCenterPushServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$applogic implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.zenvetia.router.messageservice.mipushservice.UserCenterPushService", RouteMeta.build(RouteType.PROVIDER, UserCenterPushServiceImpl.class, "/app/UserCenterPushServiceImpl", "app", null, -1, -2147483648));
    providers.put("com.zenvetia.router.messageservice.mipushservice.MessagePushService", RouteMeta.build(RouteType.PROVIDER, MessagePushServiceImpl.class, "/message/MessagePushServiceImpl", "message", null, -1, -2147483648));
  }
}
