/*
 * Lists trains between two places for one day and lets the user step the day back or forward, or
 * pick it in a dialog. The first list comes from the "BEAN" extra and the first day from the "tag"
 * extra. The day shown is kept as a Calendar in txt_time's tag: setDate and the two step handlers
 * write it, and request reads it. Each change of day calls request, which checks the LOCATION1 and
 * LOCATION2 extras, formats the day as yyyy-MM-dd and replaces the list with the reply's train
 * infos. Pull-to-refresh is switched off.
 */
package com.example.dravevel.healthpassport.home.ui.guide.train;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.TimerUtils;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.adapter.TrainSelectTimeAdapter;
import com.example.dravevel.healthpassport.domain.TrainListBean;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.view.PullToRefreshXRecyclerView;
import com.example.dravevel.healthpassport.view.TimeSelectDialog;
import com.example.dravevel.healthpassport.view.XRecyclerView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.Calendar;
import java.util.Date;

public class TrainSelectTimeActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<XRecyclerView> {
	@BindView(R.id.headView)
	HeadView headView;

	@BindView(R.id.txt_time)
	TextView txt_time;

	@BindView(R.id.recyclerView)
	PullToRefreshXRecyclerView pullToRefreshXRecyclerView;

	/**
	 * Not bound by ButterKnife; onCreate takes it from the pull-to-refresh wrapper.
	 */
	XRecyclerView recyclerView;

	private TrainSelectTimeAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trainselecttime);
		ButterKnife.bind(this);

		String title = getIntent().getStringExtra("TITLE");
		headView.setTitle(title);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration
				(this, DividerItemDecoration.VERTICAL);
		mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_item));
		adapter = new TrainSelectTimeAdapter(this);
		// DISABLED turns off both pull directions, so the registered listener's two empty methods
		// have nothing to react to.
		pullToRefreshXRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
		pullToRefreshXRecyclerView.setOnRefreshListener(this);
		// Layout manager, adapter and divider go on the wrapped XRecyclerView, not on the wrapper.
		recyclerView = pullToRefreshXRecyclerView.getRefreshableView();
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setAdapter(adapter);
		recyclerView.addItemDecoration(mDividerItemDecoration);

		TrainListBean bean = (TrainListBean) getIntent().getSerializableExtra("BEAN");

		// Without this extra the tag on txt_time stays null, so request does nothing until a step
		// button creates a date.
		Date date = (Date) getIntent().getSerializableExtra("tag");
		if (date != null) {
			setDate(date);
		}

		if (bean != null) {
			// No request is made on start, so the first list shown is exactly the one in the
			// extra.
			adapter.addAll(bean.getTrainInfos());
		}

	}

	@OnClick(R.id.txt_before)
	public void onclick_beforeDay(View view) {
		// Starts from today when no day has been set yet.
		Calendar tag = (Calendar) txt_time.getTag();
		if (tag == null) {
			tag = Calendar.getInstance();
		}
		// Changes the Calendar that already sits in the tag. Calendar.add carries across months
		// and years; for example, 1 March 2023 becomes 28 February.
		tag.add(Calendar.DATE, -1);
		int week = tag.get(Calendar.DAY_OF_WEEK);
		// MONTH is zero-based, hence the +1, so 28 February (MONTH 1) shows as 2月28日 followed by
		// the weekMap entry for its DAY_OF_WEEK.
		txt_time.setText((tag.get(Calendar.MONTH) + 1) + "月" + tag.get(Calendar.DAY_OF_MONTH) + "日" + TimerUtils.weekMap.get(week));
		// Needed when the Calendar was newly created above; otherwise it stores the same object
		// again.
		txt_time.setTag(tag);
		request();

	}

	@OnClick(R.id.txt_next)
	public void onclick_nextDay(View view) {
		Calendar tag = (Calendar) txt_time.getTag();
		if (tag == null) {
			tag = Calendar.getInstance();
		}
		// Rolls over the year as well, so 31 December becomes 1 January and is shown as month 1.
		tag.add(Calendar.DATE, 1);
		int week = tag.get(Calendar.DAY_OF_WEEK);
		txt_time.setText((tag.get(Calendar.MONTH) + 1) + "月" + tag.get(Calendar.DAY_OF_MONTH) + "日" + TimerUtils.weekMap.get(week));
		txt_time.setTag(tag);
		request();
	}

	@OnClick(R.id.txt_time)
	public void onclick_time(View view) {
		TimeSelectDialog.Builder builder = new TimeSelectDialog.Builder(TrainSelectTimeActivity.this);
		builder.setListener(new TimeSelectDialog.OnTimeSelectListener() {
			@Override
			public void select(Date date) {
				// A null selection leaves both the shown day and the list unchanged.
				if (date != null) {
					setDate(date);
					request();
				}
			}
		});
		builder.create().show();
	}

	/**
	 * Puts a fresh Calendar in the tag, replacing rather than changing any earlier one.
	 */
	private void setDate(Date date) {
		if (date == null)
			return;

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int week = calendar.get(Calendar.DAY_OF_WEEK);
		txt_time.setText((calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日" + TimerUtils.weekMap.get(week));
		txt_time.setTag(calendar);
	}

	private void request() {
		// A missing tag means no day has been chosen yet, and request returns without any message.
		Calendar calendar = (Calendar) txt_time.getTag();
		if (calendar == null) {
			return;
		}
		String location1 = getIntent().getStringExtra("LOCATION1");
		String location2 = getIntent().getStringExtra("LOCATION2");
		// TextUtils.isEmpty is true for both null and "", so an absent extra also shows the toast
		// and stops the request.
		if (TextUtils.isEmpty(location1)) {
			Toast.makeText(TrainSelectTimeActivity.this, "没查询到您输入的起点", Toast.LENGTH_SHORT).show();
			return;
		}
		if (TextUtils.isEmpty(location2)) {
			Toast.makeText(TrainSelectTimeActivity.this, "没查询到您输入的终点", Toast.LENGTH_SHORT).show();
			return;
		}

		// The day goes out formatted as yyyy-MM-dd, for example 2023-02-28.
		RequestData.getRrainLis(TimerUtils.format(calendar.getTime(), "yyyy-MM-dd"), location1, location2, new HttpCallBack<TrainListBean>(TrainListBean.class, this) {
			@Override
			public void success(HttpResultBean<TrainListBean> response) {
				TrainListBean bean = response.getData();
				if (bean != null && bean.getTrainInfos() != null) {
					// Clears only when the reply has train infos, so an empty reply or an error
					// keeps the previous day's list on screen.
					adapter.clear();
					adapter.addAll(bean.getTrainInfos());
				}
			}

			@Override
			public void error(HttpResultBean<TrainListBean> response) {

			}
		});
	}


	@Override
	public int getLayoutId() {
		// Names the same layout that onCreate sets directly.
		return R.layout.activity_trainselecttime;
	}

	@Override
	public void initView() {

	}

	@Override
	public void initPresenter() {

	}


	@Override
	public void onPullDownToRefresh(PullToRefreshBase<XRecyclerView> refreshView) {

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<XRecyclerView> refreshView) {

	}
}
