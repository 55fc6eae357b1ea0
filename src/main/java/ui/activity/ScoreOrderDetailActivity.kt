/*
 * Loads one points order by its order number and fills the screen's text views, with a button that
 * routes back to the points shop. initData sends a single request. Its success callback decrypts
 * the response, parses it with Gson into OrderDetailBean and writes each field to its view. The
 * error callback leaves the views as the layout set them.
 */
package ui.activity

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.integralmodule.R
import com.example.tomasyb.baselib.base.ToolbarsBaseActivity
import com.example.tomasyb.baselib.net.entity.BaseResponse
import com.google.gson.Gson
import domain.OrderDetailBean
import extend.decrypt
import velretia.ICallBack
import velretia.RetrofitFactory
import kotlin.jvm.JvmField
import kotlinx.android.synthetic.main.activity_score_order_detail.*

@Route(path = "/integral/ScoreOrderDetailActivity")
class ScoreOrderDetailActivity : ToolbarsBaseActivity() {

    // ARouter fills this from the route extra named ordernum, and the request sends it unchanged
    // as the order number.
    @Autowired
    @JvmField var ordernum: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_score_order_detail
    }

    override fun initView() {
        // FLAG_ACTIVITY_CLEAR_TOP brings a shop screen already in the task to the front and closes
        // every screen above it, this one included, instead of stacking a new copy.
        mOrderResultBackTv.setOnClickListener {
            //返回大会员商城
            ARouter.getInstance().build("/integral/IntegralShopActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation()
        }
    }

    override fun initData() {
        orderDetail()
    }

    fun orderDetail() {
        RetrofitFactory.instance.create()
                .orderDetail(ordernum)
                .enqueue(object : ICallBack() {
                    override fun onSuccess(response: BaseResponse<*>?) {
                        // decrypt turns the response payload into the JSON text that Gson parses
                        // on the next line.
                        val dataStr = response?.decrypt()
                        val detailBean = Gson().fromJson<OrderDetailBean>(dataStr, OrderDetailBean::class.java)

                        mScoreTv.text = "￥${detailBean.score}"
                        mOrderNameTv.text = detailBean.productName.toString()
                        mOrderNumTv.text =detailBean.ordernum.toString()
                        mSpecificationTv.text =detailBean.ruleName.toString()
                        mAddressTv.text =detailBean.address.toString()
                        mUserNameTv.text =detailBean.name.toString()
                        mPhoneTv.text =detailBean.phone.toString()
                        mOrderTimeTv.text =detailBean.orderTime.toString()
                    }

                    override fun onError(response: BaseResponse<*>?) {

                    }
                })
    }

    override fun getSubTitle(): String {
        return "订单详情"
    }
}
