/*
 * Shows the user's personal centre: avatar, name, phone, real-name badge, tag list and
 * unread-message badge, plus taps that open other screens. The header is first drawn from values
 * cached in SPUtils ("head", "name", "id"). On each resume two network calls refresh it, and their
 * decrypted JSON replies update the views and write back into the same cache. RefreshUIEvent posts
 * on EventBus switch the header between its logged-out and logged-in looks; the subscription is
 * opened in initView and closed in onDestroy. A single click handler sends each tap to an
 * activity, an ARouter path, the avatar picker popup or a QR-code dialog.
 */
package com.example.dravevel.healthpassport.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.DiaryActivity;
import com.example.dravevel.healthpassport.activity.MyCollectListActivity;
import com.example.dravevel.healthpassport.activity.MyFamilyActivity;
import com.example.dravevel.healthpassport.activity.SettingActivity;
import com.example.dravevel.healthpassport.activity.activities.ActivitiesListActivity;
import com.example.dravevel.healthpassport.activity.appointment.MyAppointmentActivity;
import com.example.dravevel.healthpassport.activity.login.LoginActivity;
import com.example.dravevel.healthpassport.activity.message.MessageListActivity;
import com.example.dravevel.healthpassport.activity.profile.HealthFileActivity;
import com.example.dravevel.healthpassport.activity.smartdevice.MySmartDeviceActivity;
import com.example.dravevel.healthpassport.adapter.TagAdapter;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.common.PopupWindows;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.HomeInfoBean;
import com.example.dravevel.healthpassport.domain.RefreshUIEvent;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.GlideCircleTransform;
import com.example.dravevel.healthpassport.home.common.Constant;
import com.example.dravevel.healthpassport.home.ui.mine.order.OrderActivity;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.AESOperator;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.google.gson.Gson;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.NestedRecyclerView;
import com.library.flowlayout.SpaceItemDecoration;
import com.orhanobut.logger.Logger;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonFragment extends BaseFragment {
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.iv_QR_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;
    @BindView(R.id.iv_real_name)
    ImageView ivRealName;
    @BindView(R.id.nest_recyclerview_tag)
    NestedRecyclerView recyclerViewTag;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.ll_root)
    ScrollView llRoot;
    @BindView(R.id.tv_message_hint)
    TextView tvMessageHint;
    @BindView(R.id.tv_diary_hint)
    TextView tvDiaryHint;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_diary)
    LinearLayout llDiary;
    @BindView(R.id.ll_health_profile)
    LinearLayout llHealthProfile;
    @BindView(R.id.ll_health_family)
    LinearLayout llHealthFamily;
    @BindView(R.id.rl_smart_device)
    RelativeLayout rlSmartDevice;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(R.id.rl_appointment_register)
    RelativeLayout rlAppointmentRegister;
    @BindView(R.id.rl_activity)
    RelativeLayout rlActivity;
    @BindView(R.id.rl_my_wallet)
    RelativeLayout rlMyWallet;
    @BindView(R.id.rl_my_integral)
    RelativeLayout rlMyIntegral;

    /**
     * The same list instance is handed to TagAdapter in setAdapter. getUserInfoDetail clears and
     * refills it in place and then notifies the adapter, so this field must not be reassigned
     * after the adapter is built.
     */
    private ArrayList<String> tag;
    private TagAdapter tagAdapter;

    /**
     * Scratch fields shared by the click cases: each case that uses them overwrites them, so they
     * only ever hold the last launch's Intent and extras.
     */
    private Intent intent;
    private Bundle bundle;


    /**
     * The argument Bundle stays empty; nothing in this class reads arguments back.
     */
    public static PersonFragment newInstance() {

        Bundle args = new Bundle();

        PersonFragment fragment = new PersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_person;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The static MyApplication.isLogin flag picks which header state to draw before any
        // network reply arrives.
        if (MyApplication.isLogin) {
            ivRealName.setVisibility(View.VISIBLE);
            // Shows the cached avatar URL if there is one; the default head picture covers both
            // loading and load failure.
            Glide.with(getContext()).load(SPUtils.getInstance().getString("head"))
                    .error(R.mipmap.home_headpic_default)
                    .placeholder(R.mipmap.home_headpic_default)
                    .transform(new GlideCircleTransform(getContext()))
                    .into(ivHeadPortrait);
            // A blank cached name falls back to the generic user label rather than showing an
            // empty TextView.
            if (!SPUtils.getInstance().getString("name").equals("")) {
                tvName.setText(SPUtils.getInstance().getString("name"));
            } else {
                tvName.setText("康养护照用户");
            }
            tvPhoneNumber.setVisibility(View.VISIBLE);
            recyclerViewTag.setVisibility(View.VISIBLE);
        } else {
            ivRealName.setVisibility(View.GONE);
            // The logged-out branch hides tvSignIn, but the logged-in branch above leaves its
            // visibility unchanged.
            tvSignIn.setVisibility(View.GONE);
            tvPhoneNumber.setVisibility(View.GONE);
            recyclerViewTag.setVisibility(View.GONE);
            tvName.setText("未登录");
        }
        // The unread-count request runs on every resume; the profile request runs only while
        // logged in. Both use the id cached in SPUtils.
        getHomeInfo();
        if (MyApplication.isLogin) {
            getUserInfoDetail();
        }
    }


    /**
     * Registering here pairs with the guarded unregister in onDestroy; without it logOut would
     * never receive RefreshUIEvent.
     */
    @Override
    protected void initView() {
        //注册
        EventBus.getDefault().register(this);
        //设置adapter
        setAdapter();
    }

    private void setAdapter() {
        tag = new ArrayList<>();
        // FlowLayoutManager wraps tags onto new rows as they run out of width.
        FlowLayoutManager manager = new FlowLayoutManager();
        recyclerViewTag.setLayoutManager(manager);
        // Adds 10 units of spacing around each tag item.
        recyclerViewTag.addItemDecoration(new SpaceItemDecoration(10));
        tagAdapter = new TagAdapter(getContext(), tag);
        // The footer is added before the adapter is attached, so the tag list starts with only the
        // footer until labels arrive.
        tagAdapter.addFooter();
        recyclerViewTag.setAdapter(tagAdapter);
    }

    /**
     * Delivered on the main thread because every branch changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logOut(RefreshUIEvent event) {
        // Refresh value 1 resets the header to the logged-out look and forces the default avatar,
        // whatever URL is still cached. Value 2 fetches the profile and reveals the logged-in
        // views. Any other value does nothing.
        if (event.getRefresh() == 1) {
            tvSignIn.setText("已经登陆0天");
            Glide.with(getContext()).load(R.mipmap.home_headpic_default)
                    .error(R.mipmap.home_headpic_default)
                    .placeholder(R.mipmap.home_headpic_default)
                    .transform(new GlideCircleTransform(getContext()))
                    .into(ivHeadPortrait);
            tvSignIn.setVisibility(View.GONE);
            tvPhoneNumber.setVisibility(View.GONE);
            ivRealName.setVisibility(View.GONE);
            tvName.setText("未登录");
            recyclerViewTag.setVisibility(View.GONE);
        }
        if (event.getRefresh() == 2) {
            getUserInfoDetail();
            tvPhoneNumber.setVisibility(View.VISIBLE);
            ivRealName.setVisibility(View.VISIBLE);
            recyclerViewTag.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check means onDestroy calls unregister only for a subscriber EventBus actually
        // holds.
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Sends the cached id and token, decrypts the reply's "data" field and shows its "num" as the
     * day count in tvSignIn. A null body returns early. JSON or decrypt errors are printed and
     * leave the view as it was; network failures are ignored.
     */
    private void signIn() {
        RetrofitHelper.getApiService(3).signIn(SPUtils.getInstance().getInt("id"), SPUtils.getInstance().getString("token")).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.body() == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String data = jsonObject.optString("data");
                    try {
                        // The inner catch covers decryption and inner JSON failures, so a bad
                        // payload is printed rather than crashing the callback.
                        String decrypt = AESOperator.decrypt(data, AESOperator.KM_);
                        Logger.e("decrypt data:" + decrypt);
                        JSONObject object = new JSONObject(decrypt);
                        tvSignIn.setText("已经登陆" + object.optInt("num") + "天");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the profile for the cached id. On code 0 it decrypts "data" and, field by field,
     * updates the avatar, badge, phone, name and tags, saving each present value to SPUtils for
     * the next onResume. Any other code shows the server's message as a toast. A null body or a
     * network failure changes nothing.
     */
    private void getUserInfoDetail() {
        RetrofitHelper.getApiService(3).getUserInfoDetail(SPUtils.getInstance().getInt("id")).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.body() == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // Only code 0 is treated as success; e.g. code 1 skips decryption and only
                    // shows the "message" text.
                    if (jsonObject.optInt("code") == 0) {
                        String data = jsonObject.optString("data");
                        try {
                            String decrypt = AESOperator.decrypt(data, AESOperator.KM_);
                            JSONObject object = new JSONObject(decrypt);
                            // A JSON null comes back from optString as the text "null", so that
                            // text is what marks a missing avatar. In that case the previously
                            // cached head is kept.
                            if (!object.optString("headimg").equals("null")) {
                                SPUtils.getInstance().put("head", object.optString("headimg"));
                                Glide.with(getContext()).load(object.optString("headimg"))
                                        .error(R.mipmap.personalcenter_headpic)
                                        .placeholder(R.mipmap.personalcenter_headpic)
                                        .transform(new GlideCircleTransform(getContext()))
                                        .into(ivHeadPortrait);
                            }
                            // The flag is saved in both branches. A value of 1 selects the
                            // verified badge; anything else, including a missing field (optInt
                            // gives 0), selects the unverified one.
                            if (object.optInt("isreal") == 1) {
                                SPUtils.getInstance().put("isreal", object.optInt("isreal"));
                                ivRealName.setBackground(getResources().getDrawable(R.mipmap.personalcenter_tag_shiming));
                            } else {
                                SPUtils.getInstance().put("isreal", object.optInt("isreal"));
                                ivRealName.setBackground(getResources().getDrawable(R.mipmap.personalcenter_tag_weishiming));
                            }

                            // The phone is cached only when present. If it is missing, a
                            // placeholder is shown and the old cached phone stays in SPUtils.
                            if (!object.optString("phone").equals("null") && !object.optString("phone").equals("")) {
                                tvPhoneNumber.setText(Utils.settingPhone(object.optString("phone")));
                                SPUtils.getInstance().put("phone", object.optString("phone"));
                            } else {
                                tvPhoneNumber.setText("暂无");
                            }
                            // As with phone: a missing real name shows the generic user label and
                            // leaves the cached "name" untouched. onResume reads that cached name.
                            if (!object.optString("realname").equals("null") && !object.optString("realname").equals("")) {
                                tvName.setText(object.optString("realname"));
                                SPUtils.getInstance().put("name", object.optString("realname"));
                            } else {
                                tvName.setText("康养护照用户");
                            }
                            // Tags are replaced only when "labels" is a non-empty array; a missing
                            // or empty array keeps the previous tags. If an element is not an
                            // object, getJSONObject throws, and the outer catch absorbs it before
                            // notifyDataSetChanged runs.
                            if (ObjectUtils.isNotEmpty(object.optJSONArray("labels"))) {
                                tag.clear();
                                JSONArray jsonArray = object.optJSONArray("labels");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject label = jsonArray.getJSONObject(i);
                                    String title = label.optString("name");
                                    tag.add(title);
                                }
                                tagAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtils.showShort(jsonObject.optString("message"));
                    }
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

    @OnClick({R.id.iv_head_portrait, R.id.iv_setting, R.id.ll_message, R.id.ll_diary,
            R.id.ll_health_profile, R.id.ll_health_family, R.id.rl_smart_device, R.id.rl_collect,
            R.id.rl_appointment_register, R.id.rl_activity, R.id.rl_my_wallet, R.id.rl_my_integral,
            R.id.iv_QR_code,
            R.id.tv_my_order, R.id.tv_pending_payment, R.id.tv_use, R.id.tv_comment, R.id.tv_refund_after_sale, R.id.rl_integral_order})
    public void click(View view) {
        // Dispatches on the tapped view's id; every id in the @OnClick list has a case here.
        switch (view.getId()) {
            case R.id.iv_head_portrait:
                // A logged-in user gets the picture-select popup anchored on the root ScrollView;
                // otherwise the tap opens the login screen.
                if (MyApplication.isLogin) {
                    PopupWindows.popPictureSelect(getActivity(), llRoot, R.layout.popup_picture_select, 0);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.iv_QR_code:
                try {
                    // Builds the QR dialog each time it is tapped. It formats
                    // Constant.USER_INFO_QR with the cached user id, encodes it as a 400×400 QR
                    // image with the launcher icon as centre logo, and shows it full-size and
                    // dismissable by back or outside touch. Any failure is printed and no dialog
                    // appears.
                    Dialog dialog = new Dialog(getContext());
                    View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_qr, null, false);
                    ImageView qrCode = dialogView.findViewById(R.id.iv_QR_code);
                    boolean notEmpty = ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("head"));
                    Bitmap logo;
                    if (notEmpty) {
                        logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                    } else {
                        logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                    }
                    Bitmap mBitmap = CodeCreator.createQRCode(String.format(Constant.USER_INFO_QR, SPUtils.getInstance().getInt("id")), 400, 400, logo);
                    qrCode.setImageBitmap(mBitmap);
                    dialog.addContentView(dialogView, new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.ll_message:
                startActivity(new Intent(getContext(), MessageListActivity.class));
                break;
            case R.id.ll_diary:
                startActivity(new Intent(getContext(), DiaryActivity.class));
                break;
            case R.id.ll_health_profile:
                // Passes the cached name and id as extras, so the health-file screen shows
                // whatever getUserInfoDetail last saved.
                intent = new Intent(getContext(), HealthFileActivity.class);
                bundle = new Bundle();
                bundle.putString("name", SPUtils.getInstance().getString("name"));
                bundle.putInt("id", SPUtils.getInstance().getInt("id"));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_health_family:
                startActivity(new Intent(getContext(), MyFamilyActivity.class));
                break;
            case R.id.rl_smart_device:
                startActivity(new Intent(getContext(), MySmartDeviceActivity.class));
                break;
            case R.id.rl_collect:
                startActivity(new Intent(getContext(), MyCollectListActivity.class));
                break;
            case R.id.rl_appointment_register:
                startActivity(new Intent(getContext(), MyAppointmentActivity.class));
                break;
            case R.id.rl_activity:
                startActivity(new Intent(getContext(), ActivitiesListActivity.class));
                break;
            case R.id.rl_my_wallet:
                // The wallet entry opens nothing; it only shows a short toast.
                ToastUtils.showShort("功能建设中，敬请期待！");
                break;
            case R.id.rl_my_integral:
                // These path strings must match the routes registered on the integral screens, or
                // navigation finds no target.
                ARouter.getInstance().build("/integral/IntegralShopActivity").navigation();
                break;
            case R.id.rl_integral_order:
                ARouter.getInstance().build("/integral/IntegralOrderActivity").navigation();
                break;
            case R.id.tv_my_order:
                // The five order entries open the same OrderActivity and differ only in the "type"
                // extra: 0 for all orders, 1 pending payment, 2 to use, 3 to comment, 4 refund or
                // after-sale.
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.tv_pending_payment:
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_use:
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.tv_comment:
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.tv_refund_after_sale:
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
        }
    }

    /**
     * @description 获取消息未读数
     */
    private void getHomeInfo() {
        // Requests home info for the cached id, decrypts the response data with Utils.decrypt and
        // parses it into HomeInfoBean to drive the unread badge. onError is empty, so on failure
        // the badge keeps its previous state.
        RetrofitHelper.getApiService(4)
                .getHomeInfo(SPUtils.getInstance().getInt("id"))
                .enqueue(new ICallBack() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        String result = (String) response.getData();
                        result = Utils.decrypt(result);
                        HomeInfoBean homeInfoBean = new Gson().fromJson(result, HomeInfoBean.class);
                        // For example, unread 3 shows the badge with "3"; unread 0 hides it, so a
                        // stale count disappears once messages are read.
                        if (homeInfoBean.getUnread() != 0) {
                            tvMessageHint.setVisibility(View.VISIBLE);
                            tvMessageHint.setText(homeInfoBean.getUnread() + "");
                        } else {
                            tvMessageHint.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(BaseResponse response) {

                    }
                });
    }

    /**
     * @description 设置头像
     */
    public synchronized void setAvator(String imgUrl) {
        // Loads the given URL into the avatar with the same circle transform and default pictures
        // as onResume. It does not write the URL to SPUtils, so the next onResume draws the cached
        // "head" instead until getUserInfoDetail saves a new one.
        Glide.with(getContext()).load(imgUrl)
                .error(R.mipmap.home_headpic_default)
                .placeholder(R.mipmap.home_headpic_default)
                .transform(new GlideCircleTransform(getContext()))
                .into(ivHeadPortrait);
    }
}
