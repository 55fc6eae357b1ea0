/*
 * Holds the fixed site settings for the travel module. Every URL here is built once, when the
 * class loads, by prefixing ServerAddress.base, so changing that base moves all of them together.
 * The remaining constants are fixed strings for site code, language, region, city name, default
 * coordinates and two activity channels.
 */
package com.example.dravevel.healthpassport.home.common;

import com.example.dravevel.healthpassport.net.ServerAddress;
import com.example.dravevel.healthpassport.net.URLConstants;

/**
 * 旅游模块的站点配置（攀枝花）。接口地址都在服务器地址设置之下。
 */
public class Config {

    /** 旅游接口，后接 /api/gov/app/... */
    public static final String BASEURL = ServerAddress.base + "/ptisp/govapi";
    /** 旅游商城接口，后接 /api/ds/qiandnApi/... */
    public static final String BASEURL_SHOP = ServerAddress.base + "/dsapi";
    /** 导览地图 H5 */
    public static final String HTMLURL = ServerAddress.base + "/h5/guide/";
    /** 城市介绍 H5 */
    public static final String about = ServerAddress.base + "/h5/about";
    /** 相对图片地址的前缀 */
    public static final String IMAGEMSGURL = ServerAddress.base + "/";

    /**
     * Copied from URLConstants.SITECODE when this class initialises, so it always holds that
     * value.
     */
    public static final String SITECODE = URLConstants.SITECODE;
    public static final String LANG = "cn";
    public static final String REGION = "510400";
    public static final String CITY_NAME = "攀枝花";
    /**
     * The default coordinates are kept as strings, so they must be parsed, for example with
     * Double.parseDouble, before any numeric use.
     */
    public static final String COMMON_LAT = "26.582347";
    public static final String COMMON_LNG = "101.718637";

    /** 活动频道：景区活动、热门活动 */
    public static final String JQHD = "jqhd";
    public static final String RMHD = "rmhd";
}
