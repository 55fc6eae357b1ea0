/*
 * Lists the stops of a train route, one row per TrainDetail. Each row shows a running stop number,
 * the station name, and the arrival, departure and stopover times. Values are shown exactly as the
 * strings the beans carry, without any formatting.
 */
package com.example.dravevel.healthpassport.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.adapter.RecyclerBaseAdapter;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.domain.TrainDetail;

public class TrainDetailAdapter extends RecyclerBaseAdapter<TrainDetail, TrainDetailAdapter.MyHolder> {

    public TrainDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public TrainDetailAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_traindetail, parent, false);
        TrainDetailAdapter.MyHolder holder = new TrainDetailAdapter.MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TrainDetailAdapter.MyHolder holder, int position) {

        TrainDetail bean = list.get(position);

        // Numbers rows from 1, so position 0 shows "1". The number follows list order, not any
        // field of the bean.
        holder.txt_no.setText((position + 1) + "");
        holder.txt_from.setText(bean.getStation_name());
        // Time1 gets the arrival time, Time2 the departure time and Time3 the stopover time, so
        // the layout's columns must follow that order.
        holder.txt_Time1.setText(bean.getArrive_time());
        holder.txt_Time2.setText(bean.getStart_time());
        holder.txt_Time3.setText(bean.getStopover_time());
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per inflated row in the constructor and reused on every bind of that
         * holder.
         */
        TextView txt_no, txt_from, txt_Time1, txt_Time2, txt_Time3;

        public MyHolder(View itemView) {
            super(itemView);
            txt_no = (TextView) itemView.findViewById(R.id.txt_no);
            txt_from = (TextView) itemView.findViewById(R.id.txt_from);
            txt_Time1 = (TextView) itemView.findViewById(R.id.txt_Time1);
            txt_Time2 = (TextView) itemView.findViewById(R.id.txt_Time2);
            txt_Time3 = (TextView) itemView.findViewById(R.id.txt_Time3);

        }
    }
}
