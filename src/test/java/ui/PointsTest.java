/*
 * Exercises the points shop, its orders and addresses, and ICallBack, through Phone on a
 * saved-user app against the class-wide test server. Each shop test reads the balance in
 * mIntegralTv first, acts, then checks the new balance, the screen text and sometimes the server's
 * rows. Balances are compared as changes from that first reading, so they don't depend on what
 * earlier tests earned or spent.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Response;
import velretia.ICallBack;

/** The points module (积分商城, 积分订单), reached from the me tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class PointsTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    /**
     * Opens the 积分商城 from the me tab on a fresh launch.
     */
    private static Phone shop() throws Exception {
        return new Phone().launch().tap("ll_me").tap("rl_my_integral");
    }

    /**
     * Parses the balance label; text that is not a number throws NumberFormatException and fails
     * the test.
     */
    private static int balance(Phone phone) {
        return Integer.parseInt(((TextView) phone.find("mIntegralTv")).getText().toString());
    }

    @Test
    public void aSignInAddsToTheBalanceShownInTheDetail() throws Exception {
        Phone phone = shop();
        int before = balance(phone);
        // A sign-in is worth 5 points: a starting balance of 120 must read 125 after the tap.
        assertEquals(before + 5, balance(phone.tap("签到")));
        assertShows(phone.screen(), "IntegralShopActivity", "已签到", "已经连续签到");
        // this month's ledger: the sign-in's row, timed today, and the month's totals
        assertShows(phone.tap("mIntegralLl").screen(), "MyIntegralDetailActivity", "\"" + (before + 5) + "\"", "本月共获得5分，消费0分",
                "每日签到", "+5", new SimpleDateFormat("yyyy-MM-dd ").format(new Date()));
        assertShows(phone.tap("mIntegralRuleTv").screen(), "IntegralRuleActivity", "如何获得积分", "每日签到");
    }

    @Test
    public void aRedeemedProductIsOrderedToTheEditedAddressAndCharged() throws Exception {
        Phone phone = shop();
        int before = balance(phone);
        // Chooses the product and the 5斤装 spec, then opens the address picker, edits an address's
        // detail line and saves it. It then picks that address by its new text and places the
        // exchange.
        phone.tap("攀枝花芒果礼盒").tap("mExchangeTv").tap("5斤装").tap("mOkTv").tap("mAddressLl").tap("mEditTv")
                .type("mDetailAddressEt", "炳草岗大街99号").tap("保存").tap("炳草岗大街99号").tap("mExchangeTv");
        assertShows(phone.screen(), "ScoreOrderDetailActivity", "攀枝花芒果礼盒", "炳草岗大街99号", "张晓明", "规格_5斤装");
        // The mango box costs 800, so a balance of 1200 must read 400 back in the shop.
        assertEquals(before - 800, balance(phone.tap("mOrderResultBackTv")));
    }

    @Test
    public void anOrderGoesToTheChosenAddressAndNoneBeyondTheBalance() throws Exception {
        Phone phone = shop();
        int before = balance(phone);
        // Here an existing address, 吴婷, is chosen unedited, and its stored street line must appear
        // on the order.
        phone.tap("米易枇杷茶").tap("mExchangeTv").tap("100克").tap("mOkTv").tap("mAddressLl").tap("吴婷").tap("mExchangeTv");
        assertShows(phone.screen(), "ScoreOrderDetailActivity", "米易枇杷茶", "吴婷", "攀枝花大道南段 216 号");
        assertEquals(before - 300, balance(phone.tap("mOrderResultBackTv")));
        // 3000 points, more than the balance: refused with the server's message, nothing ordered, nothing charged
        int orders = Phone.server().rows("scoreorders").size();
        phone.tap("电子血压计").tap("mExchangeTv").tap("白色").tap("mOkTv").tap("mExchangeTv");
        // The confirm screen stays in front, showing the server's toast.
        assertShows(phone.screen(), "IntegralShopOrderConfirmActivity", "toast \"积分不足\"");
        // An unchanged scoreorders row count proves no order was stored.
        assertEquals(orders, Phone.server().rows("scoreorders").size());
        // Two backs return to the shop, where only the tea's 300 has been taken.
        assertEquals(before - 300, balance(phone.back().back()));
    }

    @Test
    public void theWholeShopFiltersByPoints() throws Exception {
        String screen = shop().tap("mAllShopTv").tap("mChooseLl").tap("500-2999积分").screen();
        // the mango box costs 800, the blood pressure meter 3000, the tea 300
        assertShows(screen, "AllShopActivity", "攀枝花芒果礼盒", "500-2999积分");
        // Both ends of the range are checked: the tea at 300 is below 500 and the meter at 3000 is
        // above 2999. The screen text is the failure message.
        assertFalse(screen, screen.contains("电子血压计") || screen.contains("米易枇杷茶"));
    }

    @Test
    public void aNewAddressWithProvinceCityAndCountyIsListed() throws Exception {
        // Adds an address from the order flow, picking province, city and county in the area
        // chooser and confirming with choose_date_sure.
        Phone phone = shop().tap("攀枝花芒果礼盒").tap("mExchangeTv").tap("5斤装").tap("mOkTv").tap("mAddressLl").tap("添加")
                .type("mNameEt", "李春梅").type("mPhoneEt", "13982345678").tap("mAreaTv").tap("云南省").tap("丽江市").tap("古城区")
                .tap("choose_date_sure").type("mDetailAddressEt", "七一街 12 号").tap("保存");
        // The list shows the three area parts joined with single spaces.
        assertShows(phone.screen(), "AddressListActivity", "云南省 丽江市 古城区", "七一街 12 号");
    }

    @Test
    public void aProvinceRepickedWithoutItsCityLeavesTheAddressIncomplete() throws Exception {
        Phone phone = shop().tap("攀枝花芒果礼盒").tap("mExchangeTv").tap("5斤装").tap("mOkTv").tap("mAddressLl").tap("添加")
                .type("mNameEt", "李春梅").type("mPhoneEt", "13982345678").tap("mAreaTv").tap("云南省").tap("丽江市").tap("古城区")
                .tap("choose_date_sure").tap("mAreaTv").tap("四川省").tap("choose_date_sure").type("mDetailAddressEt", "七一街 12 号");
        int addresses = Phone.server().rows("scoreaddresses").size();
        assertShows(phone.tap("保存").screen(), "AddAddressActivity", "toast \"请填写完整的收货地址\"");
        assertEquals(addresses, Phone.server().rows("scoreaddresses").size());
    }

    @Test
    public void anAddressTheServerDoesNotKnowCannotBeSaved() throws Exception {
        Phone phone = new Phone().launch();
        // Opens the edit screen directly through ARouter with an addressId the test server has no
        // address for; settle lets that navigation finish before typing.
        ARouter.getInstance().build("/integral/EditAddressActivity").withInt("addressId", 99999).navigation();
        phone.settle();
        phone.type("mNameEt", "李春梅").type("mPhoneEt", "13982345678").type("mDetailAddressEt", "七一街 12 号");
        // No area is ever picked here, and saving is refused with the incomplete-address toast.
        assertShows(phone.tap("保存").screen(), "EditAddressActivity", "toast \"请填写完整的收货地址\"");
    }

    @Test
    public void anAnswerWithoutABodyIsAnError() {
        // A one-element array lets the anonymous callback set a flag the test can read.
        boolean[] error = {false};
        // onResponse gets a successful retrofit Response whose body is null; ICallBack must send
        // that to onError, not onSuccess.
        new ICallBack() {
            @Override
            public void onError(BaseResponse result) {
                error[0] = true;
            }

            @Override
            public void onSuccess(BaseResponse result) {
            }
        }.onResponse(null, Response.success((BaseResponse) null));
        assertTrue(error[0]);
    }

    /**
     * Opens the 积分订单 list from the me tab on a fresh launch.
     */
    private static Phone orders() throws Exception {
        return new Phone().launch().tap("ll_me").tap("rl_integral_order");
    }

    @Test
    public void aConfirmedOrderAwaitsItsReviewAndIsReviewed() throws Exception {
        Phone phone = shop().tap("米易枇杷茶").tap("mExchangeTv").tap("100克").tap("mOkTv").tap("mExchangeTv");
        // The order number, with the prefix the rows show, is appended after "@" in the names
        // below to reach this order's row.
        String order = "订单编号：" + ((TextView) phone.find("mOrderNumTv")).getText();
        // 确认收货 on the pending tab moves the order to 待评价, which the next lines check.
        orders().tap("待确认").tap("mConfirmTv@" + order);
        Phone reopened = orders().tap("待评价");
        // the confirmed order's row offers its review, no longer 确认收货
        assertFalse(reopened.find("mConfirmTv@" + order).isShown());
        // Types a review and commits it, which must move the order to 已完成.
        reopened.tap("mCommentTv@" + order).type("et_info", "枇杷茶很清香，包装完好。").tap("tv_commit");
        assertEquals("已完成", ((TextView) orders().tap("已完成").find("mOrderStatusTv@" + order)).getText().toString());
    }
}
