/*
 * Maps the group name lectureHall, spelled here with a capital H, to the class of its route group.
 * The map stores a class rather than an instance, so that class must be instantiated before its
 * routes can be loaded.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$lecturehalllibrary implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("lectureHall", ARouter$$Group$$lectureHall.class);
  }
}
