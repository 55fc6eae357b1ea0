/*
 * Shows a paged, searchable list of entries in a pull-to-refresh list, and opens a detail screen
 * when a row is tapped. initView builds the adapter over experienceList and starts the first load.
 * getData sends the current page, page size, search text and stored token, and its callback either
 * replaces experienceList or appends to it. The shared page counter is changed by onRefresh,
 * onMore, the Enter-key handler and the error path, so getData reads whatever value was set just
 * before. If a request returns no rows, the list is hidden and the no-data frame is shown, and
 * tapping that frame retries.
 */
package com.example.dravevel.healthpassport.home.ui.found.experience;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.CommonAdapter;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.ViewHolder;
import com.example.dravevel.healthpassport.home.entity.ExperienceEntity;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.CenterDrawableEdittext;

import java.util.ArrayList;
import java.util.List;

public class ExperienceActivity extends BaseActivity implements PullDownView.OnPullDownListener {

    @BindView(R.id.head_experience)
    HeadView headView;
    @BindView(R.id.list_experience)
    PullDownView pullDownView;
    @BindView(R.id.frame_no_data)
    FrameLayout flNoData;
    @BindView(R.id.edt_search)
    CenterDrawableEdittext etSearch;
    /**
     * Not bound by id; it is taken from pullDownView in initView.
     */
    ListView listView;

    /**
     * Backing list handed to the adapter and changed in place, so the adapter keeps seeing the
     * same instance.
     */
    List<ExperienceEntity> experienceList = new ArrayList<>();
    CommonAdapter<ExperienceEntity> commonAdapter = null;

    /**
     * page is 1-based and limitPage is the page size sent with every request.
     */
    int page = 1, limitPage = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_experience;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        headView.setTitle("体验招募");

        // The footer stays hidden until a response reports that more pages remain.
        pullDownView.setHideFooter();
        listView = pullDownView.getListView();
        commonAdapter = new CommonAdapter<ExperienceEntity>(this, experienceList, R.layout.item_experience_found) {
            @Override
            public void convert(ViewHolder holder, final ExperienceEntity experienceEntity) {
                // Pictures is a comma-separated string and only its first entry is loaded, e.g.
                // "a.jpg,b.jpg" loads a.jpg. The default banner image shows while it loads and if
                // loading fails.
                if (Utils.isnotNull(experienceEntity.getPictures())) {
                    String[] strings = experienceEntity.getPictures().split(",");
                    if (Utils.isnotNull(strings) && strings.length > 0) {
                        Glide.with(ExperienceActivity.this).load(strings[0]).placeholder(R.mipmap.banner_default).error(R.mipmap.banner_default).into((ImageView) holder.getView(R.id.iv_item_experience_img));
                    }
                }
                holder.setText(R.id.tv_item_experience_name, experienceEntity.getName());
                // Statuses "1" and "2" get the normal tag background; any other value, null
                // included, gets the disabled tag.
                if ("1".equals(experienceEntity.getStatus())) {
                    holder.setText(R.id.tv_item_experience_status, "已报名");
                    holder.setBackgroundRes(R.id.tv_item_experience_status, R.mipmap.found_experience_tag_normal);
                } else if ("2".equals(experienceEntity.getStatus())) {
                    holder.setText(R.id.tv_item_experience_status, "进行中");
                    holder.setBackgroundRes(R.id.tv_item_experience_status, R.mipmap.found_experience_tag_normal);
                } else {
                    holder.setText(R.id.tv_item_experience_status, "已结束");
                    holder.setBackgroundRes(R.id.tv_item_experience_status, R.mipmap.found_experience_tag_disabled);
                }
                holder.setText(R.id.tv_item_experience_time, experienceEntity.getSignEndDate());
                holder.setText(R.id.tv_item_experience_sum, experienceEntity.getPeopleNum() + "人");
                // The listener captures this row's entity, so each row opens the detail screen
                // with its own id under the key "id", which ExperienceDetailsActivity reads.
                holder.setOnClickListener(R.id.ll_item_experience, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", experienceEntity.getId());
                        ActivityUtils.startActivity(ExperienceActivity.this, ExperienceDetailsActivity.class, bundle);
                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
        getData();
    }

    public void getData() {
        // The search text is read at request time, so refresh and load-more keep whatever filter
        // is currently typed.
        RequestData.getExperienceList(page, limitPage, etSearch.getText().toString(), SPUtils.getInstance().getString("token"), new HttpCallBack<ExperienceEntity>(ExperienceEntity.class, this) {
            @Override
            public void success(HttpResultBean<ExperienceEntity> response) {
                if (Utils.isnotNull(response) && Utils.isnotNull(response.getDatas()) && response.getDatas().size() > 0) {
                    pullDownView.setVisibility(View.VISIBLE);
                    flNoData.setVisibility(View.GONE);
                    // Which loading indicator to stop is chosen from the server-reported page, not
                    // from the local counter.
                    if (response.getPage().getCurrPage() == 1) {
                        pullDownView.RefreshComplete();
                    } else {
                        pullDownView.notifyDidMore();
                    }
                    // The list is cleared only when the local page is 1, so refresh and search
                    // replace it and load-more appends to it.
                    if (page == 1) {
                        experienceList.clear();
                    }
                    // The footer is shown only while pages remain, e.g. currPage 2 of totalPage 3
                    // shows it and 3 of 3 hides it.
                    if (response.getPage().getCurrPage() < response.getPage().getTotalPage()) {
                        pullDownView.setShowFooter();
                    } else {
                        pullDownView.setHideFooter();
                    }
                    experienceList.addAll(response.getDatas());
                    commonAdapter.notifyDataSetChanged();
                } else {
                    // A null or empty result swaps the list for the no-data frame.
                    flNoData.setVisibility(View.VISIBLE);
                    pullDownView.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(HttpResultBean<ExperienceEntity> response) {
                // A failed load-more rolls the counter back, so the next onMore asks for the same
                // page again, e.g. a failed page 3 resets page to 2.
                if (page > 1) {
                    page--;
                    pullDownView.notifyDidMore();
                } else {
                    pullDownView.RefreshComplete();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // The counter goes up before the request; the error path undoes it on failure.
        page++;
        getData();
    }

    @OnClick(R.id.frame_no_data)
    public void onClick() {
        // Retries with whatever page is currently set.
        getData();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-up of Enter runs a search, so one press sends one request. Returning true
        // stops the event from going further.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER&&event.getAction()==KeyEvent.ACTION_UP) {
            page = 1;
            getData();
            com.example.tomasyb.baselib.util.Utils.disMissKeyBorad();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
