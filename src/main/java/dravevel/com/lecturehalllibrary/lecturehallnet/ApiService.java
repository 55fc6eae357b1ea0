package dravevel.com.lecturehalllibrary.lecturehallnet;

import com.example.tomasyb.baselib.net.entity.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {



    /**平台广告内容
     * @param siteCode
     * @param adCode
     * @return
     */

    @GET("https://appapi.portal.example/ptisp/govapi/api/gov/app/siteAd/list")
    Call<BaseResponse> advertising(@Query("siteCode") String siteCode,@Query("adCode") String adCode);



    /**课程列表栏目
     * @return
     */
    @GET("http://203.0.113.10:8080//video/listColumn")
    Call<BaseResponse> listColumn();


    /**课程列表分页
     * @param columnId 栏目id
     * @param page 页数
     * @param pageSize 每页条数
     * @return
     */

    @GET("http://203.0.113.10:8080//video/listVideo")
    Call<BaseResponse> listVideo(@Query("columnId") Integer columnId,@Query("page") Integer page,@Query("pageSize") Integer pageSize);


    /**
     * 视频详情
     * @param id 视频id
     * @return
     */
    @GET("http://203.0.113.10:8080//video/videoDetail")
    Call<BaseResponse> videoDetail( @Query("id") Integer id);


    /**
     * 收藏
     * @param videoId 视频id
     * @param uid 用户id
     * @return
     */
    @GET("http://203.0.113.10:8080//video/collect")
    Call<BaseResponse> collect( @Query("videoId")Integer videoId,@Query("uid") Integer uid);



    /**
     * 取消收藏
     * @param id 视频id
     * @param uid 用户id
     * @return
     */
    @GET("http://203.0.113.10:8080//video/cancelCollect")
    Call<BaseResponse> cancelCollect( @Query("id")Integer id,@Query("uid") Integer uid);


    /**
     * 评论
     * @param uid 用户id
     * @param videoId 视频id
     * @param info 评论内容
     * @return
     */
    @POST("http://203.0.113.10:8080//video/evaluation")
    @FormUrlEncoded
    Call<BaseResponse> evaluation(@Field("videoId") Integer videoId,@Field("uid") Integer uid,@Field("info") String info);








}
