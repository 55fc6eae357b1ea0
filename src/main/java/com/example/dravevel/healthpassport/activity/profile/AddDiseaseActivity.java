/*
 * Provides a form for adding or editing a disease record. initData shows a loading dialog and
 * requests two dictionaries, disease names and body parts, whose decrypted entries fill the lists
 * that the popup pickers show. initView fills the fields from intent extras, and the chosen
 * disease name decides which extra rows are visible. Saving needs a picked name and time, then
 * passes them with the notes, organ text, stored user int and record id to
 * CommonRequest.addDisease as "case_type".
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.common.PopupWindows;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.DictBean;
import com.example.dravevel.healthpassport.net.CommonRequest;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

//疾病
public class AddDiseaseActivity extends ToolbarsBaseActivity {


    private String updateTime;
    @BindView(R.id.ll_organ)
    LinearLayout llOrgan;
    @BindView(R.id.ll_case)
    LinearLayout llCase;
    @BindView(R.id.ll_disease_name)
    LinearLayout llDiseaseName;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_disease_name)
    TextView tvDiseaseName;
    @BindView(R.id.tv_organ)
    TextView tvOrgan;

    /**
     * Picker options start empty and getDic fills them in place. A picker opened before its
     * response arrives gets these lists while they are still empty.
     */
    private ArrayList<DictBean.SubDictsBean> diseaseName = new ArrayList<DictBean.SubDictsBean>();
    private ArrayList<DictBean.SubDictsBean> organ = new ArrayList<DictBean.SubDictsBean>();
    @BindView(R.id.et_disease_name)
    EditText etDiseaseName;
    @BindView(R.id.tv_confirmation_time)
    TextView tvConfirmationTime;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.ll_modify_time)
    LinearLayout llModifyTime;
    private String title;
    private String confirmTime;
    /**
     * Bundle.getInt gives 0 for a missing "id" key, so this stays null only when reading the
     * extras throws.
     */
    private Integer id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_disease;
    }

    @Override
    protected void initData() {
        // Both requests share one dialog and each callback cancels it. It therefore closes when
        // the first response, success or error, comes back, even if the other is still pending.
        LoadingDialog.showDialogForLoading(this);
        // The dictionary id is looked up by name in MyApplication.dictionary; String.valueOf turns
        // a missing entry into the text "null" instead of throwing.
        getDic(String.valueOf(MyApplication.dictionary.get("病名")));
        getDic(String.valueOf(MyApplication.dictionary.get("部位")));
    }

    @Override
    protected void initView() {
        // Installed before the prefill below, so a title from the extras also sets the row
        // visibility.
        tvDiseaseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // "恶性肿瘤" or "职业病" shows the organ and case rows, and any unlisted name hides both.
                // "其他" shows the case row but leaves the organ row as it was, so going from "职业病"
                // to "其他" keeps the organ row visible.
                if (tvDiseaseName.getText().toString().equals("恶性肿瘤") || tvDiseaseName.getText().toString().equals("职业病")) {
                    llOrgan.setVisibility(View.VISIBLE);
                    llCase.setVisibility(View.VISIBLE);
                } else if (tvDiseaseName.getText().toString().equals("其他")) {
                    llCase.setVisibility(View.VISIBLE);
                } else {
                    llOrgan.setVisibility(View.GONE);
                    llCase.setVisibility(View.GONE);
                }
            }
        });
        // A null extras bundle throws on the first read and leaves all four fields null, so
        // nothing is prefilled and the modified-time row is hidden.
        try {
            updateTime = getIntent().getExtras().getString("updateTime");
            title = getIntent().getExtras().getString("title");
            confirmTime = getIntent().getExtras().getString("confirmTime");
            id = getIntent().getExtras().getInt("id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (updateTime != null) {
            tvUpdateTime.setText(updateTime);
        }
        if (title != null) {
            tvDiseaseName.setText(title);
        }
        if (confirmTime != null) {
            tvConfirmationTime.setText(confirmTime);
        }
        if (id != null) {
            llModifyTime.setVisibility(View.VISIBLE);
        } else {
            llModifyTime.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getSubTitle() {
        return "疾病";
    }

    /**
     * One handler serves three views, told apart by id. Both pickers anchor to llRoot and are
     * given the text view that shows the choice.
     */
    @OnClick({R.id.ll_organ, R.id.ll_disease_name, R.id.tv_confirmation_time})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_organ:
                PopupWindows.popupDisease(this, llRoot, R.layout.layout_recyclerview, organ, tvOrgan);
                break;
            case R.id.ll_disease_name:
                PopupWindows.popupDisease(this, llRoot, R.layout.layout_recyclerview, diseaseName, tvDiseaseName);
                break;
            case R.id.tv_confirmation_time:
                Utils.timePicker(this, tvConfirmationTime);
                break;
        }
    }

    private void getDic(String id) {
        // The response payload is an encrypted string that is decrypted and parsed as a list of
        // DictBean.
        RetrofitHelper.getApiService(4).getDictByPids(id).enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                Gson gson = new Gson();
                List<DictBean> dictBeans = gson.fromJson(Utils.decrypt((String) baseResponse.getDatas()), new TypeToken<List<DictBean>>() {
                }.getType());
                // The two responses can arrive in either order, so the first bean's name decides
                // which list receives its sub-entries. An empty result or an unmatched name adds
                // nothing.
                if (dictBeans.size() > 0) {
                    if (dictBeans.get(0).getName().equals("病名")) {
                        diseaseName.addAll(dictBeans.get(0).getSubDicts());
                    }
                    if (dictBeans.get(0).getName().equals("部位")) {
                        organ.addAll(dictBeans.get(0).getSubDicts());
                    }
                }
                // The dialog is cancelled whatever the parsing produced.
                LoadingDialog.cancelDialogForLoading();
            }

            @Override
            public void onError(BaseResponse baseResponse) {
                LoadingDialog.cancelDialogForLoading();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text, menu);

        MenuItem subLecAdd = menu.findItem(R.id.menu_text);
        subLecAdd.setTitle("保存");
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The placeholder "请选择" means nothing was picked; a toast names the missing value and
        // nothing is sent.
        if (tvDiseaseName.getText().toString().equals("请选择")) {
            ToastUtils.showShort("请选择病名");
            return super.onOptionsItemSelected(item);
        }
        if (tvConfirmationTime.getText().toString().equals("请选择")) {
            ToastUtils.showShort("请选择确诊时间");
            return super.onOptionsItemSelected(item);
        }
        // The picked name fills the name argument and etDiseaseName fills the description
        // argument. tvOrgan's text is sent even when the organ row is hidden.
        CommonRequest.addDisease(this, tvDiseaseName.getText().toString(), etDiseaseName.getText().toString(), "case_type", tvConfirmationTime.getText().toString(), tvOrgan.getText().toString(), SPUtils.getInstance().getInt("id"), id);
        return super.onOptionsItemSelected(item);
    }
}
