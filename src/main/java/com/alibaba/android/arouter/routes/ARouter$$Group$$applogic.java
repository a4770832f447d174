/*
 * Registers the five activities of the "applogic" group in the caller's atlas. Each key begins
 * with "/applogic/" and carries "applogic" as its group argument, which is what ties the entry to
 * this group. Only one route declares typed extras, and the other four pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvetia.dailystudy.dynasty.DynastyTopicActivity;
import com.zenvetia.dailystudy.im.ComplaintActivity;
import com.zenvetia.dailystudy.im.ImGroupListActivity;
import com.zenvetia.dailystudy.painter.PainterTopicActivity;
import com.zenvetia.dailystudy.paintinglearn.PCourseDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$applogic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/applogic/ComplaintActivity", RouteMeta.build(RouteType.ACTIVITY, ComplaintActivity.class, "/applogic/complaintactivity", "applogic", null, -1, -2147483648));
    atlas.put("/applogic/DynastyTopicActivity", RouteMeta.build(RouteType.ACTIVITY, DynastyTopicActivity.class, "/applogic/dynastytopicactivity", "applogic", null, -1, -2147483648));
    atlas.put("/applogic/ImGroupListActivity", RouteMeta.build(RouteType.ACTIVITY, ImGroupListActivity.class, "/applogic/imgrouplistactivity", "applogic", null, -1, -2147483648));
    // There are six named extras. courseType and defaultPage share one code, and
    // intentFirstFreeClass and isFreeClass share another, so a new extra of the same Java kind
    // should reuse the matching code. courseType, adItem and courseId have the same codes as on
    // `PublicCourseDetailActivity` in the dailylogic group.
    atlas.put("/applogic/PCourseDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PCourseDetailActivity.class, "/applogic/pcoursedetailactivity", "applogic", new java.util.HashMap<String, Integer>(){{put("courseType", 3); put("defaultPage", 3); put("intentFirstFreeClass", 0); put("isFreeClass", 0); put("adItem", 10); put("courseId", 8); }}, -1, -2147483648));
    atlas.put("/applogic/PainterTopicActivity", RouteMeta.build(RouteType.ACTIVITY, PainterTopicActivity.class, "/applogic/paintertopicactivity", "applogic", null, -1, -2147483648));
  }
}
