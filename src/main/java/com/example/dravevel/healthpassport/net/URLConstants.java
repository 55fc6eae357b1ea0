/*
 * Collects, as static strings, the server roots and request paths that the networking code
 * targets. Three families of paths sit side by side: some begin with "ky/", some with "govapi/",
 * and some with "/" (login, exams, scoring, hospital booking). The leading slash decides whether a
 * path keeps the base URL's own path segments, so moving a constant from one family to another
 * changes the final address. Only SITECODE can be reassigned at runtime; every other member is a
 * compile-time constant.
 */
package com.example.dravevel.healthpassport.net;

/**
 * Description :业务一些常量类
 */
@SuppressWarnings("unused")
public class URLConstants {

    /**
     * TAG equals the leading segment of the "ky/" paths, and TAG2 equals that of the "govapi/"
     * paths.
     */
    public static final String TAG = "ky"; // 网络请求值
    public static final String TAG2 = "govapi";

    private static final String ACTION_TAG = "/gov/app";
    /**
     * A full address rather than a relative path. Passed to Retrofit as an endpoint, it replaces
     * the base URL entirely instead of being appended to it.
     */
    public static final String VERSION_URL = "http://app.vendor.example/appserives/Services.aspx";
    /**
     * Each base URL ends with "/", which Retrofit requires of a baseUrl. BASE_URL3 carries a
     * "dsapi/" path segment that slash-less relative paths are appended after.
     */
    public static final String BASE_URL = "http://portal.example/";
    public static final String BASE_URL2 = "http://203.0.113.10:8080/";
    public static final String BASE_URL3 = "http://api.portal.example/dsapi/";
    /**
     * Not final, so any code can change the site code at runtime, and readers see whatever was
     * stored last.
     */
    public static String SITECODE = "pzhkywgw";

    /**
     * A path with no leading slash is appended after the base URL's last "/". Against BASE_URL3
     * this one becomes .../dsapi/ky/getMsgs, and against BASE_URL it sits directly under the host
     * root.
     */
    public static final String GET_MSGS = "ky/getMsgs"; // 获取信息列表
    public static final String GET_MSG_DETAIL = "ky/getMsgDetail"; // 获取信息
    /**
     * Differs from GET_MSG_DETAIL only by the trailing underscore, which the path carries too, so
     * the two name separate endpoints.
     */
    public static final String GET_MSG_DETAIL_ = "ky/getMsgDetail_"; // 获取信息
    public static final String GET_REPORT = "ky/getreport"; //获取页码对应的html
    public static final String JOIN_ACT = "ky/joinact"; //参加活动
    public static final String SAVE_COLLECT = "ky/savecollect"; //收藏
    public static final String CANCEL_VCOLLECT = "ky/cancelVCollect"; //取消收藏
    public static final String GET_COLUMNS = "ky/getColumns"; //获取栏目标签
    public static final String GET_HOSPITALS = "ky/getHospitals"; //获取医院机构
    public static final String GET_HOSPITAL_SECTION = "ky/getHospitalSection"; //获取医院科室
    public static final String GET_DICT_BY_PIDS = "ky/getDictByPids"; //获取所有字典
    public static final String GET_DOCTORS = "ky/getDoctors"; //获取所有医生
    public static final String GET_DOCTOR_INFO = "ky/getDoctorInfo"; //获取医生信息
    public static final String GET_CONSULTS = "ky/getConsults"; //获取推荐的咨询列表
    /**
     * The name does not follow the path: GET_CONSULT maps to "getConsult_", while
     * GET_MESSAGE_CONSULT below maps to "getConsult".
     */
    public static final String GET_CONSULT = "ky/getConsult_"; //获取咨询的详情
    public static final String SUB_CONSULT = "ky/subConsult"; //提交咨询
    public static final String GET_SUGAR = "ky/getSugar"; //最新的血糖记录
    public static final String SET_FOCUS = "ky/setFocus"; //关注
    public static final String GET_CONSULT_LIST = "ky/getconsultlist"; //医生排班信息
    public static final String GET_ALERTS = "ky/getalerts"; //血糖提醒接口
    public static final String DEL_SUGAR = "ky/delsugar"; //删除血糖数据
    public static final String SUGAR_SUBMIT = "ky/sugarsubmit"; //提交血糖数据
    public static final String GET_RECORDS = "ky/getRecords"; //获取体检结果
    public static final String GET_REAL_INFO = "ky/getRealInfo"; //获取用户认证信息
    public static final String SET_REAL_INFO = "ky/setRealInfo"; //认证接口
    public static final String GET_USER_INFO_DETAIL = "ky/getUserInfo_detail"; // 会员信息(新)
    public static final String GET_PERSONAL_INFO = "ky/getPersonalInfo"; //获取个人信息
    public static final String GET_DOCTOR_NUMBER = "ky/getDoctorNumber"; //获取医生号源信息
    public static final String ADD_CARE_ME = "ky/addCareMe"; //关注医生
    public static final String GET_DICTS = "ky/getDicts"; //获取字典
    public static final String GET_AUHTOR = "ky/getAuhtor"; //作者信息
    public static final String AUHTOR = "ky/auhtor"; //作者信息
    public static final String APP_EXCEPTION = "ky/appException"; //异常信息
    public static final String UPDATE_INFO = "ky/updateInfo"; //修改个人信息
    public static final String SIGN_IN = "ky/userSign"; //签到打卡用户签到运动步数等信息
    public static final String GET_MY_ACT = "ky/getmyAct"; //我的活动
    public static final String GET_MY_COLLECT = "ky/getMyCollect"; //我的收藏
    public static final String GET_MESSAGE_CONSULT = "ky/getConsult";//获取咨询留言列表
    public static final String GET_CONSULT_DETAIL = "ky/getConsultDetail";// 获取咨询留言详情
    public static final String GET_CONSULT_REPLY = "ky/getConsultReply";// 追加留言
    public static final String SAVE_EVALATION = "ky/saveevalation";// 保存评价信息
    public static final String GET_USER_CONSULT = "ky/getUserConsult";// 获取我的咨询服务
    public static final String UPDATE_CONSULT_STATE = "ky/updateConsultState";// 修改咨询终止状态
    public static final String GET_EVULATION = "ky/getEvulation";// 获取评价信息
    public static final String DELETE_ALERT = "ky/deleteAlert";// 删除血糖提醒
    public static final String ROBOT_INITIAL = "ky/robotInitial";// 机器人聊天
    public static final String ROBOT_REPLY = "ky/robotReply";// 机器人聊天回复
    public static final String GET_RELATIONS = "ky/getRelations";// 获取关系列表
    public static final String DELETE_RELATIONS = "ky/deleteRelations";// 删除关系列表
    public static final String SCAN_CODE_BIND = "ky/scanCodeBind";// 扫码绑定接口
    public static final String SAVE_PRIDE = "ky/savePride";// 保存自豪宣言
    public static final String SAVE_ALERT = "ky/saveAlert";// 保存血糖提醒
    public static final String SET_PERSONAL_INFO = "ky/setPersonalInfo";// 保存个人信息
    public static final String GET_PROTOCOL = "ky/getProtocol";// 获取协议
    public static final String GET_ARTS = "ky/getarts"; // 获取文章
    public static final String GET_ART_ACT_DETAIL = "ky/getArtActdetail"; // 获取文章活动详情
    public static final String GET_HOME_INFO = "ky/getHomeInfo"; // 首页数据
    public static final String SET_FOOT = "ky/setFoot"; // 足迹
    public static final String SET_RECORD = "ky/setRecord";  //添加体检结果
    public static final String DEL_RECORDS = "ky/delRecords"; //删除体检结果
    /**
     * Paths that start with "/", like this one, resolve from the host root and drop any path in
     * the base URL. Joined to BASE_URL3 this gives the host followed by /applogin/wx, with
     * "dsapi/" discarded.
     */
    public static final String WX_LOGIN = "/applogin/wx"; //微信登录
    public static final String API_PAY = "/applogin/apipay"; //合作方实用的登录接口
    public static final String SMS_MSG = "/applogin/smsMsg"; //获取验证码
    public static final String JOIN_COUNT = "/applogin/joinCount"; //登录用户使用人数
    public static final String GET_TEXT_RECORDS = "/exam/getTestRecords"; //测试页面列表内容(心理测试)
    public static final String GET_EXAM = "/exam/getExam"; //开始测试
    public static final String SUB_EXAM = "/exam/subExam"; // 提交考试结果
    public static final String GET_LASTEST_RECORD = "/exam/getLatestRecord"; // 最新的诊断结果
    public static final String SAVE_SCORE = "/score/saveScore"; // 诊断分类,上传后台的id
    public static final String EVAL_ORDER = "/scoreOrder/evalOrder"; // 运动处方
    public static final String GET_RECORD_BY_ID = "/exam/getRecordById"; // 获得历史检查记录
    public static final String GET_BOOK_DOCTORS = "/hos/book/getBookDoctors"; // 获取预约信息
    public static final String GET_TIME_REG_INFO = "/hos/book/getTimeRegInfo"; // 获取详情的时间挂号信息
    public static final String GET_BOOKS = "/hos/book/getBooks"; // 我的预约列表
    public static final String BOOK_DETAIL = "/hos/book/bookDetail"; // 预约详情
    public static final String GET_ALIPAY = "/hos/book/getAlipay"; // 支付宝支付
    public static final String CANCEL_BOOK = "/hos/book/cancelBook"; // 取消预约
    public static final String REFUND_BOOK = "/hos/book/refundBook"; // 退款预约
    public static final String ADD_BOOK_ORDER = "/hos/book/addBookOrder"; // 添加预约订单
    public static final String GET_WEIXIN = "/hos/book/getWeiXin"; //微信支付
    public static final String UPDATE_MONITOR_DATA = "ky/subPillowInfo"; //更新信息到睡眠
    public static final String GET_SIGN = "/applogin/getSign"; //获取签名
    /**
     * The "govapi/" paths put the same "/gov/app" route as the private ACTION_TAG after "api".
     * They have no leading slash, so they keep the base URL's own path segments.
     */
    public static final String REGISTER = "govapi/api/gov/app/member/register"; //注册
    public static final String LOGIN = "govapi/api/gov/app/member/login"; //登录
    public static final String ACCOUNT_EXIST = "govapi/api/gov/app/member/accountExist"; //判断手机号是否存在
    public static final String SEND_MSG = "govapi/api/gov/app/member/sendMsg"; //发送验证码
    public static final String FIND_PWD = "govapi/api/gov/app/member/findPassword"; //找回密码
    public static final String UPDATE_PWD = "govapi/api/gov/app/member/updatePassword"; //修改密码
    public static final String LOG_OUT = "govapi/api/gov/app/member/loginOut"; //退出登录
    public static final String GET_SCENERY_LEVEL = "govapi/api/gov/app/common/getSceneryLevel"; //景区等级
    /**
     * Starts with "/", so against BASE_URL3 it resolves to the host root followed by /api/ds/...,
     * not under the "dsapi/" segment.
     */
    public static final String AREABY_CITY = "/api/ds/qiandnApi/common/areaByCitys"; //根据市查区县
    /**
     * A bare segment with no family prefix. It replaces whatever follows the base URL's final "/",
     * so against BASE_URL3 it lands at .../dsapi/uedByName.
     */
    public static final String LOCATION = "uedByName"; //根据经纬度获取景区信息

}
