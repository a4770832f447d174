package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingMainActivity;
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailActivity;

import java.util.Map;

/**
 * Routes of group "newbbs". Keys match by exact case, while the third argument keeps a
 * lower-cased copy of the path.
 */
public class ARouter$$Group$$newbbs implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/newbbs/NewPaintingMainActivity", RouteMeta.build(RouteType.ACTIVITY, NewPaintingMainActivity.class, "/newbbs/newpaintingmainactivity", "newbbs", null, -1, -2147483648));
    atlas.put("/newbbs/post", RouteMeta.build(RouteType.ACTIVITY, PostDetailActivity.class, "/newbbs/post", "newbbs", null, -1, -2147483648));
  }
}
