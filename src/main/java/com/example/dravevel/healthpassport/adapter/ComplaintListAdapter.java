/*
 * Binds complaint entries into list rows and opens a detail screen for the tapped one. Each row
 * always shows the title. An entry that Utils.isnotNull accepts as having a handling result shows
 * the answer block with that result and its time. Any other entry shows only its creation time.
 * The Context kept by the constructor both styles the result label and starts
 * ComplaintdetailActivity, so it must be able to start activities.
 */
package com.example.dravevel.healthpassport.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravevel.adapter.RecyclerBaseAdapter;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.domain.complaint.Complaint;
import com.example.dravevel.healthpassport.home.ui.guide.complaint.ComplaintdetailActivity;

public class ComplaintListAdapter extends RecyclerBaseAdapter<Complaint.ComplaintBean, ComplaintListAdapter.MyHolder> {

    /**
     * Used for the text-appearance span and for starting the detail activity when a row is tapped.
     */
    private Context context;

    public ComplaintListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public ComplaintListAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_complaintlist, parent, false);
        ComplaintListAdapter.MyHolder holder = new ComplaintListAdapter.MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ComplaintListAdapter.MyHolder holder, int position) {

        // Declared final so the click listener below can read this row's entry after binding
        // returns.
        final Complaint.ComplaintBean bean = list.get(position);

        holder.txt_comment.setText(bean.getTitle());

        // Both branches set both visibilities because a recycled holder may still carry the other
        // state from an earlier row.
        if (Utils.isnotNull(bean.getClResult())) {

            holder.llAnswer.setVisibility(View.VISIBLE);

            holder.txt_time.setVisibility(View.GONE);

            SpannableString content = new SpannableString("处理结果：" + bean.getClResult());
            // The span covers indices 0 to 5, exactly the five characters of the fixed label
            // before the result. Only the label takes the bold style, and the result text keeps
            // the default look.
            content.setSpan(new TextAppearanceSpan(context, R.style.style_main_bold), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.txt_answer.setText(content);

            holder.txt_answer_time.setText(bean.getClTime());
        } else {
            holder.txt_time.setVisibility(View.VISIBLE);

            holder.llAnswer.setVisibility(View.GONE);
            holder.txt_time.setText(bean.getCreateTime());
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The id is stored under the key "CONTENT" as a Serializable, and the detail
                // screen must read it back with that same key.
                bundle.putSerializable("CONTENT",bean.getId());
                Intent intent=new Intent(context, ComplaintdetailActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        TextView txt_comment, txt_answer, txt_time,txt_answer_time;
        LinearLayout llAnswer;

        public MyHolder(View itemView) {
            super(itemView);
            txt_comment = itemView.findViewById(R.id.txt_comment);
            txt_answer =  itemView.findViewById(R.id.txt_answer);
            txt_time =  itemView.findViewById(R.id.txt_time);
            txt_answer_time =   itemView.findViewById(R.id.txt_answer_time);
            llAnswer =   itemView.findViewById(R.id.ll_answer);

        }
    }
}
