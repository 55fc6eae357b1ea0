/*
 * Shows a points-shop product chosen elsewhere, lets the user pick a quantity and a delivery
 * address, then places the points order. The product fields arrive as route extras, initView draws
 * them, and onResume loads the user's default address until addressId is set. Choosing an address
 * from the list comes back through onActivityResult, while adding one is picked up by the resume
 * reload. Tapping exchange sends productId, addressId and the current counter value, then opens
 * the order detail and closes this screen.
 */
package ui.activity

import android.content.Intent
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.dravevel.integralmodule.R
import com.example.tomasyb.baselib.base.ToolbarsBaseActivity
import com.example.tomasyb.baselib.net.entity.BaseResponse
import com.example.tomasyb.baselib.util.SPUtils
import com.google.gson.Gson
import domain.ScoreAddressListBean
import extend.decrypt
import velretia.ICallBack
import velretia.RetrofitFactory
import kotlin.jvm.JvmField
import kotlinx.android.synthetic.main.activity_integral_shop_order_confirm.*
import org.json.JSONObject
import widget.CountView

@Route(path = "/integral/IntegralShopOrderConfirmActivity")
class IntegralShopOrderConfirmActivity:ToolbarsBaseActivity(), View.OnClickListener {
    @Autowired
    @JvmField var pic:String = ""
    @Autowired
    @JvmField var shopName:String = ""
    @Autowired
    @JvmField var productId = 0
    @Autowired
    @JvmField var nums = 0
    @Autowired
    @JvmField var code = ""
    @Autowired
    @JvmField var rule = ""
    @Autowired
    @JvmField var score = 0
    @Autowired
    @JvmField var limitNum = 0

    /**
     * Null until an address is loaded or picked; createScoreOrder sends it as is, so an order
     * placed before that carries no address id.
     */
    private var addressId: Int? = null
    override fun getSubTitle(): String = "积分兑换"

    override fun initData() {
    }

    override fun getLayoutId(): Int = R.layout.activity_integral_shop_order_confirm

    override fun initView() {
        mAddressLl.setOnClickListener(this)
        mAddAddressTv.setOnClickListener(this)
        Log.d("pic",pic)
        Glide.with(this)
                .load(pic)
                .error(R.mipmap.default_img)
                .into(mPicIv)
        mShopNameTv.text = shopName
        mIntegralTv.text = "$score"+"积分"
        mCountTv.text = "×$nums"
        mCountView.count = nums
        // Total cost is quantity times unit points, e.g. nums 3 and score 200 show 600; the
        // callback below keeps this and the ×count label in step with the counter.
        mIntegralCount.text = "${nums*score}"
        mCountView.setClickCallBack(object : CountView.ClickCallBack{
            override fun changed(count: Int) {
                mIntegralCount.text = "${mCountView.count*score}"
                mCountTv.text = "×${mCountView.count}"
            }
        })
        mExchangeTv.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume until an address is shown, so an address added through
        // mAddAddressTv shows up when the user comes back, and one chosen from the list stays.
        if (addressId == null) getDefaultAddress()
    }

    fun getDefaultAddress(){
        // The user id is read from SPUtils under "id"; both requests in this screen use it.
        RetrofitFactory.getInstance().create().getDefaultAddress(SPUtils.getInstance().getInt("id"))
                .enqueue(object : ICallBack() {
                    override fun onSuccess(response: BaseResponse<*>?) {
                        // An empty result means there is no default address yet
                        if (response?.decrypt() == "") {
                            viewAnimator.displayedChild = 0
                        } else {
                            viewAnimator.displayedChild = 1
                            val bean = Gson().fromJson(
                                    response?.decrypt(),
                                    ScoreAddressListBean::class.java)
                            mNameTv.text = bean.name ?: "匿名"
                            mPhoneTv.text = "电话："+bean.phone
                            mAddressTv.text = "收货地址：" +"${bean.province} ${bean.city} ${bean.county} ${bean.address}"
                            // This server id is what createScoreOrder later sends.
                            addressId = bean.id
                        }
                    }

                    override fun onError(response: BaseResponse<*>?) {
                    }
                })
    }

    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.mAddressLl ->{
                // Request code 1 routes the chosen address back to onActivityResult.
                ARouter.getInstance().build("/integral/AddressListActivity")
                        .navigation(this, 1)
            }
            R.id.mAddAddressTv ->{
                // Started without a request code, so nothing comes back here; a new address
                // appears through the onResume reload instead.
                ARouter.getInstance().build("/integral/AddressListActivity").navigation()
            }
            R.id.mExchangeTv ->{
                createScoreOrder()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1 for request 1 is taken; any other result leaves the current address
        // untouched.
        if (requestCode ==  1 && resultCode == 1) {
            // A missing id extra gives 0, and a null Intent makes addressId null again, which lets
            // the next onResume fetch the default.
            addressId = data?.getIntExtra("id",0)
            mNameTv.text = data?.getStringExtra("name")
            mPhoneTv.text = "电话："+ data?.getStringExtra("phone")
            mAddressTv.text = "收货地址："+data?.getStringExtra("address")
        }
    }

    fun createScoreOrder(){
        // Quantity comes from the counter, not nums, so a quantity changed on this screen is what
        // gets ordered.
        RetrofitFactory.getInstance().create().createScoreOrder(SPUtils.getInstance().getInt("id"),productId,addressId,mCountView.count,code,rule)
                .enqueue(object : ICallBack() {
                    override fun onSuccess(response: BaseResponse<*>?) {
                        // The decrypted body is read as a JSON object whose orderNum is passed on
                        // under the key ordernum.
                        val json = JSONObject(response?.decrypt())
                        ARouter.getInstance().build("/integral/ScoreOrderDetailActivity")
                                .withString("ordernum",json.optString("orderNum"))
                                .navigation()
                        // Finishing after navigation keeps this screen off the back stack, so
                        // going back from the detail does not return here.
                        finish()
                    }

                    override fun onError(response: BaseResponse<*>?) {
                    }
                })
    }
}
