package dravevel.com.videoplayer

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import dravevel.com.lecturehalllibrary.R

/**
 * Video area: the video fills the frame and a full-screen button sits in the bottom-right corner.
 * The button only carries the id R.id.mFullScreenIv; the hosting screen handles its clicks.
 */
class VideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {
    val mVideoView = VideoView(context)
    val mFullScreenIv = ImageView(context)

    init {
        addView(mVideoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        mFullScreenIv.id = R.id.mFullScreenIv
        mFullScreenIv.setImageResource(android.R.drawable.ic_menu_crop)
        addView(mFullScreenIv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
    }

    /**
     * Plays url from the start, replacing whatever was playing.
     */
    fun setUrlPath(url: String) {
        mVideoView.setVideoPath(url)
        mVideoView.start()
    }
}
