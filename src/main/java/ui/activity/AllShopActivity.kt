/*
 * Shows a two-column grid of points-shop products fetched from the server, with a keyword search,
 * pull-to-refresh and two filter popups. initView wires the adapter and listeners, then initData
 * issues the first request. Every later load also goes through scoreProductList, which is called
 * from search, refresh and each filter option. The active filter lives in four nullable fields
 * that each option rewrites before requesting again, so every request carries the latest choice.
 * Decrypted responses are parsed with Gson into one shared list shown by the adapter, and both
 * callbacks close the loading dialog and stop the refresh spinner.
 */
package ui.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.CardView
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.ViewAnimator

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.dravevel.integralmodule.R
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.ToolbarsBaseActivity
import com.example.tomasyb.baselib.net.entity.BaseResponse
import com.example.tomasyb.baselib.widget.LoadingDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import domain.ScoreProductListBean

import extend.decrypt

import velretia.ICallBack
import velretia.RetrofitFactory

import com.example.dravevel.healthpassport.utils.Utils

@Route(path = "/integral/AllShopActivity")
class AllShopActivity : ToolbarsBaseActivity(), View.OnClickListener {

    /**
     * Backing list given to the adapter when it is created. Responses are appended to this same
     * instance, so replacing it would leave the adapter showing the old list.
     */
    private val data = ArrayList<ScoreProductListBean>()
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerview) }
    private val swipeRefreshLayout by lazy { findViewById<SwipeRefreshLayout>(R.id.swiperefreshlayout) }
    private var adapter: BaseQuickAdapter<ScoreProductListBean, BaseViewHolder>? = null
    /**
     * Sent with every request; page is also handed to Utils.pageDeal on success.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * Filter values sent as request parameters, where null leaves a filter unset. The popup
     * options set at most one group at a time: recommended (recom = 1), by sales (sell = 1), or a
     * score range from scorestart to scoreend.
     */
    private var sell: Int? = null
    private var recom: Int? = null
    private var scorestart: Int? = null
    private var scoreend: Int? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_all_shop
    }

    override fun getSubTitle(): String {
        return "全部商品"
    }

    override fun initView() {
        // The adapter is attached before any request starts, so the first response already has a
        // list and adapter to fill.
        setAdapter()
        findViewById<TextView>(R.id.mAllTv).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.mRecomendedLl).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.mChooseLl).setOnClickListener(this)
        findViewById<EditText>(R.id.mSearchEt).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {
                // Only the search action starts a request, using the typed text as keyword. The
                // filter fields are left as they are, so the search runs within the active filter.
                if (p1 == EditorInfo.IME_ACTION_SEARCH) {
                    scoreProductList(findViewById<EditText>(R.id.mSearchEt).text.toString())

                }
                // Returning true consumes every editor action, not only search.
                return true
            }
        })
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Refresh drops any keyword but keeps the current filter fields.
                scoreProductList("")
            }

        })
    }

    fun setAdapter() {
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        adapter = object : BaseQuickAdapter<ScoreProductListBean, BaseViewHolder>(R.layout.item_integral_shop_2, data) {
            override fun convert(helper: BaseViewHolder?, item: ScoreProductListBean?) {
                helper?.setText(R.id.mShopNameTv, item?.name)
                helper?.setText(R.id.mIntegralTv, item?.price.toString())
                // A state of 0 shows the exchangeable badge. Any other state, or a null item,
                // hides it. The sold-count text comes out the same in both branches.
                if (item?.state == 0) {
                    helper?.getView<ImageView>(R.id.mExchangableTv)?.visibility = View.VISIBLE
                    helper?.setText(R.id.mRemainTv, "已售" + item.sellnum + "件")
                } else {
                    helper?.getView<ImageView>(R.id.mExchangableTv)?.visibility = View.GONE
                    helper?.setText(R.id.mRemainTv, "已售${item?.sellnum}件")
                }
                // Tapping a card opens the detail screen with the product id, or 0 when the item
                // or its id is null.
                helper?.getView<CardView>(R.id.mRootLl)?.setOnClickListener {
                    ARouter.getInstance().build("/integral/ShopDetailActivity")
                            .withInt("id", item?.id ?: 0)
                            .navigation()
                }
                // Glide loads the product cover into mPicIv and shows default_img if the load
                // fails.
                Glide.with(this@AllShopActivity)
                        .load(item?.headimg)
                        .error(R.mipmap.default_img)
                        .into(helper?.getView<ImageView>(R.id.mPicIv))
            }
        }
        recyclerView.adapter = adapter
    }

    override fun initData() {
        scoreProductList("")
    }

    /**
     * keyWord is used for this request only and is not stored. A later refresh or filter change
     * therefore sends an empty keyword.
     */
    fun scoreProductList(keyWord: String) {
        // Shown before each request; both onSuccess and onError cancel it.
        LoadingDialog.showDialogForLoading(this)
        RetrofitFactory.getInstance().create()
                .scoreProductList(page, pageSize, sell, recom, scorestart, scoreend, keyWord)
                .enqueue(object : ICallBack() {
                    override fun onSuccess(response: BaseResponse<*>?) {
                        // Gets the current page, the shared list, the raw response, the adapter
                        // and the ViewAnimator before the new items are parsed and added.
                        Utils.pageDeal(page, data, response, adapter, findViewById<ViewAnimator>(R.id.viewAnimator))
                        val gson = Gson()
                        // Parses the decrypted body as a JSON array of ScoreProductListBean.
                        // addAll appends to whatever the list holds once pageDeal has run.
                        data.addAll(gson.fromJson(response?.decrypt(), object : TypeToken<List<ScoreProductListBean>>() {}.type))
                        adapter?.notifyDataSetChanged()
                        // The search box is emptied after each successful load, so it no longer
                        // shows the keyword behind the list on screen.
                        findViewById<EditText>(R.id.mSearchEt).setText("")
                        swipeRefreshLayout.isRefreshing = false
                        LoadingDialog.cancelDialogForLoading()
                    }

                    // On error the list and adapter are left unchanged; only the loading
                    // indicators are cleared.
                    override fun onError(response: BaseResponse<*>?) {
                        LoadingDialog.cancelDialogForLoading()
                        swipeRefreshLayout.isRefreshing = false
                    }

                })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Each tab first colors its own label with R.color.main and resets the other two
            // labels to main_black.
            R.id.mAllTv -> {
                findViewById<TextView>(R.id.mAllTv).setTextColor(resources.getColor(R.color.main))
                findViewById<TextView>(R.id.mRangeTv).setTextColor(resources.getColor(R.color.main_black))
                findViewById<TextView>(R.id.mRecomTv).setTextColor(resources.getColor(R.color.main_black))
                // The All tab clears every filter field, then reloads with an empty keyword, which
                // drops any search.
                sell = null
                recom = null
                scorestart = null
                scoreend = null
                scorestart=null
                scoreend=null
                scoreProductList("")
            }
            R.id.mChooseLl -> {
                findViewById<TextView>(R.id.mAllTv).setTextColor(resources.getColor(R.color.main_black))
                findViewById<TextView>(R.id.mRangeTv).setTextColor(resources.getColor(R.color.main))
                findViewById<TextView>(R.id.mRecomTv).setTextColor(resources.getColor(R.color.main_black))
                // A new popup is built on every tap. lp is the window's attribute object: setting
                // alpha to 0.8 and assigning it back to window.attributes dims the screen until a
                // dismiss listener restores alpha to 1.
                val popupWindow = PopupWindow()
                val lp = window.attributes
                lp.alpha = 0.8F
                window.attributes = lp
                popupWindow.setContentView(layoutInflater.inflate(R.layout.popup_goods_screen, null, false))
                popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
                popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Outside-touchable and focusable, so a touch outside the popup or the back key
                // closes it and runs the dismiss listener.
                popupWindow.isOutsideTouchable = true//点击外部其他部分响应
                popupWindow.isTouchable = true
                popupWindow.isFocusable = true
                popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                popupWindow.contentView.findViewById<TextView>(R.id.mRange1Tv).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // Each range option sets both bounds and clears the sort fields. Tapping
                        // the first option sends scorestart = 100 and scoreend = 499, then closes
                        // the popup.
                        findViewById<TextView>(R.id.mRangeTv).text = "100-499积分"
                        recom = null
                        sell = null
                        scorestart = 100
                        scoreend = 499
                        scoreProductList("")
                        popupWindow.dismiss()
                    }
                })
                popupWindow.contentView.findViewById<TextView>(R.id.mRange2Tv).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        findViewById<TextView>(R.id.mRangeTv).text = "500-2999积分"
                        sell = null
                        recom = null
                        scorestart = 500
                        scoreend = 2999
                        scoreProductList("")
                        popupWindow.dismiss()
                    }
                })
                popupWindow.contentView.findViewById<TextView>(R.id.mRange3Tv).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        findViewById<TextView>(R.id.mRangeTv).text = "3000积分以上"
                        sell = null
                        recom = null
                        scorestart = 3000
                        // Integer.MAX_VALUE is the upper bound for the open-ended "3000 and above"
                        // range.
                        scoreend = Integer.MAX_VALUE
                        scoreProductList("")
                        popupWindow.dismiss()
                    }
                })
                // PopupWindow keeps a single dismiss listener, so the one set just below replaces
                // this one. Both restore alpha to 1.
                popupWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
                    override fun onDismiss() {
                        lp.alpha = (1F)
                        window.attributes = lp
                    }

                })

                popupWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
                    override fun onDismiss() {
                        lp.alpha = (1F)
                        window.attributes = lp
                    }

                })
                // Drops down below the mFilterLl filter bar.
                popupWindow.showAsDropDown(findViewById<LinearLayout>(R.id.mFilterLl))
            }
            R.id.mRecomendedLl -> {
                findViewById<TextView>(R.id.mAllTv).setTextColor(resources.getColor(R.color.main_black))
                findViewById<TextView>(R.id.mRangeTv).setTextColor(resources.getColor(R.color.main_black))
                findViewById<TextView>(R.id.mRecomTv).setTextColor(resources.getColor(R.color.main))
                val popupWindow = PopupWindow()
                val lp = window.attributes
                lp.alpha = 0.8F
                window.attributes = lp
                popupWindow.setContentView(layoutInflater.inflate(R.layout.popup_goods_recommended_sorting, null, false))
                popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
                popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                popupWindow.isOutsideTouchable = true//点击外部其他部分响应
                popupWindow.isTouchable = true
                popupWindow.isFocusable = true
                popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                popupWindow.contentView.findViewById<TextView>(R.id.mRecommendTv).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        findViewById<TextView>(R.id.mRecomTv).text = "平台推荐"
                        // Recommended sets recom to 1 and clears the sales and range fields.
                        recom = 1
                        sell = null
                        scorestart = null
                        scoreend = null
                        scoreProductList("")
                        popupWindow.dismiss()
                    }
                })
                popupWindow.contentView.findViewById<TextView>(R.id.mSellTv).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        findViewById<TextView>(R.id.mRecomTv).text = "销量排序"
                        // Sort by sales sets sell to 1 and clears the recommended and range
                        // fields.
                        sell = 1
                        recom = null
                        scorestart = null
                        scoreend = null
                        scoreProductList("")
                        popupWindow.dismiss()
                    }
                })
                popupWindow.contentView.findViewById<TextView>(R.id.mNewTv).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // Newest clears all four fields, so its request is the same as the All
                        // tab's. Only the label shown in mRecomTv differs.
                        sell = null
                        recom = null
                        scorestart = null
                        scoreend = null
                        findViewById<TextView>(R.id.mRecomTv).text = "最新上架"
                        scoreProductList("")
                        popupWindow.dismiss()
                    }
                })
                // Restores full window alpha when this popup closes, whether by choosing an option
                // or by tapping outside it.
                popupWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
                    override fun onDismiss() {
                        lp.alpha = (1F)
                        window.attributes = lp
                    }

                })
//***************下拉效果************
                popupWindow.showAsDropDown(findViewById<LinearLayout>(R.id.mFilterLl))
            }
        }
    }
}
