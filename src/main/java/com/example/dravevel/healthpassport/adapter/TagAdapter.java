package com.example.dravevel.healthpassport.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.personalcenter.AddTagActivity;

import java.util.ArrayList;

/**
 * <p>个人中心-标签</p>
 */
public class TagAdapter extends RecyclerView.Adapter {

    /**
     * Data rows take positions 0 to data.size() - 1, and footer rows follow them; getItemViewType,
     * getItemCount and onBindViewHolder all rely on that layout.
     */
    private static final int DATA_TYPE = 0;
    private static final int FOOTER_TYPE = 1;
    private Context ctx;
    /**
     * The caller's list, read directly; outside changes show up only after the adapter is
     * notified.
     */
    private ArrayList<String> data;
    /**
     * Only its size matters; each entry stands for one footer row.
     */
    private ArrayList<Object> footerView = new ArrayList<>();

    public TagAdapter(Context ctx, ArrayList<String> data) {
        this.ctx = ctx;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == DATA_TYPE) {
            return new VH(LayoutInflater.from(ctx).inflate(R.layout.item_tag6, parent, false));
        } else if (viewType == FOOTER_TYPE) {
            return new FOOTVH(LayoutInflater.from(ctx).inflate(R.layout.item_tag_footer, parent, false));
        } else {
            // Unknown view types fall back to a data row, though getItemViewType returns only the
            // two known types.
            return new VH(LayoutInflater.from(ctx).inflate(R.layout.item_tag6, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions below data.size() always get a VH, so the else branch only ever sees footer
        // holders.
        if (holder instanceof VH) {
            ((VH) holder).tvText.setText(data.get(position));
        } else {
            ((FOOTVH) holder).tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Started from ctx, which must therefore be able to start activities.
                    ctx.startActivity(new Intent(ctx, AddTagActivity.class));
                }
            });
        }
    }


    /**
     * Each call adds one more footer row, so calling it twice gives two identical add buttons. The
     * caller must notify the adapter for a new footer to appear.
     */
    public void addFooter() {
        footerView.add("");
    }


    @Override
    public int getItemViewType(int position) {
        // For example, three tags and one footer give a count of four, and position 3 gets
        // FOOTER_TYPE.
        if (position < data.size()) {
            return DATA_TYPE;
        }
        return FOOTER_TYPE;
    }

    @Override
    public int getItemCount() {
        return data.size() + footerView.size();
    }


    class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text)
        TextView tvText;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class FOOTVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_add)
        TextView tvAdd;

        public FOOTVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
