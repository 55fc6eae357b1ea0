/*
 * Shows one message. initView reads the string "id" extra, sets the title and calls getData.
 * getData shows a loading dialog and requests the message detail. On a response with code 0, it
 * fills title, time and content. If there is a non-empty "credentials" array, it also parses the
 * data into a MessageDetail, shows the first image and the image count, and makes the image frame
 * visible. Tapping the image opens PicturePageActivity with every credential URL, starting at the
 * first. messageDetail is shared between the response callback and that click handler, and the
 * dialog is closed when the request finishes.
 */
package com.example.dravevel.healthpassport.home.ui.online;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravevel.dialog.ShowDialog;
import com.dravevel.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.entity.MessageDetail;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.home.ui.scenic.PicturePageActivity;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.head_message_detail)
    HeadView headMessageDetail;
    @BindView(R.id.msg_detail_title)
    TextView msgDetailTitle;
    @BindView(R.id.msg_detail_time)
    TextView msgDetailTime;
    @BindView(R.id.msg_detail_content)
    TextView msgDetailContent;
    @BindView(R.id.msg_detail_img)
    ImageView msgDetailImg;
    @BindView(R.id.msg_detail_img_num)
    TextView msgDetailImgNum;
    @BindView(R.id.msg_detail_img_fl)
    FrameLayout msgDetailImgFl;
    @BindView(R.id.activity_message_detail)
    LinearLayout activityMessageDetail;
    private String id;
    /**
     * Set only when a response carries at least one credential, so the click handler checks it for
     * null.
     */
    private MessageDetail messageDetail = null;
    /**
     * Created on the first loading call and reused for later ones.
     */
    private AlertDialog alertDialog = null;

    @Override
    public void initView() {
        // getStringExtra returns null when the extra is missing, and that null is passed on to the
        // request.
        id = getIntent().getStringExtra("id");
        headMessageDetail.setTitle("留言详情");
        getData();
    }

    public void getData() {
        // 联网请求,等待动画
        loading("");

        RequestData.getMsgDetail(id, new org.xutils.common.Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String s) {
                // Returning false declines the cached string, so the views are filled only from
                // the network result in onSuccess.
                return false;
            }

            @Override
            public void onSuccess(String s) {
                LogUtils.e(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // getInt throws JSONException when "code" is missing. The catch below logs the
                    // exception, and the views stay unchanged.
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // getJSONObject throws when "data" is missing or is not an object, which
                        // also ends in the catch.
                        if (Utils.isnotNull(jsonObject.getJSONObject("data"))) {
                            JSONObject dataJson = jsonObject.getJSONObject("data");
                            msgDetailTitle.setText(dataJson.getString("title"));
                            msgDetailTime.setText(dataJson.getString("createTime"));
                            msgDetailContent.setText(dataJson.getString("content"));
                            // getString throws if the key is absent. optJSONArray returns null
                            // when the value is not an array. The length test rejects an empty
                            // list. For example, [] hides the frame, while ["a.gif","b.jpg"] shows
                            // a.gif with the count "2".
                            if (Utils.isnotNull(dataJson.getString("credentials"))
                                    && dataJson.optJSONArray("credentials") != null
                                    && dataJson.optJSONArray("credentials").length() > 0) {
                                Gson gson = new Gson();
                                // The data object is parsed a second time with Gson to get the
                                // credentials as a list for display and for the click handler.
                                messageDetail = gson.fromJson(jsonObject.getString("data"), MessageDetail.class);

                                // Only the first URL is shown. A ".gif" URL goes through Universal
                                // Image Loader with memory and disk caching, and any other goes
                                // through Glide. Both fall back to banner_default on failure.
                                if (messageDetail.getCredentials().get(0).endsWith(".gif")) {
                                    DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnFail(R.mipmap.banner_default)
                                            .cacheInMemory(true)
                                            .cacheOnDisk(true)
                                            .build();
                                    ImageLoader.getInstance().displayImage(messageDetail.getCredentials().get(0), msgDetailImg, options, null);
                                } else {
                                    Glide.with(MessageDetailActivity.this).load(messageDetail.getCredentials().get(0)).error(R.mipmap.banner_default).placeholder(R.mipmap.banner_default).into(msgDetailImg);

                                }

                                // The count covers all credentials, not just the one displayed;
                                // three URLs show "3".
                                msgDetailImgNum.setText(messageDetail.getCredentials().size() + "");
                                msgDetailImgFl.setVisibility(View.VISIBLE);
                            } else {
                                msgDetailImgFl.setVisibility(View.GONE);
                            }

                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.e(e.toString());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
                // onFinished runs once the request ends, whatever the outcome, so the loading
                // dialog is closed after success, error or cancellation.
                dismiss();

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initPresenter() {

    }


    @OnClick(R.id.msg_detail_img)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.msg_detail_img:
                LogUtils.e("点击");
                // Ignores taps made before a response with images has arrived.
                if (messageDetail != null && messageDetail.getCredentials().size() > 0) {
                    Intent intent = new Intent(this, PicturePageActivity.class);
                    intent.putExtra("position", 0);
                    // The cast holds when Gson built the list, because Gson creates an ArrayList
                    // for a List field.
                    intent.putStringArrayListExtra("imgList", (ArrayList<String>) messageDetail.getCredentials());
                    ActivityUtils.startActivity(intent);

                }
                break;
        }
    }

    /**
     * The argument is not used. The dialog is built once and shown again on each call.
     */
    public void loading(String id) {
        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog(this).create();
        }
        alertDialog.show();
    }

    public void dismiss() {
        // Must follow loading, since alertDialog is only created there.
        alertDialog.dismiss();
    }
}
