/*
 * Shows the chosen image paths in a RecyclerView, followed by one "+" cell while fewer than MAX
 * are chosen. Cells are built in code rather than inflated, and a position equal to the list size
 * marks the "+" cell. Binding loads images through Glide only into the image cells. Clicking "+"
 * calls the listener, which must not be null.
 */
package com.example.dravevel.healthpassport.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 写评论时选的图片，最多 5 张；不满 5 张时最后一格是“+”，点它选图
 */
public class CommentWriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int MAX = 5;
    private static final int TYPE_ADD = 1;

    private final Context context;
    private final onAddPicClickListener listener;
    private List<String> list = new ArrayList<>();

    public CommentWriteAdapter(Context context, onAddPicClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Only replaces the reference, so call a notify method afterwards to redraw the grid. The list
     * must not be null, because getItemCount reads its size.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // With 3 paths this gives 4 cells, with "+" at position 3. With 5 or more paths it gives
        // exactly 5 cells, so "+" is not shown and any paths past the fifth are not shown either.
        return list.size() < MAX ? list.size() + 1 : MAX;
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? TYPE_ADD : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_ADD) {
            TextView add = new TextView(context);
            add.setText("+");
            add.setTextSize(32);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(Color.parseColor("#EEEEEE"));
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAddPicClick();
                }
            });
            view = add;
        } else {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view = image;
        }
        // 80 dp converted to pixels, for example 160 px at density 2.0. The margins below are 4
        // raw pixels, not dp.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
        params.setMargins(4, 4, 4, 4);
        view.setLayoutParams(params);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            Glide.with(context).load(list.get(position)).into((ImageView) holder.itemView);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
