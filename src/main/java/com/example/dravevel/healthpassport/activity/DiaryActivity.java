/*
 * Shows the signed-in user's reminder list, reloads it from the server on every resume, and lets
 * the user toggle, open or add reminders. setAdapter, run from initData, creates the backing list
 * and adapter that the getAlerts callback later fills. A page-1 response replaces the list, and
 * the rows of each response are also handed to AlarmService. Each row's switch updates its item at
 * once and sends saveAlert, putting the old state back if the call fails. Tapping a row opens
 * AddDiaryActivity with type 1 and the item's fields, while the add button opens it with type 0.
 */
package com.example.dravevel.healthpassport.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.DiaryListBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.service.AlarmService;
import com.example.dravevel.healthpassport.utils.NotificationUtil;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiaryActivity extends ToolbarsBaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    @BindView(R.id.tv_add_diary)
    TextView tvAddDiary;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diary;
    }

    @Override
    protected void initData() {
        setAdapter();

    }

    @Override
    protected void initView() {
        NotificationUtil.checkNotificationEnable(this);//检查通知

    }

    /**
     * Page index passed to getAlerts together with a page size of 10 and the user id stored under
     * "id" in SPUtils.
     */
    private int page = 1;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so changes made in AddDiaryActivity appear when the
        // user comes back.
        getAlerts();//获取提醒列表
    }

    /**
     * Fetches one page of reminders with a loading dialog shown, and dismisses the dialog in
     * onSuccess. The response data is a string that Utils.decrypt turns into JSON, which Gson
     * reads as a list of DiaryListBean.
     */
    private void getAlerts() {
        LoadingDialog.showDialogForLoading(this);
        RetrofitHelper.getApiService(4).getAlerts(10, page, SPUtils.getInstance().getInt("id")).enqueue(new ICallBack(this) {
            @Override
            public void onSuccess(BaseResponse response) {
                LoadingDialog.cancelDialogForLoading();
                List<DiaryListBean> list = new Gson().fromJson(Utils.decrypt((String) response.getDatas()), new TypeToken<List<DiaryListBean>>() {
                }.getType());
                // When the server reports page 1, the old rows are dropped first, so a reload
                // replaces the list instead of appending duplicates. For any later page, the new
                // rows are added after the existing ones.
                if (response.getPage().getCurrPage() == 1) {
                    diaryListBeans.clear();
                }
                // A total of 0 switches the ViewAnimator to child 1, and any other total switches
                // it to child 0.
                if (response.getPage().getTotal() == 0) {
                    viewAnimator.setDisplayedChild(1);
                } else {
                    viewAnimator.setDisplayedChild(0);
                }
                diaryListBeans.addAll(list);
                adapter.notifyDataSetChanged();
                // Only the rows of this response go to AlarmService, as a Serializable extra under
                // "diary". startService is called after each successful load.
                Intent intent=new Intent(DiaryActivity.this,AlarmService.class);
                intent.putExtra("diary", (Serializable)list);
                DiaryActivity.this.startService(intent);
            }

            @Override
            public void onError(BaseResponse response) {

            }
        });

    }

    private ArrayList<DiaryListBean> diaryListBeans;
    private BaseQuickAdapter<DiaryListBean, BaseViewHolder> adapter;

    /**
     * The list that backs the adapter. getAlerts clears and fills this same ArrayList in place and
     * then calls notifyDataSetChanged, so it must not be swapped for a new instance.
     */
    private void setAdapter() {
        diaryListBeans = new ArrayList<>();
        adapter = new BaseQuickAdapter<DiaryListBean, BaseViewHolder>(R.layout.item_diary_list, diaryListBeans) {
            @Override
            protected void convert(final BaseViewHolder helper, final DiaryListBean item) {
                helper.setText(R.id.tv_time, item.getAlerttime());
                helper.setText(R.id.tv_title, item.getTitle() + "     " + item.getAlerttype());
                if (item.getVoice() == null || !ObjectUtils.isNotEmpty(item.getVoice())) {
                    helper.getView(R.id.iv_voice).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.iv_voice).setSelected(true);
                    helper.getView(R.id.iv_voice).setVisibility(View.VISIBLE);
                }
                if (item.getIsopen() == 1) {
                    helper.getView(R.id.iv_switch).setSelected(true);
                }
                if (item.getIsopen() == 0) {
                    helper.getView(R.id.iv_switch).setSelected(false);
                }
                // The listener is set again on every bind, so it always refers to the item
                // currently shown in this reused row.
                helper.getView(R.id.iv_switch).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view is flipped and isopen written before the request goes out, so
                        // the row reacts at once, and saveAlert sends the whole item with the new
                        // isopen. Example: a selected switch (isopen 1) is tapped, becomes
                        // unselected, and 0 is sent. If the call fails, onError sets isopen back
                        // to 1 and notifyDataSetChanged rebinds the row as selected.
                        if (helper.getView(R.id.iv_switch).isSelected()) {
                            helper.getView(R.id.iv_switch).setSelected(!helper.getView(R.id.iv_switch).isSelected());
                            item.setIsopen(0);
                            RetrofitHelper.getApiService(4).saveAlert(item.getIsopen(), item.getAlerttime(), SPUtils.getInstance().getInt("id"),
                                    item.getAlerttype(), item.getVoice(), item.getTitle(), String.valueOf(item.getId())).enqueue(new ICallBack(DiaryActivity.this) {
                                @Override
                                public void onSuccess(BaseResponse response) {

                                }

                                @Override
                                public void onError(BaseResponse response) {
                                    item.setIsopen(1);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            // Mirror case: an unselected switch becomes selected and isopen 1 is
                            // sent, reverting to 0 if the call fails.
                            helper.getView(R.id.iv_switch).setSelected(!helper.getView(R.id.iv_switch).isSelected());
                            item.setIsopen(1);

                            RetrofitHelper.getApiService(4).saveAlert(item.getIsopen(), item.getAlerttime(), SPUtils.getInstance().getInt("id"),
                                    item.getAlerttype(), item.getVoice(), item.getTitle(), String.valueOf(item.getId())).enqueue(new ICallBack(DiaryActivity.this) {
                                @Override
                                public void onSuccess(BaseResponse response) {

                                }

                                @Override
                                public void onError(BaseResponse response) {
                                    item.setIsopen(0);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                });
                // Opens the edit screen for this reminder. The voice extra is added only when a
                // voice value exists, so the receiver must cope with it being absent. The keys,
                // such as "alertype", must be used exactly as written here.
                helper.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(DiaryActivity.this, AddDiaryActivity.class);
                        intent.putExtra("isopen", item.getIsopen());
                        if (item.getVoice() != null && ObjectUtils.isNotEmpty(item.getVoice())) {
                            intent.putExtra("voice", item.getVoice());
                        }
                        intent.putExtra("type", 1);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("alerttime", item.getAlerttime());
                        intent.putExtra("alertype", item.getAlerttype());
                        intent.putExtra("title", item.getTitle());
                        startActivity(intent);
                    }
                });


            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected String getSubTitle() {
        return "康养日志";
    }

    /**
     * Opens AddDiaryActivity with type 0, as opposed to the type 1 sent when a row is tapped.
     */
    @OnClick(R.id.tv_add_diary)
    public void addDiary() {
        Intent intent = new Intent(DiaryActivity.this, AddDiaryActivity.class).putExtra("type", 0);
        startActivity(intent);
    }
}
