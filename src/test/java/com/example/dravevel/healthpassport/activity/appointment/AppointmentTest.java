/*
 * Robolectric tests of the doctor and appointment screens: a doctor's detail, the remote call
 * screen, the consultation history, booking and paying for a slot, and cancelling an appointment.
 * Each test taps through from a fresh launch. It checks the screen() text dump, or reads single
 * TextViews by key through text(). The booking test carries the order number it reads on the order
 * screen through to the result screen and the order list, so all three views are tied to the same
 * order.
 */
package com.example.dravevel.healthpassport.activity.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

/** Doctors and hospital appointments: find a doctor, the consultation history, booking a visit and cancelling one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class AppointmentTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    private static String text(Phone phone, String key) {
        // Finds the view by key and returns its text. A key naming a view that is not a TextView
        // throws ClassCastException.
        return ((TextView) phone.find(key)).getText().toString();
    }

    @Test
    public void aDoctorFoundOnlineShowsTheirDetail() throws Exception {
        String screen = new Phone().launch().tap("ll_consultation_online").tap("王志华").screen();
        assertShows(screen, "DoctorDetailActivity", "攀枝花市中心医院", "心血管内科", "在线", "0812-3332101", "从事心血管内科临床工作三十年，擅长老年高血压的个体化用药。", "326", "158");
    }

    @Test
    public void aRemoteCallRingsAndCallsTheDoctor() throws Exception {
        // the call service's stand-in never signs in, so the status query is refused
        String screen = new Phone().launch().tap("ll_consultation_online").tap("王志华").tap("tv_remote").screen();
        // The call screen is still expected when the status query is refused: the ringing text
        // 正在呼叫 and the toast 未登录 must both appear.
        assertShows(screen, "RemoteDiagnosisCallActivity", "王志华", "正在呼叫", "toast \"未登录\"");
    }

    @Test
    public void theConsultationHistoryListsMyDoctors() throws Exception {
        String screen = new Phone().launch().tap("ll_health_advisory").tap("ll_history").screen();
        assertShows(screen, "AppointmentHistory", "王志华", "最近就诊：2024-03-12 10:20", "陈建平");
        // A doctor not in this user's history must be absent from the list.
        assertTrue(screen, !screen.contains("刘晓梅"));
    }

    @Test
    public void aBookedAppointmentIsInMyAppointmentsUnpaid() throws Exception {
        Phone phone = new Phone().launch().tap("ll_appointment_registration").tap("攀枝花市中心医院").tap("心血管内科")
                .tap("王志华").tap("08:00-08:30").tap("tv_ok");
        // The slot is booked for today, so the expected text is LocalDate.now(), two spaces, then
        // the slot's start time 08:00.
        assertShows(phone.screen(), "AppointmentOrderActivity", "王志华", "主任医师", "攀枝花市中心医院", LocalDate.now() + "  08:00", "10元");
        // The order number is kept so the result screen and the order list can be matched to this
        // order.
        String orderNo = text(phone, "tv_order_num");
        // the payment stand-in answers as a user who did not pay; the result shows the order
        String result = phone.tap("ll_zhifubao_pay").tap("tv_pay").screen();
        assertShows(result, "AppointmentCompleteActivity", "订单支付失败", "王志华/主任医师", LocalDate.now() + "  08:00", "攀枝花市中心医院", "10元", orderNo);
        assertTrue(result, !result.contains("赵敏"));
        // the patient is the booking user (1); the queue number is the order's place in its schedule
        assertEquals("1", text(phone, "tv_user_id"));
        // The queue number must be a positive integer with no leading zero: 1 and 12 pass, while 0
        // and 07 fail.
        assertTrue(result, text(phone, "tv_queueNo").matches("[1-9][0-9]*"));
        phone.tap("tv_order_result_order_list");
        assertTrue(phone.screen(), phone.activity() instanceof MyAppointmentActivity);
        RecyclerView list = (RecyclerView) phone.find("recyclerview");
        // The new order is the last item. Scrolling to it and settling lays out its row, so its
        // status and time views can be found by key.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        phone.settle();
        assertEquals("未支付", text(phone, "tv_status@" + orderNo));
        assertEquals(LocalDate.now() + "  08:00", text(phone, "tv_time@" + orderNo));
    }

    @Test
    public void aCancelledAppointmentShowsCancelled() throws Exception {
        Phone phone = new Phone().launch().tap("ll_me").tap("rl_appointment_register");
        // The row keyed 583021 must already be in the list. Confirming the dialog must turn that
        // row's status to 已取消 without leaving the list.
        phone.tap("tv_cancel@583021").tap("确定");
        assertEquals("已取消", text(phone, "tv_status@583021"));
    }
}
