/*
 * Registers the two evaluation list activities under group "home" into the given map.
 * ARouter$$Root$$home names this class for that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.HealthEvaluationListActivity;
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.mind.MindEvaluationListActivity;

import java.util.Map;

/**
 * Routes of group "home": the evaluation lists the ads lead to.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument must equal the Root entry's name. Keys keep their capitals while the
    // stored path is lower-cased, and neither route declares parameters.
    atlas.put("/home/HealthEvaluationListActivity", RouteMeta.build(RouteType.ACTIVITY, HealthEvaluationListActivity.class, "/home/healthevaluationlistactivity", "home", null, -1, -2147483648));
    atlas.put("/home/MindEvaluationListActivity", RouteMeta.build(RouteType.ACTIVITY, MindEvaluationListActivity.class, "/home/mindevaluationlistactivity", "home", null, -1, -2147483648));
  }
}
