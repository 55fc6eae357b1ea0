/*
 * Lists allergy tags as checkable rows, followed by optional footer rows that open
 * AllergyAddActivity. Each tag's checked state lives on its TagBean. Binding reads isSelected into
 * the check icon, and a tap on the row flips both icon and bean, so callers collect the picks from
 * the datas list they passed in. The selected list is read only by the footer, which sends the id
 * of its first entry to the add screen.
 */
package com.example.dravevel.healthpassport.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.profile.AllergyAddActivity;
import com.example.dravevel.healthpassport.domain.DiseaseListBean;
import com.example.dravevel.healthpassport.domain.TagBean;

import java.util.ArrayList;
import java.util.List;

public class AddFooterAdapter extends RecyclerView.Adapter {

    private static final int NORMAL_TYPE = 0;
    private static final int FOOTER_TYPE = 1;

    /**
     * Only its size counts: each addFooter call adds one footer row after the tags.
     */
    private List<String> footer = new ArrayList<>();
    private Activity ctx;
    private List<TagBean> datas;
    private List<DiseaseListBean> selected;

    public AddFooterAdapter(Activity ctx, List<TagBean> datas, List<DiseaseListBean> selected) {
        this.ctx = ctx;
        this.datas = datas;
        this.selected = selected;
    }

    public void addFooter() {
        footer.add("");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == NORMAL_TYPE) {
            return new VH(LayoutInflater.from(ctx).inflate(R.layout.item_allergy, parent, false));
        } else {
            return new Footer(LayoutInflater.from(ctx).inflate(R.layout.item_allergy_add, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof VH) {

            VH helper = (VH) holder;
            helper.tvAllergy.setText(datas.get(position).getName());

            // Set in both branches because holders are reused, so an old icon state would
            // otherwise carry over to another tag.
            if (datas.get(position).isSelected()){
                helper.ivChoice.setSelected(true);
            }else {
                helper.ivChoice.setSelected(false);
            }

            helper.llChoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon and the bean are flipped together, keeping the view and the data in
                    // step.
                    if (helper.ivChoice.isSelected()){
                        helper.ivChoice.setSelected(!helper.ivChoice.isSelected());
                        datas.get(position).setSelected(false);
                    }else {
                        helper.ivChoice.setSelected(!helper.ivChoice.isSelected());
                        datas.get(position).setSelected(true);
                    }
                }
            });
        }

        if (holder instanceof Footer) {
            Footer helper = (Footer) holder;
            helper.llAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(ctx, AllergyAddActivity.class);
                    // With an empty selected list no id extra is added; otherwise only the first
                    // entry's id is sent, with request code 0 for the result.
                    if (selected.size() > 0) intent.putExtra("id", selected.get(0).getId());
                    ctx.startActivityForResult(intent, 0);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: 4 tags and one footer give 5 rows.
        return datas.size() + footer.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions at or past datas.size() are footers, so with 4 tags, position 4 is the first
        // footer.
        return position < datas.size() ? NORMAL_TYPE : FOOTER_TYPE;
    }

    /**
     * Holds the row's views; ButterKnife.bind fills them through the generated VH binding class.
     */
    class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_choice)
        LinearLayout llChoice;
        @BindView(R.id.tv_allergy)
        TextView tvAllergy;
        @BindView(R.id.iv_choice)
        ImageView ivChoice;

        public VH(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    class Footer extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_add)
        LinearLayout llAdd;

        public Footer(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
