/*
 * Registers one provider route, so "/message/MessagePushServiceImpl" yields a
 * MessagePushServiceImpl service object in group "message" rather than opening a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvetia.dailystudy.usercenter.serviceimpl.MessagePushServiceImpl;

import java.util.Map;

/**
 * Routes of group "message": the push service that PushManager.dispatchMessage asks for by path.
 */
public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // With RouteType.PROVIDER, navigating the path hands back the service instance. The stored
    // path is lower-cased.
    atlas.put("/message/MessagePushServiceImpl", RouteMeta.build(RouteType.PROVIDER, MessagePushServiceImpl.class, "/message/messagepushserviceimpl", "message", null, -1, -2147483648));
  }
}
