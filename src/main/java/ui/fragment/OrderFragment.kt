/*
 * Shows a paged, pull-to-refresh list of orders filtered by the state passed to newInstance, with
 * actions on each row. initView builds the adapter first, reads the state argument, then loads
 * page 1. A refresh resets page to 1 and reloads, while the adapter's load-more listener adds 1 to
 * page and reloads. Each successful listOrder response is parsed with Gson, handed to
 * Utils.pageDeal along with the shared data list, adapter and viewAnimator, then appended to data.
 * Confirming an order reloads from page 1 on success.
 */
package ui.fragment

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.dravevel.integralmodule.R
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.BaseFragment2
import com.example.tomasyb.baselib.net.entity.BaseResponse
import com.example.tomasyb.baselib.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import domain.OrderListBean
import extend.decrypt
import velretia.ICallBack
import velretia.RetrofitFactory
import com.example.dravevel.healthpassport.utils.Utils

class OrderFragment : BaseFragment2() {
    override fun getLayoutResource(): Int = R.layout.layout_swiperefresh_recyclerview

    private var state: Int? = null
    private val recyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.recyclerview) }
    private val viewAnimator by lazy { rootView.findViewById<ViewAnimator>(R.id.viewAnimator) }
    private val swipeRefresh by lazy { rootView.findViewById<SwipeRefreshLayout>(R.id.swiperefreshlayout) }
    /**
     * Backing list shared with the adapter; listOrder appends each page to it, and the adapter
     * shows the change only after notifyDataSetChanged.
     */
    private val data = ArrayList<OrderListBean>()
    /**
     * One-based page index; refresh and a successful confirm reset it to 1, and load-more adds 1.
     */
    private var page = 1
    private var pageSize = 10

    override fun initView() {
        // setAdapter must run before listOrder, because listOrder's callback uses the lateinit
        // adapter.
        setAdapter()
        val bundle = arguments
        // A missing "state" argument leaves state null, and listOrder sends it as null; a
        // non-numeric string makes toInt throw NumberFormatException.
        state = bundle?.getString("state")?.toInt()
        swipeRefresh?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                page = 1
                listOrder()
            }
        })
        listOrder()
    }

    /**
     * Assigned in setAdapter; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BaseQuickAdapter<OrderListBean, BaseViewHolder>
    //配置适配器
    fun setAdapter() {
        recyclerView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        adapter = object : BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.item_order, data) {
            // Rows are recycled, so all three action buttons are hidden first and only the one
            // that fits the order state is shown again.
            override fun convert(helper: BaseViewHolder?, item: OrderListBean?) {

                helper?.setText(R.id.mOrderNumberTv, "订单编号：" + item?.ordernum)
                helper?.setText(R.id.mProductNameTv, item?.productName)
                helper?.setText(R.id.mRuleNameTv, item?.ruleName)
                helper?.setText(R.id.mPriceTv, item?.score.toString() + "积分")
                Glide.with(this@OrderFragment).load(item?.img).into(helper?.getView<ImageView>(R.id.mProductIv))

                val mOrderStatusTv = helper?.getView<TextView>(R.id.mOrderStatusTv)
                helper?.getView<TextView>(R.id.mConfirmTv)?.visibility = View.GONE
                helper?.getView<TextView>(R.id.mCommentTv)?.visibility = View.GONE
                helper?.getView<TextView>(R.id.mBuyAgainTv)?.visibility = View.GONE
                // State 0 and state 5 show the confirm button, 2 shows comment and 4 shows buy
                // again. For 1, 3 or any other value no action button is shown, and an unmatched
                // value keeps whatever status text the recycled view last held.
                when (item?.state) {
                    0 -> {
                        mOrderStatusTv?.setText("待确认")
                        helper?.getView<TextView>(R.id.mConfirmTv)?.visibility = View.VISIBLE
                    }
                    1 -> {
                        mOrderStatusTv?.setText("待发货")
                    }
                    2 -> {
                        mOrderStatusTv?.setText("待评价")
                        helper?.getView<TextView>(R.id.mCommentTv)?.visibility = View.VISIBLE

                    }
                    3 -> {
                        mOrderStatusTv?.setText("关闭")
                    }
                    4 -> {
                        mOrderStatusTv?.setText("已完成")
                        helper?.getView<TextView>(R.id.mBuyAgainTv)?.visibility = View.VISIBLE
                    }
                    5 -> {
                        mOrderStatusTv?.setText("卖家已发货")
                        helper?.getView<TextView>(R.id.mConfirmTv)?.visibility = View.VISIBLE
                    }
                }

                // Listeners are set again on every bind, so a recycled view acts on the current
                // item's id.
                helper?.getView<TextView>(R.id.mConfirmTv)?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        confireOrder(item?.id)
                    }
                })

                helper?.getView<TextView>(R.id.mBuyImmediately)?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        //立即购买
                    }
                })

                //再次购买
                helper?.getView<TextView>(R.id.mBuyAgainTv)?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The !! throws NullPointerException if the item or its productId is null.
                        ARouter.getInstance().build("/integral/ShopDetailActivity").withInt("id", item?.productId!!).navigation()
                    }
                })

                //前往评论
                helper?.getView<TextView>(R.id.mCommentTv)?.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        // A null id is sent as 0.
                        ARouter.getInstance().build("/appModule/CommentActivity").withInt("id",item?.id?:0).withString("img",item?.img).navigation()
                    }
                })

            }
        }
        recyclerView?.adapter = adapter
        adapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                page += 1
                listOrder()
            }
        }, recyclerView)
        // Load-more starts disabled, so the listener above fires only after load-more is enabled.
        adapter.setEnableLoadMore(false)

    }

    companion object {
        /**
         * A null state stores no key, so initView reads null and the request carries a null state.
         */
        fun newInstance(state: String?): OrderFragment {
            val bundle = Bundle()
            if (state != null) {
                bundle.putString("state", state)
            }
            val fragment = OrderFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    //订单列表分页接口
    private fun listOrder() {
        Log.d("OrderFragment", state.toString())
        // The refresh spinner is cleared here before the request and again in each callback.
        swipeRefresh?.isRefreshing = false
        RetrofitFactory.getInstance()
            .create()
            .listOrder(SPUtils.getInstance().getInt("id"), state, page, pageSize)
            .enqueue(object : ICallBack() {
                override fun onSuccess(response: BaseResponse<*>?) {
                    swipeRefresh?.isRefreshing = false
                    // Parses the string from decrypt() as a JSON array of OrderListBean.
                    val responseData = Gson().fromJson<List<OrderListBean>>(response?.decrypt(), object : TypeToken<List<OrderListBean>>() {}.type)
                    // pageDeal gets the current page before the new rows are appended. For
                    // example, on page 1 with 10 rows returned, data ends up holding whatever
                    // pageDeal leaves in it plus those 10 rows.
                    Utils.pageDeal(page, data, response, adapter, viewAnimator)
                    data.addAll(responseData)
                    adapter.notifyDataSetChanged()
                }

                override fun onError(response: BaseResponse<*>?) {
                    swipeRefresh?.isRefreshing = false
                }
            })
    }


    //确认收货接口
    fun confireOrder(orderId: Int?) {
        RetrofitFactory.getInstance()
            .create()
            .confireOrder(orderId)
            .enqueue(object : ICallBack() {
                override fun onSuccess(response: BaseResponse<*>?) {
                    // Reloading page 1 shows the confirmed order's new status.
                    page = 1
                    listOrder()
                }

                override fun onError(response: BaseResponse<*>?) {
                    // activity is null while the fragment is detached, and then no toast is shown.
                    activity?.let { Toast.makeText(it, "确认收货失败", Toast.LENGTH_SHORT).show() }
                }
            })
    }
}
