/*
 * Builds and sends the app's server requests as static helpers, one per endpoint. Most helpers
 * call content() to replace the shared static params with a fresh request on Config.BASEURL that
 * carries lang, siteCode and type "1". They then add their own fields and pass params with the
 * caller's callback to HttpClient.get or to x.http(); other helpers build params by hand, some on
 * Config.BASEURL_SHOP. A few fetches write their results into MyApplication lists, and the
 * comment, message and complaint saves first run uploadFile, which uploads images on worker
 * threads and reports a comma-joined URL string or "-1" on the UI thread before the save request
 * is built. Because params is one shared field, a helper must hand it to the HTTP call before any
 * other helper reassigns it, and getOrderList uses the separate map and RequestService filled by
 * contentService.
 */
package com.example.dravevel.healthpassport.home.http;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpClient;
import com.dravevel.http.HttpRequestParams;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.domain.TrainCodeBean;
import com.example.dravevel.healthpassport.domain.common.AgreeMentEntity;
import com.example.dravevel.healthpassport.home.common.Config;
import com.example.dravevel.healthpassport.home.common.Constant;
import com.example.dravevel.healthpassport.home.entity.AdvertEntity;
import com.example.dravevel.healthpassport.home.entity.DestinationProduct;
import com.example.dravevel.healthpassport.home.entity.DictInfo;
import com.example.dravevel.healthpassport.home.entity.HotScenery;
import com.example.dravevel.healthpassport.home.entity.HotelEntity;
import com.example.dravevel.healthpassport.home.entity.ImgBean;
import com.example.dravevel.healthpassport.home.entity.LineEntity;
import com.example.dravevel.healthpassport.home.entity.NearResource;
import com.example.dravevel.healthpassport.home.entity.RegionEntity;
import com.example.dravevel.healthpassport.home.entity.SceneryType;
import com.example.dravevel.healthpassport.home.entity.ScenicEntity;
import com.example.dravevel.healthpassport.home.ui.farm.FarmEntity;
import com.example.dravevel.healthpassport.net.RequestService;
import com.example.dravevel.healthpassport.net.ServerAddress;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.util.BitmapUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.xutils.common.Callback;
import org.xutils.x;

/**
 * All members are static, so callers use the class directly; its only state is the three static
 * fields below, and each helper call overwrites it.
 */
public class RequestData {

    /**
     * The request being assembled right now. content() and the hand-built helpers assign a new
     * object here, so it holds one request only from that assignment until the helper passes it to
     * the HTTP call. It is public, so other classes can read the last request built, which may
     * already belong to a later call.
     */
    public static HttpRequestParams params;
    /**
     * Query fields for the RequestService path; contentService() replaces it with a fresh map, and
     * only getOrderList fills it and sends it.
     */
    private static HashMap<String, String> map;
    /**
     * Replaced by contentService() with a service bound to the caller's listener, so each
     * getOrderList call reports to the listener it was given.
     */
    private static RequestService requestService;

    /**
     * Starts a request on Config.BASEURL plus url and seeds lang, siteCode and a fixed type of
     * "1". Helpers that must send another type value, or must leave out lang, build
     * HttpRequestParams themselves instead.
     */
    private static void content(String url) {
        params = new HttpRequestParams(Config.BASEURL + url);
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("type", "1");
    }

    /**
     * Seeds the same three values as content(), but into a fresh HashMap for RequestService. The
     * map and service are replaced on every call, so the caller must fill and send them before the
     * next contentService() call.
     */
    public static void contentService(RequestService.HttpResponseListener listener) {
        requestService = new RequestService(listener);
        map = new HashMap<>();
        map.put("lang", Config.LANG);
        map.put("siteCode", Config.SITECODE);
        map.put("type", "1");
    }


    /**
     * 首页--------主界面 详情界面
     */
    //图片轮播
    public static void getAdvertising(String adCode, HttpCallBack<AdvertEntity> httpCallBack) {
        // Adds only adCode to the seeded fields. The log line prints the whole request before it
        // is sent.
        content(Constant.ADVERTISING);
        params.addParams("adCode", adCode);
        LogUtils.e(params.toString());
        HttpClient.get(params, httpCallBack);
    }

    /**
     * 行中体验 攻略
     */
    public static void getGuide1List(boolean isTag, int limitPage, int page, HttpCallBack callBack) {
        // The int paging arguments are turned into text with + "" because addParams takes strings,
        // e.g. page 2 and limitPage 10 go out as "2" and "10".
        content("/api/gov/app/mapGuide/guideList");
        params.addParams("limitPage", limitPage + "");
        params.addParams("page", page + "");
        LogUtils.e("行中体验-" + params.toString());
        HttpClient.get(params, callBack);
    }


    //景区的类型列表
    public static void getSceneryType() {
        // Returns nothing to the caller: the reply is written into MyApplication.sceneryTypeList.
        // The callback is built with BaseApplication's current activity as its context.
        content(Constant.SCENERY_TYPE);
        HttpClient.get(params, new HttpCallBack<SceneryType>(SceneryType.class, BaseApplication.getInstance().activity) {
            @Override
            public void success(HttpResultBean<SceneryType> result) {
                LogUtils.e("获取景区的类型列表-----" + result.toString());
                // Adds a leading entry labelled with R.string.filter_name and an empty skey before
                // the server's types. The server's types therefore start at index 1 of the list,
                // in the order the reply gives them.
                SceneryType sceneryType = new SceneryType();
                sceneryType.setName(BaseApplication.getInstance().activity.getResources().getString(R.string.filter_name));
                sceneryType.setSkey("");
                MyApplication.sceneryTypeList.add(sceneryType);
                for (SceneryType type : result.getDatas()) {
                    MyApplication.sceneryTypeList.add(type);
                }
            }

            // On failure nothing is added, so the list keeps whatever it already held.
            @Override
            public void error(HttpResultBean<SceneryType> result) {

            }
        });
    }


    //资源列表
    public static void getSceneryList(String lat, String lng, String region, String page,
                                      String limitPage, String resourceType, String distinct,
                                      HttpCallBack<ScenicEntity> httpCallBack) {
        // Among the filters, only page and limitPage are always sent; every other filter is
        // skipped when it is missing.
        content(Constant.SCENERY_LIST);
        // lat and lng go out only as a pair. If either one fails Utils.isnotNull, neither is sent.
        if (Utils.isnotNull(lat) && Utils.isnotNull(lng)) {
            params.addParams("lat", lat);
            params.addParams("lng", lng);
        }
        if (Utils.isnotNull(region)) {
            params.addParams("region", region);
        }
        params.addParams("page", page);
        params.addParams("limitPage", limitPage);
        if (Utils.isnotNull(resourceType)) {
            params.addParams("resourceType", resourceType);
        }
        // A distinct of "0" counts as no filter: "0" sends nothing, while "5" sends distinct=5.
        if (Utils.isnotNull(distinct) && !"0".equals(distinct)) {
            params.addParams("distinct", distinct);
        }

        LogUtils.e(params.toString());

        HttpClient.get(params, httpCallBack);
    }

    /**
     * 获得地址坐标
     */
    public static void coordinateByName(String address, String city, HttpCallBack callBack) {
        // Built without content(), so the request carries only siteCode, address and city, with no
        // lang or type. It is sent through x.http() rather than HttpClient.
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/bus/coordinateByName");
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("address", address);
        params.addParams("city", city);
        x.http().get(params, callBack);
    }


    /**
     * 酒店列表
     */
    public static void getHotelList(String region, String priceStart, String priceEnd, String areaCode, String startDate,
                                    String endDate, String name, String latitude, String longitude, String limitPage,
                                    String page, String sort, String sortScore, String bedtype, String breakfast,
                                    String resourceLevel, String specialService, String distance,
                                    HttpCallBack<HotelEntity> httpCallBack) {
        // The list query mixes filtered and unfiltered fields: only the two prices and
        // resourceLevel are checked before they are added.
        content(Constant.HOTEL_LIST);
        params.addParams("region", region);
        // A price of "0" counts as no bound, e.g. priceStart "0" with priceEnd "300" sends only
        // priceEnd=300.
        if (Utils.isnotNull(priceStart) && !"0".equals(priceStart)) {
            params.addParams("priceStart", priceStart);
        }
        if (Utils.isnotNull(priceEnd) && !"0".equals(priceEnd)) {
            params.addParams("priceEnd", priceEnd);
        }
        // From here on, fields are added whatever their value, including empty strings and nulls,
        // except resourceLevel below.
        params.addParams("areaCode", areaCode);
        params.addParams("startDate", startDate);
        params.addParams("endDate", endDate);
        params.addParams("name", name);
        params.addParams("latitude", latitude);
        params.addParams("longitude", longitude);
        params.addParams("limitPage", limitPage);
        params.addParams("page", page);
        params.addParams("sort", sort);
        params.addParams("sortScore", sortScore);
        params.addParams("bedtype", bedtype);
        params.addParams("breakfast", breakfast);
        // The level code hotelStarLevel_00 is dropped like a missing value, so choosing it sends
        // no resourceLevel filter.
        if (Utils.isnotNull(resourceLevel) && !"hotelStarLevel_00".equals(resourceLevel)) {
            params.addParams("resourceLevel", resourceLevel);
        }
        params.addParams("specialService", specialService);
        params.addParams("distance", distance);
        LogUtils.e(params.toString());

        HttpClient.get(params, httpCallBack);
    }

    /**
     * Shorter overload for one hotel's products: it sends resourcecode with the stay dates to the
     * productList endpoint, not to the list query above.
     */
    public static void getHotelList(String resourcecode, String startDate, String endDate,
                                    HttpCallBack httpCallBack) {
        content("/api/gov/app/hotel/productList");

        params.addParams("startDate", startDate);
        params.addParams("endDate", endDate);
        params.addParams("resourcecode", resourcecode);

        HttpClient.get(params, httpCallBack);
    }


    /**
     * 线路的列表
     */
    public static void getLineList(String page, String limitPage, String name, String days,
                                   String lineType, String region, HttpCallBack<LineEntity> httpCallBack) {
        // All six fields are added unconditionally, so an empty name or region is still sent as a
        // field.
        content(Constant.LINE_LIST);

        params.addParams("page", page);
        params.addParams("limitPage", limitPage);
        params.addParams("name", name);
        params.addParams("days", days);
        params.addParams("lineType", lineType);
        params.addParams("region", region);
        LogUtils.e("线路--" + params.toString());

        HttpClient.get(params, httpCallBack);
    }

    /**
     * 生态农庄列表
     */
    public static void getFarmList(String page, String limitPage, String name, String region, HttpCallBack<FarmEntity> httpCallBack) {
        // Built on Config.BASEURL_SHOP without content(), so lang and siteCode are sent but type
        // is not. page and limitPage are already strings, and + "" only changes a null into the
        // text "null".
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/gov/app/ruraltourism/list");
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);

        params.addParams("limitPage", limitPage + "");
        params.addParams("page", page + "");

        params.addParams("name", name);
        params.addParams("region", region);

        LogUtils.e("生态农庄--" + params.toString());
        HttpClient.get(params, httpCallBack);
    }

    //我的攻略列表
    public static void getMyStrategyList(boolean isTag, String token, String title, String limitPage, String page, String status, String region, HttpCallBack callBack) {
        // The token comes from the caller here, not from SPUtils as in the thumb and contact
        // helpers.
        content("/api/gov/app/travelStrategy/list");

        params.addParams("token", token);
        params.addParams("title", title);
        params.addParams("limitPage", limitPage);
        params.addParams("page", page);
        params.addParams("status", status);
        params.addParams("region", region);
        HttpClient.get(params, callBack);
    }


    /**
     * 获取在地传说列表
     */
    public static void getLocalSaid(boolean isTag, int limitPage, int page, String type, String resourceId, HttpCallBack callBack) {
        // Built by hand rather than through content(), so that type carries the caller's value
        // instead of the fixed "1" that content() would add.
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/native/nativeList");
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);

        params.addParams("limitPage", limitPage + "");
        params.addParams("page", page + "");

        params.addParams("resourceId", resourceId);
        params.addParams("type", type + "");
        HttpClient.get(params, callBack);
    }

    /**
     * 获取分站的省
     */
    public static void getSiteRegions() {
        // Fills MyApplication.regionList and siteRegionList from the reply instead of returning
        // it.
        content(Constant.SITE_REGIONS);
        HttpClient.get(params, new HttpCallBack<RegionEntity>(RegionEntity.class, BaseApplication.getInstance().activity) {
            @Override
            public void success(HttpResultBean<RegionEntity> result) {
                // The same leading filter entry as in getSceneryType, this time with an empty
                // region. regionList and siteRegionList are filled together, so index i names the
                // same region in both, e.g. index 0 is the filter entry in each.
                RegionEntity entity = new RegionEntity();
                entity.setName(BaseApplication.getInstance().activity.getResources().getString(R.string.filter_name));
                entity.setRegion("");
                MyApplication.regionList.add(entity);
                MyApplication.siteRegionList.add(entity.getName());
                for (RegionEntity regionEntity : result.getDatas()) {
                    MyApplication.siteRegionList.add(regionEntity.getName());
                    MyApplication.regionList.add(regionEntity);
                }
            }

            @Override
            public void error(HttpResultBean<RegionEntity> result) {

            }
        });
    }

    //获取推荐景区
    public static void getHotScenery(String page, String limitPage) {
        // Stores the recommended sceneries in MyApplication.hotSceneryList; the caller gets no
        // callback.
        content(Constant.RECOMMOND_SCENERY);
        params.addParams("page", page);
        params.addParams("limitPage", limitPage);
        LogUtils.e(params.toString());
        HttpClient.get(params, new HttpCallBack<HotScenery>(HotScenery.class, BaseApplication.getInstance().activity) {
            @Override
            public void success(HttpResultBean<HotScenery> result) {
                // clear() empties the old list object before the field is pointed at the reply's
                // list. Any code still holding the old reference therefore sees an empty list, not
                // the previous data.
                MyApplication.hotSceneryList.clear();
                MyApplication.hotSceneryList = result.getDatas();
            }

            @Override
            public void error(HttpResultBean<HotScenery> result) {

            }
        });
    }

    //获取字典值
    public static void getDictInfo(String code) {
        // Loads dictionary values for code into MyApplication.dictInfoList.
        content(Constant.DICT_INFO);
        params.addBodyParameter("code", code);
        LogUtils.e(params.toString());
        HttpClient.get(params, new HttpCallBack<DictInfo>(DictInfo.class, BaseApplication.getInstance().activity) {
            @Override
            public void success(HttpResultBean<DictInfo> result) {
                // The list is emptied and refilled in place, not replaced, so existing references
                // to dictInfoList see the new values.
                MyApplication.dictInfoList.clear();
                for (DictInfo d : result.getDatas()) {
                    MyApplication.dictInfoList.add(d);
                }
            }

            @Override
            public void error(HttpResultBean<DictInfo> result) {

            }
        });
    }

    //点赞
    public static void saveThumb(String httpURl, String content, String target, String sourceType,
                                 String reId, String status, HttpCallBack httpCallBack) {
        // The caller supplies the endpoint path. token is read from SPUtils under the key "token"
        // at call time, so it reflects whoever is logged in at that moment.
        content(httpURl);
        params.addParams("content", content);
        params.addParams("target", target);
        params.addParams("sourceType", sourceType);
        params.addParams("reId", reId);
        params.addParams("status", status);
        params.addParams("token", SPUtils.getInstance().getString("token"));
        HttpClient.get(params, httpCallBack);
    }

    /**
     * Same as the overload above without status. siteCode and lang are added again after content()
     * has already seeded them.
     */
    public static void saveThumb(String httpURl, String content, String target, String sourceType,
                                 String reId, HttpCallBack httpCallBack) {
        content(httpURl);
        params.addParams("content", content);
        params.addParams("target", target);
        params.addParams("sourceType", sourceType);
        params.addParams("reId", reId);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("lang", Config.LANG);
        params.addParams("token", SPUtils.getInstance().getString("token"));
        HttpClient.get(params, httpCallBack);
    }

    //取消点赞
    public static void deleteEnshrine(String httpURl, String reId, HttpCallBack httpCallBack) {
        // Sends reId with the stored token; like saveThumb, the endpoint comes from the caller.
        content(httpURl);
        params.addParams("token", SPUtils.getInstance().getString("token"));
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("reId", reId);
        HttpClient.get(params, httpCallBack);
    }

    //收藏
    public static void deleteEnshrine(String httpURl, String sourceType, String id, String status, HttpCallBack httpCallBack) {
        // One helper for two request shapes, chosen by status. status must not be null, because
        // status.equals is called on it directly.
        content(httpURl);
        params.addParams("token", SPUtils.getInstance().getString("token"));
        params.addParams("sourceType", sourceType);
        // An empty status sends the id as reId; any other status sends status and id instead, e.g.
        // status "1" with id "42" sends status=1 and id=42.
        if (status.equals("")) {
            params.addParams("reId", id);
        } else {
            params.addParams("status", status);
            params.addParams("id", id);
        }
        HttpClient.get(params, httpCallBack);
    }

    /**
     * 景区详情
     */
    public static void getScenicDetail(String resourceCode, String sceneryId, String token, HttpCallBack httpCallBack) {
        // resourceCode and token are left out only when null. An empty string still goes out as a
        // field, while sceneryId is always added.
        content("/api/gov/app/scenery/detailById");

        if (resourceCode != null) {
            params.addParams("resourceCode", resourceCode);
        }
        params.addParams("sceneryId", sceneryId);
        if (token != null) {
            params.addParams("token", token);
        }
        HttpClient.get(params, httpCallBack);
    }

    /**
     * 评论列表
     */
    public static void getCommentInfo(String sourceType, String reId, String limitPage, String page, HttpCallBack httpCallBack) {
        // The paging fields are sent as the caller gives them, without defaults.
        content("/api/gov/app/comment/getCommentInfo");

        params.addParams("sourceType", sourceType);
        params.addParams("reId", reId);
        params.addParams("page", page);
        params.addParams("limitPage", limitPage);

        HttpClient.get(params, httpCallBack);
    }

    /**
     * 子景区列表接口
     */
    public static void getChildrenScenic(String page, String limitPage, String sceneryId, HttpCallBack httpCallBack) {

        // Lists the child sceneries of sceneryId, one page at a time.
        content("/api/gov/app/scenery/children");

        params.addParams("page", page);
        params.addParams("limitPage", limitPage);
        params.addParams("sceneryId", sceneryId);
        HttpClient.get(params, httpCallBack);
    }

    /**
     * 景区交通接口
     */
    public static void getTravelInformation(String sceneryId, HttpCallBack httpCallBack) {
        // Only sceneryId is added to the seeded fields.
        content("/api/gov/app/scenery/listTraffic");
        params.addParams("sceneryId", sceneryId);
        HttpClient.get(params, httpCallBack);
    }

    /**
     * 获取提示列表
     */
    public static void getTips(String sceneryId, HttpCallBack httpCallBack) {
        // Same shape as getTravelInformation, on the listTip endpoint.
        content("/api/gov/app/scenery/listTip");
        params.addParams("sceneryId", sceneryId);
        HttpClient.get(params, httpCallBack);
    }

    /**
     * Runs in two stages: uploadFile runs first, and the comment request is built only inside its
     * callback on the UI thread. When the result is "-1", no request is sent and only
     * callBack.onFinished() runs, so the caller can end its loading state.
     */
    public static void saveComment(final Activity activity, final String reId, final String sourceType, final String target, final String star, List<String> images, final String comment, final HttpCallBack callBack) {
        uploadFile(activity, images, new UploadFileBack() {
            @Override
            public void result(String paths) {
                if (paths.equals("-1")) {
                    callBack.onFinished();
                    return;
                }
                // content() runs here, after the uploads, so params is rebuilt when the callback
                // fires, not when saveComment was called.
                content("/api/gov/app/comment/saveComment");
                params.addParams("reId", reId);
                params.addParams("sourceType", sourceType);
                params.addParams("target", target);
                params.addParams("star", star);
                params.addParams("comment", comment);
                params.addParams("token", SPUtils.getInstance().getString("token"));
                // An empty result means there were no images, so pics is left out; otherwise it is
                // the joined list, e.g. "u1,u2".
                if (!TextUtils.isEmpty(paths)) {
                    params.addParams("pics", paths);
                }

                HttpClient.get(params, callBack);
            }
        });

    }

    /**
     * 上传文件的结果回调
     */
    public interface UploadFileBack {

        /**
         * Receives "" when there were no images, "-1" for a failure, or the comma-joined file
         * URLs. uploadFile delivers every result through runOnUiThread.
         */
        public void result(String paths);
    }

    /**
     * 上传图片，全部成功后回调以逗号拼接的地址，失败回调 "-1"
     */
    public static void uploadFile(final Context context, List<String> images, final UploadFileBack callBack) {
        // context must be an Activity. The cast happens first, and every result is posted through
        // the Activity's runOnUiThread.
        final Activity activity = ((Activity) context);
        // A null or empty list reports "" at once, so the caller goes on without pictures.
        if (images == null || images.isEmpty()) {
            // 如果没有图片，直接保存
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callBack.result("");
                }
            });
        } else {
            // Shared by all upload threads and guarded by synchronized(lists). It collects results
            // in the order the uploads finish, not in the order of images.
            final List<ImgBean> lists = new ArrayList<>();
            for (final String dir : images) {
                // Starts one thread per image, so all uploads run at the same time and nothing
                // here caps their number.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // An empty path fails this image. Each failing thread posts its own
                            // "-1", so a batch with two bad entries can deliver "-1" twice.
                            if (TextUtils.isEmpty(dir)) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        callBack.result("-1");
                                    }
                                });
                                return;
                            }
                            // A path that names no existing file fails the same way, before any
                            // compression or network work.
                            File file = new File(dir);
                            if (!file.exists()) {
                                // 文件不存在
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        callBack.result("-1");
                                    }
                                });

                                return;
                            }
                            // Builds a new client for each upload, with ServerAddress.REDIRECT
                            // added as an interceptor.
                            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ServerAddress.REDIRECT).build();
                            MultipartBody.Builder builder = new MultipartBody.Builder()
                                    .setType(MultipartBody.FORM);
                            MediaType type = MediaType.parse("image/*");


                            // The compressed copy goes into the app's cache directory under the
                            // source file's name.
                            String outputDir = context.getCacheDir().getAbsolutePath() + File.separator
                                    + file.getName();

                            // An empty return from compressImage is treated as a failure just
                            // below.
                            String compressImg = BitmapUtils.compressImage(dir, outputDir, 480, 800, 50);

                            if (TextUtils.isEmpty(compressImg)) {
                                // 压缩图片失败
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        callBack.result("-1");
                                    }
                                });
                                return;
                            }
                            File compressFile = new File(compressImg);
                            builder.addFormDataPart("path", compressFile.getName());
                            builder.addFormDataPart("Filedata", compressFile.getName(),
                                    RequestBody.create(type, compressFile));

                            MultipartBody body = builder.build();
                            Request.Builder request = new Request.Builder();
                            request.url("https://file.upload.example/upload");
                            request.post(body);
                            // execute() blocks this worker thread until the reply arrives. An
                            // IOException, or a null body when string() is called, is caught below
                            // and reports "-1".
                            Response resp = client.newCall(request.build()).execute();
                            String json = resp.body().string();

                            // The whole reply is parsed as one ImgBean. A null result or any error
                            // code other than 0 fails this image.
                            ImgBean img = new Gson().fromJson(json, ImgBean.class);

                            if (img == null || img.getError() != 0) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        callBack.result("-1");
                                    }
                                });
                                return;
                            }

                            // The add, the size check and the join all run under one lock. When
                            // every image succeeds, exactly one thread sees the count reach
                            // images.size() and delivers the joined string; if any image fails,
                            // the count never gets there and no URL string is sent.
                            synchronized (lists) {
                            lists.add(img);
                            if (lists.size() >= images.size()) {
                                StringBuffer path = new StringBuffer();
                                for (ImgBean i : lists) {
                                    path.append(i.getFileUrl());
                                    path.append(",");
                                }
                                // Removes the trailing comma; lists is not empty here, so the
                                // index is valid. For example, if the uploads for u1 and u2 finish
                                // u2 first, the result is "u2,u1".
                                path.deleteCharAt(path.length() - 1);
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        callBack.result(path.toString());
                                    }
                                });
                            }
                            }
                        } catch (Exception e) {
                            // Any other exception for this image, such as a parse error, is
                            // printed and reported as "-1" on the UI thread.
                            e.printStackTrace();
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.result("-1");
                                }
                            });
                        }
                    }
                }).start();
            }
        }
    }

    /**
     * 根据父景区的id获取子景区
     */
    public static void getChildScenic(String id, HttpCallBack callBack) {
        // The id is sent under the name childId.
        content("/api/gov/app/scenery/findChildById");
        params.addParams("childId", id);
        HttpClient.get(params, callBack);
    }

    /**
     * 其他产品
     */
    public static void otherProducts(String latitude, String longitude, String page, HttpCallBack callBack) {
        // Page size and distance are fixed at 5; only page, latitude and longitude come from the
        // caller.
        content("/api/gov/app/scenery/list");
        params.addParams("latitude", latitude);
        params.addParams("limitPage", "5");
        params.addParams("distance", "5");
        params.addParams("page", page);
        params.addParams("longitude", longitude);
        HttpClient.get(params, callBack);
    }

    /**
     * 获取公交列表
     */
    public static void busList(String destination, String origin, String city, String cityd, HttpCallBack callBack) {
        // Built by hand with siteCode as the only seed, so no lang or type is sent.
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/bus/busList");
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("city", city);
        params.addParams("cityd", cityd);
        params.addParams("origin", origin);
        params.addParams("destination", destination);
        HttpClient.get(params, callBack);
    }

    /**
     * 根据id或者resourceCode获取酒店详情
     */
    public static void getHotelDetail(String id, String resourcecode, String token, HttpCallBack callBack) {
        // id and resourcecode are skipped when null, so either one can identify the hotel. token
        // is always added, even when null.
        content("/api/gov/app/hotel/detail");
        if (id != null) {
            params.addParams("id", id);
        }
        if (resourcecode != null) {
            params.addParams("resourcecode", resourcecode);
        }
        params.addParams("token", token);

        HttpClient.get(params, callBack);
    }


    /**
     * 获取线路类型
     */
    public static void getLintThemeType(Callback.CacheCallback<String> callback) {
        // Uses x.http() directly with a CacheCallback<String>, so the caller gets the raw reply
        // text instead of an HttpResultBean.
        content(Constant.LINE_TYPE);

        x.http().get(params, callback);
    }

    /**
     * 附近产品
     */
    public static void getDestinationProduct(String lat, String lng, String distance, HttpCallBack<DestinationProduct> callBack) {
        // The coordinates and distance are added with addBodyParameter rather than addParams, then
        // sent through HttpClient.get.
        content(Constant.DESTINATION_PRODUCT);
        params.addBodyParameter("lat", lat);
        params.addBodyParameter("lng", lng);
        params.addBodyParameter("distance", distance);

        HttpClient.get(params, callBack);
    }


    /**
     * 获取节事活动列表
     */
    public static void getActivityList(String channelCode, String title, String page, String limitPage, String tag, String token, String region, HttpCallBack httpCallBack) {
        // title, tag and token are optional and skipped when Utils.isnotNull rejects them; region
        // and channelCode are always added.
        content(Constant.ACTIVITY_LIST);

        if (Utils.isnotNull(title)) {
            params.addParams("title", title);
        }
        params.addParams("page", page);
        params.addParams("limitPage", limitPage);
        if (Utils.isnotNull(tag)) {
            params.addParams("tag", tag);
        }
        if (Utils.isnotNull(token)) {
            params.addParams("token", token);
        }
        params.addParams("region", region);
        params.addParams("channelCode", channelCode);

        HttpClient.get(params, httpCallBack);
    }

    /**
     * Raw-text overload: every field but region is added unconditionally, and the reply goes to an
     * xUtils CacheCallback.
     */
    public static void getActivityList(String page, String tag, String recommend, String sortBy, String sortType, String channelCode, String limitPage, String viewCount, String region, Callback.CacheCallback<String> callBack) {
        content(Constant.ACTIVITY_LIST);
        params.addBodyParameter("page", page);
        params.addBodyParameter("tag", tag);
        params.addBodyParameter("recommend", recommend);
        params.addBodyParameter("sortBy", sortBy);
        params.addBodyParameter("sortType", sortType);
        params.addBodyParameter("channelCode", channelCode);
        params.addBodyParameter("limitPage", limitPage);
        params.addBodyParameter("viewCount", viewCount);
        if (Utils.isnotNull(region)) {
            params.addBodyParameter("region", region);
        }

        x.http().get(params, callBack);
    }

    //景区监测
    public static void getScenery(String limit, String page, HttpCallBack callBack) {
        // The parameter limit is sent under the name limitPage.
        content("/api/gov/app/scenery/sceneryMonitorList");
        params.addParams("limitPage", limit);
        params.addParams("page", page);
        HttpClient.get(params, callBack);
    }

    /**
     * 节事活动详情
     */
    public static void getActivityDetails(String id, HttpCallBack httpCallBack) {
        // Fetches one activity by id.
        content("/api/gov/app/activity/detail");
        params.addParams("id", id);
        HttpClient.get(params, httpCallBack);
    }

    /**
     * 获取体验招募列表
     */
    public static void getExperienceList(int page, int limitPage, String name, String token, HttpCallBack httpCallBack) {
        // The ints are turned into text for addParams; name and token are sent even when empty.
        content("/api/gov/app/recruitment/recruitmentList");

        params.addParams("page", page + "");
        params.addParams("limitPage", limitPage + "");
        params.addParams("name", name);
        params.addParams("token", token);
        HttpClient.get(params, httpCallBack);
    }

    /**
     * 获体验招募详情
     */
    public static void getExperienceDetails(String id, String token, HttpCallBack httpCallBack) {
        // Detail lookup by id, with the caller's token.
        content("/api/gov/app/recruitment/detailById");
        params.addParams("id", id);
        params.addParams("token", token);

        HttpClient.get(params, httpCallBack);
    }

    /**
     * 提交招募报名
     */
    public static void saveExperienceSign(String id, String region, String name, String phone,
                                          String address, String token, HttpCallBack httpCallBack) {
        // Every field of the form, including the caller's token, is added without checks.
        content("/api/gov/app/recruitment/signUp");
        params.addParams("id", id);
        params.addParams("region", region);
        params.addParams("name", name);
        params.addParams("phone", phone);
        params.addParams("address", address);
        params.addParams("token", token);

        HttpClient.get(params, httpCallBack);
    }

    /**
     * 获取投票列表
     */
    public static void getVoteList(int page, int limitPage, String token, HttpCallBack httpCallBack) {
        // Paging ints are turned into text for addParams, as in the other list helpers.
        content("/api/gov/app/vote/voteList");
        params.addParams("page", page + "");
        params.addParams("limitPage", limitPage + "");
        params.addParams("token", token);
        HttpClient.get(params, httpCallBack);
    }

    /**
     * 获取投票详情
     */
    public static void getVoteDetails(String id, String token, HttpCallBack httpCallBack) {
        // Same shape as getExperienceDetails, on the vote endpoint.
        content("/api/gov/app/vote/detailById");
        params.addParams("id", id);
        params.addParams("token", token);
        HttpClient.get(params, httpCallBack);
    }

    /**
     * 投票
     */
    public static void saveVote(String voteId, String itemId, String token, HttpCallBack httpCallBack) {
        // Casts one vote: voteId names the vote and itemId names the chosen item.
        content("/api/gov/app/vote/vote");
        params.addParams("voteId", voteId);
        params.addParams("itemId", itemId);
        params.addParams("token", token);
        HttpClient.get(params, httpCallBack);
    }

    /**
     * 获取火车列表
     */
    public static void getRrainLis(String deptDate, String deptStationCode, String arrStationCode, HttpCallBack httpCallBack) {
        // Sends the date and both station codes; getTrainDetail below starts with the same three
        // fields on another endpoint.
        content("/api/gov/app/train/trainList");
        params.addParams("deptDate", deptDate);
        params.addParams("deptStationCode", deptStationCode);
        params.addParams("arrStationCode", arrStationCode);

        HttpClient.get(params, httpCallBack);
    }


    /*
    * @sourceType  同收藏
    * @distance  距离
    * @longitude  经度
    * @latitude  纬度
    * @page  页数
    * @limitPage   每页数
    * */
    public static void getNearList(String sourceType, String distance, String longitude, String latitude, String page, String limitPage, HttpCallBack<NearResource> httpCall) {
        // All six fields are added unconditionally, and the full request is logged before it is
        // sent.
        content(Constant.NEAR_LIST);
        params.addParams("sourceType", sourceType);
        params.addParams("distance", distance);
        params.addParams("longitude", longitude);
        params.addParams("latitude", latitude);
        params.addParams("page", page);
        params.addParams("limitPage", limitPage);

        LogUtils.e(params.toString());
        HttpClient.get(params, httpCall);
    }

    //攻略详情
    public static void getSreategyDetail(String id, HttpCallBack httpCallBack) {
        // Reads the token from SPUtils, unlike getMyStrategyList, which takes it from the caller.
        content("/api/gov/app/travelStrategy/strategyDetail");
        params.addParams("id", id);
        params.addParams("token", SPUtils.getInstance().getString("token"));
        HttpClient.get(params, httpCallBack);
    }

    /**
     * 全景图列表
     */
    public static void getPanoramaList(boolean isTag, int page, int limitPage, HttpCallBack callBack) {
        // Builds by hand the same seed fields that content() would add, then adds the paging ints
        // as text.
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/sitepanorama/panoramaList");
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("type", "1");

        params.addParams("page", page + "");
        params.addParams("limitPage", limitPage + "");
        HttpClient.get(params, callBack);
    }

    /*
    * 智能导游
    * */
    public static void robotInfo(Callback.CacheCallback<String> callback) {
        // Raw-text helper on x.http(), with only the seeded fields.
        content(Constant.ROBOT_INFO);
        x.http().get(params, callback);
    }

    /**
     * Same pattern as robotInfo, on the robot type list endpoint.
     */
    public static void findRobotTypeList(Callback.CacheCallback<String> callback) {
        content(Constant.ROBOT_TYPE_LIST);
        x.http().get(params, callback);
    }

    /**
     * findQuestionByType and findQuestionByTypes hit the same endpoint with the same field; only
     * the callback type and the sender differ.
     */
    public static void findQuestionByType(String typeId, Callback.CacheCallback<String> callback) {
        content(Constant.QUESTION_BY_TYPE);
        params.addBodyParameter("typeId", typeId);
        x.http().get(params, callback);
    }

    /**
     * Parsed-callback version of findQuestionByType, sent through HttpClient.
     */
    public static void findQuestionByTypes(String typeId, HttpCallBack httpCallBack) {
        content(Constant.QUESTION_BY_TYPE);
        params.addBodyParameter("typeId", typeId);
        HttpClient.get(params, httpCallBack);
    }

    /**
     * findQuestion and findQuestions also differ only in callback type and sender.
     */
    public static void findQuestion(String question, Callback.CacheCallback<String> callback) {
        content(Constant.FIND_QUESTION);
        params.addBodyParameter("question", question);
        x.http().get(params, callback);
    }

    /**
     * Parsed-callback version of findQuestion, sent through HttpClient.
     */
    public static void findQuestions(String question, HttpCallBack httpCallBack) {
        content(Constant.FIND_QUESTION);
        params.addBodyParameter("question", question);
        HttpClient.get(params, httpCallBack);
    }

    /*
    * 小红人列表接口地址
    * */
    public static void getGuideList(boolean isTag, String keyword, String gender, int limitPage, int page, HttpCallBack callBack) {
        // keyword and gender are sent even when empty; the paging ints become text.
        content("/api/gov/app/guide/list");
        params.addParams("keyword", keyword);
        params.addParams("limitPage", limitPage + "");
        params.addParams("page", page + "");
        params.addParams("gender", gender);
        HttpClient.get(params, callBack);
    }

    /*
    * 小红人 列表类型
    * */
    public static void getGuideTypeList(HttpCallBack callBack) {
        // Only the seeded fields are sent.
        content("/api/gov/app/guide/type/list");
        HttpClient.get(params, callBack);
    }

    /*
    * 留言建议查询列表
    * */
    public static void getMsgList(String sort, String order, String page, String limitPage, Callback.CacheCallback<String> callback) {
        // Fields are added with addBodyParameter and logged before they are sent on x.http().
        content(Constant.MSG_LIST);
        params.addBodyParameter("sort", sort);
        params.addBodyParameter("order", order);
        params.addBodyParameter("page", page);
        params.addBodyParameter("limitPage", limitPage);

        LogUtils.e(params.toString());

        x.http().get(params, callback);
    }

    /**
     * 留言建议详情
     */
    public static void getMsgDetail(String id, Callback.CacheCallback<String> callback) {
        // Fetches one message by id and logs the request first.
        content(Constant.MSG_DETAIL);
        params.addBodyParameter("id", id);

        LogUtils.e(params.toString());

        x.http().get(params, callback);
    }

    /**
     * 保存留言建议
     */
    public static void saveMsg(final Activity activity, final String title, final String name, final String phone, final String email,
                               final String zipCode, final String content, final String address, List<String> path, final String sex, final HttpCallBack callBack) {
        // Same upload-first flow as saveComment. The list of paths is uploaded, and the message
        // request is built only in the callback; "-1" ends the call with onFinished() and nothing
        // is sent.
        uploadFile(activity, path, new UploadFileBack() {
            @Override
            public void result(String paths) {
                if (paths.equals("-1")) {
                    callBack.onFinished();
                    return;
                }
                // title, name, phone, token and content are always sent. email, zipCode, address,
                // sex and the uploaded paths are added only when Utils.isnotNull accepts them.
                content(Constant.SAVE_MSG);

                params.addBodyParameter("title", title);
                params.addBodyParameter("name", name);
                params.addBodyParameter("phone", phone);
                params.addBodyParameter("token", SPUtils.getInstance().getString("token"));
                if (Utils.isnotNull(email)) {
                    params.addBodyParameter("email", email);
                }
                if (Utils.isnotNull(zipCode)) {
                    params.addBodyParameter("zipCode", zipCode);
                }
                params.addBodyParameter("content", content);
                if (Utils.isnotNull(address)) {
                    params.addBodyParameter("address", address);
                }
                if (Utils.isnotNull(paths)) {
                    // Unlike saveComment, the uploaded URLs go out under the name credentials, not
                    // pics.
                    params.addBodyParameter("credentials", paths);
                }
                if (Utils.isnotNull(sex)) {
                    params.addBodyParameter("sex", sex);
                }
                HttpClient.get(params, callBack);
            }
        });
    }

    /**
     * 线路详情
     */
    public static void routeDetail(String id, String token, HttpCallBack callback) {
        // Detail lookup by id, with the caller's token.
        content("/api/gov/app/line/detail");

        params.addParams("id", id);
        params.addParams("token", token);

        HttpClient.get(params, callback);
    }

    /**
     * 公交线路信息查询
     */
    public static void aroundBus(String location, String radius, HttpCallBack callback) {
        // Built by hand with siteCode only; location and radius are passed through as the caller
        // gives them.
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/bus/around");
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("location", location);
        params.addParams("radius", radius);

        HttpClient.get(params, callback);
    }

    /**
     * 保存火车站点搜索记录
     */
    public static void saveStation(String name, HttpCallBack callback) {
        // Hand-built, like the other train station helpers below, with siteCode as the only seed
        // field.
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/train/saveSearchRecord");
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("name", name);

        HttpClient.get(params, callback);
    }

    /**
     * Looks up station names by initial and name.
     */
    public static void getCodeStation(String initial, String name, HttpCallBack callback) {
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/train/getStationName");
        params.addParams("initial", initial);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("name", name);

        HttpClient.get(params, callback);
    }

    /**
     * Takes no input beyond siteCode.
     */
    public static void getHotStation(HttpCallBack callback) {
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/train/listHotStation");
        params.addParams("siteCode", Config.SITECODE);

        HttpClient.get(params, callback);
    }

    /**
     * Reads back what saveStation stored; only siteCode is sent.
     */
    public static void searchStation(HttpCallBack callback) {
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/train/listSearchRecord");
        params.addParams("siteCode", Config.SITECODE);

        HttpClient.get(params, callback);
    }

    /**
     * This is a two-step lookup. First, queryO lists the trains for the date and stations. Then
     * the entry whose train number equals train supplies the trainNo for queryByTrainNo. Only that
     * second request reaches callBack. When datas is null or no entry matches, callBack is never
     * invoked. context is used only by the first callback.
     */
    public static void getTrainDetail(final String train, final String deptDate, final String deptStationCode, final String arrStationCode
            , Context context, final HttpCallBack callBack) {
        content("/api/gov/app/train/queryO");

        params.addParams("deptDate", deptDate);
        params.addParams("deptStationCode", deptStationCode);
        params.addParams("arrStationCode", arrStationCode);

        HttpClient.get(params, new HttpCallBack<TrainCodeBean>(TrainCodeBean.class, context) {
            @Override
            public void success(HttpResultBean<TrainCodeBean> result) {
                if (result.getDatas() != null) {
                    for (final TrainCodeBean trainCodeBean : result.getDatas()) {
                        // Entries are compared by getTrainNum(). The return stops at the first
                        // match, so later entries with the same number are ignored.
                        if (trainCodeBean.getTrainNum().equals(train)) {
                            // content() replaces params here, after the first request was already
                            // passed to HttpClient. The second request sends the date and stations
                            // again with the matched trainNo.
                            content("/api/gov/app/train/queryByTrainNo");

                            params.addParams("trainNo", trainCodeBean.getTrainNo());
                            params.addParams("deptStationCode", deptStationCode);
                            params.addParams("arrStationCode", arrStationCode);
                            params.addParams("deptDate", deptDate);
                            HttpClient.get(params, callBack);
                            return;
                        }
                    }
                }
            }

            // A failed first request ends here as well, so callBack is not invoked in that case
            // either.
            @Override
            public void error(HttpResultBean<TrainCodeBean> result) {

            }
        });
    }

    /**
     * 投诉详情
     */
    public static void getComplaindetail(String id, HttpCallBack callBack) {
        // id is already a String; + "" only turns a null id into the text "null".
        content("/api/gov/app/complain/detail");
        params.addParams("id", id + "");

        HttpClient.get(params, callBack);
    }

    /**
     * 投诉列表
     */
    public static void getComplainList(boolean isTag, String phone, String handle, String token, String code, int page, int limitPage, HttpCallBack callBack) {
        // Paging ints become text for addParams.
        content("/api/gov/app/complain/complainList");
        params.addParams("limitPage", limitPage + "");
        params.addParams("page", page + "");

        // Each String is joined with "", so a null phone, handle, token or code is sent as the
        // text "null" rather than left out.
        params.addParams("code", code + "");
        params.addParams("phone", phone + "");
        params.addParams("handle", handle + "");
        params.addParams("token", token + "");

        HttpClient.get(params, callBack);
    }

    /**
     * 添加投诉
     */
    public static void addComplain(final Context context, final String phone, final String token, final String name, final String sex, final String unit,
                                   final String title, final String content, List<String> path, final String open, final String region, final HttpCallBack callBack) {
        // context is passed to uploadFile, which casts it to Activity, so it must be one. The rest
        // follows the upload-first pattern of saveComment and saveMsg.
        uploadFile(context, path, new UploadFileBack() {
            @Override
            public void result(String paths) {
                if (paths.equals("-1")) {
                    callBack.onFinished();
                    return;
                }
                // Rebuilt in the callback after the uploads; credentials is added only when some
                // URLs came back.
                content("/api/gov/app/complain/save");

                params.addParams("token", token);
                params.addParams("name", name);
                params.addParams("sex", sex);
                params.addParams("phone", phone);
                params.addParams("unit", unit);
                params.addParams("title", title);
                params.addParams("content", content);
                if (!TextUtils.isEmpty(paths)) {
                    params.addParams("credentials", paths);
                }
                params.addParams("region", region);
                params.addParams("open", open);
                HttpClient.get(params, callBack);
            }
        });
    }

    /**
     * 获取短信
     */
    public static void getSendMsg(String phone, String type, Callback.CacheCallback<String> callback) {
        // Built by hand so that type carries the caller's value. It is the only request here sent
        // with x.http().post.
        params = new HttpRequestParams(Config.BASEURL + Constant.SEND_MSG);
        params.addParams("lang", Config.LANG);
        params.addParams("phone", phone);
        params.addParams("type", type);
        params.addParams("siteCode", Config.SITECODE);
        x.http().post(params, callback);
    }

    /**
     * 校验验证码
     */
    public static void checkMsg(String phone, String type, String msgCode, Callback.CacheCallback<String> callback) {
        // Also built by hand, but it adds its fields with addBodyParameter and sends them through
        // x.http().get.
        params = new HttpRequestParams(Config.BASEURL + Constant.CHECK_MSG);
        params.addBodyParameter("lang", Config.LANG);
        params.addBodyParameter("siteCode", Config.SITECODE);
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("type", type);
        params.addBodyParameter("msgCode", msgCode);
        x.http().get(params, callback);
    }


    /**
     * 酒店预订
     */
    public static void getHotelOrderMoney(String id, String token, String startDate, String endDate, String quantity, HttpCallBack back) {
        // Sends the booking details with the caller's token; the reply goes to back unchanged.
        content("/api/gov/app/hotel/getMoney");
        params.addParams("id", id);
        params.addParams("token", token);
        params.addParams("startDate", startDate);
        params.addParams("endDate", endDate);
        params.addParams("quantity", quantity);
        HttpClient.get(params, back);
    }


    /**
     * 获取线路订单的金额
     */
    public static void getLineMoney(String id, String child, String date, String quantity, String token, HttpCallBack back) {
        // Same pattern as getHotelOrderMoney, with child, date and quantity for a route.
        content("/api/gov/app/line/getMoney");
        params.addParams("id", id);
        params.addParams("child", child);
        params.addParams("date", date);
        params.addParams("quantity", quantity);
        params.addParams("token", token);
        HttpClient.get(params, back);
    }

    /**
     * 获取景区订单的金额
     */
    public static void getSceneryMoney(String quantity, String id, String date, String token, HttpCallBack back) {
        // Same pattern as getHotelOrderMoney, for a scenery ticket on one date.
        content("/api/gov/app/scenery/getMoney");
        params.addParams("quantity", quantity);
        params.addParams("id", id);
        params.addParams("date", date);
        params.addParams("token", token);
        HttpClient.get(params, back);
    }

    /**
     * 获取指定日期的价格
     */
    public static void getSceneryDatePrice(String url, String id, String date, String token, HttpCallBack back) {
        // The endpoint comes from the caller, so one helper serves any price endpoint that takes
        // id, date and token.
        content(url);
        params.addParams("id", id);
        params.addParams("date", date);
        params.addParams("token", token);
        HttpClient.get(params, back);
    }

    /**
     * 保存酒店订单
     */
    public static void saveHotelOrder(String id, String token, String phone, String quantity, String startDate, String endDate, String name, HttpCallBack back) {
        // Every field is added unconditionally; nothing is checked here before the order is sent.
        content("/api/gov/app/hotel/saveOrder");
        params.addParams("id", id);
        params.addParams("token", token);
        params.addParams("phone", phone);
        params.addParams("quantity", quantity);
        params.addParams("startDate", startDate);
        params.addParams("endDate", endDate);
        params.addParams("name", name);

        HttpClient.get(params, back);
    }

    /**
     * 保存景区订单
     */
    public static void saveSceneryOrder(String passengerInfos, String id, String token, String order, HttpCallBack back) {
        // passengerInfos and order are passed through as the caller formatted them.
        content("/api/gov/app/scenery/saveOrder");
        params.addParams("passengerInfos", passengerInfos);
        params.addParams("id", id);
        params.addParams("token", token);
        params.addParams("order", order);

        HttpClient.get(params, back);
    }

    /**
     * 线路订单的提交
     */
    public static void saveLineOrder(String id, String supplierId, String token, String passengerInfoPerNum, String order, String passengerInfos, HttpCallBack back) {
        // Same pass-through as saveSceneryOrder, with supplierId and passengerInfoPerNum added.
        content("/api/gov/app/line/saveOrder");
        params.addParams("id", id);
        params.addParams("supplierId", supplierId);
        params.addParams("token", token);
        params.addParams("passengerInfoPerNum", passengerInfoPerNum);
        params.addParams("order", order);
        params.addParams("passengerInfos", passengerInfos);
        HttpClient.get(params, back);
    }

    /**
     * 获取票种
     */
    public static void getSecneryTicketOrder(String id, String token, HttpCallBack back) {
        // Sends id and token only.
        content("/api/gov/app/scenery/ticketOrder");
        params.addParams("id", id);
        params.addParams("token", token);
        HttpClient.get(params, back);
    }

    /**
     * 行程单详情
     */
    public static void getHotelProductDetail(String id, String token, HttpCallBack back) {
        // Hotel product detail by id and token.
        content("/api/gov/app/hotel/productDetail");
        params.addParams("id", id);
        params.addParams("token", token);
        HttpClient.get(params, back);
    }

    public static void getLineProductDetail(String id, String token, HttpCallBack back) {
        // Same shape as getHotelProductDetail, on the line order endpoint.
        content("/api/gov/app/line/getLineOrder");
        params.addParams("id", id);
        params.addParams("token", token);
        HttpClient.get(params, back);
    }

    public static void getFoodOrderDetail(String pid, HttpCallBack back) {
        // Built on Config.BASEURL_SHOP with siteCode only, no lang or type.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/team/view");
        params.addParams("pid", pid);
        params.addParams("siteCode", Config.SITECODE);
        HttpClient.get(params, back);
    }

    /**
     * 景区价格查询
     */
    public static void getSceneryMonthPrice(String id, String month, String token, String type, HttpCallBack back) {
        // Built by hand so that type carries the caller's value; lang and siteCode are seeded as
        // content() would.
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/scenery/getmonthPrice");
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("id", id);
        params.addParams("month", month);
        params.addParams("token", token);
        params.addParams("type", type);
        HttpClient.get(params, back);
    }

    /**
     * 线路价格查询
     */
    public static void getLineMonthPrice(String id, String month, String supplierId, String type, HttpCallBack back) {
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/line/getweekPrice");
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("id", id);

        HttpClient.get(params, back);
    }

    /**
     * 线路价格查询1
     */
    public static void getLineMonthPrice1(String id, String month, String supplierId, String type, HttpCallBack back) {
        // Same idea as getSceneryMonthPrice: hand-built so that the caller's type is sent instead
        // of "1".
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/line/getmonthPrice");
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("lang", Config.LANG);

        params.addParams("id", id);
        params.addParams("month", month);
        params.addParams("supplierId", supplierId);
        params.addParams("type", type);
        HttpClient.get(params, back);
    }

    //服务协议
    public static void getSiteAgreement(String version, HttpCallBack<AgreeMentEntity> result) {
        // Looks up the agreement text for the given version.
        content("/api/gov/app/siteAgreement/findByVersion");
        params.addParams("version", version);
        HttpClient.get(params, result);
    }

    /*
    *
    * 食品订单去支付接口
    * */
    public static void getFoodOrderInfo(String quantity, String token, String pid, HttpCallBack httpCallBack) {
        // Shop endpoint, with the caller's token rather than the stored one.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/team/order");
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("quantity", quantity);
        params.addParams("token", token);
        params.addParams("pid", pid);
        HttpClient.get(params, httpCallBack);
    }

    /*
    * 获取常用联系人的services
    * */
    public static void getContactList(int page, int limitPage, HttpCallBack callBack) {
        // Paging ints become text, and the token is read from SPUtils at call time.
        content(Constant.CONTACT_LIST);
        params.addParams("page", page + "");
        params.addParams("limitPage", limitPage + "");
        params.addParams("token", SPUtils.getInstance().getString("token"));
        HttpClient.get(params, callBack);
    }

    //编辑联系人
    public static void saveContact(String id, String idcard, String mobile, String name, HttpCallBack callBack) {
        content(Constant.SAVE_CONTACT);
        // A missing id sends no id field at all; the other fields are always added.
        if (Utils.isnotNull(id))
            params.addParams("id", id);
        params.addParams("idcard", idcard);
        params.addParams("mobile", mobile);
        params.addParams("name", name);
        params.addParams("token", SPUtils.getInstance().getString("token"));
        HttpClient.get(params, callBack);
    }

    /*
    * 农产品物流信息接口
    * */
    public static void getExpressInfo(String orderId, HttpCallBack httpCallBack) {
        // Shop endpoint; the token comes from SPUtils rather than from the caller.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/specialty/expressInfo");
        params.addParams("orderId", orderId);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("token", SPUtils.getInstance().getString("token"));
        HttpClient.get(params, httpCallBack);
    }

    /*
    * 预退款信息
    * */
    public static void getPreRefunds(String orderId, HttpCallBack httpCallBack) {
        // Same fields as getExpressInfo, on the refund detail endpoint.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/order-pc/refundsOrderDetail");
        params.addParams("orderId", orderId);
        params.addParams("token", SPUtils.getInstance().getString("token"));
        params.addParams("siteCode", Config.SITECODE);
        HttpClient.get(params, httpCallBack);
    }


    /*
    *   获取订单的详情 和 退款详情
    *   /api/ds/qiandnApi/order-pc/order-details
    *   orderId  订单id
    *   token
    * */
    public static void getOrderDetail(String token, String orderId, HttpCallBack httpCallBack) {
        // Shop endpoint that takes the token as an argument.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/order-pc/order-details");
        params.addParams("token", token);
        params.addParams("orderId", orderId);
        params.addParams("siteCode", Config.SITECODE);
        HttpClient.get(params, httpCallBack);
    }

    /*
     * 提交退款
     * */
    public static void commitRefund(String orderId, String summary, String child, String quantity, String memo1, HttpCallBack httpCallBack) {
        // Shop endpoint; the token is read from SPUtils at call time.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/order-pc/refunds");
        params.addParams("orderId", orderId);
        params.addParams("token", SPUtils.getInstance().getString("token"));
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("summary", summary);//退款原因
        params.addParams("child", child);
        params.addParams("quantity", quantity);
        params.addParams("memo1", memo1);//退款金额
        HttpClient.get(params, httpCallBack);
    }

    /*
    * 同行人订单
    * */
    public static void getTogetherPeople(String limitPage, String orderId, String page, String token, HttpCallBack httpCallBack) {
        // Shop endpoint seeded by hand with lang and siteCode; the paging values are passed
        // through as strings.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/order-pc/same-day-vip");
        params.addParams("limitPage", limitPage);
        params.addParams("orderId", orderId);
        params.addParams("page", page);
        params.addParams("token", token);
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);
        HttpClient.get(params, httpCallBack);
    }

    /*
    * 取消订单
    * */
    public static void cancelOrder(String sn, HttpCallBack httpCallBack) {
        // Cancels by sn, with the stored token.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/order-pc/cancel-order");
        params.addParams("token", SPUtils.getInstance().getString("token"));
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("sn", sn);
        HttpClient.get(params, httpCallBack);
    }

    /**
     * The only helper on the RequestService path. contentService() must run first, so that map and
     * requestService are fresh and bound to listener.
     */
    public static void getOrderList(String page, String limitPage, String status, String category, String startDate, String sn, String endDate, String name, RequestService.HttpResponseListener listener) {
        contentService(listener);
        // lang and siteCode are put again with the same values contentService() stored, so the
        // HashMap keeps one entry for each; type "1" stays from contentService().
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("lang", Config.LANG);
        map.put("siteCode", Config.SITECODE);
        map.put("page", page);
        map.put("startDate", startDate);
        map.put("sn", sn);
        map.put("endDate", endDate);
        map.put("name", name);
        map.put("limitPage", limitPage);
        // status and category are optional: a missing one leaves its key out of the map entirely.
        if (Utils.isnotNull(status)) {
            map.put("status", status);
        }
        if (Utils.isnotNull(category)) {
            map.put("category", category);
        }

        // Sends the map to the shop order list, and the reply goes to the listener given to
        // contentService().
        requestService.get(Config.BASEURL_SHOP + "/api/ds/qiandnApi/order-pc/orderList", map);
    }


    public static void getRefundDetail(String id, HttpCallBack httpCallBack) {
        // Shop endpoint, with the token read from SPUtils at call time.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/order-pc/refundsDetail");
        params.addParams("id", id);
        params.addParams("token", SPUtils.getInstance().getString("token"));
        params.addParams("siteCode", Config.SITECODE);
        HttpClient.get(params, httpCallBack);
    }
}
