/*
 * Lists relative endpoint paths for the shop, order, cart, search and FAQ requests. Most paths are
 * "/api" plus the private SHOP_TAG plus a module path, so FOOD_ORDER comes to
 * "/api/ds/qiandnApi/team/order". The search and FAQ paths use fixed "/api/..." prefixes and skip
 * SHOP_TAG. ProductRequestData puts Config.BASEURL_SHOP in front of these values to make full
 * URLs. Some constants share the same path, so changing one name's value does not change the
 * others.
 */
package com.example.dravevel.healthpassport.home.http;

/**
 * 商品模块网络请求常量
 */
public class ProductConstant {
    /**
     * Any change here moves every path built from it at once. The search and FAQ paths do not use
     * it.
     */
    private static final String SHOP_TAG = "/ds/qiandnApi";
    // 美食新增接口
    public static final String FOOD_ORDER = "/api"+SHOP_TAG+"/team/order";
    /**
     * The food paths (date price, month info, save order, total money) all sit under the team
     * module and differ only in their last segment.
     */
    public static final String FOOD_DATE_PRICE = "/api"+SHOP_TAG+"/team/get-price";//美食获取日期价格
    public static final String FOOD_MONTH_PRICE=  "/api"+SHOP_TAG+"/team/get-month-date";//美食获取月份信息
    public static final String SAVE_FOOD_ORDER="/api"+SHOP_TAG+"/team/save-order";//美食下单
    public static final String FOOD_ORDER_MONEY=  "/api"+SHOP_TAG+"/team/getMoney";//根据具体时间来计算美食总价

    // 商家团体对应模块接口
    public static final String GROUP_LIST= "/api"+SHOP_TAG+"/groupshop/groupList";//团体列表
    /**
     * The group-buy paths all sit under the groupshop module, and each one's trailing comment
     * gives its purpose.
     */
    public static final String GROUP_DETAILS= "/api"+SHOP_TAG+"/groupshop/view";//获取团体详情
    public static final String GROUP_COUNTDOWN= "/api"+SHOP_TAG+"/groupshop/countDown";//获取开团的倒计时时间
    public static final String WHOLE_GROUP= "/api"+SHOP_TAG+"/groupshop/incompletedGroupOpen";//获取拼团页面接口
    public static final String GROUP_PERSON= "/api"+SHOP_TAG+"/groupshop/groupPerson";//团员状态信息
    public static final String GROUP_ORDER= "/api"+SHOP_TAG+"/groupshop/order";//开团时的数据
    public static final String GROUP_ORDER_MONEY= "/api"+SHOP_TAG+"/groupshop/calculationTotalPrice";//根据具体时间来计算拼团总价
    public static final String GROUP_DATE_PRICE= "/api"+SHOP_TAG+"/groupshop/getPrice";//根据商品价格规格获得不同规格的价格
    public static final String GROUP_MONTH_PRICE= "/api"+SHOP_TAG+"/groupshop/getMonthDate";//获取拼团月份信息
    public static final String SAVE_GROUP_ORDER="/api"+SHOP_TAG+ "/groupshop/saveOrder"; //拼团下单

    /**
     * This path sits under the team module like the food paths, but it does not end in a
     * "/team/order" style segment.
     */
    public static final String ORDER_SHOP_ONLINE="/api"+SHOP_TAG+ "/team/teamProductAll";

    //是否需要拼单同游(接口)
    public static final String TOGETHER_PEOPPLE="/api"+SHOP_TAG+ "/order-pc/same-day-vip"; //获取同结伴游

    //特产接口
    public static final String RECEIVER="/api"+SHOP_TAG+ "/specialty/receiver"; //收货地址列表
    /**
     * This has the same path as RECEIVER and ADREDD_LIST, so all three reach one endpoint under
     * different names.
     */
    public static final String RECEIVER_ADDRESS="/api"+SHOP_TAG+ "/specialty/receiver"; //收货地址列表
    public static final String SPECIALTY_LIST="/api"+SHOP_TAG+ "/specialty/list"; //特产列表
    public static final String GREIGHT_GET="/api"+SHOP_TAG+ "/specialty/get-freight"; // 计算运费

    /**
     * BESTBUY_NOW goes to "/specialty/order", which is a different path from SHOPCAR_ORDER_NOW's
     * "/specialty/save-specialty-order".
     */
    public static final String BESTBUY_NOW="/api"+SHOP_TAG+ "/specialty/order"; // 立即购买

    /**
     * This has the same path as ADREDD_SAVE below.
     */
    public static final String ADD_RECEIVER_ADDRESS="/api"+SHOP_TAG+ "/specialty/addReceiver"; // 添加收货地址


    // 二维码支付最终支付
    public static final String APP_PAY_ORDER = "/api"+SHOP_TAG+ "/order-app/appPayOrder";

    // 检索
    public static final String SEARCH_ALL = "/api/elasticsearch/searchAll";
    /**
     * The search paths sit under "/api/gov/app/common", except SEARCH_ALL, which uses
     * "/api/elasticsearch". None of them use SHOP_TAG.
     */
    public static final String SEARCH_HISTROY= "/api/gov/app/common/listSearchRecord";
    public static final String SEARCH_SAVE= "/api/gov/app/common/saveRecord";
    public static final String SEARCH_HOT= "/api/gov/app/common/hotListSearchRecord";

    /**
     * The specialty detail path is the one getSpecialtyView requests, with a pid parameter.
     */
    public static final String SPECIALTY_DETAIL = "/api"+SHOP_TAG+ "/specialty/view"; // 特产详情

    // 特产订单
    public static final String EXPRESS_INFO= "/api"+SHOP_TAG+"/specialty/expressInfo"; // 获取物流信息

    /**
     * This is the third name for "/specialty/receiver".
     */
    public static final String ADREDD_LIST = "/api"+SHOP_TAG+ "/specialty/receiver"; // 获取收货地址列表


    // 订单支付
    public static final String ORDER_LIST = "/api"+SHOP_TAG+ "/order-pc/orderList"; // 获取订单列表
    /**
     * PAY_NOW and PAY_ORDER both come to ".../order-pc/pay-order". payOrder uses the first and
     * getOrderNow the second.
     */
    public static final String PAY_NOW = "/api"+SHOP_TAG+ "/order-pc/pay-order"; // 支付订单
    public static final String PAY_ORDER = "/api"+SHOP_TAG+ "/order-pc/pay-order"; // 支付订单
    public static final String PAY_SUCCESS= "/api"+SHOP_TAG+"/order-pc/paySuccess"; // 支付成功回调
    public static final String ORDER_DETAIL = "/api"+SHOP_TAG+ "/order-pc/order-details"; // 订单详情


    // 订单相关
    public static final String ORDER_REFUNDS = "/api"+SHOP_TAG+ "/order-pc/refunds"; // 退订操作
    /**
     * The two refund detail paths differ: "refundsOrderDetail" and "refundsDetail" are separate
     * endpoints.
     */
    public static final String REFUNDS_DETAIL= "/api"+SHOP_TAG+"/order-pc/refundsOrderDetail";
    public static final String REFUNDS_DETAIL2= "/api"+SHOP_TAG+"/order-pc/refundsDetail";


    /**
     * Editing an address uses "editReceiver", while saving one reuses ADD_RECEIVER_ADDRESS's
     * "addReceiver" path.
     */
    public static final String ADREDD_UODATE = "/api"+SHOP_TAG+ "/specialty/editReceiver"; // 修改收货地址
    public static final String ADREDD_SAVE = "/api"+SHOP_TAG+ "/specialty/addReceiver"; // 保存收货地址

    // 常见问题列表（所有用户）    查询常见问题列表（单个用户）   保存常见问题
    public static final String FQA_ALL = "/api/gov/app/siteFaq/findFaqByAll";
    /**
     * The FAQ paths sit under "/api/gov/app/siteFaq" and, like the search paths, skip SHOP_TAG.
     */
    public static final String FQA_ME = "/api/gov/app/siteFaq/findFaqByMemberId";
    public static final String FQA_COMMIT = "/api/gov/app/siteFaq/save";

    public static final String CANCEL_ORDER = "/api"+SHOP_TAG+ "/order-pc/cancel-order"; // 取消订单

    /**
     * Lives under a common module rather than specialty or cart. areaByCitys sends it with only
     * siteCode and code.
     */
    public static final String AREABY_CITY ="/api"+SHOP_TAG+ "/common/areaByCitys"; // 获取城市列表


    //购物车接口
    public static final String SHOPCAR_LIST = "/api"+SHOP_TAG+ "/cart/list"; // 获取购物车列表
    /**
     * The cart paths share "/cart/", except SHOPCAR_ORDER_NOW, which goes to the specialty module.
     */
    public static final String SHOPCAR_ADD = "/api"+SHOP_TAG+ "/cart/add"; // 添加购物车
    public static final String SHOPCAR_DELETE_BYID = "/api"+SHOP_TAG+ "/cart/delete"; // 根据Id删除购物车
    public static final String SHOPCAR_CARTCOUNT = "/api"+SHOP_TAG+ "/cart/cartCount"; // 获取运费
    public static final String SHOPCAR_ORDER = "/api"+SHOP_TAG+ "/cart/save-order"; // 保存订单并且跳转支付界面
    public static final String SHOPCAR_DETORDER = "/api"+SHOP_TAG+ "/cart/get-order";
    public static final String SHOPCAR_ORDER_NOW = "/api"+SHOP_TAG+ "/specialty/save-specialty-order"; // 保存特产订单
    public static final String SHOPCAR_INFO = "/api"+SHOP_TAG+ "/cart/order-info";
}
