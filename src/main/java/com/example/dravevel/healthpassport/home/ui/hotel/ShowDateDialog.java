/*
 * Shows a calendar for picking a date range from now to one year ahead, either inside an
 * AlertDialog or in a bottom PopupWindow, and reports the picked dates through dateCallBack. Both
 * entry points inflate the same layout and store the calendar and buttons in static fields they
 * share. Each wires a cancel button that only closes the window and a confirm button that passes
 * the selected dates on when at least two are selected. The popup variant can preselect given
 * start and end dates and also reports its closing.
 */
package com.example.dravevel.healthpassport.home.ui.hotel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.view.date.CalendarPickerView;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * des:显示日期控制
 */
public class ShowDateDialog {
    /**
     * Reused across showDateDialog calls until its own dismiss listener clears it.
     */
    private static AlertDialog dialog;
    /**
     * Window of the current dialog; it is read again after every show and cleared together with
     * the dialog.
     */
    private static Window window;

    /**
     * Shared by both methods. The click listeners read this field when clicked, so they use the
     * calendar stored by the latest call of either method.
     */
    private static CalendarPickerView calendar;
    private static TextView dateCancel;
    private static TextView dateSure;
    /**
     * Replaced on each popupWindowDate call; the cancel and confirm listeners dismiss whatever
     * popup this holds at click time.
     */
    private static PopupWindow popupWindow;
    private static View contentView;

    /**
     * 控制弹窗；
     */
    public static void showDateDialog(Context mActivity, final dateCallBack callBack) {
        // The dialog is created with the context passed and reused by later calls until it is
        // dismissed. Its content is rebuilt on every show.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(mActivity).create();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    // The identity check keeps a late dismiss of an older dialog from clearing a
                    // newer one stored in the static field.
                    if (dialog == d) {
                        dialog = null;
                        window = null;
                    }
                }
            });
        }
        dialog.show();
        window = dialog.getWindow();
        // Content is set after show(), so every call replaces the dialog's view tree and the
        // lookups below find fresh views.
        window.setContentView(R.layout.activity_choose_date);

        final Calendar nextYear = Calendar.getInstance();
        // The end bound is the current time plus one calendar year, and the start bound is the
        // current time.
        nextYear.add(Calendar.YEAR, 1);
        calendar = (CalendarPickerView) window.findViewById(R.id.calendar_view);
        final Date today = new Date();
        calendar.init(today, nextYear.getTime())
                .withSelectedDate(today);
        calendar.init(today, nextYear.getTime())
                .inMode(CalendarPickerView.SelectionMode.RANGE);
        dateCancel = (TextView) window.findViewById(R.id.choose_date_cancel);
        dateSure = (TextView) window.findViewById(R.id.choose_date_sure);
        dateCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dateSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    List<Date> dates = calendar.getSelectedDates();
                    LogUtils.e("选择日期dialog---" + dates.size());

                    // A start and an end are both needed. With only one date tapped, size is 1, so
                    // the toast asks for dates and the dialog stays open. With a null callback,
                    // the button does nothing.
                    if (dates.size() >= 2) {
                        callBack.dateBack(dates);
                        dialog.dismiss();
                    } else {
                        ToastUtils.showShortCenter("请选择日期");
                    }
                }
            }
        });
    }

    public static void popupWindowDate(Activity mActivity, View view, final Date startDate, final Date endDate, final dateCallBack callBack) {
        contentView = LayoutInflater.from(mActivity).inflate(R.layout.activity_choose_date, null, false);
        // Height comes from Utils.dip2px applied to 450 for the application's current activity,
        // not for mActivity.
        int popupHeight = Utils.dip2px(BaseApplication.getInstance().activity, 450f);
        // The true flag makes the popup focusable. With the transparent background and outside
        // touch enabled, a tap outside closes it, which also runs the dismiss listener set below.
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, popupHeight, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        Utils.windowBackGround(mActivity, 0.5f);
        final Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        calendar = (CalendarPickerView) contentView.findViewById(R.id.calendar_view);

        final Date today = new Date();
        calendar.init(today, nextYear.getTime())
                .withSelectedDate(today);
        calendar.init(today, nextYear.getTime())
                .inMode(CalendarPickerView.SelectionMode.RANGE);

        //设置默认选中日期
        if (startDate != null) {
            calendar.selectDate(startDate);
        }
        if (endDate != null) {
            calendar.selectDate(endDate);
        }


        dateCancel = (TextView) contentView.findViewById(R.id.choose_date_cancel);
        dateSure = (TextView) contentView.findViewById(R.id.choose_date_sure);
        dateCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        dateSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    List<Date> dates = calendar.getSelectedDates();
                    LogUtils.e("选择日期dialog---" + dates.size());

                    if (dates.size() >= 2) {
                        callBack.dateBack(dates);
                        popupWindow.dismiss();
                    } else {
                        ToastUtils.showShortCenter("请选择日期");
                    }
                }
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every closing, whether from cancel, from a successful confirm or from an
                // outside tap.
                callBack.dismissWindow();
            }
        });
    }


    /**
     * dateBack receives the selected dates, at least two, from confirm. dismissWindow is called
     * only by the popup variant when it closes.
     */
    public interface dateCallBack {
        void dateBack(List<Date> dates);

        void dismissWindow();

    }
}
