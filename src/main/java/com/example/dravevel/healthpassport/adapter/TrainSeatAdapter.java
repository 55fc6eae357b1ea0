/*
 * Shows each seat entry of a train as one row with its seat count and seat name, reading entries
 * from the list held by RecyclerBaseAdapter and caching the two text views in MyHolder.
 */
package com.example.dravevel.healthpassport.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.adapter.RecyclerBaseAdapter;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.domain.TrainListBean;

/**
 * 车次座位费用adapter
 */
public class TrainSeatAdapter extends RecyclerBaseAdapter<TrainListBean.Seat, TrainSeatAdapter.MyHolder> {

    public TrainSeatAdapter(Context mContext) {
        super(mContext);

    }

    @Override
    public TrainSeatAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the parent's layout params
        // and leaves adding the view to RecyclerView.
        View view = inflater.inflate(R.layout.adapter_train_seat, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The list field and the inflater come from RecyclerBaseAdapter, which is filled through
        // addAll by the train list adapter.
        TrainListBean.Seat seat = list.get(position);
        holder.txt_seat_num.setText(seat.getSeatNum());
        holder.txt_seat_type.setText(seat.getSeatName());
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        private TextView txt_seat_num, txt_seat_type;

        public MyHolder(View itemView) {
            super(itemView);
            txt_seat_num = itemView.findViewById(R.id.txt_seat_num);
            txt_seat_type = itemView.findViewById(R.id.txt_seat_type);
        }
    }
}
