/*
 * Shows a screen with a banner of advertising images above tabs that page through content columns.
 * initView connects the tab strip to the pager and gives the pager adapter the titles and
 * fragments lists, which start out empty. initData starts two asynchronous requests. The column
 * request fills both lists and then refreshes the adapter, so tabs and pages appear only after it
 * succeeds. The advertising request collects picture addresses into imageUrls and then starts the
 * banner; neither request does anything on error.
 */
package dravevel.com.lecturehalllibrary.ui.activity

import android.support.v4.app.Fragment
import android.util.Log
import android.view.Gravity

import com.alibaba.android.arouter.facade.annotation.Route
import com.example.tomasyb.baselib.adapter.ViewPagerAdapter
import com.example.tomasyb.baselib.base.BaseActivity2
import com.example.tomasyb.baselib.net.entity.BaseResponse
import com.example.tomasyb.baselib.widget.LoadingDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.youth.banner.BannerConfig

import dravevel.com.lecturehalllibrary.R
import dravevel.com.lecturehalllibrary.domain.Column
import dravevel.com.lecturehalllibrary.lecturehallnet.ApiService
import dravevel.com.lecturehalllibrary.lecturehallnet.ICallBack
import dravevel.com.lecturehalllibrary.ui.fragment.ColumnFragment
import dravevel.com.lecturehalllibrary.utils.ImageLoader

import extend.decrypt

import kotlinx.android.synthetic.main.activity_lecture_hall.*

import net.LectureHallRetrofitFactory

import org.json.JSONArray

/**
 * 智慧讲堂
 */
@Route(path = "/lectureHall/LectureHallActivity")
class LecturehallActivity : BaseActivity2() {
    /**
     * titles and fragments are always appended together, so entry i of each belongs to the same
     * column.
     */
    private val titles: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Only appended to, from the advertising response.
     */
    private val imageUrls: MutableList<String> = mutableListOf()
    override fun getLayoutId(): Int = R.layout.activity_lecture_hall

    override fun initView() {
        // The tabs take their labels and count from the pager's adapter.
        mTabLayout.setupWithViewPager(viewPager)
        viewPager.adapter = ViewPagerAdapter(supportFragmentManager, fragments, titles)
        mBackIv.setOnClickListener { finish() }
    }

    override fun initData() {
        listColumn()
        advertising()
    }


    /**
     * 显示所有的专栏
     */
    private fun listColumn() {
        LoadingDialog.showDialogForLoading(this)
        LectureHallRetrofitFactory.getInstance().create(ApiService::class.java)
            .listColumn()
            .enqueue(object : ICallBack() {
                override fun onSuccess(response: BaseResponse<*>?) {
                    // decrypt turns the response into JSON text for a list of Column; the
                    // TypeToken keeps the element type, which is lost on a plain List class at
                    // runtime.
                    val list = Gson().fromJson<List<Column>>(response?.decrypt(), object : TypeToken<List<Column>>() {}.type)
                    list.forEach {
                        titles.add(it.title)
                        fragments.add(ColumnFragment.newInstance(it.id, it.applyto))
                    }
                    // Called once, after every column has been added, so the pager and tabs
                    // rebuild in one pass.
                    viewPager.adapter?.notifyDataSetChanged()
                }

                // On failure the pager keeps no pages.
                override fun onError(response: BaseResponse<*>?) {
                }
            })
    }

    /**
     * 广告
     */
    private fun advertising() {
        LectureHallRetrofitFactory.getInstance().create(ApiService::class.java)
            //圈子编码、广告位编码（顶部视频）
            .advertising("pzhkywgw", "healthy_top_video")
            .enqueue(object : ICallBack() {
                override fun onSuccess(response: BaseResponse<*>?) {
                    Log.d("LectureHallActivity", response?.datas.toString())
                    // datas has no fixed type here, so it is turned back into JSON text and read
                    // as a JSONArray; a non-array value makes the JSONArray constructor throw.
                    val s = Gson().toJson(response?.datas)
                    val array = JSONArray(s)
                    for (index in 0 until array.length()) {
                        // Items without a "pics" array are skipped; for example,
                        // [{"pics":["a","b"]},{"x":1}] yields ["a","b"].
                        val pics = array.optJSONObject(index).optJSONArray("pics") ?: continue
                        for (index2 in 0 until pics.length()) {
                            imageUrls.add(pics.get(index2).toString())
                        }
                    }
                    //设置图片集合
                    mBanner.setImages(imageUrls)
                    //设置banner样式
                    mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                    //设置图片加载器
                    mBanner.setImageLoader(ImageLoader())
                    //设置指示器位置（当banner模式中有指示器时）
                    mBanner.setIndicatorGravity(Gravity.CENTER)
                    // Started only after images, style, loader and indicator position are set.
                    mBanner.start()
                }

                // On failure the banner is never started.
                override fun onError(response: BaseResponse<*>?) {
                }
            })
    }
}
