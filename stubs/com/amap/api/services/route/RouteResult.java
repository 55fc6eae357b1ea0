// Stand-in for the AMap search SDK (com.amap.api.services.route.RouteResult): a route search's answer,
// its two ends and the ways between them.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.List;

public class RouteResult<P extends Path> {

    private final RouteSearch.FromAndTo fromAndTo;
    private final List<P> paths;

    RouteResult(RouteSearch.FromAndTo fromAndTo, P path) {
        this.fromAndTo = fromAndTo;
        paths = Collections.singletonList(path);
    }

    public LatLonPoint getStartPos() {
        return fromAndTo.getFrom();
    }

    public LatLonPoint getTargetPos() {
        return fromAndTo.getTo();
    }

    public List<P> getPaths() {
        return paths;
    }
}
