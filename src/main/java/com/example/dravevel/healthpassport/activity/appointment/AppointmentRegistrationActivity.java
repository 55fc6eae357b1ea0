/*
 * Shows the appointment registration screen: a paging banner, a four-column grid of sections, and
 * a toolbar text item that opens MyAppointmentRegistrationActivity. initView fills the banner with
 * five default-constructed AppointmentBean objects and then builds the section grid. The grid's
 * adapter is backed by sectionBeans, which starts empty here. Tapping any section cell opens the
 * same sections popup, anchored to the scroll view. initData is empty, so this class makes no
 * network request.
 */
package com.example.dravevel.healthpassport.activity.appointment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.adapter.AppoitmentBannerViewHolder;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.common.PopupWindows;
import com.example.dravevel.healthpassport.domain.AppointmentBean;
import com.example.dravevel.healthpassport.domain.SectionBean;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;

public class AppointmentRegistrationActivity extends ToolbarsBaseActivity {

    @BindView(R.id.rv_section)
    RecyclerView rvSection;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.banner_detail)
    MZBannerView bannerDetail;
    @BindView(R.id.sl_appointment_registration)
    ScrollView  slAppointmentRegistration;
    /**
     * The adapter keeps this same list, so adding to it and notifying the adapter is what changes
     * the grid.
     */
    private ArrayList<SectionBean>                         sectionBeans;
    private BaseQuickAdapter<SectionBean, BaseViewHolder>  sectionAdapter;

    /**
     * Created at construction and filled in initView. The banner pages come from this list.
     */
    private ArrayList<AppointmentBean> appointmentList = new ArrayList<>();

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appointment_registration;
    }

    @Override
    public void initView() {
        // Turns on the page indicator, which shows one mark per banner page.
        bannerDetail.setIndicatorVisible(true);
        appointmentList.add(new AppointmentBean());
        appointmentList.add(new AppointmentBean());
        appointmentList.add(new AppointmentBean());
        appointmentList.add(new AppointmentBean());
        appointmentList.add(new AppointmentBean());
        // The creator returns a fresh AppoitmentBannerViewHolder for each page, and that holder
        // draws the page from its AppointmentBean.
        bannerDetail.setPages(appointmentList, new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                return new AppoitmentBannerViewHolder();
            }
        });
        // setSectionAdapter depends on rvSection, which is bound by this point in initView.
        setSectionAdapter();
    }

    private void setSectionAdapter() {
        sectionBeans = new ArrayList<>();
        // Four columns, so section cells wrap onto a new row after every fourth item.
        rvSection.setLayoutManager(new GridLayoutManager(this, 4));

        sectionAdapter = new BaseQuickAdapter<SectionBean, BaseViewHolder>(R.layout.item_section, sectionBeans) {
            @Override
            protected void convert(BaseViewHolder holder, SectionBean bean) {
                // The default image is shown while the section picture loads and again if it fails
                // to load.
                Glide.with(AppointmentRegistrationActivity.this).load(bean.getImg()).error(R.mipmap.default_img).placeholder(R.mipmap.default_img).into((ImageView) holder.getView(R.id.iv_section_img));
                holder.setText(R.id.tv_section_name, bean.getName());
                holder.getView(R.id.ll_section).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The popup does not depend on which cell was tapped: every cell shows
                        // pop_sections anchored on the scroll view, with 0 as the last argument.
                        PopupWindows.popSection(AppointmentRegistrationActivity.this, slAppointmentRegistration, R.layout.pop_sections, 0);
                    }
                });

            }
        };

        rvSection.setAdapter(sectionAdapter);


    }


    @Override
    protected String getSubTitle() {
        return "预约挂号";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text, menu);
        // The inflated menu_text item is reused for this screen by giving it the "全部预约" title
        // before the super call.
        MenuItem itemText = menu.findItem(R.id.menu_text);
        itemText.setTitle("全部预约");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //查看我的预约挂号
        startActivity(new Intent(this,MyAppointmentRegistrationActivity.class));
        return super.onOptionsItemSelected(item);
    }
}
