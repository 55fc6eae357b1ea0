package com.example.dravevel.healthpassport.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.ExamBean;
import com.example.dravevel.healthpassport.event.PageChangeEvent;
import com.example.dravevel.healthpassport.fragment.ChineseMedicineFragment;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.adapter.ViewPagerAdapter;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * The constitution questionnaire: one ChineseMedicineFragment page per question of /exam/getExam.
 * Answering a question (PageChangeEvent with its order number) turns to the next page; the last
 * page hands the answers gathered in obj to ChineseMedicineResultActivity.
 */
public class ChineseMedicine extends ToolbarsBaseActivity {

    /** Chosen scores, keyed "exam" + question id; emptied each time the questionnaire opens. */
    public static JSONObject obj = new JSONObject();

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chinese_medicine;
    }

    @Override
    protected String getSubTitle() {
        return "中医体质辨识";
    }

    @Override
    protected void initView() {
        obj = new JSONObject();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        RetrofitHelper.getApiService(4).getExam().enqueue(new ICallBack(this) {
            @Override
            public void onSuccess(BaseResponse response) {
                List<ExamBean> exams = new Gson().fromJson(Utils.decrypt((String) response.getDatas()), new TypeToken<List<ExamBean>>() {
                }.getType());
                List<Fragment> fragments = new ArrayList<>();
                List<String> titles = new ArrayList<>();
                for (ExamBean exam : exams) {
                    fragments.add(ChineseMedicineFragment.newInstance(exam, exams.size()));
                    titles.add(String.valueOf(exam.getOrderNo()));
                }
                viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
            }
        });
    }

    /** Order numbers start at 1, so question n answered shows page index n, the next question. */
    @Subscribe
    public void onPageChange(PageChangeEvent event) {
        viewPager.setCurrentItem(event.getPage());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
