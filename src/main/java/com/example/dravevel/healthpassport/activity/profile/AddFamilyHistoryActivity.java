package com.example.dravevel.healthpassport.activity.profile;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.common.Config;
import com.example.dravevel.healthpassport.common.PopupWindows;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.DictBean;
import com.example.dravevel.healthpassport.net.CommonRequest;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 家族史：亲属患的疾病和与本人的关系（从字典“亲友关系”里选），新增或修改 FamilyHistoryActivity 点开的那条
 * （带来 id、title、relation、info）。关系存为记录的 organ，列表里读作 sickpos。表单同 {@link AddTraumaActivity}。
 */
public class AddFamilyHistoryActivity extends AddTraumaActivity {

    private ArrayList<DictBean.SubDictsBean> relations = new ArrayList<>();

    @Override
    protected String getSubTitle() {
        return "家族史";
    }

    @Override
    protected String[] getLabels() {
        return new String[]{"疾病名称", "与本人关系", "病情描述"};
    }

    @Override
    protected void initView() {
        super.initView();
        String relation = getIntent().getStringExtra("relation");
        tvTime.setText(relation != null ? relation : "请选择");
        tvTime.setOnClickListener(v -> PopupWindows.popupDisease(this, tvTime, R.layout.layout_recyclerview, relations, tvTime));
    }

    @Override
    protected void initData() {
        RetrofitHelper.getApiService(4).getDictByPids(String.valueOf(MyApplication.dictionary.get("亲友关系"))).enqueue(new ICallBack(this) {
            @Override
            public void onSuccess(BaseResponse response) {
                List<DictBean> dictBeans = new Gson().fromJson(Utils.decrypt((String) response.getDatas()), new TypeToken<List<DictBean>>() {
                }.getType());
                if (dictBeans.size() > 0) {
                    relations.addAll(dictBeans.get(0).getSubDicts());
                }
            }
        });
    }

    @Override
    protected void save() {
        if (tvTime.getText().toString().equals("请选择")) {
            ToastUtils.showShort("请选择与本人关系");
            return;
        }
        CommonRequest.addDisease(this, etName.getText().toString(), etInfo.getText().toString(), Config.FAMILY_TYPE, null,
                tvTime.getText().toString(), SPUtils.getInstance().getInt("id"), id);
    }
}
