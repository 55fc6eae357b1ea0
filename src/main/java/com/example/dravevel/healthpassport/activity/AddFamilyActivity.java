/*
 * Screen for adding a relative or friend by name, phone number and relation, gated on accepting a
 * service agreement. initData starts two asynchronous dictionary requests: one fills familyDict
 * with the relation choices used by the picker, and the other stores the agreement code passed to
 * the protocol screen. Both results arrive later, so opening the picker or the agreement before
 * they return sees an empty list or a null code. The add button checks the inputs and the
 * agreement checkmark, posts the record with the stored user id, and closes the screen when the
 * server answers with code 0.
 */
package com.example.dravevel.healthpassport.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.DictBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.ToastUtils;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddFamilyActivity extends ToolbarsBaseActivity {
    @BindView(R.id.tv_name)
    EditText etName;
    @BindView(R.id.tv_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.iv_agree)
    ImageView ivAgree;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_relation_family)
    TextView tvRelationFamily;
    /**
     * Filled by getRelation. Only the first entry's sub-entries are offered in the picker.
     */
    List<DictBean> familyDict = new ArrayList<>();
    @BindView(R.id.tv_user_protocal)
    TextView tvUserProtocal;
    /**
     * Agreement code found by getDic. It stays null until that response arrives, or if no entry
     * matches.
     */
    private String code;

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        getDic();
        getRelation();
    }

    private void getRelation() {
        // String.valueOf turns a missing dictionary key into the text "null", and that text is
        // then sent as the id.
        RetrofitHelper.getApiService(4).getDictByPids(String.valueOf(MyApplication.dictionary.get("亲友关系"))).enqueue(new ICallBack<String>(this) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                Gson gson = new Gson();
                // The payload arrives encrypted in datas, so it is decrypted first and then parsed
                // as a JSON list of DictBean.
                List<DictBean> dictBeans = gson.fromJson( Utils.decrypt(response.getDatas()), new TypeToken<List<DictBean>>() {
                }.getType());
                // addAll appends to the list. onError leaves the list unchanged, and familyName
                // then shows no picker.
                familyDict.addAll(dictBeans);
            }

            @Override
            public void onError(BaseResponse<String> response) {

            }
        });
    }

    @Override
    protected String getSubTitle() {
        return "添加亲友";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_family;
    }

    @OnClick(R.id.tv_user_protocal)
    public void userProtocal() {
        Intent intent = new Intent(this,ProtocolActivity.class);
        intent.putExtra("code",code);
        // Request code 0 is matched in onActivityResult, where a result code of 1 from the
        // protocol screen ticks the agreement.
        startActivityForResult(intent,0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result leaves the checkmark as it was, so backing out of the agreement screen
        // does not untick it.
        if(requestCode ==0 && resultCode == 1){
            ivAgree.setSelected(true);
        }
    }

    @OnClick(R.id.ll_agree)
    public void agree() {
        // The ImageView's selected state is the only record of agreement that add checks.
        ivAgree.setSelected(!ivAgree.isSelected());
    }

    @OnClick(R.id.tv_add)
    public void add() {
        String numer = etPhoneNumber.getText().toString();
        // An invalid phone or an empty name returns with no message. Only a missing agreement gets
        // a toast.
        if(Utils.isPhone(numer)&&ObjectUtils.isNotEmpty(etName.getText().toString())){
            if(ivAgree.isSelected()){
                LoadingDialog.showDialogForLoading(this);
                // Sends the user id stored under "id", the relation label exactly as
                // tvRelationFamily shows it, then the phone and the name.
                RetrofitHelper.getApiService(3).addCareMe(SPUtils.getInstance().getInt("id"),tvRelationFamily.getText().toString(),etPhoneNumber.getText().toString(),etName.getText().toString()).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // The dialog is closed before the body is examined, on every path of
                        // onResponse.
                        LoadingDialog.cancelDialogForLoading();
                        if (response.body() == null) {
                            com.example.tomasyb.baselib.util.ToastUtils.showShort("添加失败");
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // optInt yields 0 when "code" is absent, so a JSON body without that
                            // key is treated as success.
                            if(jsonObject.optInt("code")==0){
                                // finish only requests closing, so the success toast below still
                                // gets the activity as its context.
                                finish();
                                ToastUtils.customShow(AddFamilyActivity.this,R.layout.toast_success,"添加成功",Toast.LENGTH_SHORT);
                            }else {
                                com.example.tomasyb.baselib.util.ToastUtils.showShort(jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON is logged and reported as a failed add.
                            e.printStackTrace();
                            com.example.tomasyb.baselib.util.ToastUtils.showShort("添加失败");
                        }

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
            }else {
                com.example.tomasyb.baselib.util.ToastUtils.showShort("请同意《亲友数据服务协议》");
            }
        }
    }

    private OptionsPickerView pvOptions;

    private List<String> relation = new ArrayList<>();
    /**
     * Index of the last chosen relation. It is kept across openings so the picker reopens on it.
     */
    public int position = 0;
    @OnClick(R.id.tv_relation_family)
    public void familyName() {
        // Hides the keyboard from the name or phone field so it does not cover the picker. Any
        // failure there is logged and ignored.
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            imm.hideSoftInputFromWindow(AddFamilyActivity.this.getWindow().getDecorView().getWindowToken(), 0);
        }catch (Exception e){
            e.printStackTrace();
        }

        // The label list is rebuilt on each tap from familyDict, so repeated openings do not
        // duplicate entries.
        relation.clear();

        // With no dictionary loaded yet, the method returns and no picker is shown.
        if(familyDict.size()>0){
            for (int i = 0; i < familyDict.get(0).getSubDicts().size(); i++) {
                relation.add(familyDict.get(0).getSubDicts().get(i).getName());
            }
        }else return;
        pvOptions = new OptionsPickerView.Builder(AddFamilyActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes relation. For example, choosing the third label stores 2 and
                // shows relation.get(2).
                position = options1;
                tvRelationFamily.setText(relation.get(position));
                tvRelationFamily.setTextColor(getResources().getColor(R.color.main_black));
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.choose_date_sure);
                TextView ivCancel = (TextView) v.findViewById(R.id.choose_date_cancel);

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fires onOptionsSelect with the current wheel position before
                        // the dialog closes. Cancel only closes it.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });
            }
        }).isDialog(false).setSelectOptions(position).build();


        // A new picker is built on every tap and reads the freshly rebuilt relation list.
        pvOptions.setPicker(relation);
        pvOptions.show();
    }

    private void getDic() {
        RetrofitHelper.getApiService(4).getDictByPids(String.valueOf(MyApplication.dictionary.get("App协议类型"))).enqueue(new ICallBack<String>(this) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                Gson gson = new Gson();
                String data = Utils.decrypt(response.getDatas());
                List<DictBean> list = gson.fromJson(data, new TypeToken<List<DictBean>>() {
                }.getType());

                // Only the first dictionary entry is searched. If several sub-entries carry the
                // agreement name, the last one's code wins.
                List<DictBean.SubDictsBean> subDictsBeans = list.get(0).getSubDicts();
                for (DictBean.SubDictsBean subDictsBean : subDictsBeans) {
                    if (subDictsBean.getName().equals("添加亲友协议")) {
                        code = subDictsBean.getCode();
                    }
                }
            }

            @Override
            public void onError(BaseResponse<String> response) {

            }
        });
    }

}
