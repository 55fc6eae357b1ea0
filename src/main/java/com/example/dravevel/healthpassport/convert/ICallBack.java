/*
 * Retrofit callback that sorts a BaseResponse first by HTTP status and then by its code field.
 * Code 0 goes to onSuccess and 1 to onError; -1 opens LoginActivity when a Context was given, then
 * goes to onError with a toast; any other code goes to onError with a toast. Each of these four
 * branches, and onFailure, dismisses the shared loading dialog. Subclasses implement onSuccess and
 * may override onError, which toasts the message by default, and onFailure, which logs and
 * dismisses the dialog.
 */
package com.example.dravevel.healthpassport.convert;

import android.content.Context;
import android.content.Intent;

import com.example.dravevel.healthpassport.activity.login.LoginActivity;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.orhanobut.logger.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ICallBack<T> implements Callback<BaseResponse> {
    /**
     * Optional; with the no-argument constructor it stays null, and a -1 code then skips the login
     * redirect.
     */
    private Context ctx;

    public ICallBack() {

    }

    public ICallBack(Context ctx) {
        this.ctx = ctx;
    }

    public abstract void onSuccess(BaseResponse<T> response);

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        int code = response.raw().code();
        // A non-2xx status is reported through onFailure and skips the code checks below.
        if (!response.isSuccessful()) {
            onFailure(call, new Exception("HTTP " + code));
            return;
        }
        // A null body, or an exception thrown by onSuccess or onError, is caught and handed to
        // onFailure.
        try {
            // When the body has no code, none of the callbacks run and the dialog is left as it
            // is.
            if (response.body().getCode() != null) {
                if (0 == (response.body().getCode())) {
                    LoadingDialog.cancelDialogForLoading();
                    onSuccess(response.body());
                } else if (1 == (response.body().getCode())) {
                    onError(response.body());
                    LoadingDialog.cancelDialogForLoading();
                } else if (-1 == (response.body().getCode())) {
                    if (null != ctx) {
                        Intent intent = new Intent(ctx, LoginActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK lets the activity be started from a non-Activity
                        // Context such as the application.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ctx.startActivity(intent);
                    }
                    onError(response.body());
                    ToastUtils.showShort(response.body().getMessage());
                    LoadingDialog.cancelDialogForLoading();
                } else {
                    onError(response.body());
                    ToastUtils.showShort(response.body().getMessage());
                    LoadingDialog.cancelDialogForLoading();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(call, e);
        }
    }

    public void onError(BaseResponse<T> body) {
        ToastUtils.showShort(body.getMessage());
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        Logger.e(t.getMessage());
        LoadingDialog.cancelDialogForLoading();
    }

}
