/*
 * Registers the two activity routes of group "learn" into the given map. ARouter$$Root$$learn
 * names this class for that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvetia.dailystudy.learn.ui.AfterClassActivity;
import com.zenvetia.dailystudy.learn.ui.BeforeClassActivity;

import java.util.Map;

/**
 * Routes of group "learn": the before-class and after-class pages of a lesson.
 */
public class ARouter$$Group$$learn implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep the class names' capitals while RouteMeta's path is lower-cased. Neither route
    // declares parameters, and both use priority -1.
    atlas.put("/learn/AfterClassActivity", RouteMeta.build(RouteType.ACTIVITY, AfterClassActivity.class, "/learn/afterclassactivity", "learn", null, -1, -2147483648));
    atlas.put("/learn/BeforeClassActivity", RouteMeta.build(RouteType.ACTIVITY, BeforeClassActivity.class, "/learn/beforeclassactivity", "learn", null, -1, -2147483648));
  }
}
