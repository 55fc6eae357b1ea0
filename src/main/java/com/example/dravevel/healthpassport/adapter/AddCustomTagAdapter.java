/*
 * Shows a list of tag strings as selectable rows, followed by optional footer rows that open
 * AddCustomTagActivity. Rows at positions below datas.size() are tags, and the rest are footers,
 * counted by the footer list. Tapping a tag flips its view's selected state and adds it to or
 * removes it from selectedTag. That is the list the caller passed in, so the caller reads the
 * picks straight from it.
 */
package com.example.dravevel.healthpassport.adapter;

import android.app.Activity;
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
import com.example.dravevel.healthpassport.activity.personalcenter.AddCustomTagActivity;

import java.util.ArrayList;
import java.util.List;

public class AddCustomTagAdapter extends RecyclerView.Adapter {

    private static final int NORMAL_TYPE = 0;
    private static final int FOOTER_TYPE = 1;

    /**
     * Only the size of this list is used: each addFooter call appends one more footer row at the
     * end.
     */
    private List<String> footer = new ArrayList<>();
    private Activity ctx;
    private List<String> datas;
    /**
     * Shared with the caller and changed in place by taps; its contents decide which tags show as
     * selected.
     */
    private ArrayList<String> selectedTag;

    public AddCustomTagAdapter(Activity ctx, List<String> datas, ArrayList<String> selectedTag) {
        this.ctx = ctx;
        this.datas = datas;
        this.selectedTag = selectedTag;
    }

    public void addFooter() {
        footer.add("");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == NORMAL_TYPE) {
            return new VH(LayoutInflater.from(ctx).inflate(R.layout.item_tag7, parent, false));
        } else {
            return new Footer(LayoutInflater.from(ctx).inflate(R.layout.item_custom_add, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof VH) {

            VH helper = (VH) holder;
            helper.textView.setText(datas.get(position));
            // Selection is taken from selectedTag on every bind, so a recycled view shows the
            // state of its new tag, not the old one.
            helper.textView.setSelected(selectedTag.contains(datas.get(position)));
            helper.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (helper.textView.isSelected()){
                        helper.textView.setSelected(!helper.textView.isSelected());
                        // remove drops the first equal string, so a tag held twice in selectedTag
                        // stays selected after one tap.
                        selectedTag.remove(datas.get(position));
                    }else {
                        helper.textView.setSelected(!helper.textView.isSelected());
                        selectedTag.add(datas.get(position));
                    }
                }
            });
        }

        if (holder instanceof Footer) {
            Footer helper = (Footer) holder;
            helper.tvText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(ctx, AddCustomTagActivity.class);

                    // Request code 0; the result arrives in the activity's onActivityResult.
                    ctx.startActivityForResult(intent, 0);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size() + footer.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 tags, positions 0 to 2 are tag rows and position 3 onward are footers.
        return position < datas.size() ? NORMAL_TYPE : FOOTER_TYPE;
    }

    class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text)
        TextView textView;

        public VH(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    class Footer extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_text)
        TextView tvText;

        public Footer(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
