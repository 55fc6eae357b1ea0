/*
 * Video view whose size ignores the video and comes from the parent's constraints, with a fixed
 * fallback when the parent sets no limit.
 */
package dravevel.com.videoplayer

import android.content.Context
import android.util.AttributeSet
import android.view.View

class VideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
        android.widget.VideoView(context, attrs, defStyleAttr){
    /**
     * Used only for an UNSPECIFIED spec; AT_MOST or EXACTLY specs take the spec's own size.
     */
    val defaultWidth =1080
    val defaultHeight =1920
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With an EXACTLY 720 width spec the width is 720; with UNSPECIFIED it is 1080.
        setMeasuredDimension(View.getDefaultSize(defaultWidth,widthMeasureSpec),
                View.getDefaultSize(defaultHeight,heightMeasureSpec))

    }
}
