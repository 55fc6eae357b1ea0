/*
 * Comment-writing screen for an item whose name, id and type arrive as intent extras. The user
 * sets a 1-to-5 star score, types up to 200 characters and adds images through
 * MultiImageSelectorActivity, for the slots left out of five. The adapter's add-picture cell
 * launches that picker, and the returned paths are appended to mImgList, which the adapter shows.
 * The commit button sends id, type, name, the score, the paths and the text through
 * RequestData.saveComment. It closes the screen when the reply code is 0.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.adapter.CommentWriteAdapter;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.view.FullyGridLayoutManager;
import com.example.tomasyb.baselib.base.ToolbarsBaseActivity;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class WriteCommentActivity extends ToolbarsBaseActivity implements TextWatcher {
    /**
     * Cap on comment length, enforced in afterTextChanged and shown in tvLimit.
     */
    public static final int MAX_COUNT = 200;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.iv_star_one)
    ImageView ivStarOne;
    @BindView(R.id.iv_star_two)
    ImageView ivStarTwo;
    @BindView(R.id.iv_star_three)
    ImageView ivStarThree;
    @BindView(R.id.iv_star_four)
    ImageView ivStarFour;
    @BindView(R.id.iv_star_five)
    ImageView ivStarFive;
    @BindView(R.id.tv_score_des)
    TextView tvScoreDes;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerView_write_comment)
    RecyclerView recyclerViewWriteComment;
    /**
     * Stars in display order, so index i stands for score i + 1. The array is built in initView
     * after binding.
     */
    private ImageView[] stars;
    /**
     * Indexed by score minus one, so a score of 3 shows the third entry.
     */
    private String[] describe = new String[]{"1分，非常不满意，各方面都很差", "2分，不满意，比较差", "3分，一般，还需改善", "4分，比较满意，仍可改善", "5分，非常满意，无可挑剔"};
    /**
     * Current score. It defaults to 5, so a comment sent without a star tap carries 5.
     */
    private int count = 5;
    CommentWriteAdapter mAdapter;
    /**
     * Local paths of the selected images. The same list object goes to the adapter and to
     * saveComment.
     */
    ArrayList<String> mImgList = new ArrayList<>();
    private String name;
    private String id;
    /**
     * Starts empty, but initView replaces it with the extra, which is null when absent.
     */
    String type = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_comment;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        // The try guards only the extra reads; the view setup below runs either way.
        try {
            name = getIntent().getStringExtra("name");
            id = getIntent().getStringExtra("id");
            type = getIntent().getStringExtra("type");
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvName.setText(name);
        etComment.addTextChangedListener(this);
        // Must be filled before any star tap, since SetStar indexes it.
        stars = new ImageView[]{ivStarOne, ivStarTwo, ivStarThree, ivStarFour, ivStarFive};
        setImageAdapter();
    }

    @Override
    protected String getSubTitle() {
        return "写评论";
    }

    public void setImageAdapter() {
        // Grid of four cells per row, scrolling vertically.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        recyclerViewWriteComment.setLayoutManager(manager);
        mAdapter = new CommentWriteAdapter(this, new CommentWriteAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                LogUtils.e("点击");
                //能够选择的图片个数的最大值
                int maxCurrents = 5 - mImgList.size();
                // Example: with two images already chosen, the picker opens for at most 3 more.
                // The 1 goes in as select_count_mode.
                choicePicture(maxCurrents, 1);
            }
        });
        mAdapter.setList(mImgList);
        recyclerViewWriteComment.setAdapter(mAdapter);
    }

    private void choicePicture(int maxCount, int count) {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", false);
        intent.putExtra("max_select_count", maxCount);
        intent.putExtra("select_count_mode", count);
        // Request code 200 is the one matched in onActivityResult. It is unrelated to MAX_COUNT.
        startActivityForResult(intent, 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片
        if (requestCode == 200 && resultCode == RESULT_OK) {
            // New paths are appended after earlier picks, which keeps the remaining-slot count
            // used by the add-picture click in step.
            ArrayList<String> mStringArrayList = data.getStringArrayListExtra("select_result");
            mImgList.addAll(mStringArrayList);
            // The same list is handed over again, then a full refresh redraws the grid.
            mAdapter.setList(mImgList);
            mAdapter.notifyDataSetChanged();
            LogUtils.e("直接选择图片返回" + mStringArrayList);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // start is the change position, not the length. afterTextChanged runs later and overwrites
        // tvLimit with the real count.
        tvLimit.setText(start + "/" + MAX_COUNT);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        tvLimit.setText(start + "/" + MAX_COUNT);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: a paste that makes 230 characters is cut back to 200. The delete fires this
        // watcher again, which then finds the length within the limit.
        if (s.length() > MAX_COUNT) {
            s.delete(MAX_COUNT, s.length());
        }
        tvLimit.setText(s.length() + "/" + MAX_COUNT);
    }

    @OnClick({R.id.iv_star_one, R.id.iv_star_two, R.id.iv_star_three, R.id.iv_star_four, R.id.iv_star_five, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_star_one:
                SetStar(1);
                break;
            case R.id.iv_star_two:
                SetStar(2);
                break;
            case R.id.iv_star_three:
                SetStar(3);
                break;
            case R.id.iv_star_four:
                SetStar(4);
                break;
            case R.id.iv_star_five:
                SetStar(5);
                break;
            case R.id.tv_commit:
                Commit();
                break;
        }
    }

    private void Commit() {
        // The text is sent as typed, without trimming, and may be empty.
        String comment = etComment.getText().toString();
        // The score is sent as a string, and mImgList goes as the list of local paths.
        RequestData.saveComment(this, id, type, name, String.valueOf(count), mImgList, comment, new HttpCallBack<HttpResultBean>(HttpResultBean.class, this) {
            @Override
            public void success(HttpResultBean httpResultBean) {
                // Code 0 means accepted. Any other code shows the server's message and keeps the
                // screen open for another try.
                if (httpResultBean.getCode() == 0) {
                    ToastUtils.showShortCenter("提交成功，等待后台审核");
                    WriteCommentActivity.this.finish();
                } else {
                    ToastUtils.showShortCenter(httpResultBean.getMessage());
                }
            }

            @Override
            public void error(HttpResultBean<HttpResultBean> result) {
                // A failed request leaves the screen and the entered data in place.
                ToastUtils.showShortCenter("提交失败，请重试");
            }
        });
    }

    /**
     * Example: SetStar(3) gives stars 0 to 2 the normal image, disables 3 and 4, and shows
     * describe[2]. count must be 1 to 5, or describe is indexed out of range.
     */
    private void SetStar(int count) {
        this.count = count;
        for (int i = 0; i < stars.length; i++) {
            if (i < count) {
                stars[i].setImageDrawable(getResources().getDrawable(R.mipmap.travel_comment_write_star_normal));
            } else {
                stars[i].setImageDrawable(getResources().getDrawable(R.mipmap.travel_comment_write_star_disabled));
            }
        }
        tvScoreDes.setText(describe[count - 1]);
    }
}
