/*
 * Shows and edits one resident's health record. It loads the profile from the server, decrypts it,
 * parses it into a ProfileInfoBean and fills the bound views, while fifteen dictionary requests
 * fill the option lists that the pickers offer. Each editable view carries a tag naming its server
 * field. Single-choice picks, height picks and edit boxes that lose focus each go through
 * saveSingle as one key/value pair plus the uid. Multi-choice fields preselect entries by matching
 * the stored space-separated text against dictionary names, so they need both the profile and the
 * dictionary replies to have arrived. Section headers collapse and expand groups, and several rows
 * open child screens for the same user.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.common.PopupWindows;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.DictBean;
import com.example.dravevel.healthpassport.domain.ProfileInfoBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.AESOperator;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.vov.vitamio.utils.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 个人基本信息
 */
public class ProfileActivity extends ToolbarsBaseActivity {

    @BindView(R.id.ll_base_message)
    LinearLayout llBaseMessage;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_living_environment)
    TextView tvLivingEnvironment;
    @BindView(R.id.tv_base_message)
    TextView tvBaseMessage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_id_card_number)
    TextView tvIdCardNumber;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.et_address_now)
    EditText etAddressNow;
    @BindView(R.id.tv_ABO)
    TextView tvABO;
    @BindView(R.id.tv_RH)
    TextView tvRH;
    @BindView(R.id.tv_marriage)
    TextView tvMarriage;
    @BindView(R.id.tv_kitchen)
    TextView tvKitchen;
    @BindView(R.id.tv_fuel_type)
    TextView tvFuelType;
    @BindView(R.id.tv_water)
    TextView tvWater;
    @BindView(R.id.tv_toilet)
    TextView tvToilet;
    @BindView(R.id.tv_environment)
    TextView tvEnvironment;
    @BindView(R.id.tv_exposure_history)
    TextView tvExposureHistory;
    @BindView(R.id.tv_family_history)
    TextView tvFamilyHistory;
    @BindView(R.id.tv_genetic_history)
    TextView tvGeneticHistory;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_environment)
    LinearLayout llEnvironment;
    @BindView(R.id.ll_case)
    LinearLayout llCase;
    @BindView(R.id.tv_case)
    TextView tvCase;
    @BindView(R.id.ll_trauma)
    LinearLayout llTrauma;
    @BindView(R.id.ll_surgery)
    LinearLayout llSurgery;
    @BindView(R.id.ll_blood)
    LinearLayout llBlood;
    @BindView(R.id.tv_blood_transfusion)
    TextView tvBloodTransfusion;
    @BindView(R.id.tv_allergies_history)
    TextView tvAllergiesHistory;
    @BindView(R.id.ll_pay_way)
    LinearLayout llPayWay;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_educational_level)
    TextView tvEducationalLevel;
    @BindView(R.id.ll_educational)
    LinearLayout llEducational;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.ll_ABO)
    LinearLayout llABO;
    @BindView(R.id.ll_RH)
    LinearLayout llRH;
    @BindView(R.id.ll_marriage)
    LinearLayout llMarriage;
    @BindView(R.id.ll_kitchen)
    LinearLayout llKitchen;
    @BindView(R.id.ll_fuel)
    LinearLayout llFuel;
    @BindView(R.id.ll_water)
    LinearLayout llWater;
    @BindView(R.id.ll_toilet)
    LinearLayout llToilet;
    @BindView(R.id.ll_job)
    LinearLayout llJob;
    @BindView(R.id.tv_trauma)
    TextView tvTrauma;
    @BindView(R.id.tv_surgery)
    TextView tvSurgery;
    @BindView(R.id.ll_surroundings)
    LinearLayout llSurroundings;
    @BindView(R.id.ll_exposure)
    LinearLayout llExposure;
    @BindView(R.id.ll_disability)
    LinearLayout llDisability;
    @BindView(R.id.tv_disability)
    TextView tvDisability;
    @BindView(R.id.ll_genetic_history)
    LinearLayout llGeneticHistory;
    @BindView(R.id.tv_address_normal)
    TextView tvAddressNormal;
    @BindView(R.id.view_root)
    ScrollView viewRoot;
    @BindView(R.id.ll_height)
    LinearLayout llHeight;
    @BindView(R.id.tv_high)
    TextView tvHigh;
    @BindView(R.id.et_weight)
    EditText etWeight;

    /**
     * Display strings for gender, copied from the sex_lists array resource in initView.
     */
    private ArrayList<String> sexList = new ArrayList<>();

    /**
     * Option lists for the pickers, one per dictionary. Each starts empty and is appended to by
     * getDic when the matching reply arrives, so a picker opened before then has no entries to
     * offer.
     */
    private ArrayList<DictBean.SubDictsBean> job = new ArrayList<>();
    private ArrayList<DictBean.SubDictsBean> education = new ArrayList<>();
    private ArrayList<DictBean.SubDictsBean> payWay = new ArrayList<>();
    private ArrayList<DictBean.SubDictsBean> disability = new ArrayList<>();
    private ArrayList<DictBean.SubDictsBean> blood = new ArrayList<>();
    private ArrayList<DictBean.SubDictsBean> rhBlood = new ArrayList<>();
    private ArrayList<DictBean.SubDictsBean> marriage = new ArrayList<>();
    private ArrayList<DictBean.SubDictsBean> kitchen = new ArrayList<>();
    private ArrayList<DictBean.SubDictsBean> fuel = new ArrayList<>();
    private ArrayList<DictBean.SubDictsBean> water = new ArrayList<>();
    private ArrayList<DictBean.SubDictsBean> toilet = new ArrayList<>();
    private ArrayList<DictBean.SubDictsBean> environment = new ArrayList<>();
    private ArrayList<DictBean.SubDictsBean> exposure = new ArrayList<>();
    private ArrayList<DictBean.SubDictsBean> geneticDisease = new ArrayList<>();
    private ArrayList<DictBean.SubDictsBean> staytype = new ArrayList<>();
    /**
     * Height choices "120cm" to "250cm" in 1 cm steps, 131 entries, built in initView;
     * showOptionPick2 strips the unit again before saving.
     */
    private ArrayList<String> height=  new ArrayList<>();

    /**
     * Holds the picker built most recently. The confirm and cancel buttons read this field rather
     * than a local, so they act on whichever picker is currently showing.
     */
    OptionsPickerView pvOptions;
    private int sex = 0;
    private String name;
    /**
     * User id from the launching intent, -1 when no "id" extra was passed; it is sent as uid with
     * every save and handed to the allergy and family screens.
     */
    private int id;
    /**
     * Request codes for the four record screens started by toActivity; each value differs so a
     * returned result can be matched to the screen that produced it.
     */
    private static final int REQUESTCODE_CASE = 1000;
    private static final int REQUESTCODE_TRAUMA = 1001;
    private static final int REQUESTCODE_SURGERY = 1002;
    private static final int REQUESTCODE_BLOOD = 1003;

    private TimePickerView pvTime;
    private String[] sexS;
    /**
     * Last profile parsed by initData or requestAgain. It is static so requestAgain can refresh it
     * without an instance, and showMultiChoiceDialog reads it to preselect choices. It stays null
     * until the first reply has been parsed.
     */
    public static ProfileInfoBean profileInfoBean;

    @Override
    protected String getSubTitle() {
        // Subtitle text returned to ToolbarsBaseActivity.
        return "居民档案";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    protected void initView() {
        try {
            // Reads the user id and display name passed by the caller; the title only changes when
            // Utils.isnotNull accepts the name.
            id = getIntent().getIntExtra("id", -1);
            name = getIntent().getStringExtra("name");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only these two fields take free typing. The other fields are filled by pickers and save
        // from the pick callback instead.
        ArrayList<EditText> editTexts = new ArrayList<>();
        editTexts.add(etAddressNow);
        editTexts.add(etWeight);
        if (Utils.isnotNull(name))
            mTitleName.setText(name + "的个人档案");

        // Each tag is the server field name that saveSingle sends for that view, so changing a tag
        // changes which field is written. tvGender, tvBirthday, tvIdCardNumber and tvNation get no
        // tag and are never saved from this screen.
        tvName.setTag("realname");
        tvPhoneNumber.setTag("phone");
        etAddressNow.setTag("address");
        etWeight.setTag("weight");
        tvABO.setTag("blood");
        tvRH.setTag("rh");
        tvMarriage.setTag("wedding");
        tvAddressNormal.setTag("staytype");
        tvJob.setTag("degree");
        tvEducationalLevel.setTag("grade");
        tvExposureHistory.setTag("expose");
        tvPayWay.setTag("payway");
        tvGeneticHistory.setTag("heredopathia");
        tvKitchen.setTag("wind");
        tvFuelType.setTag("fuel");
        tvWater.setTag("water");
        tvToilet.setTag("bathroom");
        tvEnvironment.setTag("animal");
        tvHigh.setTag("height");
        tvDisability.setTag("disability");
        for (int i = 0; i < editTexts.size(); i++) {
            // finalI copies the loop index because the anonymous listener can only capture an
            // effectively final local.
            final int finalI = i;
            editTexts.get(i).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // When a field loses focus, one save request is sent even if its text did not
                    // change, then the keyboard is hidden using the window's token.
                    if (hasFocus == false) {
                        saveSingle((String) editTexts.get(finalI).getTag(), editTexts.get(finalI).getText().toString());
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }
                }
            });
        }
        sexS = getResources().getStringArray(R.array.sex_lists);
        for (String sex : sexS) {
            sexList.add(sex);
        }
        // Starts one dictionary request per picker category, keyed by the pid stored under that
        // Chinese name in MyApplication.dictionary. Replies may come back in any order because
        // getDic routes each one by its name.
        getDic(String.valueOf(MyApplication.dictionary.get("职业")));
        getDic(String.valueOf(MyApplication.dictionary.get("学历")));
        getDic(String.valueOf(MyApplication.dictionary.get("医疗费用支付方式")));
        getDic(String.valueOf(MyApplication.dictionary.get("残疾情况")));
        getDic(String.valueOf(MyApplication.dictionary.get("血型")));
        getDic(String.valueOf(MyApplication.dictionary.get("RH血型")));
        getDic(String.valueOf(MyApplication.dictionary.get("婚姻状况")));
        getDic(String.valueOf(MyApplication.dictionary.get("厨房排风设施")));
        getDic(String.valueOf(MyApplication.dictionary.get("燃料类型")));
        getDic(String.valueOf(MyApplication.dictionary.get("饮水")));
        getDic(String.valueOf(MyApplication.dictionary.get("厕所")));
        getDic(String.valueOf(MyApplication.dictionary.get("禽畜圈")));
        getDic(String.valueOf(MyApplication.dictionary.get("暴露史")));
        getDic(String.valueOf(MyApplication.dictionary.get("遗传病")));
        getDic(String.valueOf(MyApplication.dictionary.get("常住类型")));
        // Example: i = 120 gives "120cm" at index 0, and i = 250 gives "250cm" at index 130.
        for (int i = 120; i <= 250; i++) {
            height.add(i+"cm");
        }

    }

    /**
     * 单个保存
     */
    private void saveSingle(String key, String value) {
        // Each call sends exactly one field plus uid, for example {"weight": "65", "uid": "42"},
        // so a failed save only loses that one field.
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        map.put("uid", String.valueOf(this.id));
        // A reply whose "code" is not 0, a reply without a body, or a network failure reaching
        // onFailure shows the retry toast.
        RetrofitHelper.getApiService(3).setPersonalInfo(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.body() == null) {
                        ToastUtils.showShort("保存失败，请重新保存");
                        return;
                    }
                    // A body that is not JSON throws here; the catch only prints the stack trace,
                    // so the user sees no toast in that case.
                    JSONObject jsonObject = new JSONObject(response.body());
                    // A body with no "code" key counts as success, because optInt returns 0 when
                    // the key is missing.
                    if (jsonObject.optInt("code") != 0)
                        ToastUtils.showShort("保存失败，请重新保存");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtils.showShort("保存失败，请重新保存");
            }
        });
    }

    @Override
    protected void initData() {
        // Assumes id has already been read from the intent. The reply's "data" string is decrypted
        // with AESOperator, parsed by Gson and kept in profileInfoBean before setData fills the
        // views. Any parse or decrypt failure is only printed and a network failure does nothing,
        // so in both cases the views keep what the layout gave them.
        RetrofitHelper.getApiService(3).getPersonalInfo(id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String result = jsonObject.optString("data");
                    String data = AESOperator.decrypt(result, AESOperator.KM_);
                    Gson gson = new Gson();
                    profileInfoBean = gson.fromJson(data, ProfileInfoBean.class);
                    setData(profileInfoBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Refetches the profile for the id stored in SPUtils rather than the intent id, and only
     * replaces the static profileInfoBean. No view is touched, so text already on screen stays as
     * it was.
     */
    public static void requestAgain() {
        RetrofitHelper.getApiService(3).getPersonalInfo(SPUtils.getInstance().getInt("id")).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String result = jsonObject.optString("data");
                    String data = AESOperator.decrypt(result, AESOperator.KM_);
                    Gson gson = new Gson();
                    profileInfoBean = gson.fromJson(data, ProfileInfoBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 初始化数据
     */
    private void setData(ProfileInfoBean profileInfoBean) {
        // Any NullPointerException, such as one from a null height, stops the remaining
        // assignments. Views set before it keep their new text, and the rest keep their previous
        // text.
        try {
            tvName.setText(profileInfoBean.getRealname());
            tvBirthday.setText(profileInfoBean.getBirthday());
            tvIdCardNumber.setText(profileInfoBean.getCertifcate());
            tvNation.setText(profileInfoBean.getNation());
            tvPhoneNumber.setText(profileInfoBean.getPhone());
            etAddressNow.setText(profileInfoBean.getAddress());
            tvABO.setText(profileInfoBean.getBlood());
            tvRH.setText(profileInfoBean.getRh());
            tvMarriage.setText(profileInfoBean.getWedding());
            tvJob.setText(profileInfoBean.getDegree());
            tvEducationalLevel.setText(profileInfoBean.getGrade());
            tvExposureHistory.setText(profileInfoBean.getExpose());
            tvGeneticHistory.setText(profileInfoBean.getHeredopathia());
            tvKitchen.setText(profileInfoBean.getWind());
            tvPayWay.setText(profileInfoBean.getPayway());
            tvFuelType.setText(profileInfoBean.getFuel());
            tvWater.setText(profileInfoBean.getWater());
            tvToilet.setText(profileInfoBean.getBathroom());
            tvEnvironment.setText(profileInfoBean.getAnimal());
            // Only sex == 1 shows 男; every other value, including 0, shows 女.
            if (profileInfoBean.getSex() == 1) {
                tvGender.setText("男");
            } else {
                tvGender.setText("女");
            }
            tvAddressNormal.setText(profileInfoBean.getStaytype());
            tvDisability.setText(profileInfoBean.getDisability());
            // The literal text "null" leaves the height view untouched; any other value gets the
            // unit appended, so "170" becomes "170cm".
            if(!profileInfoBean.getHeight().equals("null"))
            {
                tvHigh.setText(profileInfoBean.getHeight()+"cm");
            }
            // Weight is shown without a unit, matching the plain number that etWeight saves when
            // it loses focus.
            etWeight.setText(profileInfoBean.getWeight());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_base_message)
    public void baseMessage() {
        // isShown is false if this layout or any ancestor is not visible, so the toggle follows
        // the current on-screen state. The arrow icon points right when collapsed and down when
        // expanded.
        if (llBaseMessage.isShown()) {
            llBaseMessage.setVisibility(View.GONE);
            tvBaseMessage.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.mipmap.healthfile_icon_right), null);
        } else {
            llBaseMessage.setVisibility(View.VISIBLE);
            tvBaseMessage.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.mipmap.healthfile_icon_down), null);
        }
    }

    @OnClick({R.id.tv_history, R.id.tv_living_environment})
    public void showOrGone(View view) {
        // Same toggle as baseMessage, applied to the history and living-environment sections.
        switch (view.getId()) {
            case R.id.tv_history:
                if (llHistory.isShown()) {
                    llHistory.setVisibility(View.GONE);
                    tvHistory.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.mipmap.healthfile_icon_right), null);
                } else {
                    llHistory.setVisibility(View.VISIBLE);
                    tvHistory.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.mipmap.healthfile_icon_down), null);
                }
                break;
            case R.id.tv_living_environment:
                if (llEnvironment.isShown()) {
                    llEnvironment.setVisibility(View.GONE);
                    tvLivingEnvironment.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.mipmap.healthfile_icon_right), null);
                } else {
                    llEnvironment.setVisibility(View.VISIBLE);
                    tvLivingEnvironment.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.mipmap.healthfile_icon_down), null);
                }
                break;
        }
    }

    /**
     * 获取字符字典
     */
    private void getDic(String pids) {

        // Parses the decrypted datas field into a list and uses the name of its first entry to
        // choose which option list receives the sub-entries. An empty list, or a name matching
        // none of the checks, changes nothing, and onError ignores failures, so that picker stays
        // empty.
        RetrofitHelper.getApiService(4).getDictByPids(pids).enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse response) {
                List<DictBean> mList = new Gson().fromJson(Utils.decrypt((String) response.getDatas()), new TypeToken<List<DictBean>>() {
                }.getType());
                // The checks are not else-if, but a name can equal only one of the fifteen
                // strings, so at most one list grows per reply. A second reply for the same
                // dictionary would append its entries again.
                if (mList.size() > 0) {
                    if (mList.get(0).getName().equals("职业")) {
                        job.addAll(mList.get(0).getSubDicts());
                    }
                    if (mList.get(0).getName().equals("学历")) {
                        education.addAll(mList.get(0).getSubDicts());

                    }
                    if (mList.get(0).getName().equals("医疗费用支付方式")) {
                        payWay.addAll(mList.get(0).getSubDicts());

                    }
                    if (mList.get(0).getName().equals("残疾情况")) {
                        disability.addAll(mList.get(0).getSubDicts());

                    }
                    if (mList.get(0).getName().equals("血型")) {
                        blood.addAll(mList.get(0).getSubDicts());

                    }
                    if (mList.get(0).getName().equals("RH血型")) {
                        rhBlood.addAll(mList.get(0).getSubDicts());

                    }

                    if (mList.get(0).getName().equals("婚姻状况")) {
                        marriage.addAll(mList.get(0).getSubDicts());

                    }

                    if (mList.get(0).getName().equals("厨房排风设施")) {
                        kitchen.addAll(mList.get(0).getSubDicts());

                    }

                    if (mList.get(0).getName().equals("燃料类型")) {
                        fuel.addAll(mList.get(0).getSubDicts());

                    }

                    if (mList.get(0).getName().equals("饮水")) {
                        water.addAll(mList.get(0).getSubDicts());

                    }

                    if (mList.get(0).getName().equals("厕所")) {
                        toilet.addAll(mList.get(0).getSubDicts());

                    }

                    if (mList.get(0).getName().equals("禽畜圈")) {
                        environment.addAll(mList.get(0).getSubDicts());

                    }

                    if (mList.get(0).getName().equals("暴露史")) {
                        exposure.addAll(mList.get(0).getSubDicts());

                    }

                    if (mList.get(0).getName().equals("遗传病")) {
                        geneticDisease.addAll(mList.get(0).getSubDicts());

                    }

                    if (mList.get(0).getName().equals("常住类型")) {
                        staytype.addAll(mList.get(0).getSubDicts());

                    }
                }
            }

            @Override
            public void onError(BaseResponse response) {

            }
        });
    }

    @OnClick({R.id.ll_job, R.id.ll_educational, R.id.ll_disability, R.id.ll_pay_way,
            R.id.ll_ABO, R.id.ll_RH, R.id.ll_marriage, R.id.ll_kitchen, R.id.ll_fuel,
            R.id.ll_water, R.id.ll_toilet, R.id.ll_surroundings,
            R.id.ll_genetic_history,R.id.ll_height,R.id.tv_address_normal})
    public void click(View view) {
        // Routes each row to the option list and target view it edits, and the pick is saved under
        // the target view's tag. Height uses showOptionPick2 because its list holds plain strings
        // rather than dictionary entries.
        switch (view.getId()) {
            case R.id.ll_job:
                showOptionPick(job, tvJob);
                break;
            case R.id.ll_educational:
                showOptionPick(education, tvEducationalLevel);
                break;
            case R.id.ll_disability:
                showOptionPick(disability, tvDisability);
                break;
            case R.id.ll_ABO:
                showOptionPick(blood, tvABO);
                break;
            case R.id.ll_RH:
                showOptionPick(rhBlood, tvRH);
                break;
            case R.id.ll_marriage:
                showOptionPick(marriage, tvMarriage);
                break;
            case R.id.ll_kitchen:
                showOptionPick(kitchen, tvKitchen);
                break;
            case R.id.ll_fuel:
                showOptionPick(fuel, tvFuelType);
                break;
            case R.id.ll_water:
                showOptionPick(water, tvWater);
                break;
            case R.id.ll_toilet:
                showOptionPick(toilet, tvToilet);
                break;
            case R.id.ll_surroundings:
                showOptionPick(environment, tvEnvironment);
                break;
            case R.id.ll_genetic_history:
                showOptionPick(geneticDisease, tvGeneticHistory);
                break;
            case R.id.tv_address_normal:
                showOptionPick(staytype,tvAddressNormal);
                break;
            case R.id.ll_height:
                showOptionPick2(height,tvHigh);
                break;
        }
    }

    @OnClick({R.id.ll_exposure, R.id.ll_pay_way})
    public void showMultiChoiceDialog(View view) {
        switch (view.getId()) {
            case R.id.ll_exposure:
                ArrayList<String> arrExposure = new ArrayList<>();
                ArrayList<Integer> exposurePosition = new ArrayList<>();
                try {
                    // Builds the option names in dictionary order, then turns the stored text into
                    // their positions. With names ["A", "B", "C"] and stored text "B C", splitting
                    // on single spaces gives positions [1, 2]; tokens not among the names are
                    // skipped.
                    for (int i = 0; i < exposure.size(); i++) {
                        arrExposure.add(exposure.get(i).getName());
                    }
                    // The local named exposure shadows the field from here on, and the loop above
                    // has already read the field. If profileInfoBean is still null, this call
                    // throws and the catch swallows it, so no dialog opens until the profile has
                    // loaded.
                    String exposure = profileInfoBean.getExpose();
                    if (exposure != null) {
                        List<String> datas = Arrays.asList(exposure.split("[ ]"));
                        for (String skill : datas) {
                            if (arrExposure.indexOf(skill) != -1)
                                exposurePosition.add(arrExposure.indexOf(skill));
                        }
                    }
                    showDialog(arrExposure, "暴露史（最多3项）", tvExposureHistory, exposurePosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_pay_way:
                ArrayList<String> payway = new ArrayList<>();
                ArrayList<Integer> payPosition = new ArrayList<>();
                try {

                    // Same preselection as the exposure case, matching the stored payment text
                    // against the payment dictionary names.
                    for (int i = 0; i < payWay.size(); i++) {
                        payway.add(payWay.get(i).getName());
                    }
                    String pay = profileInfoBean.getPayway();
                    if (pay != null) {
                        List<String> datas = Arrays.asList(pay.split("[ ]"));
                        for (String skill : datas) {
                            if (payway.indexOf(skill) != -1)
                                payPosition.add(payway.indexOf(skill));
                        }
                    }
                    showDialog(payway, "医疗费用支付方式（最多3项）", tvPayWay, payPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @OnClick({R.id.ll_case, R.id.ll_surgery, R.id.ll_trauma, R.id.ll_blood})
    public void toActivity(View view) {
        // These four screens are started with no extras, unlike the allergy and family screens,
        // which receive the uid.
        switch (view.getId()) {
            case R.id.ll_case:
                startActivityForResult(new Intent(this, DiseaseActivity.class), REQUESTCODE_CASE);
                break;
            case R.id.ll_trauma:
                startActivityForResult(new Intent(this, TraumaActivity.class), REQUESTCODE_TRAUMA);
                break;
            case R.id.ll_surgery:
                startActivityForResult(new Intent(this, SurgeryActivity.class), REQUESTCODE_SURGERY);
                break;
            case R.id.ll_blood:
                startActivityForResult(new Intent(this, BloodActivity.class), REQUESTCODE_BLOOD);
                break;
        }
    }

    @OnClick(R.id.tv_allergies_history)
    public void allergiesHistory() {
        final Intent intent = new Intent(this, AllergyHistoryActivity.class);
        // The child screen gets the same uid this screen uses, which is -1 if none was passed in.
        intent.putExtra("uid", id);
        startActivity(intent);
    }

    @OnClick(R.id.tv_family_history)
    public void familyHistory() {
        final Intent intent = new Intent(this, FamilyHistoryActivity.class);
        intent.putExtra("uid", id);
        startActivity(intent);
    }

    /**
     * 多选
     */
    private void showDialog(ArrayList<String> arrStr, String title, final TextView tvshow, ArrayList<Integer> index) {
        // Hands the root scroll view, the popup layout, the title, the names, the target text
        // view, the user id and the preselected positions to PopupWindows. This method does not
        // save anything itself.
        PopupWindows.popupMultiChoiceDialog(this, viewRoot, R.layout.popup_multichoice, title, arrStr, tvshow, id, index);
    }

    /**
     * 单选
     */
    private void showOptionPick(final ArrayList<DictBean.SubDictsBean> list, final TextView textView) {
        // Copies the display names so the picker shows strings, while the listener can still index
        // the original entries by the same position.
        List<String> sList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            sList.add(list.get(i).getName());
        }
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                if (list.isEmpty()) return;
                // options1 is the position in the first column. The early return above matters
                // because an empty dictionary list has no entry to read.
                textView.setText(list.get(options1).getName());
                saveSingle((String) textView.getTag(), list.get(options1).getName());
            }
        }).setLayoutRes(R.layout.picker_view, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // Wires the custom layout's buttons. Confirm calls returnData, which delivers the
                // current position to the select listener, then closes the picker. Cancel only
                // closes it, so nothing is shown or saved.
                final TextView tvSubmit = (TextView) v.findViewById(R.id.choose_date_sure);
                TextView ivCancel = (TextView) v.findViewById(R.id.choose_date_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
        })
                .isDialog(false)
                .setSelectOptions(0)
                .build();
        // setSelectOptions(0) makes the wheel start on the first entry each time a picker opens,
        // not on the value currently shown.
        pvOptions.setPicker(sList);
        pvOptions.show();
    }

    /**
     * 单选
     */
    private void showOptionPick2(final ArrayList<String> list, final TextView textView) {
        // The picker gets a copy of the list, and the listener reads the original by the same
        // position. The height list always has 131 entries, so there is no empty check here.
        List<String> sList = new ArrayList<>(list);
        //返回的分别是三个级别的选中位置
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String  height = list.get(options1);
                textView.setText(list.get(options1));
                // 去掉末尾的 "cm" 后保存
                String cm=list.get(options1).substring(0,list.get(options1).length()-2);
                Log.e("ProfileActivity: "+cm);
                saveSingle((String) textView.getTag(), cm);
            }
        }).setLayoutRes(R.layout.picker_view, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.choose_date_sure);
                TextView ivCancel = (TextView) v.findViewById(R.id.choose_date_cancel);
                // Same confirm and cancel wiring as in showOptionPick, acting on the height picker
                // just stored in pvOptions.
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
        })
                .isDialog(false)
                .setSelectOptions(0)
                .build();
        pvOptions.setPicker(sList);
        pvOptions.show();
    }



}
