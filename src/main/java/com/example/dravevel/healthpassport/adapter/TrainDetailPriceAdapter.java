/*
 * Lists the seat classes of a train, showing each seat's name, its count and its price in one row.
 * Rows read their bean through getList() rather than the list field. Each holder looks up its
 * three text views once and reuses them on every bind.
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

public class TrainDetailPriceAdapter extends RecyclerBaseAdapter<TrainListBean.Seat, TrainDetailPriceAdapter.Myholder> {

    public TrainDetailPriceAdapter(Context context) {
        super(context);

    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_train_detail_price, parent, false);
        Myholder holder = new Myholder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Myholder myholder, int position) {

        // Reads the bean through getList(), so an override of getList in RecyclerBaseAdapter
        // decides which entries rows see.
        TrainListBean.Seat bean = getList().get(position);

        myholder.txt_icon.setText(bean.getSeatName());
        // txt_type receives the seat count, not a type; the view names do not describe the bean
        // fields they show.
        myholder.txt_type.setText(bean.getSeatNum());
        myholder.txt_type_price.setText(bean.getSeatPrice());
    }

    public class Myholder extends RecyclerView.ViewHolder {
        private TextView txt_icon;
        private TextView txt_type;
        private TextView txt_type_price;

        public Myholder(View itemView) {
            super(itemView);
            txt_icon = (TextView) itemView.findViewById(R.id.txt_icon);
            txt_type = (TextView) itemView.findViewById(R.id.txt_type);
            txt_type_price = (TextView) itemView.findViewById(R.id.txt_type_price);

        }
    }
}
