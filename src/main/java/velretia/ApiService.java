package velretia;

import com.example.tomasyb.baselib.net.entity.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * 积分首页
     * @param uid 用户id
     * @return
     */
    @GET("http://203.0.113.10:8080/score/homeInfo")
    Call<BaseResponse> homeInfo( @Query("uid")Integer uid);


    /**
     * 签到入口
     * @param uid 用户id
     * @param accessToken 登陆码
     * @return
     */
    @GET("http://203.0.113.10:8080//ky/userSign")
    Call<BaseResponse> sigIn( @Query("uid")Integer uid ,@Query("token")String accessToken );

    /**
     * 获取积分明细列表
     * @param uid  用户id
     * @param month 月
     * @param page 页数
     * @param pageSize 每页条数
     * @return
     */
    @GET("http://203.0.113.10:8080/score/scorelist")
    Call<BaseResponse> scoreList (@Query("uid")Integer uid,@Query("month") String month,@Query("page") Integer page,@Query("pageSize")Integer pageSize);

    /**
     * 获取积分一月明细
     * @param uid 用户id
     * @param month 月
     * @return
     */
    @GET("http://203.0.113.10:8080/score/scoreDetail")
    Call<BaseResponse> scoreDetail(@Query("uid")Integer uid,@Query("month") String month);


    /**
     * 查询积分规则列表
     * @return
     */
    @GET("http://203.0.113.10:8080//score/ruleList")
    Call<BaseResponse>ruleList();

    /**
     * 积分规则详情
     * @param code 规则id
     * @param id id
     * @return
     */
    @GET("http://203.0.113.10:8080//score/ruleDetail")
    Call<BaseResponse> ruleDetail(@Query("code")String code,@Query("id")Integer id);

    /**
     * 积分商品列表 搜会销售(脱圈用)
     * @param page 页数
     * @param pageSize 每页条数
     * @param sell 是否销售 1是 0否 不填则全部 （协同不填；脱圈填1）
     * @param recom 是否推荐0=否；1是（协同不填 ；脱圈填1）
     * @param scorestart 积分开始区间（非必填 协同脱圈都可不填）
     * @param scoreend 积分结束区间（非必填 协同脱圈都可不填）
     * @param name 搜索名称（非必填 协同脱圈都可不填）
     * @return
     */
    @GET("http://203.0.113.10:8080/score/scoreProductList")
    Call<BaseResponse> scoreProductList(@Query("page")Integer page, @Query("pageSize") Integer pageSize,@Query("sell")Integer sell,@Query("recom") Integer recom,
                                    @Query("scorestart") Integer scorestart,@Query("scoreend") Integer scoreend, @Query("name") String name);

    /**
     * 积分商品详情(脱圈用)
     * @param productId 商品id
     * @return
     */
    @GET("http://203.0.113.10:8080/score/scoreProductDetail")
    Call<BaseResponse>scoreProductDetail(@Query("productId") Integer productId);

    /**
     * 积分商品原平台详情链接(脱圈用)
     * @param productId 商品id
     * @return
     */
    @GET("http://203.0.113.10:8080/productWeb")
    Call<BaseResponse>productWeb(@Query("productId")  Integer productId);


    /**
     * 兑换积分下单（创建订单）
     * @param uid 用户id
     * @param productId 商品id
     * @param addressId 收货地址id
     * @param nums 数量
     * @param code 所选规格值，如 a1_b2
     * @param rule 规格名与所选值，如 A_a1,B_b2
     * @return
     */
    @POST("http://203.0.113.10:8080//score/createScoreOrder")
    @FormUrlEncoded
    Call<BaseResponse> createScoreOrder(@Field("uid")Integer uid, @Field("productId")Integer productId, @Field("addressId")Integer addressId,
                                        @Field("nums")Integer nums, @Field("code")String code, @Field("rule")String rule);

    /**
     * 确认收货
     * @param orderId 订单id
     * @return
     */
    @POST("http://203.0.113.10:8080//scoreOrder/confireOrder")
    @FormUrlEncoded
    Call<BaseResponse> confireOrder(@Field("orderId")Integer orderId);

    /**
     * 积分商品订单列表
     * @param orderStatus 1全部，2待付款，3待发货，4待收货，5已付款
     * @param uid 用户id
     * @param page 页数
     * @param pageSize 每页条数
     * @return
     */
    @GET("http://203.0.113.10:8080//scoreOrder/listOrder")
    Call<BaseResponse>listOrder(@Query("uid") Integer uid , @Query("state")Integer orderStatus, @Query("page")Integer page, @Query("pageSize")Integer pageSize);

    /**
     * 积分商品订单详情
     * @param ordernum 订单编号
     * @return
     */
    @GET("http://203.0.113.10:8080//score/orderDetail")
    Call<BaseResponse>orderDetail(@Query("ordernum")String ordernum);

    /**
     * 积分收货地址(新增或编辑)
     * @param uid 用户id 用Integer类型
     * @param name 姓名
     * @param phone 手机号
     * @param address 具体地址
     * @param province 省
     * @param city 市
     * @param county 区县
     * @param isdefault 是否默认
     * @param id 地址id
     * @return
     */
    @POST("http://203.0.113.10:8080/score/scoreAddress")
    @FormUrlEncoded
    Call<BaseResponse> scoreAddress(@Field("uid")Integer uid,@Field("name")String name, @Field("phone")String phone, @Field("address")String address,
                                @Field("province")String province,@Field("city") String city,@Field("county")String county,@Field("isdefault")Integer isdefault,@Field("id")Integer id);


    /**
     * 积分收货地址列表
     * @param uid 用户id
     * @param page 分页页数
     * @param pageSize 分页每页条数
     * @return
     */
    @GET("http://203.0.113.10:8080/score/scoreAddressList")
    Call<BaseResponse>scoreAddressList(@Query("uid")Integer uid,@Query("page") Integer page,@Query("pageSize") Integer pageSize);

    /**
     * 详细地址生成经纬度
     * @param region 地址
     * @return
     */
    @GET("uedByName")
    Call<String>uedByName (@Query("region") String region);



    /**
     * 获取默认地址
     * @param uid 用户id
     * @return
     */
    @GET("http://203.0.113.10:8080/score/getDefaultAddress")
    Call<BaseResponse> getDefaultAddress(@Query("uid")Integer uid);

    /**
     * 获取地址详情
     * @param addressId 收货地址id
     * @return
     */
    @GET("http://203.0.113.10:8080/score/addressDetail")
    Call<BaseResponse>addressDetail(@Query("addressId") Integer addressId);


}
