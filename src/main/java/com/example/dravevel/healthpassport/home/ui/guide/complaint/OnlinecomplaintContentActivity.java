/*
 * Shows and submits an online complaint form. The emoji-filtered text fields feed onclick_next,
 * which checks the required fields and posts everything, together with the picked sex, the region
 * and the adapter's image list, through RequestData.addComplain. The sex and address pickers share
 * the pvOptions field and write the sex, region and position fields that the submit reads. The
 * image grid is filled from album results handled in onActivityResult. Both the header back arrow
 * and the hardware back key go through the same leave-confirmation dialog.
 */
package com.example.dravevel.healthpassport.home.ui.guide.complaint;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.adapter.OnlinecomplaintContentAdapter;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.domain.complaint.SingleImageModel;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.view.EmojiFilter;
import com.example.dravevel.healthpassport.view.FullyGridLayoutManager;
import com.example.dravevel.healthpassport.view.GrideItemDecoration;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class OnlinecomplaintContentActivity extends BaseActivity {
    @BindView(R.id.headView)
    HeadView headView;

    @BindView(R.id.edt_name)
    EditText edt_name;


    @BindView(R.id.edt_to_comlpaint)
    EditText edt_to_comlpaint;
    @BindView(R.id.txt_phone)
    EditText txt_phone;
    @BindView(R.id.edt_title)
    EditText edt_title;

    @BindView(R.id.txt_sex)
    TextView txt_sex;

    @BindView(R.id.txt_title_count)
    TextView txt_title_count;

    @BindView(R.id.edt_content)
    EditText edt_content;

    @BindView(R.id.txt_content_count)
    TextView txt_content_count;

    @BindView(R.id.chk_open)
    CheckBox chk_open;
    @BindView(R.id.chk_agree)
    CheckBox chk_agree;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Filled from the sex_list string array by init(); the sex picker's row index is also the
     * index into this list.
     */
    private List<String> sexList = new ArrayList<>();
    /**
     * Holds whichever picker was built last, so that the custom layout's confirm and cancel
     * buttons can reach it from their listeners.
     */
    OptionsPickerView pvOptions;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Row index of the chosen sex in sexList; it is sent as a string on submit and preselects the
     * row when the picker opens again, so 0 is both the default and the first row.
     */
    private int sex=0;

    /**
     * Region code of the deepest level chosen in the address picker; it stays empty when the first
     * row of the first level is chosen.
     */
    private String region = "";

    /**
     * Last wheel positions of the address picker, kept so that reopening it starts on the previous
     * choice.
     */
    private int provPosition = 0;
    private int cityPosition = 0;
    private int distPosition = 0;
    /**
     * Set from the input fields each time submit is pressed, not while the user types.
     */
    private String strPhone = "";
    private String strName = "";

    private OnlinecomplaintContentAdapter adapter;

    /**
     * Request code matched in onActivityResult; when that result arrives with the submit screen's
     * code, this screen passes RESPONSE_CODE back to its caller.
     */
    private static final int REQUEST_CODE = 1020;
    public static final int RESPONSE_CODE = 10022;

    @Override
    public int getLayoutId() {
        return R.layout.activity_onlinecomplaint_content;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

    }

    /**
     * Binds the views before anything else, because every following step uses the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlinecomplaint_content);
        ButterKnife.bind(this);
        headView.setTitle("在线投诉");
        edt_name.setFilters(new InputFilter[]{new EmojiFilter()});
        edt_to_comlpaint.setFilters(new InputFilter[]{new EmojiFilter()});
        edt_title.setFilters(new InputFilter[]{new EmojiFilter()});
        edt_content.setFilters(new InputFilter[]{new EmojiFilter()});
        headView.setBackListener(new HeadView.OnBackListener() {
            @Override
            public void onBack(View view) {
               back();
            }
        });

        // Both boxes start checked, so the user has to uncheck the agreement box to be stopped at
        // submit.
        chk_open.setChecked(true);
        chk_agree.setChecked(true);

        // The grid uses four columns for both the layout manager and the divider decoration; the
        // two counts must match for the dividers to line up.
        adapter = new OnlinecomplaintContentAdapter(this);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Seeds the adapter with one empty-string entry before any image has been picked.
        adapter.add("");
        GrideItemDecoration decoration = new GrideItemDecoration(4);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_10_white_item));
        recyclerView.addItemDecoration(decoration);

        // The title counter shows a maximum of 40 and the content counter a maximum of 500.
        edt_title.addTextChangedListener(new MyTextWatcher(txt_title_count,40,edt_title));
        edt_content.addTextChangedListener(new MyTextWatcher(txt_content_count,500,edt_content));
        init();
    }

    /**
     * Keeps a counter label in step with an EditText; num is the maximum shown after the slash.
     */
    public class MyTextWatcher implements TextWatcher {

        public TextView countView;
        public int count;
        private EditText editText;

        public MyTextWatcher(TextView textView, int num, EditText editText){
            this.countView = textView;
            this.count = num;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the field itself instead of s, so the label shows the full current text; for
            // example 12 characters with num 40 gives "12 / 40", and an empty field gives "0 /
            // 40".
            String text=editText.getText().toString();
           int currentLength=0;
            if (!TextUtils.isEmpty(text)){
                currentLength=text.length();
            }
            countView.setText(currentLength+" / "+ this.count);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
    /**
     * 获取数据
     */
    public void init() {
        // Clearing first means a repeated call rebuilds the list instead of appending a second
        // copy of the sexes.
        sexList.clear();
        for (String s : getResources().getStringArray(R.array.sex_list)) {
            sexList.add(s);
        }

    }

    @OnClick(R.id.complaint_phone)
    public void onViewClicked() {

        // Dials a fixed number through Utils.justCall when the complaint phone view is tapped.
        Utils.justCall("12301");
    }

    /**
     * 选择性别
     */
    @OnClick(R.id.txt_sex)
    public void onclick_sex(View v) {
        // Builds a new single-column picker on every tap, preselected at the current sex index.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                txt_sex.setText(sexList.get(options1));
                // Keeps the index so it can be sent on submit and used to preselect the row next
                // time.
                sex=options1;
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvSubmit = (TextView) v.findViewById(R.id.choose_date_sure);
                final TextView tvCancel = (TextView) v.findViewById(R.id.choose_date_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the current wheel position to the select listener
                        // above, and then dismiss closes the picker; cancel only dismisses, so sex
                        // is left as it was.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        pvOptions.dismiss();
                    }
                });
            }
        }).isDialog(false).setSelectOptions(sex).build();
        // The data is set after build() and before show(), so the wheels have rows to display when
        // the picker appears.
        pvOptions.setPicker(sexList);
        pvOptions.show();
    }

    /**
     * 选择地址
     */
    @OnClick(R.id.txt_address)
    public void onclick_address_choose(View view) {
        // Three-level picker over the shared location lists in MyApplication. options1Items,
        // options2Items and options3Items must be index-aligned with locationList and its getSub()
        // children, because one set of positions indexes all of them.
        pvOptions = new OptionsPickerView.Builder(OnlinecomplaintContentActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                provPosition = options1;
                cityPosition = option2;
                distPosition = options3;


                // A position of 0 at any level means that level and the ones below it are not
                // chosen. For example province 3, city 0 shows only the province name and takes
                // the region from locationList.get(3); province 3, city 2, district 0 shows
                // "province/city" and takes the city's region.
                if (options1 == 0) {
                    txtAddress.setText("");
                    region = "";
                } else if (option2 == 0) {
                    txtAddress.setText(MyApplication.options1Items.get(options1));
                    region = MyApplication.locationList.get(options1).getRegion();
                } else if (options3 == 0) {

                    txtAddress.setText(MyApplication.options1Items.get(options1) + "/" + MyApplication.options2Items.get(options1).get(option2));
                    region = MyApplication.locationList.get(options1).getSub().get(option2).getRegion();
                } else {

                    txtAddress.setText(MyApplication.options1Items.get(options1) + "/" + MyApplication.options2Items.get(options1).get(option2) + "/" +
                            MyApplication.options3Items.get(options1).get(option2).get(options3));
                    region =MyApplication.locationList.get(options1).getSub().get(option2).getSub().get(options3).getRegion();
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(final View v) {
                TextView tvSubmit = (TextView) v.findViewById(R.id.choose_date_sure);
                final TextView tvCancel = (TextView) v.findViewById(R.id.choose_date_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });
            }
        }).isDialog(false).setSelectOptions(provPosition, cityPosition, distPosition).build();
        // The picker opens at the positions saved from the last confirm, so a first open starts at
        // 0,0,0.
        pvOptions.setPicker(MyApplication.options1Items, MyApplication.options2Items, MyApplication.options3Items);
        pvOptions.show();
    }


    @OnClick(R.id.btn_next)
    public void onclick_next(View v) {

        // The name and phone are saved into fields and sent as typed, possibly empty; only the
        // complained-about party, the title, the content and the agreement box are checked.
        strName = edt_name.getText().toString().trim();

        String strContent = edt_content.getText().toString().trim();
        String strTitle = edt_title.getText().toString().trim();

        String strToComplaint = edt_to_comlpaint.getText().toString().trim();

        strPhone = txt_phone.getText().toString().trim();


        // The checks run in form order and stop at the first failure, so only one toast is shown
        // for each tap.
        if (!(Utils.isnotNull(strToComplaint))) {
            ToastUtils.showShort("被投诉方不能为空!");
            return;
        }
        if (!(Utils.isnotNull(strTitle))) {
            ToastUtils.showShort("标题不能为空!");
            return;
        }

        if (!(Utils.isnotNull(strContent))) {
            ToastUtils.showShort("投诉事由不能为空!");
            return;
        }
        if (!chk_agree.isChecked()) {
            ToastUtils.showShort("请先同意协议内容!");
            return;
        }


        // The token is read from SPUtils when the request is made. The open flag goes as "1" or
        // "0", and region may be empty if no address was picked.
        RequestData.addComplain(OnlinecomplaintContentActivity.this, strPhone, SPUtils.getInstance().getString("token"),strName,
                sex+"", strToComplaint, strTitle, strContent, adapter.getList(), (chk_open.isChecked() ? 1 : 0) + "", region, new HttpCallBack<HttpResultBean>(HttpResultBean.class,OnlinecomplaintContentActivity.this) {
                    @Override
                    public void success(HttpResultBean<HttpResultBean> bean) {
                        // A code of 0 counts as success and closes the screen; any other code
                        // shows the server's message and leaves the form as filled in.
                        if (bean.getCode() == 0) {
                            ToastUtils.showShort("投诉成功");
                            OnlinecomplaintContentActivity.this.finish();
                        } else
                            ToastUtils.showShort(bean.getMessage());
                    }

                    @Override
                    public void error(HttpResultBean<HttpResultBean> bean) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case OnlinecomplaintContentAdapter.REQUEST_IMG_CODE:
                // Album results are used only when they carry AlbumActivity's response code and an
                // Intent; any other result for this request is ignored.
                if (resultCode == AlbumActivity.RESPONSE_CODE && data != null) {
                    int position = data.getIntExtra("ID", 0);
                    String array = data.getStringExtra("array");
                    boolean TAG_ADD = data.getBooleanExtra("TAG_ADD", false);
                    if (!TextUtils.isEmpty(array)) {
                        Gson gson = new Gson();
                        // "array" holds a JSON list of SingleImageModel. A list that parses to
                        // null or empty returns at once, which also skips the single BEAN extra
                        // below.
                        List<SingleImageModel> tps = gson.fromJson(array, new TypeToken<List<SingleImageModel>>() {
                        }.getType());
                        if (tps == null || tps.isEmpty()) {
                            return;
                        }
                        // In add mode each path is added at the same position; in replace mode
                        // position moves up after each one, so three images starting at position 2
                        // replace slots 2, 3 and 4.
                        for (SingleImageModel tp : tps) {
                            if (TAG_ADD) {
                                adapter.add(tp.path, position);
                            } else {
                                adapter.set(tp.path, position);
                                position++;
                            }
                        }
                    }
                    // A single image can arrive as a serialized BEAN extra. It uses position as
                    // the loop above left it, which in replace mode is past the last slot filled.
                    SingleImageModel tp = (SingleImageModel) data.getSerializableExtra("BEAN");
                    if (tp != null && !TextUtils.isEmpty(tp.path)) {
                        if (TAG_ADD)
                            adapter.add(tp.path, position);
                        else
                            adapter.set(tp.path, position);
                    }
                }
                break;
            case REQUEST_CODE:
                // Passes the submit screen's success on to this screen's caller and closes, so
                // both screens go back together.
                if (resultCode == OnlineComplaintSubmitActivity.RESPONSE_CODE) {
                    setResult(OnlinecomplaintContentActivity.RESPONSE_CODE);
                    finish();
                }
                break;

        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true stops the system's own back handling, so the dialog decides whether the
        // screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            back();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回时提示
     */
    private void back(){
        // Only the positive button finishes the activity; the negative button has an empty
        // listener, so the dialog simply closes and the form stays as it was.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        builder.setTitle("温馨提示");
        builder.setMessage("您要离开此页面吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }
}
