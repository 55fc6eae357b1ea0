/*
 * Checks SPUtils defaults for missing keys, then a write and read-back through later getInstance
 * calls, then that clear brings the defaults back.
 */
package com.example.tomasyb.baselib.util;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SPUtilsTest {

    /** 没登录时 id 读出 -1、token 读出 ""；退出登录（clear）后回到这两个默认值 */
    @Test
    public void missingKeysReadAsDefaults() {
        SPUtils sp = SPUtils.getInstance();
        // getInt with no default gives -1 and getString gives "", while getInt with a default
        // returns that default.
        assertEquals(-1, sp.getInt("id"));
        assertEquals(0, sp.getInt("loginTimes", 0));
        assertEquals("", sp.getString("token"));

        sp.put("id", 7);
        sp.put("token", "abc");
        // The written values are seen through a new getInstance call, not only through sp.
        assertEquals(7, SPUtils.getInstance().getInt("id"));
        assertEquals("abc", SPUtils.getInstance().getString("token"));

        SPUtils.getInstance().clear();
        // After clear, the earlier reference sp reads -1 and "" again.
        assertEquals(-1, sp.getInt("id"));
        assertEquals("", sp.getString("token"));
    }
}
