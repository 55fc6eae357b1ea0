package com.example.dravevel.healthpassport.activity.personalcenter;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.common.PopupWindows;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.net.CommonRequest;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;

import java.util.Collections;

/**
 * 实名认证：填姓名、身份证号，拍或选身份证人像面和国徽面，两张照片上传后一并提交，审核中（isreal 0）后关闭。
 */
public class DocumentUploadActivity extends ToolbarsBaseActivity {

    private EditText etName;
    private EditText etIdcard;
    private ImageView[] ivCards = new ImageView[2];
    /** 人像面、国徽面的本地路径和上传后的地址 */
    private String[] cards = new String[2];
    private String[] urls = new String[2];
    /** 正在选的一面：0 人像面，1 国徽面 */
    private int side;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_document_upload;
    }

    @Override
    protected String getSubTitle() {
        return "实名认证";
    }

    @Override
    protected void initView() {
        etName = findViewById(R.id.et_name);
        etIdcard = findViewById(R.id.et_idcard);
        ivCards[0] = findViewById(R.id.iv_front);
        ivCards[1] = findViewById(R.id.iv_back);
        for (int i = 0; i < 2; i++) {
            final int s = i;
            // 相机类型 1 为人像面，0 为国徽面
            ivCards[i].setOnClickListener(v -> {
                side = s;
                PopupWindows.popPictureSelect2(this, v, R.layout.popup_picture_select, 0, 1 - s);
            });
        }
        findViewById(R.id.tv_commit).setOnClickListener(v -> commit());
    }

    @Override
    protected void initData() {
    }

    /** 选好的照片以 Uri 带回 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Cursor c = getContentResolver().query(data.getData(), new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (c == null) {
            return;
        }
        try {
            int idx = c.getColumnIndex(MediaStore.Images.Media.DATA);
            if (idx < 0 || !c.moveToFirst()) {
                return;
            }
            cards[side] = c.getString(idx);
        } finally {
            c.close();
        }
        Glide.with(this).load(cards[side]).into(ivCards[side]);
    }

    private void commit() {
        if (etName.getText().toString().trim().isEmpty() || etIdcard.getText().length() != 18) {
            ToastUtils.showShort("请填写姓名和18位身份证号");
        } else if (cards[0] == null || cards[1] == null) {
            ToastUtils.showShort("请上传身份证正反面照片");
        } else {
            LoadingDialog.showDialogForLoading(this);
            upload(0);
        }
    }

    /** 依次上传两面，传完提交 */
    private void upload(final int i) {
        CommonRequest.updateImgs(this, Collections.singletonList(cards[i]), new CommonRequest.upLoadImgsCallBack() {
            @Override
            public void complete(String url) {
                urls[i] = url;
                if (i == 0) {
                    upload(1);
                } else {
                    submit();
                }
            }

            @Override
            public void failed(String message) {
                LoadingDialog.cancelDialogForLoading();
                ToastUtils.showShort("照片上传失败");
            }
        });
    }

    private void submit() {
        RetrofitHelper.getApiService(4).setRealInfo(SPUtils.getInstance().getInt("id"), etName.getText().toString().trim(),
                etIdcard.getText().toString(), urls[0] + "," + urls[1]).enqueue(new ICallBack(this) {
            @Override
            public void onSuccess(BaseResponse response) {
                SPUtils.getInstance().put("isreal", 0);
                ToastUtils.showShort("提交成功，请等待审核");
                finish();
            }
        });
    }
}
