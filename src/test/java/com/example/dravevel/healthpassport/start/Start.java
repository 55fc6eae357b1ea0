package com.example.dravevel.healthpassport.start;

import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start: the app from its launcher, as a phone runs it, against the server replacement, on a 360×640dp phone
 * (robolectric.properties) where the user logged in before (SavedUserApplication; "tap:iv_setting;tap:tv_login_out;tap:确定"
 * logs out). Prints the screen, then takes the steps of -Dsteps (separated by ';'): {@code tap:ID_OR_TEXT},
 * {@code type:ID=TEXT} (ID@TEXT: the view ID in the row that shows TEXT, for both), {@code enter:ID}, {@code swipe:ID},
 * {@code back}, and the phone's part: {@code device:NAME@ADDRESS}, {@code sms:ID}, {@code gallery}, {@code alarm},
 * {@code notification}; printing the screen after each. Run it with the command in the README.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class Start {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void run() throws Exception {
        Phone phone = new Phone().launch();
        System.out.println(phone.screen());
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            if (step.equals("back")) {
                phone.back();
            } else if (step.startsWith("tap:")) {
                phone.tap(step.substring(4));
            } else if (step.startsWith("type:") && step.contains("=")) {
                phone.type(step.substring(5, step.indexOf('=')), step.substring(step.indexOf('=') + 1));
            } else if (step.startsWith("enter:")) {
                phone.enter(step.substring(6));
            } else if (step.startsWith("swipe:")) {
                phone.swipe(step.substring(6));
            } else if (step.startsWith("device:") && step.contains("@")) {
                phone.device(step.substring(7, step.indexOf('@')), step.substring(step.indexOf('@') + 1));
            } else if (step.startsWith("sms:")) {
                phone.sms(step.substring(4));
            } else if (step.equals("gallery")) {
                phone.gallery();
            } else if (step.equals("alarm")) {
                phone.alarm();
            } else if (step.equals("notification")) {
                phone.notification();
            } else {
                throw new IllegalArgumentException("unknown step: " + step);
            }
            System.out.println("> " + step + "\n" + phone.screen());
        }
    }
}
