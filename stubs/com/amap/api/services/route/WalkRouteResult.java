// Stand-in for the AMap search SDK (com.amap.api.services.route.WalkRouteResult).
package com.amap.api.services.route;

public class WalkRouteResult extends RouteResult<Path> {

    WalkRouteResult(RouteSearch.FromAndTo fromAndTo, Path path) {
        super(fromAndTo, path);
    }
}
