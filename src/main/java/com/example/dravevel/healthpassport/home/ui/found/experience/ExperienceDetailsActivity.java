/*
 * Shows one entry's details, fetched with the id passed in the intent: a picture banner, a name
 * prefixed by the city, dates, capacity, a switchable text area and a sign-up button. initView
 * only sets up the banner and a one-shot layout listener. The data itself is loaded in onResume,
 * so it reloads each time the screen comes back to the foreground. The loaded entity is kept in
 * experienceDetails and read later by onClick, which switches the text between the prize and
 * activity descriptions and opens the sign-up screen only for status "2". Once the content text
 * appears, the layout listener compares the summed view heights with the display height and turns
 * on scroll flags for the image header if they exceed it.
 */
package com.example.dravevel.healthpassport.home.ui.found.experience;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.entity.ExperienceDetailsEntity;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.Arrays;

public class ExperienceDetailsActivity extends BaseActivity {
    @BindView(R.id.head_experience_details)
    HeadView headView;
    @BindView(R.id.ll_experience_details)
    CoordinatorLayout llDetails;
    @BindView(R.id.iv_experience_details_img)
    Banner banner;
    @BindView(R.id.tv_experience_details_name)
    TextView tvName;
    @BindView(R.id.tv_experience_details_sign_time)
    TextView tvSignTime;
    @BindView(R.id.tv_experience_details_experience_time)
    TextView tvUseTime;
    @BindView(R.id.tv_experience_details_total)
    TextView tvTotal;
    @BindView(R.id.tv_experience_details_sum)
    TextView tvSum;
    @BindView(R.id.tv_experience_desc)
    TextView tvDesc;
    @BindView(R.id.tv_experience_activity_details)
    TextView tvActivityDetails;
    @BindView(R.id.view_experience_desc)
    View viewDesc;
    @BindView(R.id.view_experience_activity_details)
    View viewDetails;
    @BindView(R.id.ll_content)
    NestedScrollView llConent;
    @BindView(R.id.tv_experience_details_content)
    TextView tvContent;
    @BindView(R.id.tv_experience_details_status)
    TextView tvStatus;
    @BindView(R.id.tv_experience_details_sign)
    TextView tvSign;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    @BindView(R.id.ll_content_title)
    LinearLayout llContentTitle;

    /**
     * Read from the intent extra "id", sent with the details request and passed on to the sign-up
     * screen.
     */
    private String id;

    /**
     * Null until the first successful response, and onClick ignores taps while it is null.
     */
    ExperienceDetailsEntity experienceDetails;

    @Override
    public int getLayoutId() {
        return R.layout.activity_experience_details;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        initData();
    }

    public void initData() {
        headView.setTitle("体验招募");

        id = getIntent().getStringExtra("id");
        setBanner(banner);
        // The display height is read once here and compared later inside the listener.
        final int height=getWindowManager().getDefaultDisplay().getHeight();
        tvContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Waits until the content text is filled, then is removed so the height check runs
                // only once.
                if (tvContent.getText().length() == 0) {
                    return;
                }
                tvContent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int actionH = tvContent.getHeight();
                LogUtils.e(height+"*****");
                LogUtils.e(llImg.getHeight() + llConent.getHeight() +headView.getHeight()+tvSign.getHeight());
                // Sums the image area, scroll content, header and sign button, e.g.
                // 600+1200+150+150 = 2100 against a 1920 display sets the flags.
                if (llImg.getHeight() + llConent.getHeight() +headView.getHeight()+tvSign.getHeight() >height) {
                    //控件太高了，需要实现滚动
                        AppBarLayout.LayoutParams params= (AppBarLayout.LayoutParams) llImg.getLayoutParams() ;
                        // The header scrolls with the content, re-enters on any downward scroll
                        // and exits only until collapsed. The flags are set on the existing params
                        // object.
                        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL|
                                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS|
                                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                }
            }
        });
    }

    public void getData() {
        RequestData.getExperienceDetails(id, SPUtils.getInstance().getString("token"), new HttpCallBack<ExperienceDetailsEntity>(ExperienceDetailsEntity.class, this) {
            @Override
            public void success(HttpResultBean<ExperienceDetailsEntity> response) {
                experienceDetails = response.getData();
                if (Utils.isnotNull(experienceDetails)) {
                    String pictures = experienceDetails.getPictures();
                    // An Object array lets the banner list hold either URL strings or a drawable
                    // id. For example, "a,b" gives two images, while a null pictures value falls
                    // back to the default image, so the banner never gets an empty list.
                    Object[] strArr = Utils.isnotNull(pictures) ? pictures.split(",") : new Object[0];
                    if (!Utils.isnotNull(strArr) || strArr.length < 1) {
                        strArr = new Object[]{R.mipmap.banner_default};
                    }
                    banner.setImages(Arrays.asList(strArr));
                    // Only "1", "2" and "3" are handled; any other status leaves both the tag and
                    // the button as they were.
                    if ("1".equals(experienceDetails.getStatus())) {
                        tvStatus.setText("已报名");
                        tvStatus.setBackgroundResource(R.mipmap.found_experience_tag_normal);
                        tvSign.setText("已报名");
                        tvSign.setBackgroundColor(getResources().getColor(R.color.commit_unfocusable));
                    } else if ("2".equals(experienceDetails.getStatus())) {
                        tvStatus.setText("进行中");
                        tvStatus.setBackgroundResource(R.mipmap.found_experience_tag_normal);
                        tvSign.setBackgroundColor(getResources().getColor(R.color.main));
                        tvSign.setText("立即报名");
                    } else if ("3".equals(experienceDetails.getStatus())) {
                        tvStatus.setText("已结束");
                        tvStatus.setBackgroundResource(R.mipmap.found_experience_tag_disabled);
                        tvSign.setText("已结束");
                        tvSign.setBackgroundColor(getResources().getColor(R.color.commit_unfocusable));
                    }
                    // The city is wrapped in '#' and coloured from 0 to strT.length(), e.g. city
                    // "X" colours the first three characters "#X#".
                    String strT = "#" + experienceDetails.getCity() + "#";
                    tvName.setText(Utils.setTextColor(ExperienceDetailsActivity.this, strT + experienceDetails.getName(), R.color.main, 0, strT.length()));
                    tvSignTime.setText(experienceDetails.getSignEndDate());
                    tvUseTime.setText(experienceDetails.getUseStartDate() + " 至 " + experienceDetails.getUseEndDate());
                    tvTotal.setText(experienceDetails.getPeopleNum() + "");
                    // Equal counts show the full marker; otherwise the number signed up is shown.
                    if (experienceDetails.getPeopleNum() == experienceDetails.getSignNum()) {
                        tvSum.setText("(已满)");
                    } else
                        tvSum.setText("(已报名" + experienceDetails.getSignNum() + "人)");
                    // Setting this text is what lets the layout listener in initData pass its
                    // empty-text check and run once.
                    tvContent.setText(Utils.deleteHtmlImg(experienceDetails.getActivityDesc()));
                }
            }

            @Override
            public void error(HttpResultBean<ExperienceDetailsEntity> response) {

            }
        });
    }

    public void setBanner(Banner banner) {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置轮播时间
        banner.setDelayTime(5000);
        // Banner taps do nothing.
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
    }

    @OnClick({R.id.tv_experience_desc, R.id.tv_experience_activity_details, R.id.tv_experience_details_sign})
    public void onClick(View view) {
        if (experienceDetails == null) {
            return;
        }
        switch (view.getId()) {
            // The two tabs are exclusive: each swaps the content text, shows its own underline
            // view and hides the other's, and highlights its label in the main colour.
            case R.id.tv_experience_desc:
                tvContent.setText(Utils.deleteHtmlImg(experienceDetails.getPrizeDesc()));
                viewDesc.setVisibility(View.VISIBLE);
                viewDetails.setVisibility(View.GONE);
                tvDesc.setTextColor(getResources().getColor(R.color.main));
                tvActivityDetails.setTextColor(getResources().getColor(R.color.main_black));
                break;
            case R.id.tv_experience_activity_details:
                tvContent.setText(Utils.deleteHtmlImg(experienceDetails.getActivityDesc()));
                viewDesc.setVisibility(View.GONE);
                viewDetails.setVisibility(View.VISIBLE);
                tvDesc.setTextColor(getResources().getColor(R.color.main_black));
                tvActivityDetails.setTextColor(getResources().getColor(R.color.main));
                break;
            case R.id.tv_experience_details_sign:
                // Only status "2" opens the sign-up screen, forwarding the same id; other statuses
                // make the button do nothing.
                if ("2".equals(experienceDetails.getStatus())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    ActivityUtils.startActivity(ExperienceDetailsActivity.this, ExperienceSignActivity.class, bundle);
                }
                break;
            default:
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume means that returning from the sign-up screen fetches fresh
        // status and counts.
        getData();
    }
}
