package com.example.dravevel.healthpassport.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;

/** Scenic spots of the travel tab (健康+): live cameras and a spot's audio guide, taken to the player. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class ScenicTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    /** Asserts the player screen {@code screen} plays {@code source}. */
    private static void assertPlays(Phone phone, String screen, String source) {
        assertTrue(phone.screen(), phone.screen().startsWith("== " + screen));
        ShadowVideoView video = shadowOf((VideoView) ((ViewGroup) phone.find("framelayout")).getChildAt(0));
        assertEquals(source, video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void aCameraOnTheMapPlaysItsVideo() throws Exception {
        // the header's map button (its text is blank), then a tap on the middle of the map, where the last camera listed is
        Phone phone = new Phone().launch().tap("ll_health_plus").tap("index_two_guide_tour").tap("    ").tap("mapView");
        assertPlays(phone, "VideoPlayActivity", "/live/miyi-longdong.m3u8");
    }

    @Test
    public void aSpotPlaysItsAudioGuide() throws Exception {
        Phone phone = new Phone().launch().tap("ll_health_plus");
        phone.tap("item_scenic_two_ll@二滩国家森林公园").tap("ll_item@二滩大坝观景台").tap("ctv_audio_tour");
        assertPlays(phone, "AudioActivity", "/audio/ertan-dam.mp3");
        assertTrue(phone.screen(), phone.screen().contains("\"二滩大坝观景台\""));
    }
}
