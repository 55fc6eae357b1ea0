/*
 * Shows one person's health examination record. On startup it reads an id and a name from the
 * launching intent, requests the report for that id, and fills a grid of value and date labels.
 * The network callback hides the loading dialog, passes the response data string through
 * Utils.decrypt, parses the result as JSON into a MedicalReportBean, and hands it to setData.
 * setData sets the label texts and colours readings that fall outside fixed ranges. Tapping a row
 * opens a detail screen. The id field is shared by initData, getReport and the click handler, so
 * initData must assign it before the other two run.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.WebViewActivity;
import com.example.dravevel.healthpassport.activity.smartdevice.BloodOxygenActivity;
import com.example.dravevel.healthpassport.activity.smartdevice.BloodPressureActivity;
import com.example.dravevel.healthpassport.activity.smartdevice.BloodSugarActivity;
import com.example.dravevel.healthpassport.activity.smartdevice.StepActivity;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.common.Config;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.MedicalReportBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class MedicalExaminationFileActivity extends ToolbarsBaseActivity {

    private final String TAG = getClass().getSimpleName();
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    /**
     * Recoloured together with tvTemperature when the temperature is out of range.
     */
    @BindView(R.id.btn_temperature)
    TextView btnTemperature;
    @BindView(R.id.tv_temperature_time)
    TextView tvTemperatureTime;
    @BindView(R.id.tv_heart_rate)
    TextView tvHeartRate;
    @BindView(R.id.tv_heart_rate_time)
    TextView tvHeartRateTime;

    @BindView(R.id.tv_blood_oxygen)
    TextView tvBloodOxygen;

    /**
     * Shows the blood oxygen result text, next to the numeric value in tvBloodOxygen.
     */
    @BindView(R.id.tv_blood_oxygen2)
    TextView tvBloodOxygen2;

    @BindView(R.id.tv_blood_oxygen_time)
    TextView tvBloodOxygenTime;
    @BindView(R.id.tv_blood_pressure)
    TextView tvBloodPressure;
    @BindView(R.id.tv_blood_pressure_time)
    TextView tvBloodPressureTime;
    @BindView(R.id.tv_blood_sugar)
    TextView tvBloodSugar;
    @BindView(R.id.tv_blood_sugar_time)
    TextView tvBloodSugarTime;
    @BindView(R.id.tv_urine_routine)
    TextView tvUrineRoutine;
    @BindView(R.id.tv_urine_routine_time)
    TextView tvUrineRoutineTime;
    @BindView(R.id.tv_blood_routine)
    TextView tvBloodRoutine;
    @BindView(R.id.tv_blood_routine_time)
    TextView tvBloodRoutineTime;

    @BindView(R.id.tv_pulmonary_function)
    TextView tvPulmonaryFunction;
    @BindView(R.id.tv_pulmonary_function_time)
    TextView tvPulmonaryFunctionTime;
    /**
     * Calorie reading date; tvAlorie below holds the value from getCal().
     */
    @BindView(R.id.tv_alorie_time)
    TextView tvAlorieTime;
    @BindView(R.id.tv_alorie)
    TextView tvAlorie;
    @BindView(R.id.tv_step)
    TextView tvStep;
    @BindView(R.id.tv_step_time)
    TextView tvStepTime;
    @BindView(R.id.tv_weight_time)
    TextView tvWeightTime;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_BMI_time)
    TextView tvBMITime;
    @BindView(R.id.tv_BMI)
    TextView tvBMI;
    /**
     * The oxygen and sugar buttons take the same colour as their value labels.
     */
    @BindView(R.id.btn_blood_oxygen)
    TextView btnOxygen;
    @BindView(R.id.btn_blood_sugar)
    TextView btnSugar;
    /**
     * Filled from getHeightWeight().getOther(), not from a height-specific field.
     */
    @BindView(R.id.tv_height)
    TextView tvHeight;
    /**
     * These rows serve only as click targets for onclick; none of them is changed when data is
     * set.
     */
    @BindView(R.id.ll_body_temperature)
    LinearLayout llBodyTemperature;
    @BindView(R.id.ll_heart)
    LinearLayout llHeart;
    @BindView(R.id.ll_oxygen)
    LinearLayout llOxygen;
    @BindView(R.id.ll_blood_pressure)
    LinearLayout llBloodPressure;
    @BindView(R.id.ll_blood_sugar)
    LinearLayout llBloodSugar;
    @BindView(R.id.ll_urine_routine)
    LinearLayout llUrineRoutine;
    @BindView(R.id.ll_blood_routine)
    LinearLayout llBloodRoutine;
    @BindView(R.id.ll_pulmonary_function)
    LinearLayout llPulmonaryFunction;
    @BindView(R.id.ll_calorie)
    LinearLayout llCalorie;
    @BindView(R.id.ll_step)
    LinearLayout llStep;
    @BindView(R.id.ll_weight)
    LinearLayout llWeight;
    @BindView(R.id.ll_BMI)
    LinearLayout llBMI;
    @BindView(R.id.ll_pillow)
    LinearLayout llPillow;
    /**
     * Shows the step count as a percentage of the daily goal, formatted to two decimals.
     */
    @BindView(R.id.tv_step2)
    TextView tvStep2;
    /**
     * Patient id from the intent, or -1 when the extra is absent. It is sent to the report request
     * and to the history screens.
     */
    private int id;
    private String name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_examnination_file;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        try {
            // getIntExtra falls back to -1 rather than failing, so a missing id still reaches
            // getReport as -1.
            id = getIntent().getIntExtra("id", -1);
            name = getIntent().getStringExtra("name");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The title is replaced only for a non-empty name; otherwise whatever title the base class
        // shows stays in place.
        if (ObjectUtils.isNotEmpty(name)) {
            mTitleName.setText(name + "的体检档案");
        }
        // Must run after id is read, because the request uses the field directly.
        getReport();

    }

    @Override
    protected String getSubTitle() {
        return "体检档案";
    }

    public void getReport() {
        // The dialog is shown before the asynchronous request, and both callbacks cancel it so it
        // cannot stay open.
        LoadingDialog.showDialogForLoading(MedicalExaminationFileActivity.this);
        RetrofitHelper.getApiService(4).getReport(id).enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse response) {
                LoadingDialog.cancelDialogForLoading();
                Gson gson = new Gson();
                // Assumes the response data is a String; after decryption it must be JSON matching
                // MedicalReportBean.
                String mData = (String) response.getData();
                mData = Utils.decrypt(mData);
                final MedicalReportBean bean = gson.fromJson(mData, new TypeToken<MedicalReportBean>() {
                }.getType());
                // Calling toString on the parsed bean throws if parsing yields null, and then
                // setData is never reached.
                Log.d(TAG, "onSuccess: " + bean.toString());
                setData(bean);
            }

            @Override
            public void onError(BaseResponse response) {
                // On error only the dialog is closed, so all labels keep the texts they had from
                // the layout.
                LoadingDialog.cancelDialogForLoading();
            }

        });

    }

    /**
     * Each metric object supplies string value and date fields, and some also supply a result or
     * other field. Colours are chosen by parsing the value with Float.parseFloat. The whole body
     * sits in one try block, so the first null metric or unparsable number stops the method, and
     * every later field keeps its previous text.
     */
    private void setData(MedicalReportBean bean) {
        try {


            tvTemperature.setText(bean.getTemperature().getValue());
            tvTemperatureTime.setText(bean.getTemperature().getDate());
            // Temperature bands: below 36.1 is low, 36.1 to 37 inclusive is black, above 37 is
            // high. For example, "37.5" fails the first two tests and colours both the label and
            // the button high. The black band recolours only the label, not the button.
            if (Float.parseFloat(bean.getTemperature().getValue()) < 36.1) {
                tvTemperature.setTextColor(getResources().getColor(R.color.oxygen_low));
                btnTemperature.setTextColor(getResources().getColor(R.color.oxygen_low));
            }
            if (Float.parseFloat(bean.getTemperature().getValue()) <= 37 && Float.parseFloat(bean.getTemperature().getValue()) >= 36.1) {
                tvTemperature.setTextColor(getResources().getColor(R.color.main_black));
            }
            if (Float.parseFloat(bean.getTemperature().getValue()) > 37) {
                tvTemperature.setTextColor(getResources().getColor(R.color.oxygen_high));
                btnTemperature.setTextColor(getResources().getColor(R.color.oxygen_high));
            }
            // Heart rate and blood pressure are shown as plain text with no colour check.
            tvHeartRate.setText(bean.getHeart().getValue());
            tvHeartRateTime.setText(bean.getHeart().getDate());


            tvBloodOxygen.setText(bean.getBloodOxygen().getValue());
            tvBloodOxygen2.setText(bean.getBloodOxygen().getResult());
            tvBloodOxygenTime.setText(bean.getBloodOxygen().getDate());
            // Oxygen bands: below 93 is low, 93 to 100 inclusive is black, above 100 is high. Each
            // band sets both the label and the button. For example, "95" passes only the last test
            // and turns both black.
            if (Float.parseFloat(bean.getBloodOxygen().getValue()) < 93) {
                tvBloodOxygen.setTextColor(getResources().getColor(R.color.oxygen_low));
                btnOxygen.setTextColor(getResources().getColor(R.color.oxygen_low));
            }
            if (Float.parseFloat(bean.getBloodOxygen().getValue()) > 100) {
                tvBloodOxygen.setTextColor(getResources().getColor(R.color.oxygen_high));
                btnOxygen.setTextColor(getResources().getColor(R.color.oxygen_high));
            }
            if (Float.parseFloat(bean.getBloodOxygen().getValue()) <= 100 && Float.parseFloat(bean.getBloodOxygen().getValue()) >= 93) {
                tvBloodOxygen.setTextColor(getResources().getColor(R.color.main_black));
                btnOxygen.setTextColor(getResources().getColor(R.color.main_black));
            }


            // The blood pressure value is never parsed, so a compound reading such as two numbers
            // with a slash cannot break the method here.
            tvBloodPressure.setText(bean.getBloodPress().getValue());
            tvBloodPressureTime.setText(bean.getBloodPress().getDate());

            tvBloodSugar.setText(bean.getBloodGlucose().getValue());
            tvBloodSugarTime.setText(bean.getBloodGlucose().getDate());
            // The if/else chain gives exactly one colour: below 3.9 is low, above 6.1 is high, and
            // anything else is black. For example, "3.5" is coloured low and "5.0" is coloured
            // black.
            if (Float.parseFloat(bean.getBloodGlucose().getValue()) < 3.9) {
                tvBloodSugar.setTextColor(getResources().getColor(R.color.oxygen_low));
                btnSugar.setTextColor(getResources().getColor(R.color.oxygen_low));
            } else if (Float.parseFloat(bean.getBloodGlucose().getValue()) > 6.1) {
                tvBloodSugar.setTextColor(getResources().getColor(R.color.oxygen_high));
                btnSugar.setTextColor(getResources().getColor(R.color.oxygen_high));
            } else {
                tvBloodSugar.setTextColor(getResources().getColor(R.color.main_black));
                btnSugar.setTextColor(getResources().getColor(R.color.main_black));
            }


            // A result of exactly "-" gets "（阴性）" (negative) appended and "+" gets "（阳性）"
            // (positive); any other result is shown unchanged.
            if (bean.getUrineRoutine().getResult().equals("-"))
                tvUrineRoutine.setText(bean.getUrineRoutine().getResult() + "（阴性）");
            else if (bean.getUrineRoutine().getResult().equals("+"))
                tvUrineRoutine.setText(bean.getUrineRoutine().getResult() + "（阳性）");
            else {
                tvUrineRoutine.setText(bean.getUrineRoutine().getResult());
            }
            tvUrineRoutineTime.setText(bean.getUrineRoutine().getDate());
            // Lung function shows its value and date with no colour check.
            tvPulmonaryFunction.setText(bean.getLungFunction().getValue());
            tvPulmonaryFunctionTime.setText(bean.getLungFunction().getDate());


            tvAlorie.setText(bean.getCal().getValue());
            tvAlorieTime.setText(bean.getCal().getDate());
            // The step value must be an integer string, because Integer.parseInt on "7500.5"
            // throws and skips every field after it. For example, "7500" gives 7500 / 10000 * 100
            // = 75, shown as "75.00".
            tvStep.setText(bean.getFoot().getValue());
            // percentage of a 10000-step daily goal
            String rate = String.format("%.2f", Integer.parseInt(bean.getFoot().getValue()) / 10000f * 100f);
            tvStep2.setText(rate);
            tvStepTime.setText(bean.getFoot().getDate());

            // The weight label takes the value of the combined height and weight record, and the
            // height label below takes its other field.
            tvWeight.setText(bean.getHeightWeight().getValue());
            tvWeightTime.setText(bean.getHeightWeight().getDate());
            Log.d(TAG, "setDatas: " + bean.getHeightWeight().getOther());
            tvHeight.setText(bean.getHeightWeight().getOther());
            // Example: "25.0" is not below 18.5, not within 18.5 to 23.9, and falls in the third
            // branch, so it is coloured high.
            tvBMI.setText(bean.getBmi().getValue());
            // BMI is coloured low under 18.5, black from 18.5 to 23.9, and high above 23.9.
            // The above-23.9-to-28, 28–32 and over-32 bands all use the same high colour.
            if (Float.parseFloat(bean.getBmi().getValue()) < 18.5) {
                tvBMI.setTextColor(getResources().getColor(R.color.oxygen_low));
            } else if (Float.parseFloat(bean.getBmi().getValue()) <= 23.9 && Float.parseFloat(bean.getBmi().getValue()) >= 18.5) {
                tvBMI.setTextColor(getResources().getColor(R.color.main_black));
            } else if (Float.parseFloat(bean.getBmi().getValue()) < 28 && Float.parseFloat(bean.getBmi().getValue()) > 23.9) {
                tvBMI.setTextColor(getResources().getColor(R.color.oxygen_high));
            } else if (Float.parseFloat(bean.getBmi().getValue()) <= 32 && Float.parseFloat(bean.getBmi().getValue()) >= 28) {
                tvBMI.setTextColor(getResources().getColor(R.color.oxygen_high));
            } else if (Float.parseFloat(bean.getBmi().getValue()) > 32) {
                tvBMI.setTextColor(getResources().getColor(R.color.oxygen_high));
            }


        } catch (Exception e) {
            // This catch is the single handler for every null metric and number-format failure
            // above.
            e.printStackTrace();

        }

    }

    /**
     * The history screens for temperature, heart rate, urine, lung function and weight receive id
     * under the key "id". The device screens and the pillow page are started without it.
     */
    @OnClick({R.id.ll_body_temperature, R.id.ll_heart, R.id.ll_oxygen, R.id.ll_step, R.id.ll_blood_pressure, R.id.ll_blood_sugar, R.id.ll_urine_routine,
            R.id.ll_pulmonary_function, R.id.ll_calorie, R.id.ll_weight, R.id.ll_pillow, R.id.ll_BMI})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.ll_body_temperature: {
                Intent intent = new Intent(MedicalExaminationFileActivity.this, TemperatureHistoryActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            }

            case R.id.ll_heart: {
                Intent intent = new Intent(MedicalExaminationFileActivity.this, HeartRateHistoryActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            }

            // Smart-device screens are opened with a bare intent, so they get no patient id from
            // here.
            case R.id.ll_oxygen:
                startActivity(new Intent(MedicalExaminationFileActivity.this, BloodOxygenActivity.class));
                break;

            case R.id.ll_step:
                startActivity(new Intent(MedicalExaminationFileActivity.this, StepActivity.class));
                break;

            case R.id.ll_blood_pressure:
            startActivity(new Intent(MedicalExaminationFileActivity.this, BloodPressureActivity.class));
                break;

            case R.id.ll_blood_sugar:
                startActivity(new Intent(MedicalExaminationFileActivity.this, BloodSugarActivity.class));
                break;
            case R.id.ll_urine_routine: {
                Intent intent = new Intent(MedicalExaminationFileActivity.this, UrineRoutineHistoryActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            }
            case R.id.ll_pulmonary_function: {
                Intent intent = new Intent(MedicalExaminationFileActivity.this, LungFunctionHistoryActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            }
            // The calorie row opens the same StepActivity as the step row.
            case R.id.ll_calorie:
                startActivity(new Intent(MedicalExaminationFileActivity.this, StepActivity.class));
                break;
            case R.id.ll_weight: {
                Intent intent = new Intent(MedicalExaminationFileActivity.this, WeightHistoryActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            }
            // The pillow row has no native screen; it opens a WebView titled "睡枕数据" (pillow data)
            // on Config.deviceReport().
            case R.id.ll_pillow: {
                Intent intent = new Intent(MedicalExaminationFileActivity.this, WebViewActivity.class);
                intent.putExtra("title", "睡枕数据");
                intent.putExtra("url", Config.deviceReport());
                startActivity(intent);
                break;
            }
        }

    }

}
