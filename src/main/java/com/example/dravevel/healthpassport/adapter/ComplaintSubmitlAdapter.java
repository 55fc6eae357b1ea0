/*
 * Shows locally stored images from plain file-system paths, one SimpleDraweeView per path, reusing
 * the adapter_complaintdetail row layout. Entries must be bare paths, not URIs, because the scheme
 * is added during binding.
 */
package com.example.dravevel.healthpassport.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dravevel.adapter.RecyclerBaseAdapter;
import com.example.dravevel.healthpassport.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ComplaintSubmitlAdapter extends RecyclerBaseAdapter<String, ComplaintSubmitlAdapter.MyHolder> {

    public ComplaintSubmitlAdapter(Context context) {
        super(context);
    }

    @Override
    public ComplaintSubmitlAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_complaintdetail, parent, false);
        ComplaintSubmitlAdapter.MyHolder holder = new ComplaintSubmitlAdapter.MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ComplaintSubmitlAdapter.MyHolder holder, int position) {

        String path = list.get(position);


        holder.view_pic.setImageURI("file://" + path);
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView view_pic;

        public MyHolder(View itemView) {
            super(itemView);
            view_pic = itemView.findViewById(R.id.view_pic);

        }
    }
}
