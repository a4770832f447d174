/*
 * Registers three activity routes of group "bf" into the map it is handed. ARouter$$Root$$bf names
 * this class for the group, so ARouter loads these routes when the group is first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvetia.bf.activity.BFFragmentVideoLandActivity;
import com.zenvetia.bf.activity.BFFreeCourseVideoActivity;
import com.zenvetia.bf.trial.BFTrialVideoActivity;

import java.util.Map;

/**
 * Routes of group "bf": the course video screens.
 */
public class ARouter$$Group$$bf implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key keeps the class name's capitals while RouteMeta's path argument is lower-cased. No
    // route declares parameters, and each uses priority -1.
    atlas.put("/bf/BFFragmentVideoLandActivity", RouteMeta.build(RouteType.ACTIVITY, BFFragmentVideoLandActivity.class, "/bf/bffragmentvideolandactivity", "bf", null, -1, -2147483648));
    atlas.put("/bf/BFFreeCourseVideoActivity", RouteMeta.build(RouteType.ACTIVITY, BFFreeCourseVideoActivity.class, "/bf/bffreecoursevideoactivity", "bf", null, -1, -2147483648));
    atlas.put("/bf/BFTrialVideoActivity", RouteMeta.build(RouteType.ACTIVITY, BFTrialVideoActivity.class, "/bf/bftrialvideoactivity", "bf", null, -1, -2147483648));
  }
}
