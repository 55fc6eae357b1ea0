/*
 * Parses the whole result string again and walks down to the chosen transit. From its segments it
 * builds two lists kept in step: short line names for the grid and full names with their stops for
 * the list below. initView must run before initData so that both RecyclerViews have layout
 * managers when the adapters are attached.
 */
package com.example.dravevel.healthpassport.home.ui.bus;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公交路线详情：BusInquiryListActivity 传来整份查询结果（"json"）和所点路线的下标（"itempostion"），
 * 显示这条路线的用时、步行距离、依次乘坐的线路，以及每段的上车站和下车站。
 */
public class BusInquiryXqActivity extends ToolbarsBaseActivity {

    @BindView(R.id.rv_busitem)
    RecyclerView mRv;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.textView7)
    TextView mTvFoot;
    @BindView(R.id.rv_bottom)
    RecyclerView mRvBottom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bus_inquiry_xq;
    }

    @Override
    protected String getSubTitle() {
        return "路线详情";
    }

    @Override
    protected void initView() {
        // Line names three per row, as in the result list.
        mRv.setLayoutManager(new GridLayoutManager(this, 3));
        mRvBottom.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        try {
            // Without the index extra this falls back to 0, the first transit.
            JSONObject transit = new JSONObject(getIntent().getStringExtra("json")).getJSONObject("data")
                    .getJSONArray("transits").getJSONObject(getIntent().getIntExtra("itempostion", 0));
            tvMinute.setText(Utils.minutetofen(transit.getString("duration")));
            // The transit's distance is labelled as walking metres; for example, "350" shows
            // 步行350m.
            mTvFoot.setText("步行" + transit.getString("distance") + "m");
            // buses and stops each gain one entry per segment that has a bus line, so index i in
            // both lists refers to the same ride.
            final List<String> buses = new ArrayList<>();
            List<String> stops = new ArrayList<>();
            JSONArray segments = transit.getJSONArray("segments");
            for (int i = 0; i < segments.length(); i++) {
                // Every segment must have a bus object with a buslines array, even an empty one;
                // otherwise getJSONObject throws and parsing stops.
                JSONArray lines = segments.getJSONObject(i).getJSONObject("bus").getJSONArray("buslines");
                // A walking-only segment has no bus line and adds nothing.
                if (lines.length() > 0) {
                    // Only the first bus line of a segment is used, so alternative lines are not
                    // shown.
                    JSONObject line = lines.getJSONObject(0);
                    // The name is cut at its first opening parenthesis, so "K1(A--B)" gives "K1";
                    // a name without one is kept whole.
                    buses.add(line.getString("name").split("\\(")[0]);
                    // The list row keeps the full name on its first line and puts the boarding and
                    // alighting stops on a second.
                    stops.add(line.getString("name") + "\n" + line.getJSONObject("departure_stop").getString("name")
                            + " → " + line.getJSONObject("arrival_stop").getString("name"));
                }
            }
            // buses is final so that the anonymous adapter can read its size for the arrow check.
            mRv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_txt_gray, buses) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    helper.setText(R.id.tv_busnum, item);
                    // The arrow after the last line is hidden.
                    helper.setVisible(R.id.img_more, helper.getAdapterPosition() < buses.size() - 1);
                }
            });
            // The platform's one-line item layout is used, so text1 is its only text view.
            mRvBottom.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, stops) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    helper.setText(android.R.id.text1, item);
                }
            });
        } catch (JSONException e) {
            // The exception is only printed. Both adapters are attached after parsing, so any
            // parse failure leaves both lists empty, although the minutes or the distance may
            // already be shown.
            e.printStackTrace();
        }
    }
}
