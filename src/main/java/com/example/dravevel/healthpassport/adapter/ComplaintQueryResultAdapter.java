/*
 * Fills rows of complaint query results with a state badge, the reason, the handling result and
 * time, a code, and a preview of the first credential image. The badge text, text colour and
 * background all come from the same test of getTsState() against 1. Any state other than 1
 * therefore gets the unhandled look. Images load through a SimpleDraweeView from whatever URI
 * string the entry carries.
 */
package com.example.dravevel.healthpassport.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.adapter.RecyclerBaseAdapter;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.domain.complaint.Complaint;
import com.facebook.drawee.view.SimpleDraweeView;

public class ComplaintQueryResultAdapter extends RecyclerBaseAdapter<Complaint.ComplaintBean, ComplaintQueryResultAdapter.MyHolder> {

    public ComplaintQueryResultAdapter(Context context) {
        super(context);
    }

    @Override
    public ComplaintQueryResultAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_complaintqueryresult, parent, false);
        ComplaintQueryResultAdapter.MyHolder holder = new ComplaintQueryResultAdapter.MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ComplaintQueryResultAdapter.MyHolder holder, int position) {

        final Complaint.ComplaintBean bean = list.get(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // State 1 picks the first label, white text and the green rounded background. Every other
        // value picks the second label, grey-black text and the grey background. For example, a
        // tsState of 2 or 0 shows as unhandled.
        holder.txt_complaintResult.setText(bean.getTsState() == 1 ? "已处理" : "未处理");
        // context is the field inherited from RecyclerBaseAdapter, since this class declares none
        // of its own.
        holder.txt_complaintResult.setTextColor(context.getResources().getColor(bean.getTsState() == 1 ? R.color.white : R.color.txt_black_gray));
        holder.txt_complaintResult.setBackgroundResource(bean.getTsState() == 1 ? R.drawable.shape_green_radius : R.drawable.shape_gay_radius);
        holder.txt_answer.setText(bean.getClResult());
        // The reason goes into txt_comment and the handling result into txt_answer, so view names
        // and bean fields do not pair up by name.
        holder.txt_comment.setText(bean.getReason());
        holder.txt_time.setText(bean.getClTime());
        holder.txt_code.setText(bean.getCodes());

        // Only the first credential image is shown. When the list is null or empty, the image view
        // is cleared.
        if (bean.getCredentials() != null && !bean.getCredentials().isEmpty()) {
            holder.view_pic.setImageURI(bean.getCredentials().get(0));
        } else {
            holder.view_pic.setImageURI((String) null);
        }
    }

    /**
     * Holds the six views looked up once per inflated row, so binding does not search the view
     * tree again.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        TextView  txt_complaintResult, txt_comment, txt_answer, txt_time, txt_code;
        SimpleDraweeView view_pic;

        public MyHolder(View itemView) {
            super(itemView);
            txt_complaintResult =  itemView.findViewById(R.id.txt_complaintResult);
            txt_comment =  itemView.findViewById(R.id.txt_comment);
            txt_answer =  itemView.findViewById(R.id.txt_answer);
            txt_time =  itemView.findViewById(R.id.txt_time);
            view_pic =  itemView.findViewById(R.id.view_pic);
            txt_code = itemView.findViewById(R.id.txt_code);

        }
    }
}
