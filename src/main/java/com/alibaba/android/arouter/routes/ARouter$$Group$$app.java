/*
 * Registers the routes of the "app" group. `loadInto` puts one `RouteMeta` per destination into
 * the map the caller owns, keyed by the path string used to navigate. Entries only describe
 * destinations, and no target class is instantiated here. Calling `loadInto` again just overwrites
 * the same keys with fresh, identical metadata.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvetia.dailystudy.HomeActivity;
import com.zenvetia.dailystudy.MainActivity;
import com.zenvetia.dailystudy.RNBaseActivity;
import com.zenvetia.dailystudy.usercenter.homepage.ZenvetiaProtocolActivity;
import com.zenvetia.dailystudy.usercenter.school.TeacherQRCodeActivity;
import com.zenvetia.dailystudy.usercenter.serviceimpl.UserCenterPushServiceImpl;
import com.zenvetia.dailystudy.usercenter.ui.main.find.TopicListActivity;
import com.zenvetia.dailystudy.usercenter.ui.player.FullScreenPlayerActivity;
import com.zenvetia.dailystudy.usercenter.ui.setting.NotificationSettingActivity;
import com.zenvetia.dailystudy.usercenter.web.ZenvetiaWebActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each put maps an exact, case-sensitive key to `RouteMeta.build(kind, target class, path,
    // group, parameter types, priority, extra)`. The group argument is "app" in every entry,
    // matching the key prefix. Priority -1 and extra `Integer.MIN_VALUE` are the same on all ten
    // entries. The parameter map gives each extra the screen accepts an integer type code, so
    // title and url share code 8 here. Routes without typed extras pass null instead.
    atlas.put("/app/FullScreenPlayerActivity", RouteMeta.build(RouteType.ACTIVITY, FullScreenPlayerActivity.class, "/app/fullscreenplayeractivity", "app", new java.util.HashMap<String, Integer>(){{put("title", 8); put("url", 8); }}, -1, -2147483648));
    atlas.put("/app/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/app/homeactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", null, -1, -2147483648));
    atlas.put("/app/NotificationSettingActivity", RouteMeta.build(RouteType.ACTIVITY, NotificationSettingActivity.class, "/app/notificationsettingactivity", "app", null, -1, -2147483648));
    atlas.put("/app/RNBaseActivity", RouteMeta.build(RouteType.ACTIVITY, RNBaseActivity.class, "/app/rnbaseactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ZenvetiaProtocolActivity", RouteMeta.build(RouteType.ACTIVITY, ZenvetiaProtocolActivity.class, "/app/sunlandprotocolactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ZenvetiaWebActivity", RouteMeta.build(RouteType.ACTIVITY, ZenvetiaWebActivity.class, "/app/sunlandwebactivity", "app", new java.util.HashMap<String, Integer>(){{put("cancelable", 0); }}, -1, -2147483648));
    atlas.put("/app/TeacherQRCodeActivity", RouteMeta.build(RouteType.ACTIVITY, TeacherQRCodeActivity.class, "/app/teacherqrcodeactivity", "app", new java.util.HashMap<String, Integer>(){{put("QRUrl", 8); }}, -1, -2147483648));
    atlas.put("/app/TopicListActivity", RouteMeta.build(RouteType.ACTIVITY, TopicListActivity.class, "/app/topiclistactivity", "app", null, -1, -2147483648));
    // This is the only PROVIDER in this group. Its key is also the path that
    // `ARouter$$Providers$$applogic` records for the push service interface, so lookup by path and
    // lookup by type both resolve to `UserCenterPushServiceImpl`.
    atlas.put("/app/UserCenterPushServiceImpl", RouteMeta.build(RouteType.PROVIDER, UserCenterPushServiceImpl.class, "/app/usercenterpushserviceimpl", "app", null, -1, -2147483648));
  }
}
