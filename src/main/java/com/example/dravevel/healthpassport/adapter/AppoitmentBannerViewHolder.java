/*
 * Supplies banner pages for appointments: createView inflates the appointment-detail layout for
 * each page. The annotated fields name the text views that the generated binding class fills from
 * that layout.
 */
package com.example.dravevel.healthpassport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.domain.AppointmentBean;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class AppoitmentBannerViewHolder implements MZViewHolder<AppointmentBean> {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time_2)
    TextView tvTime2;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_section)
    TextView tvSection;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_grade_2)
    TextView tvGrade2;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_appointment_money)
    TextView tvAppointmentMoney;

    @Override
    public View createView(Context context) {
        // With a null parent the layout is inflated without a root, so layout params on its root
        // element are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_appointment_detail, null);

        return view;
    }

    @Override
    public void onBind(Context context, int i, AppointmentBean appointmentBean) {

    }
}
