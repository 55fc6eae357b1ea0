/*
 * Shows the bookable doctors of one section for a date, fetched from the API, and opens the
 * time-choice screen for a tapped doctor. newInstance puts the date, section id and section name
 * into the arguments; initView builds the adapter, reads those arguments and makes the first
 * request. getBookDoctors is the single fetch path, used by the first load, pull-to-refresh and
 * load-more. Each success clears data and appointInfoLists, rebuilds them from the decrypted
 * response and notifies the adapter, which was built over the data list. page, date and sectionId
 * are the state every request reads.
 */
package com.example.dravevel.healthpassport.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.appointment.AppointmentTimeChooseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.AppointDoctorListBean;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.GlideCircleTransform;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 科室对应医生列表
 */

public class AppointmentDoctorListFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;

    /**
     * Built in setAdapter over the data list; its row clicks read sectionName from this fragment.
     */
    private BaseQuickAdapter<AppointDoctorListBean,BaseViewHolder> adapter;

    private int sectionId;
    /**
     * Default request date from Utils.getDay(); initView replaces it with the date argument unless
     * that argument is "全部".
     */
    private String date = Utils.getDay( );
    private String sectionName;

    /**
     * Page number sent with each request; refresh resets it to 1 and load-more raises it by one.
     */
    private int page = 1;
    private int pageSize = 10;

    private ArrayList<AppointDoctorListBean> data;
    /**
     * Schedule lists of the merged doctors, in data order; rebuilt on each successful response.
     */
    private ArrayList<List<AppointDoctorListBean.AppointInfo>> appointInfoLists;


    /**
     * Stores the three values as fragment arguments; initView reads them back by the same keys.
     */
    public static AppointmentDoctorListFragment newInstance(@Nullable String date, int id,String sectionName) {
        Bundle args = new Bundle();
        args.putString("date", date);
        args.putInt("sectionId", id);
        args.putString("sectionName", sectionName);
        AppointmentDoctorListFragment fragment = new AppointmentDoctorListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {

    }



    @Override
    protected void initView() {
        // Runs first, so data and appointInfoLists exist before any response arrives.
        setAdapter();
        // Refresh restarts at page 1; both callbacks in getBookDoctors stop the spinner again.
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getBookDoctors();
                Log.d("date", "initView: " + date);
            }
        });

        // Any failure here, such as missing arguments or a null date reaching equals, is printed
        // and swallowed, keeping the values read before it and the default date.
        try {
            sectionId = getArguments().getInt("sectionId");
            String date = getArguments().getString("date");
            sectionName = getArguments().getString("sectionName");
            Log.d("date", "initView: "+date);
            if (!date.equals("全部"))
            this.date = date;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Made after the argument reads, so the first request carries the section id and chosen
        // date.
        getBookDoctors();
    }

    private void getBookDoctors(){
        // The call is enqueued, so this method returns before either callback runs.
        RetrofitHelper.getApiService(4).getBookDoctors(sectionId,date,page,pageSize).enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Clearing first makes every response replace the whole list, whatever page was
                // requested.
                data.clear();
                appointInfoLists.clear();

                Gson gson = new Gson();
                // The spinner is stopped before parsing, so it stops even if decryption or parsing
                // throws.
                swiperefreshlayout.setRefreshing(false);
                // The payload is cast to String, passed through Utils.decrypt and parsed as a JSON
                // list of AppointDoctorListBean.
                List<AppointDoctorListBean> beans = gson.fromJson(Utils.decrypt((String) response.getDatas()), new TypeToken<List<AppointDoctorListBean>>() {
                }.getType());

                // Consecutive entries of the same doctor are merged into one item with their schedules
                List<AppointDoctorListBean.AppointInfo> appointInfos = new ArrayList<>();
                // Starts empty, so the first entry normally takes the else branch; a leading entry
                // whose doctor id is itself empty matches instead and is never added to data.
                String doctorId = "";
                for (int i = 0;i<beans.size();i++){
                    // Example with ids A, A, B: the first A goes into data with a new list, the
                    // second A adds one AppointInfo to that list, and B goes into data with
                    // another new list, giving data [A, B]. An A that follows B starts a fresh
                    // item.
                    if (doctorId.equals(beans.get(i).getDoctorId())){
                        AppointDoctorListBean.AppointInfo info = new AppointDoctorListBean.AppointInfo();
                        info.setEndTime(beans.get(i).getEndTime());
                        info.setRegDate(beans.get(i).getRegDate());
                        info.setShiftName(beans.get(i).getShiftName());
                        info.setStartTime(beans.get(i).getStartTime());
                        info.setRegleaveCount(beans.get(i).getRegleaveCount());

                        // The first entry of a run is not copied into this list; only the repeats
                        // after it are.
                        appointInfos.add(info);
                        // Every data item with this id gets this same list object, including an
                        // earlier non-consecutive item, whose list is replaced by this run's;
                        // later additions show up in all of them.
                        for (AppointDoctorListBean bean : data){
                            if (bean.getDoctorId().equals(doctorId)){
                                bean.setAppointInfos(appointInfos);
                            }
                        }

                    }else {
                        // A new list per run, so each merged doctor gets its own list object.
                        appointInfos = new ArrayList<>();
                        doctorId = beans.get(i).getDoctorId();
                        data.add(beans.get(i));
                    }

                }

                // Doctors with no repeated entries have null appointInfos and are skipped, so
                // appointInfoLists can be shorter than data.
                for (int i = 0;i<data.size();i++){
                    if (data.get(i).getAppointInfos()!=null){
                        appointInfoLists.add(data.get(i).getAppointInfos());
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseResponse response) {
                // On error the list keeps its previous contents; only the spinner is stopped.
                swiperefreshlayout.setRefreshing(false);

            }
        });
    }

    /**
     * Creates both lists and the adapter over data; the adapter draws one row per data item.
     */
    private void setAdapter() {
        data = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        appointInfoLists = new ArrayList<>();


        adapter = new BaseQuickAdapter<AppointDoctorListBean, BaseViewHolder>(R.layout.item_appointment_doctor_list, data) {
            @Override
            protected void convert(BaseViewHolder helper, AppointDoctorListBean item) {
                // Loads the head image cropped to a circle, showing the default head picture while
                // loading and on failure.
                Glide.with(getContext())
                        .load(item.getHeadimg())
                        .error(R.mipmap.home_headpic_default)
                        .placeholder(R.mipmap.home_headpic_default)
                        .transform(new GlideCircleTransform(getContext()))
                        .into((ImageView) helper.getView(R.id.iv_head));
                helper.setText(R.id.tv_doctor_name,item.getDoctorName());
                helper.setText(R.id.tv_title,item.getDoctorLevel());
                helper.setText(R.id.tv_online_appointment_num,""+item.getBookCount());
                helper.setText(R.id.tv_good_at,item.getGoodat());
                // Date, shift and remaining count come from the item itself, that is, from the
                // first entry of its merged run.
                helper.setText(R.id.tv_date,item.getRegDate());
                helper.setText(R.id.tv_shiftName,item.getShiftName());
                helper.setText(R.id.tv_remnat_num,item.getRegleaveCount());
                helper.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the doctor, fees and the first entry's schedule id and shift
                        // code; the section comes from the fragment argument, not the item.
                        Intent intent = new Intent(getContext(), AppointmentTimeChooseActivity.class);
                        intent.putExtra("name",item.getDoctorName());
                        intent.putExtra("level",item.getDoctorLevel());
                        intent.putExtra("section",sectionName);
                        intent.putExtra("regPrice",item.getRegFee());
                        intent.putExtra("treatPrice",item.getTreatFee());
                        intent.putExtra("date",item.getRegDate());
                        intent.putExtra("doctorId",item.getDoctorId());
                        intent.putExtra("scheduleId",item.getScheduleId());
                        intent.putExtra("shiftCode",item.getShiftCode());
                        startActivity(intent);
                    }
                });

            }
        };
        recyclerview.setAdapter(adapter);
        // Each load-more request fetches the next page; it is disabled right after, so only
        // initView and refresh trigger fetches until it is enabled again.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getBookDoctors();
            }
        },recyclerview);
        adapter.setEnableLoadMore(false);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_swiperefresh_recyclerview;
    }
}
