/*
 * Static request helpers shared by several screens, built on two clients. HttpClient with
 * HttpRequestParams serves the saveThumb and deleteEnshrine pair, and Retrofit services from
 * RetrofitHelper serve the rest. The token and user id are read from SPUtils on each call. Results
 * reach the user as toasts, a view's selected state, a finished activity or an upload callback,
 * and fire-and-forget calls share one empty callback. On Android, Retrofit delivers callbacks on
 * the main thread, which the toasts and finish calls rely on.
 */
package com.example.dravevel.healthpassport.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpClient;
import com.dravevel.http.HttpRequestParams;
import com.dravevel.http.HttpResultBean;
import com.example.dravevel.healthpassport.convert.StringConverterFactory;
import com.example.dravevel.healthpassport.home.common.Config;
import com.example.dravevel.healthpassport.view.IOSStyleDialog;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 多个界面共用的请求
 */
public class CommonRequest {

    /** 只发出去、不看结果的请求 */
    @SuppressWarnings("rawtypes")
    private static final Callback IGNORE = new Callback() {
        // Both methods are empty, so a failed call using this callback is silent; because it holds
        // no state, one instance serves every such call.
        @Override
        public void onResponse(Call call, Response response) {
        }

        @Override
        public void onFailure(Call call, Throwable t) {
        }
    };

    /**
     * 收藏、点赞、去过（url 为对应的保存路径），成功后 view 变为选中
     *
     * @param type    记录类型：收藏为空，点赞 1，去过 2
     * @param content 资源名称
     * @param id      资源 id
     */
    public static void saveThumb(Activity activity, String url, final View view, String sourceType, String type, String content, String id) {
        // content is added only when saving, so a delete sends the same fields without the name.
        HttpRequestParams params = thumbParams(url, type, sourceType, id);
        params.addParams("content", content);
        HttpClient.get(params, new HttpCallBack<Object>(activity) {
            @Override
            public void success(HttpResultBean<Object> result) {
                view.setSelected(true);
            }
        });
    }

    /** 取消收藏、点赞、去过，成功后 view 变为未选中 */
    public static void deleteEnshrine(Activity activity, String url, final View view, String type, String sourceType, String id) {
        // This method takes type before sourceType, the reverse of saveThumb, though both pass
        // them to thumbParams in the same slots.
        HttpClient.get(thumbParams(url, type, sourceType, id), new HttpCallBack<Object>(activity) {
            @Override
            public void success(HttpResultBean<Object> result) {
                view.setSelected(false);
            }
        });
    }

    private static HttpRequestParams thumbParams(String url, String type, String sourceType, String id) {
        // url is a path appended to Config.BASEURL, not a full address.
        HttpRequestParams params = new HttpRequestParams(Config.BASEURL + url);
        params.addParams("siteCode", Config.SITECODE);
        // The token is read at call time, so a token stored later is picked up by the next call.
        params.addParams("token", SPUtils.getInstance().getString("token"));
        params.addParams("type", type);
        params.addParams("sourceType", sourceType);
        params.addParams("reId", id);
        return params;
    }

    /** 按规则 code 给当前用户加积分，id 为来源（可为空） */
    @SuppressWarnings("unchecked")
    public static void saveScore(Context context, String id, String code) {
        // Fire and forget: the user id comes from SPUtils and IGNORE drops the result, so a failed
        // award is not reported.
        RetrofitHelper.getApiService(4).saveScore(SPUtils.getInstance().getInt("id"), code, id).enqueue(IGNORE);
    }

    /** 登录后上报 token */
    @SuppressWarnings("unchecked")
    public static void updateInfo(Integer uid, String token) {
        RetrofitHelper.getApiService(3).updateInfo(uid, token).enqueue(IGNORE);
    }

    /** 保存个人信息里的一项 */
    public static void saveSingle(String key, String value, String uid) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        // uid is put last, so a key of "uid" is overwritten: saveSingle("uid", "x", "7") sends
        // only uid=7.
        map.put("uid", uid);
        RetrofitHelper.getApiService(3).setPersonalInfo(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.body() == null) {
                    ToastUtils.showShort("保存失败，请重新保存");
                    return;
                }
                try {
                    // optInt gives 0 when "code" is missing, so such a reply counts as saved; a
                    // successful save shows nothing.
                    if (new JSONObject(response.body()).optInt("code") != 0) {
                        ToastUtils.showShort("保存失败，请重新保存");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("保存失败，请重新保存");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtils.showShort("保存失败，请重新保存");
            }
        });
    }

    /**
     * 新增或修改（id 不为空）一条档案记录：疾病、血型等，保存成功后关闭当前界面
     */
    public static void addDisease(final Context context, String title, String info, String type, String time, String organ, int uid, Integer id) {
        RetrofitHelper.getApiService(4).setRecord(title, info, type, time, organ, uid, id).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse body = response.body();
                // The null check comes before the comparison with 0, so a reply without a code
                // goes to the failure toast instead of throwing on unboxing.
                if (body != null && body.getCode() != null && body.getCode() == 0) {
                    // context must be an Activity, because it is cast to one to close the screen.
                    ToastUtils.showShort("保存成功");
                    ((Activity) context).finish();
                } else {
                    ToastUtils.showShort(body == null ? "保存失败" : body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ToastUtils.showShort("保存失败");
            }
        });
    }

    /**
     * 检查新版本，有新版本时提示去下载；手动检查（不在启动页）时也告知已是最新
     */
    public static void checkVersion(final Activity activity) {
        RetrofitHelper.getApiService(1).checkVersion(activity.getPackageName()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.body() == null) {
                    return;
                }
                try {
                    // getJSONObject throws when "data" is missing, and the catch below swallows
                    // it, so a malformed reply shows nothing.
                    JSONObject data = new JSONObject(response.body()).getJSONObject("data");
                    String current = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                    final String url = data.optString("url");
                    // Any difference in the version text prompts the user, whether the server's
                    // version is higher or lower.
                    if (!data.optString("version").equals(current)) {
                        new IOSStyleDialog(activity).setTitle("发现新版本V" + data.optString("version")).setMessage(data.optString("info"))
                                .setPositiveButton("立即更新", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                                    @Override
                                    public void onClick() {
                                        // The URL opens through an ACTION_VIEW intent, so
                                        // whichever app handles that link does the download.
                                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                    }
                                }).setNegativeButton("以后再说", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                                    @Override
                                    public void onClick() {
                                    }
                                }).show();
                    } else if (!activity.isTaskRoot()) {
                        ToastUtils.showShort("当前已是最新版本");
                    }
                } catch (JSONException | PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }

            // Network failures are ignored, so a check made without a connection shows nothing.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /** 逐张上传图片，每张成功后回调它的地址 */
    public static void updateImgs(Context context, List<String> paths, final upLoadImgsCallBack callBack) {
        // A new Retrofit is built on each call, outside RetrofitHelper, with a string converter.
        // Retrofit requires the base URL to end in "/", hence the appended slash.
        HttpApiService service = new Retrofit.Builder().baseUrl(ServerAddress.base + "/")
                .addConverterFactory(new StringConverterFactory()).build().create(HttpApiService.class);
        // Each path is sent as its own request, so callbacks arrive once per path in any order,
        // and an empty list produces none. Callers counting replies must allow for both.
        for (String path : paths) {
            File file = new File(path);
            // Each body carries a fixed "path" field and the file under "Filedata"; upImg takes
            // the body's parts.
            MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("path", "HealthPassPort")
                    .addFormDataPart("Filedata", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file))
                    .build();
            service.upImg(body.parts()).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.body() == null) {
                        callBack.failed(response.message());
                        return;
                    }
                    try {
                        JSONObject json = new JSONObject(response.body());
                        // optInt gives 0 when "error" is missing, so such a reply counts as
                        // uploaded.
                        if (json.optInt("error") == 0) {
                            callBack.complete(json.optString("fileUrl"));
                        } else {
                            callBack.failed(json.optString("message"));
                        }
                    } catch (JSONException e) {
                        callBack.failed(e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    callBack.failed(t.getMessage());
                }
            });
        }
    }

    /**
     * Receives one call per path: complete with the uploaded address, or failed with the HTTP
     * message, the server's message, a parse error or a network error text.
     */
    public interface upLoadImgsCallBack {
        void complete(String url);

        void failed(String message);
    }
}
