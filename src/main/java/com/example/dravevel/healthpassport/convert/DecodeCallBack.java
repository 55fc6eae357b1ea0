/*
 * Retrofit callback for calls whose body arrives as a raw JSON string. It parses the envelope into
 * BaseResponse, copies the non-empty plain fields into a fresh BaseResponse, and AES-decrypts the
 * data or datas field before parsing it as the class given to the constructor. Subclasses
 * implement onSuccess and may override onFailure, which does nothing here. Decoding errors and an
 * empty body are routed to onFailure.
 */
package com.example.dravevel.healthpassport.convert;

import com.example.dravevel.healthpassport.utils.AESOperator;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class DecodeCallBack<T> implements Callback<String> {
    public abstract void onSuccess(BaseResponse<T> response);

    /**
     * Target class for the decrypted JSON; for datas it becomes the element type, and a List of it
     * is built through TypeToken.getParameterized.
     */
    Class<?> cls;

    public DecodeCallBack(Class<?> cls) {
        this.cls = cls;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        Gson gson = new Gson();
        // Gson returns null for a null or empty body, which is why the null check follows.
        BaseResponse convert = gson.fromJson(response.body(), BaseResponse.class);
        if (convert == null) {
            onFailure(call, new IllegalStateException("Empty response body, HTTP " + response.code()));
            return;
        }
        BaseResponse modelResult = new BaseResponse();
        if (ObjectUtils.isNotEmpty(convert.getCode()))
            modelResult.setCode(convert.getCode());
        if (ObjectUtils.isNotEmpty(convert.getMessage())) {
            modelResult.setMessage(convert.getMessage());
        }
        if (ObjectUtils.isNotEmpty(convert.getResponseTime())) {
            modelResult.setResponseTime(convert.getResponseTime());
        }
        if (ObjectUtils.isNotEmpty(convert.getPage()))
            modelResult.setPage(convert.getPage());
        // data and datas are handled independently, each present field reaching onSuccess with the
        // same modelResult; when neither is present, no callback runs.
        if (ObjectUtils.isNotEmpty(convert.getData())) {
            try {

                // The encrypted field must be a String; a ClassCastException, a decryption error
                // or bad JSON all land in the catch and go to onFailure instead of onSuccess.
                T info = (T) gson.fromJson(AESOperator.decrypt((String) convert.getData(), AESOperator.KM_), cls);
                modelResult.setData(info);
                onSuccess(modelResult);
            } catch (Exception e) {
                e.printStackTrace();
                onFailure(call, e);
            }
        }

        if (ObjectUtils.isNotEmpty(convert.getDatas())) {
            try {
                List<T> info = gson.fromJson(AESOperator.decrypt((String) convert.getDatas(), AESOperator.KM_),
                        TypeToken.getParameterized(List.class, cls).getType());
                modelResult.setDatas(info);
                onSuccess(modelResult);
            } catch (Exception e) {
                e.printStackTrace();
                onFailure(call, e);
            }
        }

    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {

    }
}
