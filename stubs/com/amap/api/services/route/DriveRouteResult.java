// Stand-in for the AMap search SDK (com.amap.api.services.route.DriveRouteResult).
package com.amap.api.services.route;

public class DriveRouteResult extends RouteResult<Path> {

    DriveRouteResult(RouteSearch.FromAndTo fromAndTo, Path path) {
        super(fromAndTo, path);
    }
}
