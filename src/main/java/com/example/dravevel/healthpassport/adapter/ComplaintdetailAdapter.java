/*
 * Shows one image per entry, using the same row layout as the other image adapters. Each string is
 * passed to the SimpleDraweeView unchanged. Unlike ComplaintSubmitlAdapter, no scheme is added, so
 * entries must already be complete URIs.
 */
package com.example.dravevel.healthpassport.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dravevel.adapter.RecyclerBaseAdapter;
import com.example.dravevel.healthpassport.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ComplaintdetailAdapter extends RecyclerBaseAdapter<String, ComplaintdetailAdapter.MyHolder> {

    public ComplaintdetailAdapter(Context context) {
        super(context);
    }

    @Override
    public ComplaintdetailAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_complaintdetail, parent, false);
        ComplaintdetailAdapter.MyHolder holder = new ComplaintdetailAdapter.MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ComplaintdetailAdapter.MyHolder holder, int position) {

        String path = list.get(position);

        holder.view_pic.setImageURI(path);
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView view_pic;

        public MyHolder(View itemView) {
            super(itemView);
            view_pic = itemView.findViewById(R.id.view_pic);

        }
    }
}
