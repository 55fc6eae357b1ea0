/*
 * Lists the user's saved contacts from the server page by page and returns the tapped one to the
 * screen that started it. The caller's "position" extra comes back unchanged in the result,
 * together with the chosen ContactEntity under "contact" and result code 1. The field page is
 * shared by every loader: refresh, resume and the no-data image reset it to 1, onMore increments
 * it, and a failed later page decrements it again. getData replaces the list for page 1 and
 * appends for later pages, and it shows the load-more footer while pages remain. The add button
 * opens AddContactActivity, and onResume reloads when the user comes back.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.domain.common.ContactEntity;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.CommonAdapter;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.ViewHolder;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：选择联系人界面
 */

public class ChooseContactActivity extends BaseActivity implements PullDownView.OnPullDownListener {
	@BindView(R.id.head_choose_contact)
	HeadView headView;
	@BindView(R.id.iv_choose_contact_no_data)
	ImageView ivNoData;
	@BindView(R.id.pull_list_choose_contact)
	PullDownView pullDownView;
	ListView listView;
	/**
	 * One-based number of the page the next getData call requests.
	 */
	int page = 1;
	/**
	 * Page size sent with every request.
	 */
	int limitPage = 10;
	private CommonAdapter<ContactEntity> adapter;
	/**
	 * Backing list shared with the adapter; it is changed in place so notifyDataSetChanged sees
	 * the new rows.
	 */
	private List<ContactEntity> contactList = new ArrayList<>();
	/**
	 * Opaque value from the caller, passed back unchanged in the result; 0 if the extra is absent.
	 */
	private int position = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_contact);
		ButterKnife.bind(this);
		initView();
	}

	/**
	 * 初始化
	 */
	@Override
	public void initView() {
		position = getIntent().getIntExtra("position", 0);
		headView.setTitle("选择联系人");
		// The ListView lives inside PullDownView, so the adapter is attached to that inner list.
		listView = pullDownView.getListView();
		pullDownView.setOnPullDownListener(this);
		// The footer stays hidden until a response shows that more pages exist.
		pullDownView.setHideFooter();
		pullDownView.setDividerHeight(0);
		setAdapter();
		getData();
	}

	public void setAdapter() {
		adapter = new CommonAdapter<ContactEntity>(this, contactList, R.layout.item_choose_contact_list) {
			@Override
			public void convert(final ViewHolder holder, final ContactEntity contactEntity) {
				holder.setText(R.id.tv_item_contact_name, contactEntity.getName());
				holder.setText(R.id.tv_item_contact_phone, contactEntity.getMobile());
				holder.setText(R.id.tv_item_contact_idcard, contactEntity.getIdcard());
				// Each bind sets the unselected mark first, so only the tapped row shows the
				// selected one.
				holder.setImageResource(R.id.iv_item_contact, R.mipmap.found_group_order_pick_normal);
				holder.setOnClickListener(R.id.ll_item_contact, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Marks the row as picked just before the result is sent and the screen
						// closes.
						holder.setImageResource(R.id.iv_item_contact, R.mipmap.found_group_order_pick_selected);
						Intent intent = new Intent();
						Bundle bundle = new Bundle();
						bundle.putInt("position", ChooseContactActivity.this.position);
						bundle.putSerializable("contact", contactEntity);
						intent.putExtras(bundle);
						// Result code 1 carries the position and the chosen contact back; finish()
						// then returns to the caller.
						ChooseContactActivity.this.setResult(1, intent);
						ChooseContactActivity.this.finish();
					}
				});
			}
		};
		listView.setAdapter(adapter);
	}

	public void getData() {
		RequestData.getContactList(page, limitPage, new HttpCallBack<ContactEntity>(ContactEntity.class, this) {
			@Override
			public void success(HttpResultBean<ContactEntity> bean) {
				// A null or empty first page shows the no-data image and hides the list. An empty
				// later page ends the load-more and keeps the rows already shown.
				if (Utils.isnotNull(bean) && Utils.isnotNull(bean.getDatas()) && bean.getDatas().size() > 0) {
					ivNoData.setVisibility(View.GONE);
					pullDownView.setVisibility(View.VISIBLE);
					if (page == 1) {
						contactList.clear();
						pullDownView.RefreshComplete();
					} else {
						pullDownView.notifyDidMore();
					}
					contactList.addAll(bean.getDatas());
					// Example: currPage 2 of totalPage 3 shows the footer so onMore can load page
					// 3; at 3 of 3 the footer is hidden.
					if (bean.getPage().getCurrPage() < bean.getPage().getTotalPage()) {
						pullDownView.setShowFooter();
					} else {
						pullDownView.setHideFooter();
					}
					adapter.notifyDataSetChanged();
				} else if (page > 1) {
					pullDownView.notifyDidMore();
					pullDownView.setHideFooter();
				} else {
					ivNoData.setVisibility(View.VISIBLE);
					pullDownView.setVisibility(View.GONE);
				}
			}

			@Override
			public void error(HttpResultBean<ContactEntity> bean) {
				// After a failed later page, page goes back by one, so the next onMore asks for
				// the same page again: a failed page 3 sets page to 2, and the next onMore
				// requests 3.
				if (page == 1) {
					pullDownView.RefreshComplete();
				} else {
					page--;
					pullDownView.notifyDidMore();
				}
				Toast.makeText(ChooseContactActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
			}
		});
	}

	@OnClick({R.id.tv_choose_contact_add, R.id.iv_choose_contact_no_data})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_choose_contact_no_data:
				// The no-data image doubles as a retry button that reloads from the first page.
				page = 1;
				getData();
				break;
			case R.id.tv_choose_contact_add:   //添加联系人
				// The new contact shows up after the return, because onResume reloads page 1.
				Utils.goToOtherClass(this, AddContactActivity.class);
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Every resume runs initView again: it rebuilds the adapter and requests the first page,
		// so the list refreshes after returning from AddContactActivity. On first launch this
		// follows the call in onCreate.
		page = 1;
		initView();
	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh starts again from the first page, and page 1 clears the list when it
		// arrives.
		page = 1;
		getData();
	}

	@Override
	public void onMore() {
		// Load-more asks for the next page; a failure undoes this increment in error().
		page++;
		getData();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_choose_contact;
	}

	@Override
	public void initPresenter() {

	}

}
