/*
 * Drives the saved-user app through Phone from the home tab into the lecture hall, into the 慢病防治
 * column and its 高血压患者的日常饮食 video. It checks the detail screen and play count, then taps episode
 * "2" and checks that the player's VideoView is playing that episode's file.
 */
package dravevel.com.lecturehalllibrary;

import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;

import dravevel.com.videoplayer.VideoPlayer;
import dravevel.com.videoplayer.VideoView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The lecture hall (健康讲堂), reached from the home tab's "更多". */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class LectureHallTest {

    @BeforeClass
    public static void server() {
        // Runs once, before any test in the class, so the server the app talks to exists before
        // launch.
        Phone.server();
    }

    @Test
    public void aVideoOfAColumnPlaysItsEpisodes() throws Exception {
        // Each tap goes by a view id (ll_more, ll_health_lecture_hall) or by shown text (the
        // column and video titles).
        Phone phone = new Phone().launch().tap("ll_more").tap("ll_health_lecture_hall").tap("慢病防治").tap("高血压患者的日常饮食");
        String screen = phone.screen();
        assertShows(screen, "VideoDetailActivity", "1286次播放");
        // find returns the view named mVideoPlayer; getMVideoView gives the VideoView inside it
        // that actually plays.
        VideoView video = ((VideoPlayer) phone.tap("2").find("mVideoPlayer")).getMVideoView();
        // The failure message is the VideoView's class name, which shows which view was found.
        assertTrue(video.getClass().getName(), video.isPlaying());
        // Robolectric's shadow records the path set on the VideoView, so this proves the file of
        // episode 2 was loaded.
        assertEquals("/video/101_2.mp4", shadowOf(video).getVideoPath());
    }
}
