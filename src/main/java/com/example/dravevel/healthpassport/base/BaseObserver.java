/*
 * Handles RxJava network results wrapped in BaseResponse. onNext passes code-0 responses to the
 * subclass's onSuccess and toasts the server message for any other code. onError maps the thrown
 * exception to a failure kind and shows a matching toast. Both paths end in onFinish, which
 * subclasses may override to run after each request. onSubscribe and onComplete do nothing, so no
 * Disposable is kept.
 */
package com.example.dravevel.healthpassport.base;

import com.example.dravevel.healthpassport.R;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.net.exception.NoDataExceptionException;
import com.example.tomasyb.baselib.net.exception.ServerResponseException;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.google.gson.JsonParseException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

public abstract class BaseObserver<T>  implements Observer<BaseResponse<T>> {
    /** 这是一个抽象方法，具体如何处理数据由使用者决定 */
    public abstract void onSuccess(BaseResponse<T> t);


    @Override
    public void onSubscribe(Disposable d) {
    }


    @Override
    public void onNext(BaseResponse<T> response){
        response.toString();

        // Only code 0 counts as success; a response with code 1, for example, shows its message as
        // a short toast and skips onSuccess.
        if (response.getCode() == 0) {
            onSuccess(response);
        } else {
            ToastUtils.showShort(response.getMessage());
        }
        // Runs after either branch, so onFinish fires for each emitted response as well as on
        // error.
        this.onFinish();
    }


    @Override
    public void onError(Throwable t) {

        String tag = t.getMessage();
        LogUtils.e("Retrofit", tag);
        // The checks run top to bottom and the first matching type wins, so an HTTP status error
        // counts as bad network; unmatched throwables fall through to UNKNOWN_ERROR.
        if (t instanceof HttpException) {
            onException(DefaultObserver.ExceptionReason.BAD_NETWORK);
        } else if (t instanceof ConnectException
                || t instanceof UnknownHostException) {
            onException(DefaultObserver.ExceptionReason.CONNECT_ERROR);
        } else if (t instanceof InterruptedIOException) {
            onException(DefaultObserver.ExceptionReason.CONNECT_TIMEOUT);
        } else if (t instanceof JsonParseException
                || t instanceof JSONException
                || t instanceof ParseException) {
            onException(DefaultObserver.ExceptionReason.PARSE_ERROR);
        } else if(t instanceof ServerResponseException){
            // A server error goes to onFail with its own message, not a fixed string resource.
            onFail(t.getMessage());
        } else if(t instanceof NoDataExceptionException){
            onFail(null);
        } else {
            onException(DefaultObserver.ExceptionReason.UNKNOWN_ERROR);
        }
        // Dismissed here for every kind of error, including those routed to onException, which
        // only shows a toast.
        ProgressUtils.dismissProgress();
        onFinish();
    }

    /**
     * 对完成的复写
     */
    @Override
    public void onComplete() {
    }


    /**
     * 请求结束后的回调，可复写
     */
    public void onFinish(){};


    /**
     * 服务端的返回错误走这个函数，告诉调用者是什么错误
     * @param message 错误信息
     */
    public void onFail(String message){
        ToastUtils.showLongCenter(message);
        ProgressUtils.dismissProgress();
    }


    /**
     * 根据不同错误，toast
     * @param reason 错误原因
     */
    public void onException(DefaultObserver.ExceptionReason reason) {
        // Each reason maps to one string resource; UNKNOWN_ERROR and any reason not listed show
        // the unknown-error text.
        switch (reason) {
            case CONNECT_ERROR:
                ToastUtils.showLongCenter(R.string.b_connect_error);
                break;
            case CONNECT_TIMEOUT:
                ToastUtils.showLongCenter(R.string.b_connect_timeout);
                break;
            case BAD_NETWORK:
                ToastUtils.showLongCenter(R.string.b_bad_network);
                break;
            case PARSE_ERROR:
                ToastUtils.showLongCenter(R.string.b_parse_error);
                break;
            case UNKNOWN_ERROR:
            default:
                ToastUtils.showLongCenter(R.string.b_unknown_error);
                break;
        }
    }

}
