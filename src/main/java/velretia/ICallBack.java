/*
 * Gives each Retrofit reply to onSuccess or onError by HTTP status and then by the body's code,
 * closing the shared loading dialog whenever a hook is reached. Code 0 means success. Every other
 * nonzero code shows the server message and reports an error, and -1 also goes to login when a
 * context exists.
 */
package velretia;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.orhanobut.logger.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ICallBack implements Callback<BaseResponse> {
    /**
     * Without a context, from the no-argument constructor, a -1 reply reports the error but does
     * not open the login route.
     */
    private Context ctx;


    public ICallBack() {

    }

    public ICallBack(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

        if (response.code() != 200) {
            LoadingDialog.cancelDialogForLoading();
            onError(response.body());
            return;
        }
        // onSuccess runs inside this try, so an exception it throws ends in onError with the same
        // body. A body whose code is null calls neither hook.
        try {
            if (response.body().getCode() != null) {
                if (response.body().getCode() == 0) {

                    LoadingDialog.cancelDialogForLoading();
                    onSuccess(response.body());
                } else {
                    if (response.body().getCode() == 1) {

                        ToastUtils.showShort(response.body().getMessage());
                        onError(response.body());
                        LoadingDialog.cancelDialogForLoading();
                    } else if ((response.body().getCode() == -1)) {
                            if (ctx!=null){
                                ARouter.getInstance().build("/appModule/LoginActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();//去登陆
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
            }
        } catch (Exception e) {
            e.printStackTrace();
            LoadingDialog.cancelDialogForLoading();
            onError(response.body());
        }

    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        Logger.e(t.getMessage());
        LoadingDialog.cancelDialogForLoading();
        // A null argument tells subclasses that the request failed before any server reply
        // arrived.
        onError(null);
    }

    /**
     * 错误内容
     */
    public abstract void onError(BaseResponse result);

    /**
     * 成功内容
     */
    public abstract void onSuccess(BaseResponse result);
}
