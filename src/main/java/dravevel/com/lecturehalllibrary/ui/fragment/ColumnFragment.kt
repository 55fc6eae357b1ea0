/*
 * Shows a paged list of videos for one column, fetched through ApiService.listVideo with the
 * column id, current page and page size. newInstance stores id and type in the arguments. initView
 * reads them back, picks a list or grid adapter in setAdapter, loads the first page, and makes
 * pull-to-refresh reset page to 1 and reload. Both adapters share one data list. Each successful
 * response goes through Utils.pageDeal, is then decrypted, parsed with Gson and appended, and the
 * attached adapter is redrawn.
 */
package dravevel.com.lecturehalllibrary.ui.fragment

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ViewAnimator

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.adapter.GlideCircleTransform
import com.example.tomasyb.baselib.base.BaseFragment2
import com.example.tomasyb.baselib.net.entity.BaseResponse
import com.example.tomasyb.baselib.util.TimeUtils
import com.example.tomasyb.baselib.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dravevel.com.lecturehalllibrary.R
import dravevel.com.lecturehalllibrary.domain.VideoList
import dravevel.com.lecturehalllibrary.lecturehallnet.ApiService
import dravevel.com.lecturehalllibrary.lecturehallnet.ICallBack

import extend.decrypt

import net.LectureHallRetrofitFactory

class ColumnFragment : BaseFragment2() {
    /**
     * Filled from the arguments in initView; they stay null only when the fragment has no
     * arguments at all.
     */
    private var id: Int? = null
    private var type: Int? = null
    private val swipeRefreshLayout: SwipeRefreshLayout by lazy { rootView.findViewById<SwipeRefreshLayout>(R.id.swiperefreshlayout) }
    private val viewAnimator: ViewAnimator by lazy { rootView.findViewById<ViewAnimator>(R.id.viewAnimator) }
    private val recyclerView: RecyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.recyclerview) }
    /**
     * The only backing list for both adapters, so whichever adapter setAdapter attaches renders
     * exactly these items.
     */
    private val data = arrayListOf<VideoList>()
    private val adapter1 = object : BaseQuickAdapter<VideoList, BaseViewHolder>(R.layout.item_video_type_1, data) {
        override fun convert(helper: BaseViewHolder?, item: VideoList?) {
            Glide.with(this@ColumnFragment).load(item?.logo).into(helper?.getView<ImageView>(R.id.mLogoIv))
            helper?.setText(R.id.mIntroduceTv, item?.title)
            helper?.setText(R.id.mPlayTv, item?.playNum.toString())
            // A null videoTime falls back to 0 before it is formatted with the given pattern.
            helper?.setText(R.id.mTimeTv, TimeUtils.getDateTime("yyyy-MM-dd HH:mm", item?.videoTime
                    ?: 0).toString())
            helper?.setText(R.id.mNameTv, item?.name)
            helper?.setText(R.id.mGradeTv, item?.grade)
            Glide.with(this@ColumnFragment)
                    .load(item?.headimg)
                    .transform(GlideCircleTransform(context))
                    .into(helper?.getView<ImageView>(R.id.mHeadIv))
            helper?.getView<LinearLayout>(R.id.mRootLl)?.setOnClickListener {
                // Opens the detail route, passing this item's id under the key "id".
                ARouter.getInstance().build("/lectureHall/VideoDetailActivity").withInt("id", item?.id!!).navigation()
            }
        }
    }
    private val adapter2 = object : BaseQuickAdapter<VideoList, BaseViewHolder>(R.layout.item_video_type_2, data) {
        override fun convert(helper: BaseViewHolder?, item: VideoList?) {
            Glide.with(this@ColumnFragment).load(item?.logo).into(helper?.getView<ImageView>(R.id.mLogoIv))
            helper?.setText(R.id.mTitleTv, item?.title)
            helper?.setText(R.id.mIntroduceTv, item?.title)
            helper?.getView<LinearLayout>(R.id.mRootLl)?.setOnClickListener {
                ARouter.getInstance().build("/lectureHall/VideoDetailActivity").withInt("id", item?.id!!).navigation()
            }
        }
    }

    override fun getLayoutResource() = R.layout.layout_swiperefresh_recyclerview

    override fun initView() {
        // Bundle.getInt returns 0 for a missing key, so a fragment created with newInstance(5,
        // null) gets type 0 and shows the vertical list.
        id = arguments?.getInt("id")
        type = arguments?.getInt("type")
        setAdapter()
        listVideo()
        swipeRefreshLayout.setOnRefreshListener {
            // Setting page back to 1 before the request makes refresh ask for the first page
            // again.
            page = 1
            listVideo()
        }

    }

    // type 0 shows a vertical list, type 1 a two-column grid
    private fun setAdapter() {
        // Any type other than 0 or 1 gives the RecyclerView no layout manager and no adapter.
        when (type) {
            0 -> {
                recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                recyclerView.adapter = adapter1
                adapter1.setOnLoadMoreListener({
                    page++
                    listVideo()
                }, recyclerView)
                // Load-more starts disabled, so the listener that does page++ cannot fire until it
                // is enabled on this adapter.
                adapter1.setEnableLoadMore(false)
            }
            1 -> {
                recyclerView.layoutManager = GridLayoutManager(context, 2)
                recyclerView.adapter = adapter2
                adapter2.setOnLoadMoreListener({
                    page++
                    listVideo()
                }, recyclerView)
                adapter2.setEnableLoadMore(false)
            }
        }
    }

    /**
     * Shared by refresh, load-more and listVideo. Load-more raises it before each request, and
     * refresh sets it back to 1.
     */
    private var page = 1
    private var pageSize = 10
    private fun listVideo() {
        LectureHallRetrofitFactory.instance.create(ApiService::class.java).listVideo(id, page, pageSize).enqueue(object : ICallBack() {
            override fun onSuccess(response: BaseResponse<*>?) {
                val gson = Gson()
                // The refresh spinner is stopped on both success and error.
                swipeRefreshLayout.isRefreshing = false
                // Runs with the current page and data before the new items are added, using
                // whichever adapter setAdapter attached.
                Utils.pageDeal(page, data, response, recyclerView.adapter as BaseQuickAdapter<*, *>, viewAnimator)
                // The decrypted body is parsed as a JSON array of VideoList and appended, so a
                // 10-item page grows data by 10.
                data.addAll(gson.fromJson<List<VideoList>>(response?.decrypt(), object : TypeToken<List<VideoList>>() {}.type))
                recyclerView.adapter.notifyDataSetChanged()
            }

            // On failure only the spinner stops. Page is not decremented, so a failed load-more
            // leaves it one higher.
            override fun onError(response: BaseResponse<*>?) {
                swipeRefreshLayout.isRefreshing = false
            }
        })
    }

    companion object {
        /**
         * Null values are left out of the Bundle, which makes initView read 0 for them.
         */
        fun newInstance(id: Int?, type: Int?): ColumnFragment {
            val bundle = Bundle()
            id?.let { bundle.putInt("id", it) }
            type?.let { bundle.putInt("type", it) }
            val fragment = ColumnFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
