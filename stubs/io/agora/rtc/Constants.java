// Stand-in for Agora RTC SDK 2.x (io.agora.rtc.Constants).
package io.agora.rtc;

public class Constants {

    /** One-to-one calls. */
    public static final int CHANNEL_PROFILE_COMMUNICATION = 0;
}
