/*
 * Shows the details of one train chosen on an earlier screen. Header texts and seat prices come
 * straight from the TrainListBean passed in the "BEAN" extra, and a second list is filled from a
 * network reply. onCreate binds the views with ButterKnife and sets up two vertical lists with
 * their adapters. It then fills the texts and calls getRequest, passing the train code and
 * departure date along with the LOCATION1 and LOCATION2 extras. The reply string is parsed with
 * Gson in onSuccess and handed to the detail adapter.
 */
package com.example.dravevel.healthpassport.home.ui.guide.train;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.adapter.TrainDetailAdapter;
import com.example.dravevel.healthpassport.adapter.TrainDetailPriceAdapter;
import com.example.dravevel.healthpassport.domain.TrainDetailBean;
import com.example.dravevel.healthpassport.domain.TrainListBean;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.view.FullyLinearLayoutManager;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.google.gson.Gson;

public class TrainDetailActivity extends BaseActivity {
	@BindView(R.id.headView)
	HeadView headView;

	@BindView(R.id.txt_startTime)
	TextView txt_startTime;

	@BindView(R.id.txt_startAdr)
	TextView txt_startAdr;

	@BindView(R.id.txt_code)
	TextView txt_code;

	@BindView(R.id.txt_time)
	TextView txt_time;

	@BindView(R.id.txt_endAdr)
	TextView txt_endAdr;

	@BindView(R.id.txt_endTime)
	TextView txt_endTime;

	@BindView(R.id.recyclerView_price)
	RecyclerView recyclerView_price;

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;

	/**
	 * Filled only from the network reply in getRequest, while priceAdapter is filled only from the
	 * intent bean.
	 */
	private TrainDetailAdapter adapter;
	private TrainDetailPriceAdapter priceAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_traindetail);
		// Must run after setContentView because it looks the views up in the inflated layout;
		// until then every @BindView field is null.
		ButterKnife.bind(this);

		headView.setTitle("车次详情");

		FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

		adapter = new TrainDetailAdapter(this);
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setAdapter(adapter);

		// Each list needs its own layout manager, since a RecyclerView layout manager can be
		// attached to only one RecyclerView at a time.
		FullyLinearLayoutManager linearLayoutManager_price = new FullyLinearLayoutManager(this);
		linearLayoutManager_price.setOrientation(LinearLayoutManager.VERTICAL);
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration
				(this, DividerItemDecoration.VERTICAL);
		// Only the price list gets a divider; the detail list has none.
		dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_guide_divider_1_item));
		priceAdapter = new TrainDetailPriceAdapter(this);
		recyclerView_price.addItemDecoration(dividerItemDecoration);
		recyclerView_price.setLayoutManager(linearLayoutManager_price);
		recyclerView_price.setAdapter(priceAdapter);


		// Without the "BEAN" extra nothing is shown and no request is made, so both lists stay
		// empty.
		TrainListBean bean = (TrainListBean) getIntent().getSerializableExtra("BEAN");
		if (bean != null) {
			txt_startTime.setText(bean.getDeptTime());
			txt_startAdr.setText(bean.getDeptStationName());
			txt_code.setText(bean.getTrainCode());
			txt_time.setText(bean.getRunTime());
			txt_endTime.setText(bean.getArrTime());
			txt_endAdr.setText(bean.getArrStationName());

			// The detail list is filled only inside the callback, not here, so the price list
			// below does not wait on the request.
			getRequest(bean.getTrainCode(), bean.getDeptDate());

			priceAdapter.addAll(bean.getSeatList());
		}
	}

	/**
	 * getStringExtra returns null for an absent extra, so the two locations may reach RequestData
	 * as null.
	 */
	public void getRequest(String trainCode, String date) {
		RequestData.getTrainDetail(trainCode, date, getIntent().getStringExtra("LOCATION1"), getIntent().getStringExtra("LOCATION2"), this, new HttpCallBack<TrainDetailBean>(TrainDetailBean.class, this) {
			@Override
			public void success(HttpResultBean<TrainDetailBean> response) {

			}

			@Override
			public void onSuccess(String result) {
				// Parses the raw reply itself rather than relying on the typed success callback;
				// Gson returns null for empty input, which the check below covers along with a
				// missing data part.
				TrainDetailBean trainDetailBean = new Gson().fromJson(result, TrainDetailBean.class);
				if (trainDetailBean != null && trainDetailBean.getData() != null) {
					adapter.addAll(trainDetailBean.getData().getData());
				}
			}

			@Override
			public void error(HttpResultBean<TrainDetailBean> response) {

			}
		});
	}

	@Override
	public int getLayoutId() {
		// Names the same layout that onCreate sets directly.
		return R.layout.activity_traindetail;
	}

	@Override
	public void initView() {

	}

	@Override
	public void initPresenter() {

	}
}
