/*
 * Shows a "more" menu: an auto-playing banner of five bundled images above many shortcut tiles.
 * initView builds the banner and caches the user's name and id from SPUtils. The click handler
 * later passes those cached values to the profile, examination-file and record screens. Most other
 * tiles show a placeholder toast or open a screen. The Chinese-medicine tile first asks the server
 * for the latest record to choose between a result screen and a start screen, and another tile
 * posts a HealthPlusEvent and closes this activity.
 */
package com.example.dravevel.healthpassport.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.healthAdvisory.HealthAdvisoryActivity;
import com.example.dravevel.healthpassport.activity.healthAdvisory.LeaveMessageActivity;
import com.example.dravevel.healthpassport.activity.healthAdvisory.MessageHistoryActivity;
import com.example.dravevel.healthpassport.activity.profile.MedicalExaminationFileActivity;
import com.example.dravevel.healthpassport.activity.profile.ProfileActivity;
import com.example.dravevel.healthpassport.activity.profile.RecordActivity;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.ExamResultBean;
import com.example.dravevel.healthpassport.event.HealthPlusEvent;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AboutMoreActivity extends ToolbarsBaseActivity {
    @BindView(R.id.top_banner)
    Banner topBanner;


    @BindView(R.id.ll_chinese_medicine)
    LinearLayout llChineseMedicine;
    private MyImageLoader mMyImageLoader;

    @Override
    protected void initView() {
        setBanner();
        // Read once here; tiles opened later send these cached values, so a change in SPUtils
        // after this point does not reach them.
        name = SPUtils.getInstance().getString("name");
        id = SPUtils.getInstance().getInt("id");
    }

    /**
     * Style, loader, gravity and timing are all configured before getBannerData calls start, which
     * builds the pages with them.
     */
    public void setBanner() {
        mMyImageLoader = new MyImageLoader();
        //  设置banner样式
        topBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //  设置图片加载器
        topBanner.setImageLoader(mMyImageLoader);
        topBanner.setIndicatorGravity(Gravity.CENTER);
        topBanner.isAutoPlay(true);
        // Interval between automatic page turns while isAutoPlay is true.
        topBanner.setDelayTime(4000);
        getBannerData();

    }

    public void getBannerData() {
        // Entries are Integer drawable resource ids, not URLs; MyImageLoader hands each to Glide,
        // which loads an Integer as a resource, and pages keep insertion order.
        List<Integer> images = new ArrayList<>();
        images.add(R.mipmap.more_about_banner1);
        images.add(R.mipmap.more_about_banner_6);
        images.add(R.mipmap.more_about_banner_7);
        images.add(R.mipmap.more_about_banner_8);
        images.add(R.mipmap.more_about_banner_5);
        topBanner.setImages(images);
        topBanner.start();

    }
    private int id;
    private String name;

    private class MyImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context.getApplicationContext())
                    .load(path)
                    .into(imageView);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_more;
    }

    @Override
    protected String getSubTitle() {
        return "更多";
    }

    @Override
    protected void initData() {

    }

    /**
     * The annotation lists raw resource ids while the switch compares against R.id constants; a
     * tile reacts only if its id is listed here and also matched by a case, otherwise the empty
     * default ignores it.
     */
    @OnClick({2131297137, 2131297138, 2131297134, 2131297220, 2131297223, 2131297155, 2131297143, 2131296505,
            2131297059, 2131297240, 2131297219, 2131297188, 2131297197, 2131297175, 2131296453, 2131297194,
            2131296461, 2131297174, 2131297173, 2131297172, 2131297081
    })
    public void click(View view) {
        switch (view.getId()) {
            // These nine tiles, and ll_health_ahout below, share the same placeholder toast and
            // open nothing.
            case R.id.ll_kangyang_mall:
            case R.id.ll_kangyang_activity:
            case R.id.ll_kangyang_acqierement:
            case R.id.ll_kangyang_forum:
            case R.id.ll_national_fitness:
            case R.id.electronic_medical_record:
            case R.id.ll_online_inquiry:
            case R.id.cultural_heritage:
            case R.id.convenience_services:
                ToastUtils.showShort("功能建设中，敬请期待！");
                break;
            case R.id.ll_health_lecture_hall:
                ARouter.getInstance().build("/lectureHall/LectureHallActivity").navigation();
                break;
            // The profile, examination-file and record screens all receive the cached id and name
            // as "id" and "name" extras.
            case R.id.ll_personald:
                Intent intent = new Intent(this, ProfileActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("name", name);
                startActivity(intent);
                break;
            case R.id.ll_health_ahout:
                ToastUtils.showShort("功能建设中，敬请期待！");
                break;
            case R.id.ll_physicalef:
                Intent mIntent = new Intent(this, MedicalExaminationFileActivity.class);
                mIntent.putExtra("id", id);
                mIntent.putExtra("name", name);
                startActivity(mIntent);
                break;
            case R.id.ll_inquiry_record:
                Intent recordIntent = new Intent(this, RecordActivity.class);
                recordIntent.putExtra("id", id);
                recordIntent.putExtra("name", name);
                startActivity(recordIntent);
                break;
            case R.id.ll_peripheral_medical_care:
                Intent searchIntent = new Intent(this, SearchActivity.class);
                startActivity(searchIntent);
                break;
            // Unlike the other tiles, this one opens a screen only after a network reply.
            case R.id.ll_chinese_medicine:
                getLastestRecord();
                break;
            case R.id.ll_appointment_doctor:
                Intent intent1 = new Intent(this, AppointmentHospitalListActivity.class);
                startActivity(intent1);
                break;
            case R.id.ll_message_inquiry:
                startActivity(new Intent(this, LeaveMessageActivity.class));
                break;
            case R.id.ll_historical_message:
                startActivity(new Intent(this, MessageHistoryActivity.class));
                break;
            case R.id.ll_remote_inquiry:
                startActivity(new Intent(this, ConsultationOnlineActivity.class));
                break;
            case R.id.ll_health_knowledge:
                startActivity(new Intent(this, HealthAdvisoryActivity.class));
            default:


        }
    }

    /**
     * Shows a loading dialog and makes the tile unclickable until the request ends, so repeated
     * taps cannot start parallel requests; both callbacks undo both steps. The user id is read
     * fresh from SPUtils here, not from the cached field.
     */
    private void getLastestRecord() {
        LoadingDialog.showDialogForLoading(this);
        llChineseMedicine.setClickable(false);
        RetrofitHelper.getApiService(4)
                .getLastestRecord(SPUtils.getInstance().getInt("id"))
                .enqueue(new ICallBack() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        LoadingDialog.cancelDialogForLoading();
                        llChineseMedicine.setClickable(true);
                        List<ExamResultBean> examResultList = new Gson().fromJson(Utils.decrypt(
                                (String) response.getDatas()), new TypeToken<List<ExamResultBean>>() {
                        }.getType());

                        // Any record, for example a list of one, opens the result screen with
                        // "hasResult" set to true; an empty list opens the start screen instead.
                        if (examResultList.size() != 0) {
                            Intent intent = new Intent(AboutMoreActivity.this, ChineseMedicineResultActivity.class);
                            intent.putExtra("hasResult", true);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(AboutMoreActivity.this, ChineseMedicineStartActivity.class));
                        }
                    }

                    @Override
                    public void onError(BaseResponse response) {
                        LoadingDialog.cancelDialogForLoading();
                        llChineseMedicine.setClickable(true);
                    }
                });
    }

    /**
     * Posts a new HealthPlusEvent on the default EventBus to any registered subscriber, then
     * closes this screen; the post comes before finish.
     */
    @OnClick(2131297198)
    public void intentHealthPlus() {
        EventBus.getDefault().post(new HealthPlusEvent());
        finish();

    }
}
