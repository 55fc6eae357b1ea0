/*
 * Sends the shop module's network requests, one static method per endpoint, each taking its
 * arguments and an HttpCallBack. Every method first replaces the shared static params object with
 * a new one built from Config.BASEURL_SHOP plus a ProductConstant path. It then adds its query
 * fields and sends with HttpClient.get, HttpClient.post, or xUtils' x.http().get. The methods down
 * to payOrder build params through ProductContent, which also adds lang and siteCode. The ones
 * after it build params inline and add siteCode themselves. Results come back only through the
 * callback; no method returns a value.
 */
package com.example.dravevel.healthpassport.home.http;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpClient;
import com.dravevel.http.HttpRequestParams;
import com.example.dravevel.healthpassport.home.common.Config;

import org.xutils.x;

/**
 * desc         :   商品模块网络请求
 */

public class ProductRequestData {
    /**
     * One object is shared by every method and reassigned at the start of each call, so it always
     * holds the most recently built request. It stays null until the first request method runs.
     */
    private static HttpRequestParams params = null;
    //添加公共参数
    private static void ProductContent(String url){
        // The full URL is plain concatenation, e.g. the base plus
        // "/api/ds/qiandnApi/specialty/view" for the detail request. This must run before any
        // addParams call in a method, or those fields would land on the previous request's object.
        params = new HttpRequestParams(Config.BASEURL_SHOP + url);
        // lang and siteCode are added here for every method that goes through this helper. The
        // inline-built methods below do not get lang this way.
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode",Config.SITECODE);
    }

    //地方特产详情
    public static void getSpecialtyView(String pid,HttpCallBack callBack){
        ProductContent(ProductConstant.SPECIALTY_DETAIL);
        params.addParams("pid", pid);
        params.addParams("siteCode",Config.SITECODE);
        HttpClient.get(params, callBack);
    }
    //扫码支付最终
    public static void appPayOrder(String authorization ,String paymentPluginId,String sn,HttpCallBack callBack){
        // The authorization argument is sent under the key "token", the same key the other methods
        // use for their token argument.
        ProductContent(ProductConstant.APP_PAY_ORDER);
        params.addParams("token",authorization);
        params.addParams("paymentPluginId", paymentPluginId);
         params.addParams("sn",sn);
        HttpClient.get(params, callBack);
    }

    //特产列表
    public static void getSpecialtyData(String maxPrice,String priceSort,String clazz
            ,String minPrice ,String searchValue ,String limitPage ,String salesSort,String page,HttpCallBack callBack){
        // All eight filters are passed through as strings exactly as given; no default or range
        // check is applied here.
        ProductContent(ProductConstant.SPECIALTY_LIST);
        params.addParams("siteCode",Config.SITECODE);
        params.addParams("maxPrice",maxPrice);
        params.addParams("priceSort",priceSort);
        params.addParams("clazz",clazz);
        params.addParams("minPrice",minPrice);
        params.addParams("searchValue",searchValue);
        params.addParams("limitPage",limitPage);
        params.addParams("salesSort",salesSort);
        params.addParams("page",page);
        HttpClient.get(params, callBack);
    }

    //获取收货地址列表
    public static void getSpecialtyReceiver(String token,int page ,int limitPage,HttpCallBack callBack){
        // The int paging values become strings by concatenation, so page 2 and limitPage 10 go out
        // as "2" and "10".
        ProductContent(ProductConstant.RECEIVER);
        params.addParams("token",token);
        params.addParams("page",page+"");
        params.addParams("limitPage",limitPage+"");
        HttpClient.get(params, callBack);
    }

    //添加地址 areaId address consignee  isDefault phone
    public static void addSpecialtyReceiver(String token,String address,String consignee
            ,String isDefault ,String areaId ,String phone,HttpCallBack callBack){
        // Builds the address fields into the params object, then sends them with HttpClient.post
        // at the end of the method.
        ProductContent(ProductConstant.ADD_RECEIVER_ADDRESS);
        params.addParams("token",token);
        params.addParams("address",address);
        params.addParams("consignee",consignee);
        params.addParams("isDefault",isDefault);
        params.addParams("areaId",areaId);
        params.addParams("phone",phone);
        // This is one of only two methods here that send with HttpClient.post; saveGroupOrder is
        // the other. Every other request goes out as a GET.
        HttpClient.post(params, callBack);
    }

    //美食获取月份信息
    public static void getFoodMonthPrice(String pid,String thisMonth,String token,String type,HttpCallBack callBack){
        // Sends the month as thisMonth together with a type value. The group version,
        // getGroupMonthPrice, uses the key "month" instead.
        ProductContent(ProductConstant.FOOD_MONTH_PRICE);
        params.addParams("pid",pid);
        params.addParams("thisMonth",thisMonth);
        params.addParams("token",token);
        params.addParams("type",type);
        HttpClient.get(params, callBack);
    }

    //美食获取日期价格
    public static void getFoodPriceDate(String date,String pid,String token,HttpCallBack callBack){
        ProductContent(ProductConstant.FOOD_DATE_PRICE);
        params.addParams("date",date);
        params.addParams("pid",pid);
        params.addParams("token",token);
        HttpClient.get(params, callBack);
    }

    //美食下单
    public static void saveFoodOrder(String pid,String orderData,String passengerInfos, String token,HttpCallBack callBack){
        // Sends the food order with HttpClient.get, while the matching group order in
        // saveGroupOrder uses post. orderData and passengerInfos go through as already-formatted
        // strings.
        ProductContent(ProductConstant.SAVE_FOOD_ORDER);
        params.addParams("pid",pid);
        params.addParams("orderData",orderData);
        params.addParams("passengerInfos",passengerInfos);
        params.addParams("token",token);
        HttpClient.get(params, callBack);
    }

    //获取美食订单的费用
    public static void getFoodOrderMoney(String date,String pid,String quantity,String token,HttpCallBack callBack){
        // Price calculation needs date, pid and quantity together. The group version,
        // getGroupMoney, sends groupShopId in place of pid.
        ProductContent(ProductConstant.FOOD_ORDER_MONEY);
        params.addParams("date",date);
        params.addParams("pid",pid);
        params.addParams("quantity",quantity);
        params.addParams("token",token);
        HttpClient.get(params, callBack);
    }

    //团体列表
    public static void getGroupList(int page,int limitPage,String token,HttpCallBack callBack){
        // The paged group requests all use the same page/limitPage string conversion as the
        // receiver list.
        ProductContent(ProductConstant.GROUP_LIST);
        params.addParams("page",page+"");
        params.addParams("limitPage",limitPage+"");
        params.addParams("token",token);
        HttpClient.get(params, callBack);
    }
    //团体详情
    public static void getGroupDetails(String groupShopId,String token,HttpCallBack callBack){
        ProductContent(ProductConstant.GROUP_DETAILS);
        params.addParams("groupShopId",groupShopId);
        params.addParams("token",token);
        HttpClient.get(params, callBack);
    }

    //获取开团的倒计时时间
    public static void getGroupCountDown(String token,String groupShopId,String groupOpenId,HttpCallBack callBack){
        // Sends the token, groupShopId and groupOpenId to GROUP_COUNTDOWN with HttpClient.get.
        ProductContent(ProductConstant.GROUP_COUNTDOWN);
        params.addParams("token",token);
        params.addParams("groupShopId",groupShopId);
        params.addParams("groupOpenId",groupOpenId);
        HttpClient.get(params, callBack);
    }
    //获取未完成的拼团
    public static void getWholeGroup(String groupShopId,int page,int limitPage,String token,HttpCallBack callBack){
        ProductContent(ProductConstant.WHOLE_GROUP);
        params.addParams("groupShopId",groupShopId);
        params.addParams("page",page+"");
        params.addParams("limitPage",limitPage+"");
        params.addParams("token",token);
        HttpClient.get(params, callBack);
    }

    //团员状态
    public static void getGroupPerson(String groupOpenId,int page,int limitPage,String token,HttpCallBack callBack){
        ProductContent(ProductConstant.GROUP_PERSON);
        params.addParams("groupOpenId",groupOpenId);
        params.addParams("page",page+"");
        params.addParams("limitPage",limitPage+"");
        params.addParams("token",token);
        HttpClient.get(params, callBack);
    }

    //开团时的数据
    public static void getGroupOrder(String groupOpenId,String groupShopId,String token,HttpCallBack callBack){
        ProductContent(ProductConstant.GROUP_ORDER);
        params.addParams("groupOpenId",groupOpenId);
        params.addParams("groupShopId",groupShopId);
        params.addParams("token",token);
        HttpClient.get(params, callBack);
    }

    //计算拼团订单总价
    public static void getGroupMoney(String groupShopId,String date ,String quantity,String token,HttpCallBack callBack){
        ProductContent(ProductConstant.GROUP_ORDER_MONEY);
        params.addParams("groupShopId",groupShopId);
        params.addParams("date",date);
        params.addParams("quantity",quantity);
        params.addParams("token",token);
        HttpClient.get(params, callBack);
    }

    //根据具体价格和规格计算每天的价格
    public static void getGroupDatePrice(String date,String groupShopId,String token,HttpCallBack callBack){
        ProductContent(ProductConstant.GROUP_DATE_PRICE);
        params.addParams("date",date);
        params.addParams("groupShopId",groupShopId);
        params.addParams("token",token);
        HttpClient.get(params, callBack);
    }

    //获取拼团月份信息
    public static void getGroupMonthPrice(String month,String groupShopId,String type,String token,HttpCallBack callBack){
        // Besides the token, sends the month, groupShopId and type values to GROUP_MONTH_PRICE.
        ProductContent(ProductConstant.GROUP_MONTH_PRICE);
        params.addParams("month",month);
        params.addParams("groupShopId",groupShopId);
        params.addParams("type",type);
        params.addParams("token",token);
        HttpClient.get(params, callBack);
    }

    //拼团下单
    public static void saveGroupOrder(String groupShopId,String groupOpenId,String orderData ,String token ,String passengerInfos,HttpCallBack callBack){
        // Builds its params through ProductContent like the other group requests, then sends the
        // five order fields with HttpClient.post.
        ProductContent(ProductConstant.SAVE_GROUP_ORDER);
        params.addParams("groupShopId",groupShopId);
        params.addParams("groupOpenId",groupOpenId);
        params.addParams("orderData",orderData);
        params.addParams("token",token);
        params.addParams("passengerInfos",passengerInfos);
        HttpClient.post(params, callBack);
    }

    //支付订单
    public static void payOrder(String token,String orderId,HttpCallBack callBack){
        // Uses PAY_NOW, the same path as getOrderNow's PAY_ORDER. This call gets lang from
        // ProductContent, while getOrderNow sends lang empty.
        ProductContent(ProductConstant.PAY_NOW);
        params.addParams("token", token);
        params.addParams("orderId", orderId);
        HttpClient.get(params, callBack);

    }
    // 获取城市列表
    public static void areaByCitys(String code,HttpCallBack callBack){
        // From here on the params are built inline, so lang is not added unless the method adds it
        // itself. This one is sent through x.http() directly instead of HttpClient, as cartCount
        // and getFreight are too.
        params = new HttpRequestParams(Config.BASEURL_SHOP + ProductConstant.AREABY_CITY);
        params.addParams("siteCode",Config.SITECODE);
        params.addParams("code", code);
        x.http().get(params, callBack);
    }

    // 删除商品
    public static void deletProduct(String ids,String token,HttpCallBack callBack){
        params = new HttpRequestParams(Config.BASEURL_SHOP + ProductConstant.SHOPCAR_DELETE_BYID);
        // The ids string is sent under the key itemIds as given; any joining of several ids is up
        // to the caller.
        params.addParams("itemIds", ids);
        params.addParams("siteCode",Config.SITECODE);
        params.addParams("token", token);
        HttpClient.get(params, callBack);
    }
    // 获取运费
    public static void cartCount(String cartData, String token,HttpCallBack callBack){
        // Despite the freight comment, this uses the SHOPCAR_CARTCOUNT path and sends the cart
        // data as one string.
        params = new HttpRequestParams(Config.BASEURL_SHOP + ProductConstant.SHOPCAR_CARTCOUNT);
        params.addParams("cartData",cartData);
        params.addParams("siteCode",Config.SITECODE);
        params.addParams("token", token);
        x.http().get(params, callBack);
    }

    /**
     * Saves the cart order by sending the orderData string to SHOPCAR_ORDER with a GET.
     */
    public static void cartShopOrder(String orderData, String token,HttpCallBack callBack){
        params = new HttpRequestParams(Config.BASEURL_SHOP + ProductConstant.SHOPCAR_ORDER);
        params.addParams("orderData",orderData);
        params.addParams("siteCode",Config.SITECODE);
        params.addParams("token", token);
        HttpClient.get(params, callBack);
    }
    /**
     * Differs from orderNow only in letter case. This one saves a specialty order at
     * SHOPCAR_ORDER_NOW, while orderNow goes to BESTBUY_NOW.
     */
    public static void OrderNow(String pid,String orderData, String token,HttpCallBack callBack){
        params = new HttpRequestParams(Config.BASEURL_SHOP + ProductConstant.SHOPCAR_ORDER_NOW);
        params.addParams("orderData",orderData);
        params.addParams("siteCode",Config.SITECODE);
        params.addParams("token", token);
        params.addParams("pid",pid);
        HttpClient.get(params, callBack);
    }

    /**
     * Looks up an order by its sn through the cart module's get-order path.
     */
    public static void getOrder(String sn, String token,HttpCallBack callBack){
        params = new HttpRequestParams(Config.BASEURL_SHOP + ProductConstant.SHOPCAR_DETORDER);
        params.addParams("sn",sn);
        params.addParams("siteCode",Config.SITECODE);
        params.addParams("token", token);
        HttpClient.get(params, callBack);
    }

    public static void getOrderNow(String orderId, String token,HttpCallBack callBack){
        params = new HttpRequestParams(Config.BASEURL_SHOP + ProductConstant.PAY_ORDER);
        // lang is added here with an empty value instead of Config.LANG.
        params.addParams("lang","");
        params.addParams("orderId",orderId);
        params.addParams("siteCode",Config.SITECODE);
        params.addParams("token", token);
        HttpClient.get(params, callBack);
    }

    public static void orderNow(String specification, String quantity,String pid ,String token,HttpCallBack callBack){//立即购买需要的参数
        // Sends specification and quantity as strings for the buy-now path.
        params = new HttpRequestParams(Config.BASEURL_SHOP + ProductConstant.BESTBUY_NOW);
        params.addParams("pid",pid);
        params.addParams("specification",specification);
        params.addParams("quantity",quantity);
        params.addParams("siteCode",Config.SITECODE);
        params.addParams("token", token);
        HttpClient.get(params, callBack);
    }

    //计算运费
    public static void getFreight(String areaId, int quantity, String pid, HttpCallBack callBack){
        // Unlike the cart methods, this sends no token. The int quantity becomes a string, so 3
        // goes out as "3".
        params = new HttpRequestParams(Config.BASEURL_SHOP + ProductConstant.GREIGHT_GET);
        params.addParams("pid", pid);
        params.addParams("areaId", areaId);
        params.addParams("quantity", quantity+"");
        params.addParams("siteCode", Config.SITECODE);
        x.http().get(params, callBack);

    }
}
