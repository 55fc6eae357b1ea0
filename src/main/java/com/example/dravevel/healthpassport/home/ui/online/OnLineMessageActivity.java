/*
 * Collects a message form and a picture list, checks the required fields and sends everything
 * through RequestData.saveMsg. Pictures are local file paths in one list that the grid adapter
 * shows and save sends. The grid ends in an add cell that opens AlbumActivity for the remaining
 * slots. onActivityResult appends the returned paths and refreshes the grid. Title and content
 * fields show a running length count. On a successful send the screen closes.
 */
package com.example.dravevel.healthpassport.home.ui.online;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.domain.complaint.SingleImageModel;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.home.ui.guide.complaint.AlbumActivity;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.dravevel.healthpassport.view.MyGridView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.SizeUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 我要留言：姓名、电话、标题、内容必填，性别、地址、邮编、邮箱可空，最多 9 张图（从 AlbumActivity 选）；
 * 图片上传后提交留言，成功后回到留言列表。
 */
public class OnLineMessageActivity extends BaseActivity {

    /**
     * Request code for the album; onActivityResult handles only results for this code.
     */
    private static final int REQUEST_IMG = 1010;
    /**
     * Cap on pictures: the add cell disappears at this count and the album is told how many slots
     * remain.
     */
    private static final int MAX_PICTURE = 9;

    @BindView(R.id.et_online_message_name)
    EditText etOnlineMessageName;
    @BindView(R.id.et_online_message_sex)
    TextView etOnlineMessageSex;
    @BindView(R.id.et_online_message_phone)
    EditText etOnlineMessagePhone;
    @BindView(R.id.et_online_message_address)
    EditText etOnlineMessageAddress;
    @BindView(R.id.et_online_message_code)
    EditText etOnlineMessageCode;
    @BindView(R.id.et_online_message_email)
    EditText etOnlineMessageEmail;
    @BindView(R.id.et_online_message_title)
    EditText etOnlineMessageTitle;
    @BindView(R.id.et_online_message_content)
    EditText etOnlineMessageContent;
    @BindView(R.id.on_line_message_num)
    TextView onLineMessageNum;
    @BindView(R.id.gridView_on_line_picture)
    MyGridView gridViewOnLinePicture;
    @BindView(R.id.on_line_message_save)
    TextView onLineMessageSave;
    @BindView(R.id.activity_on_line_message)
    LinearLayout activityOnLineMessage;
    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;
    @BindView(R.id.iv_on_line_message_list)
    ImageView ivOnLineMessageList;
    @BindView(R.id.head_message)
    HeadView headMessage;

    /** Index into R.array.sex_list, sent as text; "" until chosen. */
    private String sex = "";
    /**
     * Local file paths in the order they were added; read by the grid and passed to saveMsg.
     */
    private final ArrayList<String> pictures = new ArrayList<>();
    private BaseAdapter pictureAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_message;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        headMessage.setTitle("我要留言");
        // The count only shows the length against 30 and 500; it does not stop longer input.
        count(etOnlineMessageTitle, tvTitleNum, 30);
        count(etOnlineMessageContent, onLineMessageNum, 500);
        gridViewOnLinePicture.setNumColumns(4);
        // The pictures, then an add cell while fewer than nine are chosen.
        pictureAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // One extra cell for "add" while under the cap: 3 pictures give 4 cells, 9 give
                // exactly 9.
                return pictures.size() < MAX_PICTURE ? pictures.size() + 1 : pictures.size();
            }

            @Override
            public Object getItem(int position) {
                // The add cell has no item, so it returns null.
                return position < pictures.size() ? pictures.get(position) : null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // convertView is not reused, so the add cell's click listener can never stay on a
                // view later used for a picture.
                ImageView image = new ImageView(OnLineMessageActivity.this);
                // Full column width, fixed 80dp height.
                image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(80)));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (position < pictures.size()) {
                    // Loaded from the stored local path.
                    Glide.with(OnLineMessageActivity.this).load(new File(pictures.get(position))).into(image);
                } else {
                    image.setImageResource(R.mipmap.mystrategy_publish_selectpic_icon_camera);
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Multi-select, limited to the free slots: with 6 pictures already
                            // chosen the album may return up to 3.
                            startActivityForResult(new Intent(OnLineMessageActivity.this, AlbumActivity.class)
                                    .putExtra("TAG_ALBUM_SINGLE", false)
                                    .putExtra("count", MAX_PICTURE - pictures.size()), REQUEST_IMG);
                        }
                    });
                }
                return image;
            }
        };
        gridViewOnLinePicture.setAdapter(pictureAdapter);
    }

    /** Shows the text length over max under the field, e.g. "12/500". */
    private void count(EditText editText, final TextView countView, final int max) {
        // Starts at zero before any typing.
        countView.setText("0/" + max);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts raw characters, spaces included, although save trims the text before
                // sending.
                countView.setText(s.length() + "/" + max);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.et_online_message_sex, R.id.on_line_message_save, R.id.iv_on_line_message_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_online_message_sex:
                // The choices come from the sex_list string array.
                final String[] sexList = getResources().getStringArray(R.array.sex_list);
                new AlertDialog.Builder(this).setItems(sexList, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        etOnlineMessageSex.setText(sexList[which]);
                        // Stores the position, not the label: picking the second entry sends "1".
                        sex = which + "";
                    }
                }).show();
                break;
            case R.id.on_line_message_save:
                save();
                break;
            case R.id.iv_on_line_message_list:
                // Opened from the list, so going back shows it.
                finish();
                break;
        }
    }

    private void save() {
        // Required fields are trimmed, so whitespace alone counts as empty.
        String name = etOnlineMessageName.getText().toString().trim();
        String phone = etOnlineMessagePhone.getText().toString().trim();
        String title = etOnlineMessageTitle.getText().toString().trim();
        String content = etOnlineMessageContent.getText().toString().trim();
        // Checks run in order and stop at the first failure, so only one toast shows at a time.
        if (name.isEmpty()) {
            ToastUtils.showShort("请输入姓名");
        } else if (!Utils.isPhone(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
        } else if (title.isEmpty()) {
            ToastUtils.showShort("请输入留言标题");
        } else if (content.isEmpty()) {
            ToastUtils.showShort("请输入留言内容");
        } else {
            // Arguments go in the order saveMsg takes them: title, name, phone, email, postcode,
            // content, address, then pictures and sex; the optional fields are trimmed too.
            RequestData.saveMsg(this, title, name, phone, etOnlineMessageEmail.getText().toString().trim(),
                    etOnlineMessageCode.getText().toString().trim(), content, etOnlineMessageAddress.getText().toString().trim(),
                    pictures, sex, new HttpCallBack<Object>(this) {
                        @Override
                        public void success(HttpResultBean<Object> result) {
                            ToastUtils.showShort("留言成功");
                            // Closing returns to the message list, whose onResume reloads it so
                            // the new message appears.
                            finish();
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, other result codes and results without data are ignored.
        if (requestCode != REQUEST_IMG || resultCode != AlbumActivity.RESPONSE_CODE || data == null) {
            return;
        }
        // Several pictures come as a JSON list under "array", a photo just taken under "BEAN".
        if (data.getStringExtra("array") != null) {
            // The JSON is read as a list of SingleImageModel, and each path is added in list
            // order.
            List<SingleImageModel> models = new Gson().fromJson(data.getStringExtra("array"), new TypeToken<List<SingleImageModel>>() {
            }.getType());
            for (SingleImageModel model : models) {
                pictures.add(model.path);
            }
        }
        // Both extras are checked, so a result carrying both adds the list and the single photo.
        SingleImageModel model = (SingleImageModel) data.getSerializableExtra("BEAN");
        if (model != null) {
            pictures.add(model.path);
        }
        // Redraws the grid; when the count reaches nine the add cell drops out.
        pictureAdapter.notifyDataSetChanged();
    }
}
