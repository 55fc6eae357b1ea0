// Stand-in for the AMap search SDK (com.amap.api.services.route.BusPath): one way by bus.
package com.amap.api.services.route;

public class BusPath extends Path {

    BusPath(float distance) {
        super(distance);
    }
}
