/*
 * Shows one past consultation message and the doctors' replies to it, and lets the user mark each
 * reply as useful or useless. initView reads the message id and builds two lists; initData then
 * sends two requests, one for the message itself and one for the first page of replies. The
 * message text and its comma-separated image links fill the header. Reply pages are appended to a
 * list that the reply adapter shares, and scrolling fetches further pages, with page holding the
 * number last asked for. A vote sends the new state, and on success the reply is updated in place.
 */
package com.example.dravevel.healthpassport.activity.healthAdvisory;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.DoctorReplyBean;
import com.example.dravevel.healthpassport.domain.MessageHistoryDetailBean;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.GlideCircleTransform;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.dravevel.healthpassport.wight.PreviewDialog;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MessageHistoryDetailActivity extends ToolbarsBaseActivity {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.rv_user_pic)
    RecyclerView rvUserPic;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.iv_more_or_less)
    ImageView ivMoreOrLess;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rv_doctor_message)
    RecyclerView rvDoctorMessage;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    @BindView(R.id.tv_no_response)
    TextView tvNoResponse;
    private BaseQuickAdapter<DoctorReplyBean, BaseViewHolder> adapter;
    /**
     * Message id from the launching intent, or -1 when the extra is absent; every detail and reply
     * request sends it.
     */
    private Integer id;
    /**
     * Backing list of the reply adapter, so changes show only after a notify call; a response for
     * page 1 clears it.
     */
    private ArrayList<DoctorReplyBean> data = new ArrayList<>();

    private BaseQuickAdapter<String, BaseViewHolder> picadapter;
    /**
     * Image links split from the message, which back the horizontal picture list.
     */
    private ArrayList<String> pic = new ArrayList<>();
    /**
     * Reply page to request, starting at 1 and raised by load-more.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_history_detail;
    }

    @Override
    protected String getSubTitle() {
        return "历史留言";
    }

    @Override
    protected void initView() {
        id = getIntent().getIntExtra("id", -1);

        // Child 0 stays on screen until a non-empty page of replies arrives.
        viewAnimator.setDisplayedChild(0);
        // Both adapters have to exist before initData runs, because both response handlers use
        // them.
        setAdapter();
    }

    @Override
    protected void initData() {
        getMsgDetail();
        getConsultReply();
    }

    private void setAdapter() {
        rvDoctorMessage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BaseQuickAdapter<DoctorReplyBean, BaseViewHolder>(R.layout.item_doctor_reply, data) {
            @Override
            protected void convert(final BaseViewHolder helper, final DoctorReplyBean item) {
                //医生头像
                Glide.with(MessageHistoryDetailActivity.this).load(item.getHeadimg()).error(R.mipmap.home_smart_robot).transform(new GlideCircleTransform(MessageHistoryDetailActivity.this)).into((ImageView) helper.getView(R.id.iv_head_portrait));
                helper.setText(R.id.tv_doc_name, item.getName() + "医生");
                helper.setText(R.id.tv_doctor_name, item.getName() + "医生");
                helper.setText(R.id.tv_time, item.getReplaytime());
                helper.setText(R.id.tv_info, item.getInfo());
                Log.d("MessageDetailActivity", "convert: " + item.getIsuse());
                // An isuse value of 2 selects the useful option and 1 selects the useless one; any
                // other value leaves both options unselected.
                if (item.getIsuse() == 2) {
                    helper.getView(R.id.ll_useful).setSelected(true);
                    helper.getView(R.id.ll_useless).setSelected(false);
                } else if (item.getIsuse() == 1) {
                    helper.getView(R.id.ll_useless).setSelected(true);
                    helper.getView(R.id.ll_useful).setSelected(false);
                } else {
                    helper.getView(R.id.ll_useless).setSelected(false);
                    helper.getView(R.id.ll_useful).setSelected(false);
                }

                helper.getView(R.id.ll_useful).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the option that is already chosen sends nothing.
                        if (helper.getView(R.id.ll_useful).isSelected()) {
                            return;
                        }
                        // The position is read when the click happens, not when the row was bound,
                        // and is later used as an index into data.
                        updateConsultState(2, item.getId(), helper.getAdapterPosition());
                    }
                });

                helper.getView(R.id.ll_useless).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (helper.getView(R.id.ll_useless).isSelected()) {
                            return;
                        }
                        updateConsultState(1, item.getId(), helper.getAdapterPosition());
                    }
                });
            }
        };

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number goes up before the request is sent, and onError lowers it
                // again.
                page++;
                getConsultReply();
            }
        }, rvDoctorMessage);
        rvDoctorMessage.setAdapter(adapter);

        rvUserPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        picadapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pic, pic) {
            @Override
            protected void convert(BaseViewHolder holder, final String item) {
                Glide.with(MessageHistoryDetailActivity.this).load(item).into((ImageView) holder.getView(R.id.iv_pic));
                holder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a picture opens a preview dialog for that one image link.
                        PreviewDialog dialog = new PreviewDialog(MessageHistoryDetailActivity.this);
                        dialog.setImg(item);
                        dialog.show();
                    }
                });
            }
        };
        rvUserPic.setAdapter(picadapter);

    }

    private void getMsgDetail() {
        LoadingDialog.showDialogForLoading(this);
        RetrofitHelper.getApiService(4).getMsgDetail_(id).enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The payload is an encrypted string, which is decrypted before Gson maps it to
                // the detail bean.
                MessageHistoryDetailBean bean = new Gson().fromJson(Utils.decrypt((String) response.getData()), MessageHistoryDetailBean.class);
                adapter.notifyDataSetChanged();
                setData(bean);
                LoadingDialog.cancelDialogForLoading();
            }

            @Override
            public void onError(BaseResponse response) {
                // The loading dialog is closed on the error path as well.
                LoadingDialog.cancelDialogForLoading();
            }
        });
    }

    private void getConsultReply() {
        // Requests 10 replies for the current page.
        RetrofitHelper.getApiService(4).getConsultReply(id, page, 10).enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse response) {
                List<DoctorReplyBean> replies = new Gson().fromJson(Utils.decrypt((String) response.getDatas()), new TypeToken<List<DoctorReplyBean>>() {
                }.getType());
                // When the total is a single page, load-more is turned off completely.
                if (response.getPage().getTotalPage() == 1) {
                    adapter.setEnableLoadMore(false);
                } else {
                    adapter.setEnableLoadMore(true);
                }
                // Page 1 replaces the replies already held instead of adding to them.
                if (response.getPage().getCurrPage() == 1) {
                    data.clear();
                }


                // An empty page switches back to child 0 only when data holds no replies.
                if (replies.size() != 0) {
                    // Child 1 is the reply list.
                    viewAnimator.setDisplayedChild(1);
                    data.addAll(replies);
                    adapter.notifyDataSetChanged();
                } else if (data.isEmpty()) {
                    viewAnimator.setDisplayedChild(0);
                }
                // Example: with totalPage 3, the response for page 3 ends loading, while page 2
                // with 10 replies marks the load complete, so the next scroll asks for page 3. An
                // empty page also ends loading.
                if (replies.size() == 0 || response.getPage().getCurrPage() >= response.getPage().getTotalPage()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(BaseResponse response) {
                // Only a failed load-more rolls page back; a failed first page leaves page at 1
                // and the screen on child 0.
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    private void setData(MessageHistoryDetailBean bean) {

        tvTime.setText(bean.getTime());
        tvMessage.setText(bean.getInfo());

        String imgs = bean.getImgs();
        if (!TextUtils.isEmpty(imgs)) {
            // The regex is a one-character class, so "a.jpg,b.jpg" gives two links; an empty
            // string is already skipped by the check above.
            String[] s = imgs.split("[,]");
            pic.addAll(Arrays.asList(s));
            picadapter.notifyDataSetChanged();
        }
        // A message longer than 4 lines is cut to 4 and shows the arrow; otherwise the arrow is
        // hidden.
        if (tvMessage.getLineCount() > 4) {
            tvMessage.setMaxLines(4);
            ivMoreOrLess.setVisibility(View.VISIBLE);
        } else {
            ivMoreOrLess.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.iv_more_or_less)
    public void click() {
        // A count of 4 lines or fewer is taken as collapsed: the text is expanded and the arrow
        // turned 180 degrees. A larger count collapses the text back to 4 lines and resets the
        // arrow.
        if (tvMessage.getLineCount() <= 4) {
            tvMessage.setMaxLines(Integer.MAX_VALUE);
            ivMoreOrLess.setRotation(180);
        } else {
            tvMessage.setMaxLines(4);
            ivMoreOrLess.setRotation(0);
        }
    }


    /**
     * state is 2 for useful or 1 for useless, the same values convert reads back from isuse.
     */
    private void updateConsultState(final Integer state, Integer consultId, final Integer position) {
        RetrofitHelper.getApiService(4).updateConsultState(state, consultId).enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse response) {

                // Only code 0 updates the reply held here; any other code, or an error, leaves the
                // selection as it was.
                if (response.getCode() == 0) {
                    // Setting isuse and then refreshing lets convert redraw both options from the
                    // new state.
                    data.get(position).setIsuse(state);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseResponse response) {
            }
        });

    }
}
