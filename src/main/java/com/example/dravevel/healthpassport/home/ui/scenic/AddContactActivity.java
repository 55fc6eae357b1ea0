/*
 * Collects a contact's name, phone and ID card number, either typed in or picked from the device's
 * phone contacts, and sends them to the server through RequestData.saveContact. The pick button
 * starts the system contact picker with request code 0, and onActivityResult fills the name and
 * phone fields from the chosen row. The save button reads and trims the three fields and requires
 * name and phone. It closes the screen when the server answers with code 0; otherwise it shows the
 * server's message or a failure toast.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

/**
 * Describe：添加联系人
 */

public class AddContactActivity extends BaseActivity{
	
	@BindView(R.id.head_add_contact)
	HeadView headView;
	@BindView(R.id.et_add_contact_name)
	EditText etName;
	@BindView(R.id.et_add_contact_phone)
	EditText etPhone;
	@BindView(R.id.et_add_contact_idcard)
	EditText etCard;
	
	/**
	 * Filled by save() from the trimmed field text just before the request is built.
	 */
	String name, phone,idCard;
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_add_contact2;
	}
	
	@Override
	public void initPresenter() {
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//软键盘弹出时调整布局大小
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// The content view must exist before ButterKnife.bind looks up the annotated views, and
		// bind must run before initView uses headView.
		setContentView(R.layout.activity_add_contact2);
		ButterKnife.bind(this);
		initView();
	}
	
	@Override
	public void initView() {
		headView.setTitle("新增联系人");
	}
	
	public void save() {
		name = etName.getText().toString().trim();
		phone = etPhone.getText().toString().trim();
		idCard = etCard.getText().toString().trim();
		// Only name and phone are checked here; the ID card goes to the request as typed, even
		// when blank.
		if(Utils.isnotNull(name)==false){
			ToastUtils.showShort("请输入您的姓名");
			return;
		}
		if(Utils.isnotNull(phone)==false){
			ToastUtils.showShort("请输入您的联系电话");
			return;
		}
		RequestData.saveContact("",idCard,phone,name,new HttpCallBack<HttpResultBean>(HttpResultBean.class,this) {
			@Override
			public void success(HttpResultBean bean) {
				// Code 0 means the contact was stored; any other code shows the server's message
				// and keeps the form open for another try.
				if(bean.getCode()==0){
					ToastUtils.showShort("新增联系人成功");
					finish();
				}else {
					ToastUtils.showShort(bean.getMessage());
				}
			}
			
			@Override
			public void error(HttpResultBean<HttpResultBean> bean) {
				ToastUtils.showShort("新增联系人失败");
			}
		});
	}
	
	@OnClick({R.id.tv_add_contact, R.id.tv_add_contact_save})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_add_contact:
				// Picking from Phone.CONTENT_URI returns the URI of one phone-number row; request
				// code 0 is the value onActivityResult matches.
				Intent intent = new Intent(Intent.ACTION_PICK,
						ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
				startActivityForResult(intent, 0);
				break;
			
			case R.id.tv_add_contact_save:
				save();
				// save() closes the screen once the request succeeds.
				break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 0) {
			// 防止用户点系统返回键
			if (data == null) {
				return;
			}
			
			String phoneNum = null;
			
			String contactName = null;
			
			String[] contact = new String[2];
			
			if (data != null) {
				Uri uri = data.getData();
				
				if (uri != null) {
					// 取得联系人号码和名字
					Cursor c = this.getContentResolver().query(uri, new String[]{Phone.NUMBER, Phone.DISPLAY_NAME}, null, null, null);
					
					// Each row overwrites the fields, so if the cursor held several rows the last
					// one would stay in the form.
					while (c.moveToNext()) {
						phoneNum = c.getString(0);
						contactName = c.getString(1);
						contact[0] = contactName;
						contact[1] = phoneNum;
						LogUtils.e("name:" + contact[0] + "\nphone:" + contact[1]);
						etName.setText(contact[0]);
						etPhone.setText(contact[1]);
					}
					c.close();
				}
			}
		}
	}
	
}
