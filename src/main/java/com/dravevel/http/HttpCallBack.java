/*
 * Subclasses implement success and may override error; onSuccess parses with Gson against a target
 * type fixed in the constructor, and onError wraps the exception's message in a bean so both
 * failure paths reach the same error method.
 */
package com.dravevel.http;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.xutils.common.Callback;

import java.lang.reflect.Type;

/**
 * xUtils 回调：把响应文本解析成 HttpResultBean&lt;T&gt;，code 为 0 交给 success，否则交给 error。
 * 回调都在主线程。直接覆写 onSuccess 的调用方自己处理原始文本。
 */
public abstract class HttpCallBack<T> implements Callback.CacheCallback<String> {
    private final Type type;
    private final Context context;

    public HttpCallBack(Class<T> cls, Context context) {
        // With a class, data and datas parse as that class; with null, the raw bean type is used
        // and JSON objects in data come back as Gson's generic maps.
        this.type = cls == null ? HttpResultBean.class : TypeToken.getParameterized(HttpResultBean.class, cls).getType();
        this.context = context;
    }

    public HttpCallBack(Context context) {
        this(null, context);
    }

    public abstract void success(HttpResultBean<T> result);

    /**
     * 默认提示服务器返回的 message
     */
    public void error(HttpResultBean<T> result) {
        Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String result) {
        HttpResultBean<T> bean = new Gson().fromJson(result, type);
        // A response with no code field leaves code at 0 and counts as success.
        if (bean.getCode() == 0) {
            success(bean);
        } else {
            error(bean);
        }
    }

    /**
     * 网络出错或解析出错：message 为异常信息
     */
    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // Only message is set; code stays 0, and data, datas and page stay null.
        HttpResultBean<T> bean = new HttpResultBean<>();
        bean.message = ex.getMessage();
        error(bean);
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public boolean onCache(String result) {
        return false;
    }
}
