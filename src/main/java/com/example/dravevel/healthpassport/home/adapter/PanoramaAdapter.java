/*
 * RecyclerView adapter over the PanoramaListBean list held by RecyclerBaseAdapter. Each row shows
 * the cover picture and the name, and tapping the row opens WebActivity with the name under "tag"
 * and the page URL under "CONTENT".
 */
package com.example.dravevel.healthpassport.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.adapter.RecyclerBaseAdapter;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.entity.PanoramaListBean;
import com.example.dravevel.healthpassport.home.ui.scenic.WebActivity;
import com.facebook.drawee.view.SimpleDraweeView;

public class PanoramaAdapter extends RecyclerBaseAdapter<PanoramaListBean, PanoramaAdapter.MyHolder> {
    public PanoramaAdapter(Context context) {
        super(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent but with attachToRoot false, because
        // RecyclerView attaches item views itself while the parent's layout params still apply.
        View view = inflater.inflate(R.layout.adapter_panorama, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // position indexes straight into the base class's list, and the bean is final so the click
        // listener below can capture it.
        final PanoramaListBean bean = list.get(position);

        // The cover is given to the SimpleDraweeView as a URI string, and Fresco loads it
        // asynchronously into the view.
        holder.view_pic.setImageURI(bean.getCoverpicture());
        holder.txt_content.setText(bean.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("tag",bean.getName());
                intent.putExtra("CONTENT",bean.getUrl());
                context.startActivity(intent);
            }
        });
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView view_pic;

        TextView txt_content;

        /**
         * View lookups happen once per created holder, so binding only reads these cached fields.
         */
        public MyHolder(View view) {
            super(view);
            view_pic = (SimpleDraweeView) view.findViewById(R.id.view_pic);
            txt_content = (TextView) view.findViewById(R.id.txt_content);
        }
    }
}
