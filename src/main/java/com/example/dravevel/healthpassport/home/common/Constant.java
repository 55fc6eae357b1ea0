/*
 * Gathers request paths for the travel API together with a few fixed values: a sort field and
 * direction, resource-type keys, a weather page URL, a QR payload template and a starting id. The
 * paths are relative strings with no host. WEATHER_HTML is the only one that carries
 * ServerAddress.base, and it is built once when the class loads.
 */
package com.example.dravevel.healthpassport.home.common;

import com.example.dravevel.healthpassport.net.ServerAddress;

/**
 * 旅游接口路径（接在 Config.BASEURL 后）和资源类型等常量
 */
public class Constant {

    /* 首页 */
    public static final String ADVERTISING = "/api/gov/app/siteAd/list";
    public static final String SITE_REGIONS = "/api/gov/app/common/siteRegions";
    public static final String DICT_INFO = "/api/gov/app/common/dictInfo";
    public static final String NEAR_LIST = "/api/gov/app/common/nearList";
    public static final String DESTINATION_PRODUCT = "/api/gov/app/destination/productList";

    /* 景区、酒店、线路 */
    public static final String SCENERY_TYPE = "/api/gov/app/scenery/sceneryType";
    public static final String SCENERY_LIST = "/api/gov/app/scenery/list";
    public static final String RECOMMOND_SCENERY = "/api/gov/app/scenery/recommondList";
    public static final String HOTEL_LIST = "/api/gov/app/hotel/list";
    public static final String LINE_LIST = "/api/gov/app/line/list";
    public static final String LINE_TYPE = "/api/gov/app/line/themeType";

    /* 活动 */
    public static final String ACTIVITY_LIST = "/api/gov/app/activity/list";
    /** 活动频道：热门主题 */
    public static final String RMZT = "rmzt";
    /** 排序字段与方向 */
    public static final String UPDATE_TIME = "updateTime";
    public static final String DESC = "desc";
    /**
     * Holds the same text as DESC, so either constant yields the descending direction "desc".
     */
    public static final String VIEWCOUNTDEST = "desc";

    /* 收藏、点赞 */
    public static final String SAVE_ENSHRINE = "/api/gov/app/enshrine/saveEnshrine";
    public static final String DELETE_ENSHRINE2 = "/api/gov/app/enshrine/deleteEnshrineById";
    public static final String SAVE_THUMB = "/api/gov/app/thumb/saveThumb";
    public static final String DELETE_THUMB = "/api/gov/app/thumb/deleteThumbById";

    /** 资源类型 */
    public static final String SCENERY_SOURCE_TYPE = "scenery";
    public static final String HOTEL_SOURCE_TYPE = "hotel";
    public static final String LINE_SOURCE_TYPE = "line";
    public static final String STRATEGY_SOURCE_TYPE = "strategy";

    /* 常用联系人 */
    public static final String CONTACT_LIST = "/api/gov/app/contact/list";
    public static final String SAVE_CONTACT = "/api/gov/app/contact/save";

    /* 智能客服 */
    public static final String ROBOT_INFO = "/api/gov/app/robot/info";
    public static final String ROBOT_TYPE_LIST = "/api/gov/app/robot/findRobotTypeList";
    public static final String QUESTION_BY_TYPE = "/api/gov/app/robot/findQuestionByTypes";
    public static final String FIND_QUESTION = "/api/gov/app/robot/findQuestions";

    /* 在线留言 */
    public static final String MSG_LIST = "/api/gov/app/message/list";
    public static final String MSG_DETAIL = "/api/gov/app/message/detail";
    public static final String SAVE_MSG = "/api/gov/app/message/save";
    public static final String SEND_MSG = "/api/gov/app/common/sendMsg";
    public static final String CHECK_MSG = "/api/gov/app/common/checkMsg";

    /** 天气 H5，后接地区编码 */
    public static final String WEATHER_HTML = ServerAddress.base + "/h5/weather?region=";
    /** 个人二维码内容，%d 为用户 id：扫到它的 MainActivity 打开该用户的移动体检 */
    public static final String USER_INFO_QR = "{\"intent\":\"detect\",\"uid\":%d}";

    /** 动态生成的单选按钮 id 从这里起 */
    public static final int ID = 10000;
}
