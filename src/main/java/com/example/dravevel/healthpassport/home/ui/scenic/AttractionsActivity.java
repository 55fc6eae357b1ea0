/*
 * Shows one scenic spot, loaded by the "id" extra of the launching intent, and opens audio,
 * panorama and live-video screens for it. initView reads the id and calls initData, which requests
 * the spot. On success the spot is kept in data and the title, HTML description and cover image
 * are filled in; on error the server message is shown and the screen closes. Each button handler
 * acts only once data is set, so taps before a successful response do nothing.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.content.Intent;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.entity.ChildrenScenicBean;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.home.ui.video.AudioActivity;
import com.example.tomasyb.baselib.base.ToolbarsBaseActivity;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.CenterDrawableTextView;

/**
 * Describe：景点详情
 */

public class AttractionsActivity extends ToolbarsBaseActivity {
	@BindView(R.id.iv_scenic_detail_bg)
	ImageView ivScenicDetailBg;
	@BindView(R.id.tv_scenic_deatail_title)
	TextView tvScenicDeatailTitle;
	@BindView(R.id.ctv_audio_tour)
	CenterDrawableTextView ctvAudioTour;
	@BindView(R.id.ctv_vr)
	CenterDrawableTextView ctvVr;
	@BindView(R.id.ctv_live)
	CenterDrawableTextView ctvLive;
	@BindView(R.id.ctv_ar)
	CenterDrawableTextView ctvAr;
	@BindView(R.id.tv_scenic_introduce)
	TextView tvScenicIntroduce;
	/**
	 * Read from the intent extras; the caller must put a string under "id".
	 */
	private String id;
	/**
	 * Stays null until a successful response with data arrives; every click handler checks it
	 * first.
	 */
	private ChildrenScenicBean data;
	
	@Override
	public void initView() {
		id = getIntent().getExtras().getString("id");
		initData();
	}
	
	
	@Override
	protected void initData() {
		RequestData.getChildScenic(id, new HttpCallBack<ChildrenScenicBean>(ChildrenScenicBean.class, this) {
			@Override
			public void error(HttpResultBean<ChildrenScenicBean> bean) {
				ToastUtils.showShort(bean.getMessage());
				AttractionsActivity.this.finish();
			}
			
			@Override
			public void success(HttpResultBean<ChildrenScenicBean> bean) {
				// Without data the views keep their layout defaults and data stays null, so the
				// buttons stay inert.
				if (Utils.isnotNull(bean.getData())) {
					data = bean.getData();
					tvScenicDeatailTitle.setText(bean.getData().getName());
					// The description holds markup, so it is rendered through Html.fromHtml rather
					// than set as plain text.
					tvScenicIntroduce.setText(Html.fromHtml(bean.getData().getDescribe()));
					
					// Glide.with(activity) ties the image request to this activity's lifecycle.
					Glide.with(AttractionsActivity.this).load(bean.getData().getCover()).into(ivScenicDetailBg);
					
				}
			}
		});
	}
	
	@OnClick(R.id.ctv_audio_tour)
	public void audioTour() {
		Intent intent = new Intent(this, AudioActivity.class);
		//传递名字
		if (Utils.isnotNull(data)) {
			intent.putExtra("name", data.getName());
			//传递语音链接
			intent.putExtra("audio", data.getAudioPath());
			startActivity(intent);
		}
		
	}
	
	@OnClick(R.id.ctv_vr)
	public void ctvVr() {
		// Sends the spot name under "tag" and its app panorama path under "CONTENT".
		if (Utils.isnotNull(data)) {
			Intent intent = new Intent(this, WebActivity.class);
			intent.putExtra("tag", data.getName());
			intent.putExtra("CONTENT", data.getPanoramaPathApp());
			startActivity(intent);
		}
		
	}
	
	@OnClick(R.id.ctv_live)
	public void ctvLive() {
		// Only the monitor path is passed; no name goes with it.
		if (Utils.isnotNull(data)) {
			Intent intent = new Intent(this, VideoPlayActivity.class);
			intent.putExtra("CONTENT", data.getMonitorPath());
			startActivity(intent);
		}
		
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_attractions_detail;
	}
	
	
	@Override
	protected String getSubTitle() {
		return "景点详情";
	}
}
