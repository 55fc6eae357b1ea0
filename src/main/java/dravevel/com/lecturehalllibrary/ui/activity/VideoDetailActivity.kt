/*
 * Shows one lecture video, loaded by the id passed in the launching intent. The screen fills an
 * episode strip, the player, the title and the play count, and handles commenting, collecting or
 * uncollecting, an intro popup and switching to landscape full screen. onCreate calls initView
 * before initData because initView injects id, and videoDetail sends that id to the server. The
 * videoDetail success callback fills data and episodeData: the adapter reads episodeData and the
 * intro popup reads data. isFulled is written by the full-screen button and by
 * onConfigurationChanged, and onBackPressed reads it.
 */
package dravevel.com.lecturehalllibrary.ui.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.adapter.GlideCircleTransform
import com.example.tomasyb.baselib.net.entity.BaseResponse
import com.example.tomasyb.baselib.util.SPUtils
import com.example.tomasyb.baselib.util.SizeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dravevel.com.lecturehalllibrary.R
import dravevel.com.lecturehalllibrary.domain.VideoDetail
import dravevel.com.lecturehalllibrary.lecturehallnet.ApiService
import dravevel.com.lecturehalllibrary.lecturehallnet.ICallBack
import dravevel.com.videoplayer.VideoPlayer

import extend.decrypt

import kotlinx.android.synthetic.main.activity_video_detail.*

import net.LectureHallRetrofitFactory

/**
 * ARouter opens this screen by this path, and callers pass the video id as the int extra "id".
 */
@Route(path = "/lectureHall/VideoDetailActivity")
class VideoDetailActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Stays null until videoDetail succeeds. introduce reads it with safe calls, so opening the
     * intro before the load shows empty texts.
     */
    private var data: VideoDetail? = null
    /**
     * True while the screen is in landscape. onConfigurationChanged keeps it in step with the real
     * orientation.
     */
    private var isFulled = false

    @JvmField
    @Autowired
    var id: Int = 0

    /**
     * Backing list that the episode adapter shares. Only videoDetail adds to it.
     */
    private val episodeData = mutableListOf<VideoDetail.Video>()
    private val episodeAdapter = object:BaseQuickAdapter<VideoDetail.Video,BaseViewHolder>(R.layout.item_episode,episodeData){
            override fun convert(helper: BaseViewHolder?, item: VideoDetail.Video?) {
                // Labels are 1-based, so the item at adapter position 0 shows "1".
                helper?.setText(R.id.mEpisodeTv,(helper.adapterPosition + 1).toString())
                helper?.getView<TextView>(R.id.mEpisodeTv)?.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(view: View) {
                        // Tapping an episode switches the player to that episode's url, or to an
                        // empty path when the url is null.
                        mVideoPlayer.setUrlPath(item?.url?:"")
                    }
                })
            }
        }

    fun initData() {
        videoDetail()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first because initView uses the synthetic view references from
        // it.
        setContentView(R.layout.activity_video_detail)
        initView()
        initData()
    }

    fun initView() {
        supportActionBar?.hide()
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Sets id from the intent extra. This has to happen before initData, which sends id in the
        // detail request.
        ARouter.getInstance().inject(this)
        mCommentSendIv.setOnClickListener(this)
        mCommentIv.setOnClickListener(this)
        mDownLoadIv.setOnClickListener(this)
        mCollectIv.setOnClickListener(this)
        mIntroTv.setOnClickListener(this)
        mSelectRv.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        mSelectRv.adapter = episodeAdapter
        // The player's full-screen icon goes through this activity's onClick, in the mFullScreenIv
        // branch.
        mVideoPlayer.mFullScreenIv.setOnClickListener(this)
    }

    private fun videoDetail(){
        LectureHallRetrofitFactory.getInstance().create(ApiService::class.java)
                .videoDetail(id).enqueue(object :ICallBack(){
                    override fun onSuccess(response: BaseResponse<*>?) {
                       // The response body is decrypted and then parsed by Gson into a
                       // VideoDetail.
                       data = Gson().fromJson<VideoDetail>(response?.decrypt(), object : TypeToken<VideoDetail>() {}.type)
                        episodeData.addAll(data?.videos!!)
                        episodeAdapter.notifyDataSetChanged()
                        // The first episode becomes the player's initial source.
                        mVideoPlayer.setUrlPath(data?.videos?.get(0)?.url?:"")
                        mTitleTv.text = data?.name
                        mPlayNumTv.text = "${data?.playNum}次播放"
                    }

                    // Failures are ignored, so the screen keeps its empty views.
                    override fun onError(response: BaseResponse<*>?) {
                    }
                })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mCommentSendIv ->{
                // Posts the comment field's text for this video. The request is tagged with the
                // user id stored under "id" in SPUtils.
                evaluation()
            }
            R.id.mCollectIv ->{
                // isSelected holds the collected state. Clicks are disabled until the request's
                // callback turns them back on, which blocks duplicate requests.
                if (mCollectIv.isSelected){
                    mCollectIv.isClickable = false
                    cancelCollect()
                }else{
                    mCollectIv.isClickable = false
                    collect()
                }
            }
            R.id.mIntroTv ->{
                introduce()
            }
             R.id.mFullScreenIv ->{
                 // Requests the opposite orientation. onConfigurationChanged then sets isFulled
                 // again and resizes the player.
                 if (isFulled){
                     requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                     isFulled = false
                 }else{
                     requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    isFulled = true
                 }
             }
        }
    }

    private fun evaluation(){
        // Both callbacks are empty, so the comment field is not cleared and no result is shown.
        LectureHallRetrofitFactory.getInstance().create(ApiService::class.java)
                .evaluation(id, SPUtils.getInstance().getInt("id"),mCommentEt.text.toString())
                .enqueue(object :ICallBack(){
                    override fun onSuccess(response: BaseResponse<*>?) {
                    }

                    override fun onError(response: BaseResponse<*>?) {
                    }
                })
    }

    private fun collect(){
        LectureHallRetrofitFactory.getInstance().create(ApiService::class.java)
                .collect(id, SPUtils.getInstance().getInt("id"))
                .enqueue(object :ICallBack(){
                    override fun onSuccess(response: BaseResponse<*>?) {
                        // The selected state changes only on success. On error only clickability
                        // is restored, so the icon keeps its old state.
                        mCollectIv.isSelected = true
                        mCollectIv.isClickable = true
                    }

                    override fun onError(response: BaseResponse<*>?) {
                        mCollectIv.isClickable = true
                    }
                })
    }

    private fun cancelCollect(){
        LectureHallRetrofitFactory.getInstance().create(ApiService::class.java)
                .cancelCollect(id, SPUtils.getInstance().getInt("id"))
                .enqueue(object :ICallBack(){
                    override fun onSuccess(response: BaseResponse<*>?) {
                        // Success clears the collected state and makes the icon clickable again.
                        mCollectIv.isSelected = false
                        mCollectIv.isClickable = true
                    }

                    override fun onError(response: BaseResponse<*>?) {
                        mCollectIv.isClickable = true
                    }
                })
    }

    private fun introduce() {
        val v = LayoutInflater.from(this).inflate(R.layout.popup_intro,null,false)
        v.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        // The popup is created focusable, so the back key dismisses it before it reaches
        // onBackPressed.
        val popupWindow = PopupWindow(v,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true)
        v.findViewById<TextView>(R.id.mDoctorIntroTv).text = data?.doctor?.info
        v.findViewById<TextView>(R.id.mCourseIntroTv).text = data?.info
        Glide.with(this)
                .load(data?.doctor?.headimg).transform(GlideCircleTransform(this)).into(v.findViewById<ImageView>(R.id.mHeadIv))
        // The cancel icon dismisses the popup, which triggers the dismiss listener below.
        v.findViewById<ImageView>(R.id.mCancelIv).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                popupWindow.dismiss()
            }
        })
        // Restores full window opacity however the popup is closed.
        popupWindow.setOnDismissListener { window.attributes = window.attributes.apply { alpha = 1.0f } }

        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Dims the activity window while the intro popup is shown. Dismissing it (cancel button or
        // back) restores full opacity.
        window.attributes = window.attributes.apply { alpha = 0.8f }
        popupWindow.animationStyle = R.style.AnimBottom
        // Anchored to the root layout and shown from the bottom with the AnimBottom animation.
        popupWindow.showAtLocation(mRootLl, Gravity.BOTTOM, 0,0)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Reads the orientation from the current resources. Landscape hides the intro block and
        // makes the player as tall as the display. Portrait shows the block again and sets the
        // player to 170dp converted to pixels.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isFulled = true
            mIntroLl.visibility = View.GONE
            setVideoViewScale(ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.heightPixels)
        } else {
            isFulled = false
            mIntroLl.visibility = View.VISIBLE
            setVideoViewScale(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(170F))
        }
    }

    /**
     * The same size goes on both the player container and its inner video view. Resizing only the
     * container would leave the video surface at its old size.
     */
    fun setVideoViewScale(width:Int, height:Int){
        var videoPlayerLp = mVideoPlayer.layoutParams
        videoPlayerLp.width = width
        videoPlayerLp.height = height
        mVideoPlayer.layoutParams = videoPlayerLp
        videoPlayerLp = mVideoPlayer.mVideoView.layoutParams
        videoPlayerLp.width = width
        videoPlayerLp.height = height
        mVideoPlayer.mVideoView.layoutParams = videoPlayerLp
    }

    override fun onBackPressed() {
        // In full screen, back only returns to portrait and stays on this screen. A second press
        // leaves through super.onBackPressed.
        if (isFulled){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }else{
            super.onBackPressed()
        }
    }
}
