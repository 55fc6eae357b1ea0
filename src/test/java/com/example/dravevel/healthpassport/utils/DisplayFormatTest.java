/*
 * Checks the display helpers in Utils and DateUtil against fixed inputs, each assertion pairing a
 * raw value with the exact text or number a screen shows.
 */
package com.example.dravevel.healthpassport.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.Map;

/**
 * The values the screens show: fees, masked phones, durations, dates and countdowns, urine-test maps.
 */
@RunWith(RobolectricTestRunner.class)
public class DisplayFormatTest {

    @Test
    public void feesAreShownInYuanFromFen() {
        // 1250 fen divided by 100 gives 12.50 yuan; both cases keep two decimals, so 5 fen reads
        // 0.05 rather than 0.5.
        assertEquals("12.50", Utils.changeF2Y("1250"));
        assertEquals("0.05", Utils.changeF2Y("5"));
    }

    @Test
    public void phonesAreMaskedInTheMiddle() {
        // The first three and last four of the 11 digits stay visible; isPhone rejects the
        // 10-digit number.
        assertEquals("138****5678", Utils.settingPhone("13812345678"));
        assertEquals(true, Utils.isPhone("13812345678"));
        assertEquals(false, Utils.isPhone("1381234567"));
    }

    @Test
    public void durationsAndDeviceTimesArePadded() {
        // getFormatHMS takes milliseconds (65000 ms = 1 min 5 s), while formatLongToTimeStr takes
        // seconds (3725 s = 1 h 2 min 5 s).
        assertEquals("00:01:05", Utils.getFormatHMS(65000));
        assertEquals("01:02:05", DateUtil.formatLongToTimeStr(3725));
        assertEquals("05", Utils.autoGenericCode(5));
        assertEquals("12", Utils.autoGenericCode(12));
    }

    @Test
    public void datesRoundTripAndCount() throws Exception {
        // dateToStamp returns epoch milliseconds as text, and formatting them back with the same
        // pattern must give the input string.
        String stamp = Utils.dateToStamp("2019-07-01 08:30:00");
        assertEquals("2019-07-01 08:30:00", Utils.getDateTime("yyyy-MM-dd HH:mm:ss", new Date(Long.parseLong(stamp))));
        // 2019-07-01 was a Monday.
        assertEquals("周一", DateUtil.getDayOfWeekByDate(DateUtil.strToDate("2019-07-01")));
        // Counting across the month end: Jan 30 to 31, Feb 1 and Feb 2 is 3 days.
        assertEquals(3, DateUtil.daysBetween("2019-01-30", "2019-02-02"));
        assertEquals(15, DateUtil.dateFormDay("2019-07-15"));
        // The stamps differ by 90000 ms, so the result is in seconds, first argument minus second.
        assertEquals(90, DateUtil.timeCountDown("1562000090000", "1562000000000"));
    }

    @Test
    public void urineTestTextBecomesAMap() {
        // Values keep their sign characters as plain text, and the number stays a string.
        Map<String, String> map = Utils.mapStringToMap("{LEU=-, NIT=+, PH=6.5}");
        assertEquals("-", map.get("LEU"));
        assertEquals("+", map.get("NIT"));
        assertEquals("6.5", map.get("PH"));
    }
}
