/*
 * Shows bus routes between two coordinates in a city passed in by the previous screen. initData
 * reads the extras and requests routes. The response is kept as a raw string and parsed into one
 * BusListEntity per transit, holding the duration, the walking distance and the bus line names of
 * its segments. Each row nests a three-column grid of those names. An empty transit list switches
 * the ViewAnimator to its second child, and tapping a row hands the raw response and the row index
 * to BusInquiryXqActivity.
 */
package com.example.dravevel.healthpassport.home.ui.bus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.domain.BusListEntity;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.tomasyb.baselib.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 公交查询结果列表List
 */

public class BusInquiryListActivity extends ToolbarsBaseActivity {

    @BindView(R.id.bus_xq_rv)
    RecyclerView    mRv;
    @BindView(R.id.buslist_va)
    ViewAnimator mVa;
    private String mCity    =   "";
    private String myLocation   = "";
    private String muLocation   = "";
    private List<BusListEntity> mDatas;
    private BaseQuickAdapter<BusListEntity, BaseViewHolder> mAdapter;
    /**
     * Raw response text, empty until a reply arrives; it is passed whole to the detail screen
     * along with the row index.
     */
    private String mJson    =   "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bus_inquiry_list;
    }

    @Override
    protected String getSubTitle() {
        return "查询结果";
    }

    @Override
    protected void initView() {
        // mDatas is created before the adapter because the adapter keeps this list and rows are
        // appended to it after the response.
        mDatas  =   new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new  BaseQuickAdapter<BusListEntity, BaseViewHolder>(R.layout.item_bussearch_list, mDatas) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, BusListEntity mBusListEntity) {

                baseViewHolder.setText(R.id.tv_minutes, mBusListEntity.getMinute());
                baseViewHolder.setText(R.id.tv_distence, mBusListEntity.getDicetence());

                RecyclerView    mBusRv  =   baseViewHolder.getView(R.id.rv_bus);
                // A new layout manager and inner adapter are built on every bind, since a recycled
                // holder may now show another route.
                mBusRv.setLayoutManager(new GridLayoutManager(BusInquiryListActivity.this,3));
                BaseQuickAdapter mInnerAdapter = new BaseQuickAdapter<BusListEntity.BusBean, BaseViewHolder>(R.layout.item_txt_gray, mBusListEntity.getmDatas()) {
                    @Override
                    protected void convert(BaseViewHolder baseViewHolder, BusListEntity.BusBean mBusBean) {
                        baseViewHolder.setText(R.id.tv_busnum, mBusBean.getBusnum());
                        // Hides img_more on the last line name only; for example, with three names
                        // only the first two show it.
                        if( baseViewHolder.getPosition()==mBusListEntity.getmDatas().size()-1){
                            baseViewHolder.setVisible(R.id.img_more, false);
                        }
                    }
                };
                mBusRv.setAdapter(mInnerAdapter);
            }
        };

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Bundle bundle =   new Bundle();
                bundle.putInt("itempostion",i);
                bundle.putString("json",mJson);
                // Opens the detail screen only after a response has been stored; i matches the
                // transit index because rows are added in transit order and there is no header.
                if(Utils.isnotNull(mJson)){
                    Intent intent    =  new Intent(BusInquiryListActivity.this ,BusInquiryXqActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        mRv.setAdapter(mAdapter);
    }
    @Override
    protected void initData() {
        try {
            // Extras come from BusInquiryActivity; any exception here is only logged, which leaves
            // the list empty.
            mCity =   getIntent().getStringExtra("city");
            muLocation =   getIntent().getStringExtra("muLocation");
            myLocation =   getIntent().getStringExtra("meLocation");
            getLuData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void  getLuData(){
        // Arguments are passed as destination, start, city, then an empty string, in that order.
        RequestData.busList(muLocation, myLocation, mCity,"", new HttpCallBack(this) {
            @Override
            public void success(HttpResultBean bean) {

            }

            @Override
            public void error(HttpResultBean bean) {

            }

            @Override
            public void onSuccess(Object json) {
                try {

                    mJson   =   json.toString();
                    // This local JSONObject shadows the mJson field, which has just been set to
                    // the raw text above.
                    JSONObject  mJson   =  new JSONObject(json.toString());

                    // code is compared as a string; a non-zero code leaves both the ViewAnimator
                    // and the list unchanged.
                    if(mJson.getString("code").equals("0")){

                        JSONArray mArrays  = mJson.getJSONObject("data").getJSONArray("transits");
                        if(mArrays.length()>0){
                            //列表展示
                            mVa.setDisplayedChild(0);
                            for(int i =0;i<mArrays.length();i++){
                                BusListEntity mBusEntity    =   new BusListEntity();
                                JSONObject  mBusDate    =   mArrays.getJSONObject(i);
                                // duration goes through Utils.minutetofen for display; distance
                                // becomes a walking label, so "350" gives "步行350m".
                                mBusEntity.setMinute(Utils.minutetofen(mBusDate.getString("duration")));
                                mBusEntity.setDicetence("步行"+mBusDate.getString("distance")+"m");
                                List<BusListEntity.BusBean> mSmallDatas   =   new ArrayList<>();
                                JSONArray mbus  =    mBusDate.getJSONArray("segments");
                                if(mbus.length()>0){
                                    for(int j =0;j<mbus.length();j++){

                                        BusListEntity.BusBean mBusBean    =   new BusListEntity.BusBean();
                                        // Each segment needs a bus object; if it is missing,
                                        // getJSONObject throws, parsing stops, and the catch skips
                                        // notifyDataSetChanged for rows already added.
                                        JSONArray bus  =   mbus.getJSONObject(j).getJSONObject("bus").getJSONArray("buslines");
                                        if(bus.length()>0){
                                            // Only the first bus line of a segment is shown, cut
                                            // at the first "(": "12路(A--B)" becomes "12路".
                                            // Segments with no bus lines add nothing, so a route
                                            // can list fewer names than it has segments.
                                            mBusBean.setBusnum(bus.getJSONObject(0).getString("name").split("\\(")[0]);
                                            mSmallDatas.add(mBusBean);
                                        }
                                    }
                                }
                                mBusEntity.setmDatas(mSmallDatas);
                                mDatas.add(mBusEntity);
                            }
                            // One notify runs after all rows are added, rather than one per row.
                            mAdapter.notifyDataSetChanged();
                        }else{
                            //blank
                            mVa.setDisplayedChild(1);
                        }
                    }

                    LogUtils.e(json.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onCache(Object json) {
                return false;
            }
        });
    }
}
