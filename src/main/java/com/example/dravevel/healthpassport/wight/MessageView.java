/*
 * Combines a titled text box, a live character counter and a horizontal strip of picture
 * thumbnails ending in an add tile into one composite view. init reads the XML attributes and then
 * builds the child views, so those values decide the initial counter, hint, title and strip
 * visibility. The view and its adapter hold the same image list object, so addPicture, setImage
 * and the thumbnail cancel buttons all change one list, and getImage returns that list. Tapping
 * the add tile only forwards the click to the listener given to addPicture(OnClickListener). Image
 * paths enter the list only through addPicture(String) or setImage.
 */
package com.example.dravevel.healthpassport.wight;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.dravevel.healthpassport.R;

import java.util.ArrayList;

/**
 * 文字编辑和图片控件
 */

public class MessageView extends FrameLayout {

    //是否显示照片
    private boolean picture = true;
    //最多显示照片张数
    private Integer maxPicture;
    //文本框最高字数
    private Integer maxNumber;

    private TextView tvMaxNumber;
    public EditText etInfo;
    private RecyclerView rvPicture;

    private TextView tvMaxPicture;
    /**
     * This is the same object the adapter receives in initRecyclerView, until setImage points both
     * references at a caller's list.
     */
    private ArrayList<String> images = new ArrayList<>();
    private MessageViewAdapter adapter;
    private String hint = "请尽量详细的描述您的问题";
    private String title = "请描述您的问题";
    private TextView tvTitle;

    public MessageView(@NonNull Context context) {
        this(context,null);
    }

    public MessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MessageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Defaults apply when an attribute is absent: pictures shown, 5 pictures, 500 characters.
     * initView must run after these reads because it uses them, and it runs before recycle.
     */
    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,R.styleable.MessageView);
        picture = typedArray.getBoolean(R.styleable.MessageView_picture,true);
        maxPicture = typedArray.getInteger(R.styleable.MessageView_max_picture,5);
        maxNumber = typedArray.getInteger(R.styleable.MessageView_max_num,500);
        int indexCount = typedArray.getIndexCount();

        // Only attributes actually set in the XML are visited, so hint and title keep their field
        // initializers unless the layout supplies them.
        for (int i = 0; i< indexCount ;i++){
            int index = typedArray.getIndex(i);
            if (index == R.styleable.MessageView_hint){
                hint = (String) typedArray.getText(index);
            }
            if (index == R.styleable.MessageView_title){
                title = (String) typedArray.getText(index);
            }
        }
        initView();
        typedArray.recycle();
    }

    private void initView() {
        // The layout is inflated without attaching it, so that its root LayoutParams can be passed
        // to addView at the end.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.message_view, this, false);

        tvMaxNumber = inflate.findViewById(R.id.tv_max_number);
        etInfo = inflate.findViewById(R.id.et_info);
        rvPicture = inflate.findViewById(R.id.rv_picture);
        tvMaxPicture = inflate.findViewById(R.id.tv_max_picture);
        tvTitle = inflate.findViewById(R.id.tv_title);

        // The counter starts at zero against the limit, for example 0/500 with the default.
        tvMaxNumber.setText("0/"+maxNumber);
        tvMaxPicture.setText("最多添加"+maxPicture+"张照片");
        etInfo.setHint(hint);
        tvTitle.setText(title);
        etInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: with maxNumber 500, typing the 500th character shows 500/500 in red,
                // and deleting one turns it back to gray at 499/500.
                tvMaxNumber.setText(editable.length()+"/"+String.valueOf(maxNumber));

                if (editable.length() >= maxNumber){
                    tvMaxNumber.setTextColor(getResources().getColor(R.color.red));
                }else {
                    tvMaxNumber.setTextColor(getResources().getColor(R.color.txt_gray));
                }

            }
        });


        initRecyclerView();
        rvPicture.setVisibility(picture ? VISIBLE : GONE);


        addView(inflate,inflate.getLayoutParams());
    }

    public void setMaxNumber(Integer max) {
        this.maxNumber = max;
        // Only this setter caps input length, and the counter label shows the new limit only after
        // the next text change.
        etInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNumber)});
    }

    public void setPicture(boolean picture) {
        rvPicture.setVisibility( picture?VISIBLE:GONE );
    }

    private void initRecyclerView() {
        rvPicture.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        adapter = new MessageViewAdapter(images, getContext());
        rvPicture.setAdapter(adapter);
    }

    public ArrayList<String> getImage() {
        return images;
    }

    public void setImage(ArrayList<String> list) {
        // A null list keeps the current images and only refreshes. Otherwise the view and the
        // adapter both switch to the caller's list, so later edits from either side land in that
        // object.
        if (list != null) {
            images = list;
            adapter.images = list;
        }
        adapter.notifyDataSetChanged();
    }

    //设置单张图片
    public void addPicture(String image){
        // This writes into the list the adapter also reads, so the full refresh shows the new
        // thumbnail and may drop the add tile.
        images.add(image);
        adapter.notifyDataSetChanged();
    }

    //设置添加图片按钮的点击监听
    public void addPicture(OnClickListener listener){
        // The stored listener is called from the footer tile's click handler, and taps do nothing
        // while none is set.
        onClickListener = listener;
    }
    public interface OnClickListener{
        void onClick(View view);
    }
    private OnClickListener onClickListener;

    //获取文本内容
    public String getInfo() {
        return etInfo.getText().toString();
    }

    /**
     * Shows one thumbnail row per image plus a trailing add tile while there are fewer than five
     * images. The limit of five is fixed here.
     */
    class MessageViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<String> images;
        private Context ctx;

        private final int PICTURE_TYPE = 1;
        private final int FOOTER_TYPE = 2;

        private Integer footer = 1;

        public MessageViewAdapter(ArrayList<String> images, Context ctx) {
            this.images = images;
            this.ctx = ctx;
            footer = 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == PICTURE_TYPE) {
                return new VH(LayoutInflater.from(ctx).inflate(R.layout.message_view_picture, parent, false));
            }

            return new FOOTER(LayoutInflater.from(ctx).inflate(R.layout.message_view_add, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof VH) {
                final VH vh = (VH) holder;

                // Picture rows occupy positions 0 to images.size()-1, so the position indexes the
                // list directly.
                Glide.with(ctx).load(images.get(position)).into(vh.ivImg);


                vh.ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the item at the holder's current adapter position.
                        int current = vh.getAdapterPosition();
                        // The removal is skipped when the holder currently has no adapter
                        // position.
                        if (current != RecyclerView.NO_POSITION) {
                            images.remove(current);
                            // A full refresh rebinds every row, so the remaining positions and
                            // whether the add tile shows match the shortened list.
                            notifyDataSetChanged();
                        }
                    }
                });

            }

            if (holder instanceof FOOTER) {
                FOOTER footer = (FOOTER) holder;

                footer.ivAddPicture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onClickListener != null) {
                            onClickListener.onClick(view);
                        }
                    }
                });
            }

        }

        @Override
        public int getItemCount() {
            // footer is recomputed from the current image count on every call.
            footer = images.size() >= 5 ? 0 : 1;
            // Example: 3 images give 4 items with the add tile last, while 5 or more images give
            // exactly images.size() items and no tile.
            return images.size() + footer;
        }

        @Override
        public int getItemViewType(int position) {

            // The count is recomputed here as well, so the type agrees with the current list size
            // even if getItemCount has not run since the list changed.
            footer = images.size() >= 5 ? 0 : 1;

            if (footer == 0) {
                return PICTURE_TYPE;
            }

            // With the tile present this is position images.size(), for example position 3 when
            // there are three images.
            if (position == images.size()+footer -1) {
                return FOOTER_TYPE;
            }

            return PICTURE_TYPE;
        }

        class VH extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_img)
            ImageView ivImg;
            @BindView(R.id.iv_cancel)
            ImageView ivCancel;

            public VH(View itemView) {
                super(itemView);
                // This fills the @BindView fields through the generated binding class, and the
                // returned Unbinder is not kept.
                ButterKnife.bind(this, itemView);
            }
        }

        class FOOTER extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_add_picture)
            ImageView ivAddPicture;

            public FOOTER(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
