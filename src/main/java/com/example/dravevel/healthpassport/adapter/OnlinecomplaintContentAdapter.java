/*
 * Manages the picture slots of a complaint form, where each entry is a local file path and an
 * empty string marks an empty add slot. Tapping a slot opens AlbumActivity for a result, telling
 * it whether to add pictures and how many may still be picked. The hosting Context must be an
 * Activity because of that call. add and set trim the list back toward MaxCount entries, and
 * getList hands callers only the non-empty paths.
 */
package com.example.dravevel.healthpassport.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dravevel.adapter.RecyclerBaseAdapter;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.ui.guide.complaint.AlbumActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class OnlinecomplaintContentAdapter extends RecyclerBaseAdapter<String, OnlinecomplaintContentAdapter.MyHolder> {

    /**
     * Request code passed to startActivityForResult, which the host activity must match in its
     * result handling.
     */
    public static final int REQUEST_IMG_CODE = 1010;
    /**
     * Upper bound on slots, used both when trimming the list and when computing how many pictures
     * remain.
     */
    public static final int MaxCount = 9;


    public OnlinecomplaintContentAdapter(Context context) {
        super(context);
    }

    @Override
    public OnlinecomplaintContentAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_complaintdetail, parent, false);
        OnlinecomplaintContentAdapter.MyHolder holder = new OnlinecomplaintContentAdapter.MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(OnlinecomplaintContentAdapter.MyHolder holder, int position) {

        String path = list.get(position);

        holder.view_pic.setImageURI("file://" + path);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AlbumActivity.class);
                // Add mode applies only to an empty slot while fewer than nine slots exist. For
                // example, with ["a", "b", ""], tapping index 2 sees size 3 and two filled paths,
                // so count is 7.
                if (TextUtils.isEmpty(path) && list.size() < MaxCount) {
                    intent.putExtra("TAG_ADD", true);
                    intent.putExtra("count", MaxCount - hasDataCount());
                } else {
                    intent.putExtra("TAG_ADD", false);
                    // For a filled slot, or a full list, the count is measured from the tapped
                    // index: tapping index 3 passes 6.
                    intent.putExtra("count", MaxCount - position);
                }
                intent.putExtra("TAG_ALBUM_SINGLE", false);
                // The tapped index travels with the request so the result can be placed back into
                // that slot.
                intent.putExtra("ID", position);
                ((Activity) context).startActivityForResult(intent, REQUEST_IMG_CODE);
            }
        });

    }


    /**
     * Counts non-empty paths, the same number getList() returns; empty placeholder slots are not
     * counted.
     */
    public int hasDataCount() {
        int count = 0;
        for (String path : list) {
            if (!TextUtils.isEmpty(path)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void add(String entity, int position) {
        // A list already longer than nine entries loses its last entry, and the new entity is
        // dropped.
        if (list.size() > MaxCount) {
            delete(list.size() - 1);
            return;
        }
        super.add(entity, position);
        // After inserting, a tenth entry causes the last entry to be deleted, whatever it holds.
        // For example, nine entries plus one insert at 0 gives ten, and the entry now at index 9
        // goes.
        if (list.size() > MaxCount) {
            delete(list.size() - 1);
            return;
        }
    }

    @Override
    public void set(String entity, int position) {
        // Applies the same trim as add after the base set, removing the last entry if the list
        // exceeds nine.
        super.set(entity, position);
        if (list.size() > MaxCount) {
            delete(list.size() - 1);
            return;
        }
    }

    @Override
    public List<String> getList() {
        // Builds a fresh list of only non-empty paths, so callers never see placeholder slots. The
        // list field that binding reads still keeps them.
        List<String> strings = new ArrayList<>();
        for (String path : list) {
            if (!TextUtils.isEmpty(path)) {
                strings.add(path);
            }
        }
        return strings;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView view_pic;

        public MyHolder(View itemView) {
            super(itemView);
            view_pic = itemView.findViewById(R.id.view_pic);

        }
    }
}
