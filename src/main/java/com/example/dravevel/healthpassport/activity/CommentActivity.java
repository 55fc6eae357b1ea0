/*
 * Lets the user rate an order, write text and attach pictures, then posts the review. initView
 * wires the rating bar and the picture picker and shows the item image passed in by routing.
 * Tapping commit calls click, which uploads any attached pictures first and calls commit once the
 * uploads have reported back, or calls commit at once when there are none. commit joins the
 * uploaded URLs, sends the review and closes the screen on success.
 */
package com.example.dravevel.healthpassport.activity;

import android.support.v7.widget.AppCompatRatingBar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.common.PopupWindows;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.net.CommonRequest;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.wight.MessageView;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;

import java.util.ArrayList;

/**
 * 评论晒单
 */
@Route(path = "/appModule/CommentActivity")
public class CommentActivity extends ToolbarsBaseActivity {

    @BindView(R.id.iv_img)
    ImageView ivImg;

    @BindView(R.id.ratingbar)
    AppCompatRatingBar ratingbar;

    @BindView(R.id.messageView)
    MessageView messageView;

    /**
     * Set from the launching Intent by ARouter injection and passed as the first argument to
     * evalOrder.
     */
    @Autowired()
    int id;

    @Autowired
    String img;

    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Collects the URLs returned by picture uploads; it is cleared at the start of each upload
     * round and read by commit.
     */
    private ArrayList<String> fileUrls = new ArrayList();

    private String imgs = "";

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        ratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                ratingbar.setRating(v);
            }
        });
        messageView.addPicture(new MessageView.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupWindows.popPictureSelect(CommentActivity.this, llRoot, R.layout.popup_picture_select, 0);
            }
        });

        Glide.with(this).load(img).into(ivImg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected String getSubTitle() {
        return "评价晒单";
    }

    @OnClick(R.id.tv_commit)
    public void click() {
        if (messageView.getImage().size() > 0) {
            fileUrls.clear();
            CommonRequest.updateImgs(this, messageView.getImage(), new CommonRequest.upLoadImgsCallBack() {
                @Override
                public void complete(String s) {
                    // Each completion adds one URL, and commit fires only when the count equals
                    // the number of attached pictures. With three pictures the third completion
                    // triggers it, while a failed upload is only logged and keeps the count short.
                    fileUrls.add(s);
                    if (fileUrls.size() == messageView.getImage().size()) {
                        commit();
                    }
                }

                @Override
                public void failed(String message) {
                    Log.d("imgUpload", "failed: " + message);
                }
            });
        } else {
            commit();
        }
    }

    private void commit() {
        // Reset first so a repeated commit does not append to an earlier result.
        imgs = "";
        // Joins with commas and no trailing separator: [a, b, c] gives "a,b,c", and an empty list
        // leaves imgs empty.
        for (int i = 0; i < fileUrls.size(); i++) {
            if (i == fileUrls.size() - 1) {
                imgs += fileUrls.get(i);
            } else {
                imgs += fileUrls.get(i).concat(",");
            }
        }
        // The user id comes from the preference key "id", and only a successful response closes
        // the screen.
        RetrofitHelper.getApiService(4)
                .evalOrder(
                        id, messageView.getInfo(), imgs, ratingbar.getRating(), SPUtils.getInstance().getInt("id"))
                .enqueue(new ICallBack<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        finish();
                    }
                });
    }
}
