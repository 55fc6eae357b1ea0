/*
 * Collects a departure station, an arrival station and a date, searches for trains and opens the
 * result list. Each station comes from TrainticketCityActivity through startActivityForResult. The
 * request code, FROM or TO, tells onActivityResult which label and code to fill. The date lives in
 * one Calendar that setDate updates and submit formats. Submit needs both station codes set, and
 * the list screen opens only from the search's success callback.
 */
package com.example.dravevel.healthpassport.home.ui.guide.train;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.TimerUtils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.domain.TrainListBean;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.view.TimeSelectDialog;
import com.example.dravevel.healthpassport.view.banner.MyIndexBanner;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.ToastUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 火车票查询：出发站、到达站在 TrainticketCityActivity 里选（带回站名 "name" 和站码 "code"），
 * 日期默认今天；查到的车次交给 TrainSelectTimeActivity 列出。
 */
public class TrainticketsActivity extends BaseActivity {

    /**
     * Request codes that tell onActivityResult which side the picked station belongs to.
     */
    private static final int FROM = 1;
    private static final int TO = 2;

    @BindView(R.id.edt_fromAdr)
    TextView edt_fromAdr;
    @BindView(R.id.edt_toAdr)
    TextView edt_toAdr;
    @BindView(R.id.txt_date)
    TextView txt_date;
    @BindView(R.id.txt_week)
    TextView txt_week;
    @BindView(R.id.ticket_banner)
    MyIndexBanner ticketBanner;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Null until a station pick returns; submit checks for that.
     */
    private String fromCode;
    private String toCode;
    /**
     * Kept as a Calendar so the weekday can be read for display and the day formatted at submit.
     */
    private final Calendar date = Calendar.getInstance();

    @Override
    public int getLayoutId() {
        return R.layout.activity_traintickets;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Defaults to today.
        setDate(new Date());
        View.OnClickListener chooseStation = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped view picks the request code: the departure label gets FROM, any other
                // gets TO.
                startActivityForResult(new Intent(TrainticketsActivity.this, TrainticketCityActivity.class), v == edt_fromAdr ? FROM : TO);
            }
        };
        edt_fromAdr.setOnClickListener(chooseStation);
        edt_toAdr.setOnClickListener(chooseStation);
    }

    private void setDate(Date day) {
        date.setTime(day);
        txt_date.setText(TimerUtils.format(day, "MM月dd日"));
        // weekMap is looked up by Calendar's day-of-week number, for example 1 for Sunday.
        txt_week.setText(TimerUtils.weekMap.get(date.get(Calendar.DAY_OF_WEEK)));
    }

    @OnClick(R.id.ll_date)
    public void onclick_chooseDate(View v) {
        TimeSelectDialog.Builder builder = new TimeSelectDialog.Builder(this);
        builder.setListener(new TimeSelectDialog.OnTimeSelectListener() {
            @Override
            public void select(Date day) {
                // A null day leaves the current date unchanged.
                if (day != null) {
                    setDate(day);
                }
            }
        });
        builder.create().show();
    }

    /** 出发、到达对调 */
    @OnClick(R.id.img_change)
    public void onclick_change(View v) {
        // Names and codes are swapped together so each label stays paired with its code. If only
        // the departure was set, after the swap fromCode is null and submit asks for it.
        CharSequence from = edt_fromAdr.getText();
        edt_fromAdr.setText(edt_toAdr.getText());
        edt_toAdr.setText(from);
        String code = fromCode;
        fromCode = toCode;
        toCode = code;
    }

    @OnClick(R.id.img_back)
    public void onclick_back(View v) {
        finish();
    }

    @OnClick(R.id.btn_submit)
    public void onclick_submit(View v) {
        if (fromCode == null) {
            ToastUtils.showShort("请选择出发站");
            return;
        }
        if (toCode == null) {
            ToastUtils.showShort("请选择到达站");
            return;
        }
        // The date goes out as yyyy-MM-dd, for example 2-digit month and day such as 03 and 07.
        RequestData.getRrainLis(TimerUtils.format(date.getTime(), "yyyy-MM-dd"), fromCode, toCode, new HttpCallBack<TrainListBean>(TrainListBean.class, this) {
            @Override
            public void success(HttpResultBean<TrainListBean> result) {
                // TITLE joins the two station names with a hyphen; tag carries the chosen Date and
                // the codes go along for the next screen.
                startActivity(new Intent(TrainticketsActivity.this, TrainSelectTimeActivity.class)
                        .putExtra("TITLE", edt_fromAdr.getText() + "-" + edt_toAdr.getText())
                        .putExtra("BEAN", result.getData())
                        .putExtra("tag", date.getTime())
                        .putExtra("LOCATION1", fromCode)
                        .putExtra("LOCATION2", toCode));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves both name and code as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == FROM) {
            edt_fromAdr.setText(data.getStringExtra("name"));
            fromCode = data.getStringExtra("code");
        } else {
            edt_toAdr.setText(data.getStringExtra("name"));
            toCode = data.getStringExtra("code");
        }
    }
}
