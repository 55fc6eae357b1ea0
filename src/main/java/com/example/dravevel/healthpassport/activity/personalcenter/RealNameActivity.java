/*
 * Shows the signed-in user's verified identity, with the name and certificate number masked, and
 * below it an HTML privilege text in a WebView. Two separate request chains run. initData fetches
 * the profile record for the user id saved in SPUtils. initView fetches the protocol dictionary,
 * picks the sub entry named 实名特权, stores its code in the code field and only then requests the
 * protocol body with it. Each response payload passes through Utils.decrypt before it is parsed,
 * and a failed request in either chain leaves the views as the layout set them.
 */
package com.example.dravevel.healthpassport.activity.personalcenter;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.DictBean;
import com.example.dravevel.healthpassport.domain.ProtocolBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已实名认证页面
 */
public class RealNameActivity extends ToolbarsBaseActivity {

    @BindView(R.id.tv_certification_time)
    TextView tvCertificationTime;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_id_card_number)
    TextView tvIdCardNumber;

    /**
     * Code of the 实名特权 dictionary entry. It is assigned in getDic's callback just before
     * getPrivilege is called, and getPrivilege sends it as the request argument, so the order of
     * those two steps matters.
     */
    private String code;
    @BindView(R.id.tv_real_name_privilege)
    WebView tvRealNamePrivilege;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void initData() {
        getRealInfo();
    }

    /**
     * Fills the three text fields from the profile record of the user id stored in SPUtils under
     * "id". Each field shows 暂无 when its value is blank.
     */
    private void getRealInfo() {
        RetrofitHelper.getApiService(4).getRealInfo(SPUtils.getInstance().getInt("id"))
                .enqueue(new ICallBack(this) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        try {
                            // The data string goes through Utils.decrypt and is then parsed as
                            // JSON. optString yields "" for a missing key and "null" for a JSON
                            // null, which is why each field below checks for both.
                            JSONObject data = new JSONObject(Utils.decrypt((String) baseResponse.getData()));
                            String rtime = data.optString("rtime");
                            String realname = data.optString("realname");
                            String certifcate = data.optString("certifcate");
                            if (rtime.equals("null") || rtime.equals("")) {
                                tvCertificationTime.setText("暂无");
                            } else {
                                tvCertificationTime.setText(rtime);
                            }
                            if (realname.equals("null") || realname.equals("")) {
                                tvRealName.setText("暂无");
                            } else {
                                // Stars every character but the last: "ABC" becomes "**C", and a
                                // one-character name is shown as it is.
                                StringBuilder sb = new StringBuilder();
                                String substring = realname.substring(realname.length() - 1, realname.length());
                                for (int i = 0; i < realname.length() - 1; i++) {
                                    sb.append("*");
                                }
                                sb.append(substring);
                                tvRealName.setText(sb);
                            }
                            if (certifcate.equals("null") || certifcate.equals("")) {
                                tvIdCardNumber.setText("暂无");
                            } else {
                                // Keeps the first and last characters and stars the rest: "ABCDE"
                                // (length 5) becomes "A***E" with 5 - 2 = 3 stars.
                                String first = certifcate.substring(0, 1);
                                String last = certifcate.substring(certifcate.length() - 1, certifcate.length());
                                StringBuilder sb = new StringBuilder();
                                sb.append(first);
                                for (int i = 0; i < certifcate.length() - 2; i++) {
                                    sb.append("*");
                                }
                                sb.append(last);
                                tvIdCardNumber.setText(sb);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {

                    }
                });

    }

    @Override
    protected void initView() {

        getDic();
    }

    /**
     * 通过param为app协议类型，获取响应code值
     */
    private void getDic() {
        // Reads the protocol-type id stored under App协议类型 in MyApplication.dictionary and requests
        // the dictionaries under it.
        RetrofitHelper.getApiService(4).getDictByPids(String.valueOf(MyApplication.dictionary.get("App协议类型")))
                .enqueue(new ICallBack(this) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        String datas = (String) baseResponse.getDatas();
                        Gson json = new Gson();
                        datas = Utils.decrypt(datas);
                        List<DictBean> dictBeanList = json.fromJson(datas, new TypeToken<List<DictBean>>() {
                        }.getType());
                        // Only the first returned dictionary's sub entries are scanned. An empty
                        // list means no privilege request is made at all.
                        if (dictBeanList.size() > 0) {
                            List<DictBean.SubDictsBean> subDicts = dictBeanList.get(0).getSubDicts();
                            for (DictBean.SubDictsBean bean : subDicts) {
                                // Every sub entry with this name overwrites code and starts its
                                // own getPrivilege request.
                                if (bean.getName().equals("实名特权")) {
                                    code = bean.getCode();
                                    getPrivilege();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {

                    }
                });
    }

    /**
     * 通过响应code 获取实名特权信息
     */
    private void getPrivilege(){
        // Shown before the request. onSuccess cancels it before it renders the text.
        LoadingDialog.showDialogForLoading(RealNameActivity.this);
        RetrofitHelper.getApiService(4).getProtocol(code)
                .enqueue(new ICallBack(RealNameActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        LoadingDialog.cancelDialogForLoading();
                        String data = (String) baseResponse.getData();
                        Gson gson = new Gson();
                        data = Utils.decrypt(data);
                        ProtocolBean protocolBean = gson.fromJson(data, ProtocolBean.class);
                        // Re-shows the loading dialog on each progress callback and cancels it
                        // when progress reaches 100, so the dialog also covers the WebView's own
                        // rendering.
                        tvRealNamePrivilege.setWebChromeClient(new WebChromeClient() {
                            public void onProgressChanged(WebView view, int progress) {
                                super.onProgressChanged(view, progress);
                                LoadingDialog.showDialogForLoading(RealNameActivity.this);
                                if (progress == 100) {
                                    LoadingDialog.cancelDialogForLoading();
                                }
                            }
                        });
                        // The info HTML is passed through Utils.getNewContent and loaded inline as
                        // UTF-8 text/html with no base URL.
                        tvRealNamePrivilege.loadDataWithBaseURL(null, Utils.getNewContent(protocolBean.getInfo()), "text/html", "utf-8", null);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {

                    }
                });


    }


    @Override
    protected String getSubTitle() {
        return "已实名";
    }
}
