/*
 * Shows a list of selectable text labels and keeps a caller-owned list of the chosen ones in step
 * with taps. data supplies the labels, and info is the caller's selection list, which this adapter
 * edits directly. positions records which rows are selected so that selection is restored on bind.
 * Each tap flips a row's selected state and updates info and positions together.
 */
package com.example.dravevel.healthpassport.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.dravevel.healthpassport.R;

import java.util.ArrayList;
import java.util.List;

public class FeedBackAdapter extends RecyclerView.Adapter<FeedBackAdapter.VH> {

    private Context ctx;
    private List<String> data;
    /**
     * Shared with the caller, which reads the chosen labels from it; entries are the label strings
     * themselves.
     */
    private List<String> info;
    /**
     * Indices of currently selected rows, kept alongside info so binding can restore the selected
     * look.
     */
    private List<Integer> positions = new ArrayList<>();

    public FeedBackAdapter(Context ctx, List<String> data, List<String> info) {
        this.ctx = ctx;
        this.data = data;
        this.info = info;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new VH(LayoutInflater.from(ctx).inflate(R.layout.item_feed_back, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, final int position) {
        // Rows are never recycled, so a holder stays tied to one position. Because of that, the
        // selected state set below never leaks to another row, even though binding only ever sets
        // selection and never clears it.
        holder.setIsRecyclable(false);
        holder.textView.setText(data.get(position));
        if (positions.contains(position)) {
            holder.textView.setSelected(true);
        }
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.textView.isSelected()) {
                    // Removes the first equal label, so two rows with the same text share matching
                    // entries in info.
                    info.remove(data.get(position));
                    // indexOf finds the slot holding this Integer, and remove(int) drops that
                    // slot; passing position itself would remove by index instead of by value. For
                    // example, with positions [4, 1], tapping row 1 gives indexOf 1 and leaves
                    // [4].
                    positions.remove(positions.indexOf(position));
                    holder.textView.setSelected(!holder.textView.isSelected());
                } else {
                    info.add(data.get(position));
                    positions.add(position);
                    holder.textView.setSelected(!holder.textView.isSelected());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_txt)
        TextView textView;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
