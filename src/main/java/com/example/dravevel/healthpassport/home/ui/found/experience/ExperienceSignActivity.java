/*
 * Collects a name, phone, address and region for signing up to the item whose id arrives in the
 * "id" intent extra, then submits them with the stored token. The region comes from a three-level
 * picker built from lists held in MyApplication. The picker stores both the chosen region value
 * and the wheel positions, and the positions preselect the wheels the next time it opens. sign
 * checks the inputs in a fixed order and stops at the first failure with a toast. A reply code of
 * 0 closes the screen; any other code shows the server message.
 */
package com.example.dravevel.healthpassport.home.ui.found.experience;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

public class ExperienceSignActivity extends BaseActivity {


    @BindView(R.id.head_experience_sign)
    HeadView headExperienceSign;
    @BindView(R.id.tv_experience_sign_name)
    EditText tvExperienceSignName;
    @BindView(R.id.tv_experience_sign_phone)
    EditText tvExperienceSignPhone;
    @BindView(R.id.tv_experience_sign_region)
    TextView tvExperienceSignRegion;
    @BindView(R.id.tv_experience_sign_address)
    EditText tvExperienceSignAddress;
    @BindView(R.id.tv_experience_sign)
    TextView tvExperienceSign;
    /**
     * Read from the intent in initView and sent unchanged by sign; null if the extra was not
     * supplied.
     */
    String id;
    String name;
    String phone;
    /**
     * Region value of the deepest level chosen in the picker; null until the picker first returns,
     * and "" when the first level is at position 0.
     */
    String region;
    String address;
    private String provRegion = "";
    private String cityRegion = "";
    private String distRegion = "";
    String regionName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_experience_sign;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        headExperienceSign.setTitle("体验招募报名");
        // The id is read once here, so every sign call in this activity submits the same id.
        id = getIntent().getStringExtra("id");
    }

    /**
     * The region field and the submit button share this handler, which dispatches on the clicked
     * view's id.
     */
    @OnClick({R.id.tv_experience_sign, R.id.tv_experience_sign_region})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_experience_sign_region:
                chooseRegion();
                break;
            case R.id.tv_experience_sign:
                sign();
                break;
        }
    }

    /**
     * 提交报名信息
     */
    public void sign() {
        // Inputs are re-read and trimmed on every submit, so edits made after a failed attempt are
        // picked up.
        name = tvExperienceSignName.getText().toString().trim();
        phone = tvExperienceSignPhone.getText().toString().trim();
        address = tvExperienceSignAddress.getText().toString().trim();
        // Checks run name, phone, phone length, address, then region; only the first failure is
        // reported and no request is sent, so an empty name with a bad phone shows only the name
        // message.
        if (!Utils.isnotNull(name)) {
            ToastUtils.showShortCenter("请输入姓名");
            return;
        }
        if (!Utils.isnotNull(phone)) {
            ToastUtils.showShortCenter("请输入手机号码");
            return;
        }
        // Counts characters after trimming: "1380013800" (10) is rejected, and any 11 characters
        // pass this check.
        if (phone.length() != 11) {
            ToastUtils.showShortCenter("请输入正确的手机号码");
            return;
        }
        if (!Utils.isnotNull(address)) {
            ToastUtils.showShortCenter("请输入详细地址");
            return;
        }

        // Region is checked last even though it is set from the picker rather than typed.
        if (!Utils.isnotNull(region)) {
            ToastUtils.showShortCenter("请选择地区");
            return;
        }

        // The token is read from SPUtils under "token" at submit time, not cached in the activity.
        RequestData.saveExperienceSign(id, region, name, phone, address
                , SPUtils.getInstance().getString("token"), new HttpCallBack<HttpResultBean>(HttpResultBean.class, this) {
                    @Override
                    public void success(HttpResultBean bean) {
                        // Code 0 is success: toast and finish. Any other code keeps the form open
                        // with the server's message.
                        if (bean.getCode() == 0){
                            ToastUtils.showShortCenter("报名成功");
                            finish();
                        }else {
                            ToastUtils.showShortCenter(bean.getMessage());
                        }
                    }

                    @Override
                    public void error(HttpResultBean<HttpResultBean> bean) {

                    }
                });
    }

    /**
     * Kept as a field because the custom layout's buttons, wired before build returns, must reach
     * the picker when they are clicked later.
     */
    OptionsPickerView pvOptions;
    /**
     * Last selected wheel positions, starting at 0, reused to preselect the picker on every later
     * open.
     */
    private int provPosition = 0;
    private int cityPosition = 0;
    private int distPosition = 0;

    public void chooseRegion() {
        // Each call builds a fresh picker, preselected from the stored positions.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Positions are stored before branching, so even a reset to position 0 is restored
                // on the next open.
                provPosition = options1;
                cityPosition = option2;
                distPosition = options3;

                // position 0 at a level means nothing was chosen at that level
                if (options1 == 0){
                    tvExperienceSignRegion.setText("请选择");
                    region = "";
                }else {
                    // The first zero level below the first decides the label and region. For
                    // example, (3,0,5) gives the level-one name and locationList[3]'s region;
                    // (3,2,0) gives "level1/level2" and sub[2]'s region; (3,2,5) gives all three
                    // names and the third-level region.
                    if (option2 == 0) {
                        tvExperienceSignRegion.setText(MyApplication.options1Items.get(options1));
                        region = MyApplication.locationList.get(options1).getRegion();
                    } else if (options3 == 0) {
                        tvExperienceSignRegion.setText(MyApplication.options1Items.get(options1) +
                                "/" + MyApplication.options2Items.get(options1).get(option2));
                        region = MyApplication.locationList.get(options1).getSub().get(option2).getRegion();
                    } else {
                        tvExperienceSignRegion.setText(MyApplication.options1Items.get(options1) +
                                "/" + MyApplication.options2Items.get(options1).get(option2) + "/" + MyApplication.options3Items.get(options1).get(option2).get(options3));
                        region = MyApplication.locationList.get(options1).getSub().get(option2).getSub().get(options3).getRegion();
                    }

                    // Logs the full three-level label for every choice whose first level is
                    // non-zero, whatever depth was used above.
                    LogUtils.e(MyApplication.options1Items.get(options1) +
                            "/" + MyApplication.options2Items.get(options1).get(option2) + "/" + MyApplication.options3Items.get(options1).get(option2).get(options3));
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout supplies its own confirm and cancel buttons. Confirm calls
                // returnData before dismiss so the current wheels reach onOptionsSelect; cancel
                // only dismisses and leaves region unchanged.
                final TextView tvSubmit = (TextView) v.findViewById(R.id.choose_date_sure);

                final TextView ivCancel = (TextView) v.findViewById(R.id.choose_date_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pvOptions.dismiss();
                    }
                });
            }
        })
                .isDialog(false)
                .setSelectOptions(provPosition, cityPosition, distPosition)
                .build();
        // The three label lists are indexed the same way as MyApplication.locationList and its sub
        // lists, and onOptionsSelect relies on that to map positions to region values.
        pvOptions.setPicker(MyApplication.options1Items, MyApplication.options2Items, MyApplication.options3Items);
        pvOptions.show();
    }
}
