// Stand-in for Agora RTC SDK 2.x (io.agora.rtc.video.VideoCanvas): where a user's video is drawn. No
// call ever connects here (see RtcEngine), so no video is drawn and nothing of it is kept.
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {

    /** Fill the view, cropping the video. */
    public static final int RENDER_MODE_HIDDEN = 1;

    public VideoCanvas(View view, int renderMode, int uid) {
    }
}
