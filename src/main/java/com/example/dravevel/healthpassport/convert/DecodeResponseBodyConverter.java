/*
 * Retrofit body converter that reads the JSON envelope and copies its non-empty plain fields into
 * a new BaseResponse. It replaces the encrypted data or datas field with its AES-decrypted,
 * Gson-parsed form. The wrapper itself is returned, cast unchecked to T, so the declared response
 * type has to accept a BaseResponse. The body is closed on every path, and a body whose data and
 * datas are both absent or fail to decode yields null.
 */
package com.example.dravevel.healthpassport.convert;

import com.example.dravevel.healthpassport.utils.AESOperator;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;

import retrofit2.Converter;

public class DecodeResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    DecodeResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // A fresh Gson is used here, shadowing the field, so adapters registered on the
            // injected instance do not apply to this parsing.
            Gson gson = new Gson();
            BaseResponse convert = gson.fromJson(value.charStream(), BaseResponse.class);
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
            // A decode failure is printed and swallowed rather than thrown, so the converter falls
            // through to datas instead of failing the call.
            if (ObjectUtils.isNotEmpty(convert.getData())) {
                try {

                    T info = gson.fromJson(AESOperator.decrypt((String) convert.getData(), AESOperator.KM_), new TypeToken<T>() {
                    }.getType());
                    modelResult.setData(info);
                    return (T) modelResult;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Reached only when data is empty or failed to decode. On this path the caller gets
            // code, message, responseTime, page and the decoded datas.
            if (ObjectUtils.isNotEmpty(convert.getDatas())) {
                try {
                    String datasJson = AESOperator.decrypt((String) convert.getDatas(), AESOperator.KM_);

                    List<T> info = gson.fromJson(datasJson, new TypeToken<List<T>>() {
                    }.getType());
                    modelResult.setDatas(info);
                    JSONArray ja = new JSONArray(datasJson);
                    String responseStr =  gson.toJson(convert);
                    return (T) modelResult;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        } finally {
            // Closing in finally releases the response body even when the method returns early or
            // parsing throws.
            value.close();
        }
    }
}
