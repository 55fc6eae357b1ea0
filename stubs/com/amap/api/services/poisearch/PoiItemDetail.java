// Stand-in for the legacy AMap search SDK (com.amap.api.services.poisearch.PoiItemDetail): the details
// of a place. No detail search is ever made, so none is ever made.
package com.amap.api.services.poisearch;

public class PoiItemDetail {
}
