/*
 * Registers two activity routes in the caller's map. Each route is keyed by a mixed-case path and
 * described by a RouteMeta whose own path and group are in lower case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.dravevel.healthpassport.activity.CommentActivity;
import com.example.dravevel.healthpassport.activity.login.LoginActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$appModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter name maps to an integer type code. This route and the next both pass -1 and
    // -2147483648 (Integer.MIN_VALUE) as the last two arguments.
    atlas.put("/appModule/CommentActivity", RouteMeta.build(RouteType.ACTIVITY, CommentActivity.class, "/appmodule/commentactivity", "appmodule", new HashMap<String, Integer>() {{put("img", 8); put("id", 3); }}, -1, -2147483648));
    atlas.put("/appModule/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/appmodule/loginactivity", "appmodule", null, -1, -2147483648));
  }
}
