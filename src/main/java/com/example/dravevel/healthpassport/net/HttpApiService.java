/*
 * Declares the app's HTTP endpoints for Retrofit. Annotations bind each method to a path, mostly a
 * URLConstants constant, and bind each argument to a query parameter or form field. Nothing is
 * sent until the returned Call is executed or enqueued, or until login's Observable is subscribed.
 * The return type decides which RetrofitHelper instance can serve a method: Call<String> needs a
 * string converter, Call<BaseResponse> and Call<WeatherEntity> need Gson, and login needs the
 * RxJava2 adapter. Retrofit leaves null Integer, String or Object arguments out of the request,
 * and several calls rely on that for optional values; a @FieldMap map must hold no null keys or
 * values, or Retrofit rejects it.
 */
package com.example.dravevel.healthpassport.net;

import com.example.dravevel.healthpassport.domain.WeatherEntity;
import com.example.dravevel.healthpassport.domain.login.UserBean;
import com.example.tomasyb.baselib.net.entity.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * app 的接口：读取用 GET + 查询参数，写入用 POST 表单。由 {@link RetrofitHelper#getApiService(int)} 取得：
 * 0、1 是会员接口（govapi/...），3、4 是健康接口（ky/...、/hos/...）；返回 Call&lt;String&gt; 的走字符串转换，
 * Call&lt;BaseResponse&gt; 的走 Gson。
 */
public interface HttpApiService {

    /** 每个请求都带上的公共查询参数（siteCode） */
    HashMap<String, String> REQUESTMAP = new HashMap<>();

    /* ---------------- 会员 ---------------- */

    /** 登录，password 为 AESEncryptUtil 加密后的密码，type 1 为手机号登录 */
    @FormUrlEncoded
    @POST(URLConstants.LOGIN)
    Observable<BaseResponse<UserBean>> login(@Field("password") String password, @Field("type") Integer type, @Field("phone") String phone);

    /** 手机号是否已注册 */
    @GET(URLConstants.ACCOUNT_EXIST)
    Call<String> accout_exist(@Query("phone") String phone);

    /** 发验证码，type 为 _register 或 _findPassword */
    @FormUrlEncoded
    @POST(URLConstants.SEND_MSG)
    Call<String> sendMsg(@Field("type") String type, @Field("phone") String phone);

    /**
     * Posts code, phone, password and type as form fields, and a null type is dropped from the
     * form; the reply is raw text, so this comes from index 1 or 3 and the caller parses the JSON
     * itself.
     */
    @FormUrlEncoded
    @POST(URLConstants.REGISTER)
    Call<String> register(@Field("code") String code, @Field("phone") String phone, @Field("password") String password, @Field("type") Integer type);

    /**
     * Sends password and rePassword exactly as given; nothing in this declaration compares them.
     */
    @FormUrlEncoded
    @POST(URLConstants.FIND_PWD)
    Call<String> findPwd(@Field("password") String password, @Field("phone") String phone, @Field("code") String code, @Field("rePassword") String rePassword);

    /**
     * Identifies the account by the token field instead of a uid; both passwords go out as the
     * caller passed them.
     */
    @FormUrlEncoded
    @POST(URLConstants.UPDATE_PWD)
    Call<String> updatePws(@Field("token") String token, @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    /**
     * Only the token is posted, and the reply arrives as unparsed text.
     */
    @FormUrlEncoded
    @POST(URLConstants.LOG_OUT)
    Call<String> logOut(@Field("token") String token);

    /** 景区等级 */
    @GET(URLConstants.GET_SCENERY_LEVEL)
    Call<String> getSceneryLevel(@Query("lang") String lang);

    /** 景区客流 */
    @GET("govapi/api/gov/app/scenery/scenicTouristFlow")
    Call<String> scenicTouristFlow(@Query("comfortLevel") String comfortLevel, @Query("limitPage") String limitPage, @Query("page") String page,
                                   @Query("name") String name, @Query("level") String level, @Query("region") String region);

    /** 版本检查，回 {code, data:{version, url, info}} */
    @GET(URLConstants.VERSION_URL)
    Call<String> checkVersion(@Query("appId") String appId);

    /* ---------------- 健康：data/datas 为密文 ---------------- */

    @GET(URLConstants.GET_USER_INFO_DETAIL)
    Call<String> getUserInfoDetail(@Query("uid") Integer uid);

    /**
     * Same single uid query as getUserInfoDetail above; per the section note, the text carries
     * data/datas that must go through AESOperator.decrypt before use.
     */
    @GET(URLConstants.GET_PERSONAL_INFO)
    Call<String> getPersonalInfo(@Query("uid") Integer uid);

    /** 保存个人信息，map 为 {字段名: 值, uid} */
    @FormUrlEncoded
    @POST(URLConstants.SET_PERSONAL_INFO)
    Call<String> setPersonalInfo(@FieldMap Map<String, String> map);

    /** 修改登录信息（登录后上报 token） */
    @FormUrlEncoded
    @POST(URLConstants.UPDATE_INFO)
    Call<String> updateInfo(@Field("uid") Integer uid, @Field("token") String token);

    /** 字典，pid 为空时取全部 */
    @GET(URLConstants.GET_DICTS)
    Call<String> getDicts(@Query("pid") String pid);

    /**
     * pids is one string, so the caller has to join several ids into it before the call; the reply
     * is Gson-parsed into BaseResponse.
     */
    @GET(URLConstants.GET_DICT_BY_PIDS)
    Call<BaseResponse> getDictByPids(@Query("pids") String pids);

    /**
     * A null code omits the only query parameter rather than sending it empty.
     */
    @GET(URLConstants.GET_PROTOCOL)
    Call<BaseResponse> getProtocol(@Query("code") String code);

    /**
     * Keyed only by uid, like getHomeInfo below, and parsed by Gson, so it needs index 4 or 0.
     */
    @GET(URLConstants.GET_REAL_INFO)
    Call<BaseResponse> getRealInfo(@Query("uid") Integer uid);

    @GET(URLConstants.GET_HOME_INFO)
    Call<BaseResponse> getHomeInfo(@Query("uid") Integer uid);

    /** 签到 */
    @GET(URLConstants.SIGN_IN)
    Call<String> signIn(@Query("uid") Integer uid, @Query("token") String token);

    /** 上传当天步数 */
    @FormUrlEncoded
    @POST(URLConstants.SET_FOOT)
    Call<BaseResponse> setFoot(@Field("steps") Integer steps, @Field("uid") Integer uid);

    /**
     * Takes pageSize before page, unlike getArts and most other list calls; both are Integer, so
     * swapped arguments still compile and silently ask for the wrong page.
     */
    @GET(URLConstants.GET_MSGS)
    Call<BaseResponse> getMsgs(@Query("pageSize") Integer pageSize, @Query("page") Integer page, @Query("uid") Integer uid);

    /**
     * Returns raw text, while getMsgDetail_ further down takes the same id but returns a
     * Gson-parsed BaseResponse; each needs its matching service index.
     */
    @GET(URLConstants.GET_MSG_DETAIL)
    Call<String> getMsgDetail(@Query("id") Integer id);

    /**
     * Uses a literal relative path instead of a URLConstants entry, so it resolves against the
     * base URL of whichever instance created the proxy.
     */
    @FormUrlEncoded
    @POST("ky/delMsg")
    Call<String> delMsg(@Field("id") Integer id);

    /* 文章、活动 */

    @GET(URLConstants.GET_COLUMNS)
    Call<BaseResponse> getColumns();

    /**
     * Here page comes first, before pageSize; a null columnId drops that parameter from the query.
     */
    @GET(URLConstants.GET_ARTS)
    Call<BaseResponse> getArts(@Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("uid") Integer uid, @Query("columnId") Integer columnId);

    /**
     * aid is typed String in every article and activity call, so it is sent as text even when
     * numeric, while uid stays Integer.
     */
    @GET(URLConstants.GET_ART_ACT_DETAIL)
    Call<BaseResponse> getArtActDetail(@Query("aid") String aid, @Query("uid") Integer uid);

    /**
     * Same page, pageSize order as getArts, paging the results of a single aid.
     */
    @GET(URLConstants.GET_EVULATION)
    Call<BaseResponse> getEvulation(@Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("aid") String aid);

    /**
     * Posts aid, title, phone and uid together; a null title or phone is omitted instead of being
     * sent empty.
     */
    @FormUrlEncoded
    @POST(URLConstants.JOIN_ACT)
    Call<BaseResponse> joinAct(@Field("aid") String aid, @Field("title") String title, @Field("phone") String phone, @Field("uid") Integer uid);

    /** 点赞 */
    @FormUrlEncoded
    @POST(URLConstants.SAVE_PRIDE)
    Call<BaseResponse> savePride(@Field("aid") String aid, @Field("uid") Integer uid);

    /**
     * Same aid and uid form as savePride above; cancelVCollect below adds a leading flag field
     * before the same pair.
     */
    @FormUrlEncoded
    @POST(URLConstants.SAVE_COLLECT)
    Call<BaseResponse> saveCollect(@Field("aid") String aid, @Field("uid") Integer uid);

    @FormUrlEncoded
    @POST(URLConstants.CANCEL_VCOLLECT)
    Call<BaseResponse> cancelVCollect(@Field("flag") Integer flag, @Field("aid") String aid, @Field("uid") Integer uid);

    /**
     * isSign is optional: passing null leaves only the paging values and uid in the query.
     */
    @GET(URLConstants.GET_MY_ACT)
    Call<BaseResponse> getMyAct(@Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("uid") Integer uid, @Query("isSign") Integer isSign);

    @GET(URLConstants.GET_MY_COLLECT)
    Call<BaseResponse> getMyCollect(@Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("uid") Integer uid);

    /** 积分：code 为规则（rege 注册、artread 阅读 …），id 为来源 */
    @FormUrlEncoded
    @POST(URLConstants.SAVE_SCORE)
    Call<BaseResponse> saveScore(@Field("uid") Integer uid, @Field("code") String code, @Field("id") String id);

    /* 咨询、医生 */

    @GET(URLConstants.GET_MESSAGE_CONSULT)
    Call<BaseResponse> getConsult();

    /** 我的留言咨询 */
    @GET(URLConstants.GET_CONSULT)
    Call<BaseResponse> getConsult_(@Query("uid") Integer uid, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * Five query values in this order, any of which may be null; doctorId, uid or keyword left
     * null simply vanish from the URL.
     */
    @GET(URLConstants.GET_CONSULTS)
    Call<BaseResponse> getConsults(@Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("doctorId") Integer doctorId,
                                   @Query("uid") Integer uid, @Query("keyword") String keyword);

    /**
     * There is no pageSize parameter here, only page, so the page length is not set by the caller.
     */
    @GET(URLConstants.GET_DOCTORS)
    Call<BaseResponse> getDoctors(@Query("hospitalId") Integer hospitalId, @Query("sectionId") Integer sectionId, @Query("keyword") String keyword, @Query("page") Integer page);

    /**
     * Returns raw text, unlike getDoctorNumber below, which is Gson-parsed.
     */
    @GET(URLConstants.GET_DOCTOR_INFO)
    Call<String> getDoctorInfo(@Query("id") Integer id);

    @GET(URLConstants.GET_DOCTOR_NUMBER)
    Call<BaseResponse> getDoctorNumber(@Query("doctorId") Integer doctorId);

    /** 医生查看档案的授权状态 */
    @GET(URLConstants.GET_AUHTOR)
    Call<BaseResponse> getAuhtor(@Query("doctorId") Integer doctorId, @Query("uid") Integer uid);

    /**
     * Posts state with the same doctorId and uid pair that getAuhtor above queries.
     */
    @FormUrlEncoded
    @POST(URLConstants.AUHTOR)
    Call<BaseResponse> auhtor(@Field("state") Integer state, @Field("doctorId") Integer doctorId, @Field("uid") Integer uid);

    @GET(URLConstants.GET_MSG_DETAIL_)
    Call<BaseResponse> getMsgDetail_(@Query("id") Integer id);

    /**
     * Argument order id, page, pageSize matches getConsultDetail below.
     */
    @GET(URLConstants.GET_CONSULT_REPLY)
    Call<BaseResponse> getConsultReply(@Query("id") Integer id, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * The id field is named consultId here, not id as in most other calls.
     */
    @FormUrlEncoded
    @POST(URLConstants.UPDATE_CONSULT_STATE)
    Call<BaseResponse> updateConsultState(@Field("state") Integer state, @Field("consultId") Integer consultId);

    /**
     * time is an optional String filter; null omits it from the query.
     */
    @GET(URLConstants.GET_USER_CONSULT)
    Call<BaseResponse> getUserConsult(@Query("uid") Integer uid, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("time") String time);

    @GET(URLConstants.GET_CONSULT_DETAIL)
    Call<BaseResponse> getConsultDetail(@Query("id") Integer id, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /** 医院（type 1）或药店（type 0） */
    @GET(URLConstants.GET_HOSPITALS)
    Call<BaseResponse> getHosptitals(@Query("keyword") String keyword, @Query("pageSize") Integer pageSize, @Query("page") Integer page,
                                     @Query("region") String region, @Query("lat") String lat, @Query("lng") String lng, @Query("type") Integer type);

    /**
     * keyword comes before hospitalId, and all four query values are optional.
     */
    @GET(URLConstants.GET_HOSPITAL_SECTION)
    Call<BaseResponse> getHospitalSection(@Query("keyword") String keyword, @Query("hospitalId") Integer hospitalId,
                                          @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /* 档案、监测 */

    /** type：case_type、trauma_type、surgery_type、blood_type、family_type */
    @GET(URLConstants.GET_RECORDS)
    Call<BaseResponse> getRecords(@Query("type") String type, @Query("uid") Integer uid);

    /** 新增（id 为空）或修改一条档案记录 */
    @FormUrlEncoded
    @POST(URLConstants.SET_RECORD)
    Call<BaseResponse> setRecord(@Field("title") String title, @Field("info") String info, @Field("type") String type, @Field("exactime") String exactime,
                                 @Field("organ") String organ, @Field("uid") Integer uid, @Field("id") Integer id);

    /**
     * setRecord above relies on a null id being omitted to add a record; here id is the only
     * field, so a null would post an empty form.
     */
    @FormUrlEncoded
    @POST(URLConstants.DEL_RECORDS)
    Call<BaseResponse> delRecords(@Field("id") Integer id);

    @GET(URLConstants.GET_REPORT)
    Call<BaseResponse> getReport(@Query("uid") Integer uid);

    /** type：bloodPress、bloodOxygen、bloodGlucose、temperature、ecg、urineRoutine、lungFunction、heightWeight */
    @GET(URLConstants.GET_SUGAR)
    Call<BaseResponse> getSugar(@Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("type") String type, @Query("uid") Integer uid);

    /**
     * Needs uid as well as id, unlike delRecords, which posts only id.
     */
    @FormUrlEncoded
    @POST(URLConstants.DEL_SUGAR)
    Call<BaseResponse> delSugar(@Field("id") Integer id, @Field("uid") Integer uid);

    /** 提交测量值，type 0 血氧、1 血压、2 血糖；未测的项为 null */
    @FormUrlEncoded
    @POST(URLConstants.SUGAR_SUBMIT)
    Call<BaseResponse> sugarSubmit(@Field("uid") Integer uid, @Field("type") Integer type, @Field("sugarox") Object sugarox, @Field("sugar") Object sugar,
                                   @Field("pulse") Object pulse, @Field("low") Object low, @Field("high") Object high, @Field("time") String time);

    @FormUrlEncoded
    @POST(URLConstants.SCAN_CODE_BIND)
    Call<BaseResponse> scanCodeBind(@Field("uid") Integer uid, @Field("code") String code);

    /** 睡眠枕数据，data 为 json */
    @FormUrlEncoded
    @POST(URLConstants.UPDATE_MONITOR_DATA)
    Call<BaseResponse> updateMonitorData(@Field("uid") Integer uid, @Field("data") String data);

    /**
     * Another call that takes pageSize before page.
     */
    @GET(URLConstants.GET_ALERTS)
    Call<BaseResponse> getAlerts(@Query("pageSize") Integer pageSize, @Query("page") Integer page, @Query("uid") Integer uid);

    /**
     * id is a String here, while deleteAlert below takes an Integer; a null id leaves the field
     * out of the form.
     */
    @FormUrlEncoded
    @POST(URLConstants.SAVE_ALERT)
    Call<BaseResponse> saveAlert(@Field("isopen") Integer isopen, @Field("alerttime") String alerttime, @Field("uid") Integer uid, @Field("alerttype") String alerttype,
                                 @Field("voice") String voice, @Field("title") String title, @Field("id") String id);

    @FormUrlEncoded
    @POST(URLConstants.DELETE_ALERT)
    Call<BaseResponse> deleteAlert(@Field("id") Integer id);

    /* 亲友 */

    @GET(URLConstants.GET_RELATIONS)
    Call<String> getRelations(@Query("type") Integer type, @Query("uid") Integer uid);

    /**
     * Relation calls return raw text, so they need a string-converter instance, index 1 or 3.
     */
    @FormUrlEncoded
    @POST(URLConstants.DELETE_RELATIONS)
    Call<String> deleteRelations(@Field("id") Integer id, @Field("uid") Integer uid);

    /**
     * relation, phone and name are posted as the caller supplies them, and null ones are left out.
     */
    @FormUrlEncoded
    @POST(URLConstants.ADD_CARE_ME)
    Call<String> addCareMe(@Field("uid") Integer uid, @Field("relation") String relation, @Field("phone") String phone, @Field("name") String name);

    /* 机器人 */

    @GET(URLConstants.ROBOT_INITIAL)
    Call<BaseResponse> robotInitial(@Query("robot_code") String robotCode);

    /** map 为 {uid, robot_code, data} */
    @FormUrlEncoded
    @POST(URLConstants.ROBOT_REPLY)
    Call<BaseResponse> robotReply(@FieldMap Map<String, String> map);

    /* 第三方登录 */

    @GET(URLConstants.WX_LOGIN)
    Call<BaseResponse> getWXLogin(@Query("code") String code);

    /** 支付宝授权用的签名串 */
    @GET(URLConstants.GET_SIGN)
    Call<BaseResponse> getSign();

    /**
     * The form names come only from the annotations, auth_code and user_id, not from the camelCase
     * Java parameters.
     */
    @FormUrlEncoded
    @POST(URLConstants.API_PAY)
    Call<BaseResponse> apiPay(@Field("auth_code") String authCode, @Field("user_id") String userId);

    @FormUrlEncoded
    @POST(URLConstants.SMS_MSG)
    Call<BaseResponse> smsMsg(@Field("phone") String phone);

    /** 第三方登录后绑定手机号 */
    @FormUrlEncoded
    @POST(URLConstants.JOIN_COUNT)
    Call<BaseResponse> joinCount(@Field("phone") String phone, @Field("code") String code, @Field("label") String label);

    /* 测试、积分订单 */

    /** 体质测试题 */
    @GET(URLConstants.GET_EXAM)
    Call<BaseResponse> getExam();

    @GET(URLConstants.GET_LASTEST_RECORD)
    Call<BaseResponse> getLastestRecord(@Query("uid") Integer uid);

    /** 评价积分订单，imgs 为逗号分隔的图片地址 */
    @FormUrlEncoded
    @POST(URLConstants.EVAL_ORDER)
    Call<BaseResponse> evalOrder(@Field("orderId") Integer orderId, @Field("info") String info, @Field("imgs") String imgs,
                                 @Field("rating") Float rating, @Field("uid") Integer uid);

    /* 预约挂号 */

    @GET(URLConstants.GET_BOOK_DOCTORS)
    Call<BaseResponse> getBookDoctors(@Query("sectionId") Integer sectionId, @Query("date") String date, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * All three query values are Strings, ids included, unlike the Integer ids used by most other
     * calls.
     */
    @GET(URLConstants.GET_TIME_REG_INFO)
    Call<BaseResponse> getTimeRegInfo(@Query("date") String date, @Query("scheduleId") String scheduleId, @Query("doctorId") String doctorId);

    /**
     * Nine form fields; everything except uid is a String, so prices and times go out exactly as
     * the caller formats them.
     */
    @FormUrlEncoded
    @POST(URLConstants.ADD_BOOK_ORDER)
    Call<BaseResponse> addBookOrder(@Field("date") String date, @Field("doctorId") String doctorId, @Field("uid") Integer uid, @Field("regPrice") String regPrice,
                                    @Field("treatPrice") String treatPrice, @Field("startTime") String startTime, @Field("endTime") String endTime,
                                    @Field("shiftCode") String shiftCode, @Field("scheduleId") String scheduleId);

    /**
     * Takes a single orderNo query, the same argument that getAlipay and getWeiXin below expect.
     */
    @GET(URLConstants.BOOK_DETAIL)
    Call<BaseResponse> bookDetail(@Query("orderNo") String orderNo);

    @GET(URLConstants.GET_ALIPAY)
    Call<BaseResponse> getAlipay(@Query("orderNo") String orderNo);

    @GET(URLConstants.GET_WEIXIN)
    Call<BaseResponse> getWeiXin(@Query("orderNo") String orderNo);

    @GET(URLConstants.GET_BOOKS)
    Call<BaseResponse> getBooks(@Query("uid") Integer uid, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * Only orderNo is posted; refundBook below adds a reason field.
     */
    @FormUrlEncoded
    @POST(URLConstants.CANCEL_BOOK)
    Call<BaseResponse> cancelBook(@Field("orderNo") String orderNo);

    @FormUrlEncoded
    @POST(URLConstants.REFUND_BOOK)
    Call<BaseResponse> refundBook(@Field("orderNo") String orderNo, @Field("reason") String reason);

    /* ---------------- 其他服务 ---------------- */

    /** 天气，region 为地区编码 */
    @GET("weather")
    Call<WeatherEntity> getWeather(@Query("region") String region);

    /** 上传图片，表单 path、Filedata；回 {error, fileUrl} */
    @Multipart
    @POST("upload")
    Call<String> upImg(@Part List<MultipartBody.Part> parts);

    /** 省市区树 */
    @GET(URLConstants.LOCATION)
    Call<String> uedByName(@Query("region") String region);

    /** 给医生留言 */
    @FormUrlEncoded
    @POST(URLConstants.SUB_CONSULT)
    Call<BaseResponse> subConsult(@Field("uid") Integer uid, @Field("doctorId") String doctorId, @Field("info") String info);

    /** 评论文章或活动 */
    @FormUrlEncoded
    @POST(URLConstants.SAVE_EVALATION)
    Call<BaseResponse> saveEvalation(@Field("aid") String aid, @Field("uid") Integer uid, @Field("info") String info);

    /** 提交实名认证 */
    @FormUrlEncoded
    @POST(URLConstants.SET_REAL_INFO)
    Call<BaseResponse> setRealInfo(@Field("uid") Integer uid, @Field("realname") String realname, @Field("certifcate") String certifcate, @Field("imgs") String imgs);

    /** 意见反馈 */
    @FormUrlEncoded
    @POST(URLConstants.APP_EXCEPTION)
    Call<BaseResponse> appException(@Field("uid") Integer uid, @Field("type") String type, @Field("info") String info);

    /** 提交体质测试答案：exam<题号> = 分值, uid */
    @FormUrlEncoded
    @POST(URLConstants.SUB_EXAM)
    Call<BaseResponse> subExam(@FieldMap Map<String, String> map);
}
