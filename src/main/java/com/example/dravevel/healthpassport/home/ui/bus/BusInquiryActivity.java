/*
 * Lets the user pick a start and a destination by name, geocodes both through
 * RequestData.coordinateByName, and opens the route list once both coordinates are known. The
 * start field is prefilled from the last saved location in SPUtils, and that location's longitude
 * and latitude also form the initial start coordinate. The two geocoding callbacks run
 * independently and share mFinshNum: each success adds one and posts REFRESH_COMPLETE, each
 * failure resets it, and the handler proceeds only when the count is 2. A successful search
 * appends a name pair to the application history list, which the RecyclerView shows and which can
 * refill the fields or be cleared from the footer.
 */
package com.example.dravevel.healthpassport.home.ui.bus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.domain.HistroyEntity;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.view.banner.MyIndexBanner;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 公交查询页面
 */

public class BusInquiryActivity extends ToolbarsBaseActivity implements Inputtips.InputtipsListener {

    @BindView(R.id.et_location_me)
    EditText        mEtMe;
    @BindView(R.id.et_location_else)
    EditText        mEtelse;
    @BindView(R.id.rv_bus)
    RecyclerView    mRv;

    /**
     * Start coordinate as "lng,lat"; it is set from the saved location in initData and replaced by
     * the first geocoding match when the start lookup succeeds.
     */
    private String myLocation   = "";
    private String myLocationName   = "";
    private String muLocation   = "";//终点坐标
    private String muLocationName   = "";//终点名称
    /**
     * Read once in initData and passed unchanged to the list screen.
     */
    private String city    = "";
    private BaseQuickAdapter<HistroyEntity, BaseViewHolder> mAdapter;
    /**
     * Number of geocoding lookups that have succeeded for the current search, from 0 to 2; the
     * handler opens the list only at exactly 2.
     */
    private int   mFinshNum = 0;
    static final int REFRESH_COMPLETE = 0X1112;
    @BindView(R.id.bus_banner)
    MyIndexBanner busBanner;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bus_inquiry;
    }

    @Override
    protected String getSubTitle() {
        return "公交查询";
    }

    @Override
    protected void initView() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Rows are backed directly by the application's history list, so clearing or appending to
        // that list changes what the adapter shows after a notify.
        mAdapter = new  BaseQuickAdapter<HistroyEntity, BaseViewHolder>(R.layout.item_histroy_bus, MyApplication.getmHistroyList()) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, HistroyEntity mHistroyEntity) {
                baseViewHolder.setText(R.id.tv_me, mHistroyEntity.getMyLocation());
                baseViewHolder.setText(R.id.tv_mu, mHistroyEntity.getMuLocation());
            }
        };

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Positions match list indices because the adapter has a footer but no header; the
                // tapped entry only refills both fields, and a search is still needed to geocode
                // them.
                mEtMe.setText(MyApplication.getmHistroyList().get(i).getMyLocation());
                mEtelse.setText(MyApplication.getmHistroyList().get(i).getMuLocation());
            }
        });

        // The parent is passed only for layout params, with attach set to false; the view is then
        // added through addFooterView.
        View  mViewDelete  = getLayoutInflater().inflate(R.layout.view_recyle_delete_history, ( ViewGroup ) mRv.getParent(), false);
        View  mTvDeleteHis  = mViewDelete.findViewById(R.id.tv_delete_histroy);
        mTvDeleteHis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing empties the shared history, and hiding the list keeps the footer from
                // showing alone; a later successful search makes the list visible again.
                MyApplication.getmHistroyList().clear();
                mAdapter.notifyDataSetChanged();
                mRv.setVisibility(View.GONE);
            }
        });
        mAdapter.addFooterView(mViewDelete);
        mRv.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws history rows on return, since the handler appends to the history list without
        // notifying the adapter before the list screen opens.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // Longitude comes first; for example, lastLng 113.2 and lastLat 23.1 give "113.2,23.1".
        myLocation   = new StringBuffer().append( SPUtils.getInstance().getString("lastLng")).append(",").append(SPUtils.getInstance().getString("lastLat") ).toString();
        city   = SPUtils.getInstance().getString("lastLocCityName");
        myLocationName   =  SPUtils.getInstance().getString("lastLocName");
        mEtMe.setText(myLocationName);

    }

    @OnClick({R.id.bus_img_back, R.id.img_change, R.id.img_more, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bus_img_back:
                finish();
                break;
            case R.id.img_change:
                // These locals shadow the fields of the same names; the swap exchanges only field
                // text, and the coordinate fields keep their values until the next search geocodes
                // them.
                String myLocation = mEtMe.getText().toString().trim();
                String muLocation = mEtelse.getText().toString().trim();
                mEtMe.setText(muLocation);
                mEtelse.setText(myLocation);
                break;
            case R.id.img_more:
                //附近公交
                Bundle bundle = new Bundle();
                // this.myLocation is the field, that is, the saved or last geocoded start
                // coordinate, not the text currently in the start field.
                bundle.putString("meLocation", this.myLocation);
                Intent intent = new Intent(BusInquiryActivity.this, NearbyBusActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_search:
                myLocationName  =   mEtMe.getText().toString().trim();
                muLocationName  =   mEtelse.getText().toString().trim();
                // Both names must be non-empty to geocode; otherwise a toast asks for the start
                // first, then for the destination.
                if (Utils.isnotNull(myLocationName)&&Utils.isnotNull(muLocationName)){
                    //请求经纬度
                    mFinshNum = 0;
                    searchLanByName(true);
                    searchLanByName(false);
                }else if(!Utils.isnotNull(myLocationName)){
                    ToastUtils.showShort("请输入起点");
                }else{
                    ToastUtils.showShort("请输入终点");
                }
                break;
        }
    }


    //根据起点和终点名称查询经纬度
    private void searchLanByName(boolean flag) {
        // true geocodes the start name into myLocation, and false geocodes the destination name
        // into muLocation; both take the first entry of the response's datas array.
        if (flag) {
            RequestData.coordinateByName(myLocationName,"", new HttpCallBack(this) {
                @Override
                public void error(HttpResultBean httpResultBean) {
                    mFinshNum = 0;
                    ToastUtils.showShort("起点位置查询失败!!");
                }

                @Override
                public void onSuccess(Object json) {

                    try {
                        LogUtils.e(json.toString());
                        JSONObject mJson = new JSONObject(json.toString());
                        JSONArray array = mJson.getJSONArray("datas");

                        // Only code 0 with at least one match counts; a missing datas array throws
                        // from getJSONArray and lands in the catch, which also resets the count.
                        if (mJson.optInt("code") == 0 && array.length() > 0) {

                            myLocation   =   array.getJSONObject(0).getString("location");
                            mFinshNum ++;
                            // Defers the completion check to the handler's message queue instead
                            // of running it inside the callback.
                            mHandler.sendEmptyMessage(REFRESH_COMPLETE);

                        } else {
                            // Resets the count so a later destination success alone cannot
                            // reach 2.
                            mFinshNum = 0;
                            ToastUtils.showShort("请求错误!");
                        }
                    }catch (Exception e){
                        mFinshNum = 0;
                        ToastUtils.showShort("起点位置查询失败!!");
                        e.printStackTrace();
                    }
                }
                @Override
                public void success(HttpResultBean httpResultBean) {
                }

                @Override
                public boolean onCache(Object json) {
                    return false;
                }

            });
        }else{
            RequestData.coordinateByName(muLocationName,"", new HttpCallBack(this) {
                @Override
                public void error(HttpResultBean httpResultBean) {
                    mFinshNum = 0;
                    ToastUtils.showShort("终点位置查询失败!!");
                }

                @Override
                public void onSuccess(Object json) {

                    try {
                        LogUtils.e(json.toString());
                        JSONObject mJson = new JSONObject(json.toString());
                        JSONArray array = mJson.getJSONArray("datas");

                        if (mJson.optInt("code") == 0 && array.length() > 0) {

                            muLocation   =   array.getJSONObject(0).getString("location");
                            mFinshNum ++;
                            mHandler.sendEmptyMessage(REFRESH_COMPLETE);

                        } else {
                            mFinshNum = 0;
                            ToastUtils.showShort("请求错误!");
                        }
                    }catch (Exception e){
                        mFinshNum = 0;
                        ToastUtils.showShort("终点位置查询失败!!");
                        e.printStackTrace();
                    }
                }
                @Override
                public void success(HttpResultBean httpResultBean) {
                }

                @Override
                public boolean onCache(Object json) {
                    return false;
                }
            });
        }
    }

    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the
     * activity, the main thread, where its messages touch views and start activities.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case REFRESH_COMPLETE:
                    LogUtils.e("-->"+mFinshNum);
                    // For example, the start succeeds (count 1, nothing happens), then the
                    // destination succeeds (count 2) and the list opens; if either fails, the
                    // count drops to 0 and nothing opens.
                    if(mFinshNum==2){
                        // Reset first so that a duplicate REFRESH_COMPLETE message sees 0 and
                        // cannot open the list twice.
                        mFinshNum   =   0;
                        Bundle bundle = new Bundle();
                        bundle.putString("muLocation",muLocation);
                        bundle.putString("meLocation",myLocation);
                        bundle.putString("city",city);
                        Intent intent = new Intent(BusInquiryActivity.this,BusInquiryListActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        //保存历史记录
                        HistroyEntity mHistroyEntity    =   new HistroyEntity();
                        mHistroyEntity.setMuLocation(muLocationName);
                        mHistroyEntity.setMyLocation(myLocationName);
                        MyApplication.mHistroyList.add(mHistroyEntity);
                        // Shows the list again in case the delete footer hid it.
                        mRv.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
    }
}
