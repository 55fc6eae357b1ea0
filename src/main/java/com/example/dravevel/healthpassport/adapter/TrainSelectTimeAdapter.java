/*
 * Binds train list entries to rows that show departure and arrival time and station, train code,
 * running time and lowest price. Each row holds a horizontal nested list of seats fed by
 * TrainSeatAdapter. Tapping a row opens TrainDetailActivity with the bean and with the LOCATION1
 * and LOCATION2 extras copied from the hosting activity's own intent.
 */
package com.example.dravevel.healthpassport.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.adapter.RecyclerBaseAdapter;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.domain.TrainListBean;
import com.example.dravevel.healthpassport.home.ui.guide.train.TrainDetailActivity;
import com.example.dravevel.healthpassport.view.FullyLinearLayoutManager;

/**
 * 选择车次列表的adapter
 */
public class TrainSelectTimeAdapter extends RecyclerBaseAdapter<TrainListBean, TrainSelectTimeAdapter.MyHolder> {

    public TrainSelectTimeAdapter(Context mContext) {
        super(mContext);

    }

    @Override
    public TrainSelectTimeAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Attaching is left to RecyclerView, while the parent still supplies the layout params.
        View view = inflater.inflate(R.layout.adapter_trainselecttime, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final TrainListBean bean = list.get(position);
        holder.txt_startTime.setText(bean.getDeptTime());
        holder.txt_startAdr.setText(bean.getDeptStationName());
        holder.txt_code.setText(bean.getTrainCode());
        if (!TextUtils.isEmpty(bean.getRunTime())) {
            // Expects runTime as hour:minute, so "02:35" splits into "02" and "35" and shows as
            // 02小时35分钟. A value with no colon gives a one-element array, and times[1] then throws.
            String[] times = bean.getRunTime().split(":");
            String hour = times[0];
            String minute = times[1];
            holder.txt_time.setText(hour + "小时" + minute + "分钟");
        } else {
            // The text is cleared so that a recycled row does not keep the previous train's
            // running time.
            holder.txt_time.setText("");
        }
        holder.txt_endTime.setText(bean.getArrTime());
        holder.txt_endAdr.setText(bean.getArrStationName());
        // The minimum price is appended as it is, after a yuan sign.
        holder.txt_price.setText("¥" + bean.getMinPrice());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TrainDetailActivity.class);
                // The bean can go in as an extra only if TrainListBean is Serializable or
                // Parcelable.
                intent.putExtra("BEAN", bean);
                //取出前一页传过来的值放在下个页面中
                Activity activity = (Activity) context;
                String LOCATION1 = activity.getIntent().getStringExtra("LOCATION1");
                String LOCATION2 = activity.getIntent().getStringExtra("LOCATION2");
                intent.putExtra("LOCATION1", LOCATION1);
                intent.putExtra("LOCATION2", LOCATION2);

                context.startActivity(intent);
            }
        });

        //座位属性
        TrainSeatAdapter seatAdapter = new TrainSeatAdapter(context);
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(context);
        //分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_white_10_item));
        // Horizontal orientation lays the seat entries out side by side inside the row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setAdapter(seatAdapter);
        // Seats are added after the adapter is set, and RecyclerBaseAdapter stores them for the
        // nested list.
        seatAdapter.addAll(bean.getSeatList());
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView txt_startTime, txt_startAdr, txt_code, txt_time, txt_endTime, txt_endAdr, txt_price;
        RecyclerView recyclerView;

        public MyHolder(View itemView) {
            super(itemView);
            txt_startTime = itemView.findViewById(R.id.txt_startTime);
            txt_startAdr = itemView.findViewById(R.id.txt_startAdr);
            txt_code = itemView.findViewById(R.id.txt_code);
            txt_time = itemView.findViewById(R.id.txt_time);
            txt_endTime = itemView.findViewById(R.id.txt_endTime);
            txt_endAdr = itemView.findViewById(R.id.txt_endAdr);
            txt_price = itemView.findViewById(R.id.txt_price);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
