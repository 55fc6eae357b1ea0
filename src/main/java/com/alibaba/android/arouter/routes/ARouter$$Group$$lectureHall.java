/*
 * Registers the lecture hall group's two activity routes into the caller's map. The map keys use
 * lectureHall, while each RouteMeta records lecturehall in its lower-case path and group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import dravevel.com.lecturehalllibrary.ui.activity.LecturehallActivity;
import dravevel.com.lecturehalllibrary.ui.activity.VideoDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$lectureHall implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key spells LectureHallActivity, while the destination class is LecturehallActivity. Only
    // the key string is used for lookups in the map.
    atlas.put("/lectureHall/LectureHallActivity", RouteMeta.build(RouteType.ACTIVITY, LecturehallActivity.class, "/lecturehall/lecturehallactivity", "lecturehall", null, -1, -2147483648));
    // Has one parameter, id, with code 3, the same code id has in the integral group.
    atlas.put("/lectureHall/VideoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, VideoDetailActivity.class, "/lecturehall/videodetailactivity", "lecturehall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
  }
}
