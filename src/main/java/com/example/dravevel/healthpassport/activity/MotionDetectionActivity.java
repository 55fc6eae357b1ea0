/*
 * Shows a user's profile and runs device data sync for blood pressure, blood oxygen and blood
 * sugar. initView reads the uid extra, registers with EventBus and sets up an empty tag list.
 * initData then loads the user's details from the server, decrypts them and fills the avatar, name
 * and label tags. Tapping a sync text checks Bluetooth, resets that row's result icons and asks
 * the matching fragment's connect to start. The outcome arrives later as an UpdateEvent, which
 * changeStatus turns into success or retry UI, and onDestroy unregisters from EventBus.
 */
package com.example.dravevel.healthpassport.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.adapter.TagAdapter;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.event.UpdateEvent;
import com.example.dravevel.healthpassport.fragment.smartmonitor.BloodOxygenFragment;
import com.example.dravevel.healthpassport.fragment.smartmonitor.BloodPressureFragment;
import com.example.dravevel.healthpassport.fragment.smartmonitor.BloodSugarFragment;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.GlideCircleTransform;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.AESOperator;
import com.example.dravevel.healthpassport.view.IOSStyleDialog;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.google.gson.Gson;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.NestedRecyclerView;
import com.library.flowlayout.SpaceItemDecoration;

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

public class MotionDetectionActivity extends ToolbarsBaseActivity {


    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    /**
     * User id from the uid intent extra, 0 when the extra is absent; it is both the key for the
     * detail request and the value saved as detectUid.
     */
    private int id;
    @BindView(R.id.iv_pressure_sync_success)
    ImageView ivPressureSyncSuccess;
    @BindView(R.id.iv_pressure_sync_fail)
    ImageView ivPressureSyncFail;
    @BindView(R.id.tv_pressure_sync)
    TextView tvPressureSync;
    @BindView(R.id.iv_oxygen_sync_success)
    ImageView ivOxygenSyncSuccess;
    @BindView(R.id.iv_oxygen_sync_fail)
    ImageView ivOxygenSyncFail;
    @BindView(R.id.tv_oxygen_sync)
    TextView tvOxygenSync;
    @BindView(R.id.iv_sugar_sync_success)
    ImageView ivSugarSyncSuccess;
    @BindView(R.id.iv_sugar_sync_fail)
    ImageView ivSugarSyncFail;
    @BindView(R.id.tv_sugar_sync)
    TextView tvSugarSync;
    @BindView(R.id.nest_recyclerview_tag)
    NestedRecyclerView recyclerViewTag;

    /**
     * Label names shown as tags. The same list object is handed to TagAdapter, so filling it and
     * calling notifyDataSetChanged updates the view without creating a new adapter.
     */
    private ArrayList<String> tag;
    private TagAdapter tagAdapter;

    @Override
    protected void initView() {

        // Registration has to happen before any sync starts so UpdateEvents reach changeStatus;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        id = getIntent().getIntExtra("uid", 0);
        Log.d(TAG, "initView: id="+id);
        // Also writes the id to SPUtils under detectUid, so the value is kept beyond this screen.
        SPUtils.getInstance().put("detectUid", id);
        setAdapter();
    }

    private void setAdapter() {


        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        recyclerViewTag.setLayoutManager(flowLayoutManager);
        // Spacing of 10 between tags in the flow layout.
        recyclerViewTag.addItemDecoration(new SpaceItemDecoration(10));
        tag = new ArrayList<>();
        tagAdapter = new TagAdapter(this, tag);
        recyclerViewTag.setAdapter(tagAdapter);

    }

    @Override
    protected void initData() {
        getPersonalInfo();
    }

    /**
     * Depends on initView having set id and created tag and tagAdapter. It shows a loading dialog
     * and closes it in both callbacks, so the dialog does not stay open once the request ends.
     */
    private void getPersonalInfo() {
        LoadingDialog.showDialogForLoading(this);
        RetrofitHelper.getApiService(3).getUserInfoDetail(id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                LoadingDialog.cancelDialogForLoading();
                try {
                    // The response's data field is an encrypted string; it is decrypted with
                    // AESOperator's KM_ key and parsed again as a JSON object. A null body or a
                    // failed decrypt lands in the generic catch below and leaves the views as they
                    // were.
                    JSONObject jsonObject = new JSONObject(response.body());
                    String data = jsonObject.optString("data");
                    JSONObject jsonDataObject = new JSONObject(AESOperator.decrypt(data, AESOperator.KM_));
                    Gson gson = new Gson();
                    // optString gives the text null for a JSON null, so the avatar is loaded only
                    // when a real value is present; the default head image serves as both
                    // placeholder and error image, cropped to a circle.
                    if (!jsonDataObject.optString("headimg").equals("null")) {
                        Glide.with(MotionDetectionActivity.this)
                                .load(jsonDataObject.optString("headimg"))
                                .error(R.mipmap.personalcenter_headpic)
                                .placeholder(R.mipmap.personalcenter_headpic)
                                .transform(new GlideCircleTransform(MotionDetectionActivity.this))
                                .into(ivAvatar);
                    }


                    // A missing (null) realname and an empty one both fall back to a fixed default
                    // name.
                    if (jsonDataObject.optString("realname").equals("null") || jsonDataObject.optString("realname").equals("")) {
                        tvName.setText("康养护照用户");
                    } else {
                        tvName.setText(jsonDataObject.optString("realname"));
                    }
                    // Labels are replaced only when the array is reported non-empty; an absent or
                    // empty array keeps whatever tags were shown before. For labels
                    // [{name:a},{name:b}] the tag list becomes [a, b].
                    if (ObjectUtils.isNotEmpty(jsonDataObject.optJSONArray("labels"))) {
                        tag.clear();
                        JSONArray array = jsonDataObject.optJSONArray("labels");
                        for (int i = 0; i < array.length(); i++) {
                            String name = array.getJSONObject(i).optString("name");
                            tag.add(name);
                        }
                        tagAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.cancelDialogForLoading();
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_motion_detection;
    }

    @Override
    protected String getSubTitle() {
        return "移动体检";
    }

    /**
     * Declared below the methods that use it, but as an instance field it is set at construction,
     * before initView or any callback runs.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Shared handler for the three sync texts. When Bluetooth is off it only shows a dialog: the
     * positive button opens the system Bluetooth settings, the negative one just closes it, and no
     * sync starts.
     */
    @OnClick({R.id.tv_pressure_sync, R.id.tv_oxygen_sync, R.id.tv_sugar_sync})
    public void click(View view) {
        //判断蓝牙是否打开
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            new IOSStyleDialog(this).setTitle("蓝牙未打开")
                    .setMessage("请打开蓝牙之后再进行数据同步")
                    .setPositiveButton(new IOSStyleDialog.OnMyDialogButtonClickListener() {
                        @Override
                        public void onClick() {
                            //打开手机蓝牙设置
                            Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                            startActivity(intent);
                        }
                    }).setNegativeButton(new IOSStyleDialog.OnMyDialogButtonClickListener() {
                @Override
                public void onClick() {
                }
            }).show();
            return;
        }
        // Each branch first hides both result icons of its row, so an earlier success or failure
        // mark disappears. It then shows the waiting text only when connect reports that a sync
        // started; if connect returns false, the text is left unchanged.
        switch (view.getId()) {
            case R.id.tv_pressure_sync:
                ivPressureSyncSuccess.setVisibility(View.GONE);
                ivPressureSyncFail.setVisibility(View.GONE);
                if (BloodPressureFragment.newInstance().connect(this)) {
                    tvPressureSync.setText("数据同步中请稍等...");
                }
                break;
            case R.id.tv_oxygen_sync:
                ivOxygenSyncFail.setVisibility(View.GONE);
                ivOxygenSyncSuccess.setVisibility(View.GONE);
                if (BloodOxygenFragment.newInstance().connect(this)) {
                    tvOxygenSync.setText("数据同步中请稍等...");
                }
                break;
            case R.id.tv_sugar_sync:
                ivSugarSyncSuccess.setVisibility(View.GONE);
                ivSugarSyncFail.setVisibility(View.GONE);
                if (BloodSugarFragment.newInstance().connect(this)) {
                    tvSugarSync.setText("数据同步中请稍等...");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checks registration first so unregister runs only for a registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Delivered on the main thread so the views can be changed directly. Codes map 0 to oxygen, 1
     * to pressure and 2 to sugar; other codes are ignored. Success makes the row's text
     * unclickable so it cannot start another sync. Failure shows the fail icon and makes the text
     * clickable again as a retry that calls click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeStatus(UpdateEvent event) {
        switch (event.code) {
            case 0:
                if (event.success) {
                    //血氧同步成功
                    tvOxygenSync.setText("数据同步成功");
                    ivOxygenSyncSuccess.setVisibility(View.VISIBLE);
                    tvOxygenSync.setClickable(false);
                } else {
                    //血氧同步失败
                    tvOxygenSync.setText("同步失败，点击重试");
                    ivOxygenSyncFail.setVisibility(View.VISIBLE);
                    tvOxygenSync.setClickable(true);
                }
                break;
            case 1:
                if (event.success) {
                    //血压同步成功
                    tvPressureSync.setText("数据同步成功");
                    ivPressureSyncSuccess.setVisibility(View.VISIBLE);
                    tvPressureSync.setClickable(false);
                } else {
                    //血压同步失败
                    tvPressureSync.setText("同步失败，点击重试");
                    ivPressureSyncFail.setVisibility(View.VISIBLE);
                    tvPressureSync.setClickable(true);
                }
                break;
            case 2:
                if (event.success) {
                    //血糖同步成功
                    tvSugarSync.setText("数据同步成功");
                    ivSugarSyncSuccess.setVisibility(View.VISIBLE);
                    tvSugarSync.setClickable(false);
                } else {
                    //血糖同步失败
                    tvSugarSync.setText("同步失败，点击重试");
                    ivSugarSyncFail.setVisibility(View.VISIBLE);
                    tvSugarSync.setClickable(true);
                }
                break;
        }
    }
}
