/*
 * Shows one points-shop product, lets the user pick its spec options in a SkuView popup and passes
 * the choice to the order-confirm route. scoreProductDetail fetches the product by id and stores
 * it in shopDetailBean. It then fills the title, sales count, price, banner images and HTML
 * description, and gives the product to the popup through setDatas. The exchange button opens the
 * popup. Its deterine callback checks the selection against the number of rule groups the product
 * has, then builds the code and rule strings for the route. The fetch runs on every onResume and
 * on pull-to-refresh, so the screen reloads whenever it returns to the front.
 */
package ui.activity

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import cc.shinichi.library.ImagePreview
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.dravevel.integralmodule.R
import com.example.tomasyb.baselib.base.ToolbarsBaseActivity
import com.example.tomasyb.baselib.net.entity.BaseResponse
import com.example.tomasyb.baselib.widget.LoadingDialog
import com.google.gson.Gson
import domain.ShopDetailBean
import extend.decrypt
import extend.deterine
import velretia.ICallBack
import velretia.RetrofitFactory
import kotlin.jvm.JvmField
import kotlinx.android.synthetic.main.activity_integral_shop_detail.*
import com.example.dravevel.healthpassport.utils.Utils
import widget.CountView
import widget.SkuView

@Route(path = "/integral/ShopDetailActivity")
class ShopDetailActivity : ToolbarsBaseActivity(), View.OnClickListener {

    /**
     * ARouter fills this product id from the route extra id; it stays 0 when the extra is absent.
     */
    @Autowired
    @JvmField var id = 0
    private lateinit var skuView: SkuView
    /**
     * This is set only by a successful fetch, which is why the confirm callback checks
     * isInitialized before reading it.
     */
    private lateinit var shopDetailBean: ShopDetailBean
    /**
     * This holds the first banner URL, or an empty string when there are no banners, and is passed
     * on as the order's pic.
     */
    private lateinit var shopBg: String
    /**
     * This is the banner URL list used by the counter and the image preview, and it is null when
     * the product has no banners.
     */
    private var bgPic: List<String>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_integral_shop_detail
    }

    override fun initView() {
        mExchangeTv.setOnClickListener(this)

        //下拉刷新
        swiperefreshlayout.setOnRefreshListener { scoreProductDetail() }

        //我要兑换
        skuView = SkuView(this@ShopDetailActivity)
        skuView.deterine deterined@{
            // A confirm tap before the first successful fetch does nothing.
            if (!::shopDetailBean.isInitialized) return@deterined

            //选择类型
            if (shopDetailBean.rules?.size ?: 0 >= 2) {
                if (skuView.type1ItemSelect == "" || skuView.type2ItemSelect == "") {
                    Toast.makeText(this@ShopDetailActivity, "请选择完整的类型", Toast.LENGTH_SHORT).show()
                    return@deterined
                }
            } else {
                if (skuView.type1ItemSelect == "") {
                    Toast.makeText(this@ShopDetailActivity, "请选择完整的类型", Toast.LENGTH_SHORT).show()
                    return@deterined
                }
            }

            val code: String
            val rule: String
            // For example, type1 Color with Red and type2 Size with L give code "Red_L" and rule
            // "Color_Red,Size_L". With only Red chosen, they give "Red" and "Color_Red".
            if (skuView.type2ItemSelect == "") {
                code = skuView.type1ItemSelect.toString()
                rule = skuView.type1.toString() + "_" + skuView.type1ItemSelect
            } else {
                code = skuView.type1ItemSelect.toString() + "_" + skuView.type2ItemSelect
                rule = skuView.type1.toString() + "_" + skuView.type1ItemSelect + "," + skuView.type2 + "_" + skuView.type2ItemSelect
            }

            // The score passed on is the unit score; the order screen multiplies it by the count.
            ARouter.getInstance()
                    .build("/integral/IntegralShopOrderConfirmActivity")
                    .withInt("productId", shopDetailBean.id ?: 0)
                    .withInt("nums", skuView.mRootView.findViewById<CountView>(R.id.mCountView).count)
                    .withString("code", code)
                    .withString("rule", rule)
                    .withString("pic", shopBg)
                    .withString("shopName", shopDetailBean.name)
                    .withInt("score", skuView.score.toInt())
                    .withInt("limitNum", skuView.data.limitNum ?: 0)
                    .navigation()
            // Dismissing runs the listener set in onClick, which restores the root scale and the
            // window alpha.
            skuView.dismiss()
        }

        mImageCountTv.setOnClickListener(this)
        mPicIv.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        scoreProductDetail()
    }

    override fun initData() {
        LoadingDialog.showDialogForLoading(this)
    }

    fun scoreProductDetail() {
        RetrofitFactory.instance.create()
                .scoreProductDetail(id)
                .enqueue(object : ICallBack() {
                    override fun onSuccess(response: BaseResponse<*>?) {
                        // The spinner is stopped first, on success and on error alike, so a
                        // pull-to-refresh never stays spinning.
                        swiperefreshlayout.isRefreshing = false
                        // Each success replaces the bean, so later confirm taps read the latest
                        // product data.
                        shopDetailBean = Gson().fromJson(response?.decrypt(), ShopDetailBean::class.java)

                        mShopTitleTv.text = shopDetailBean.name ?: ""
                        mSellTv.text = "已兑：" + (shopDetailBean.sellNum ?: 0)
                        mIntegralTv.text = (shopDetailBean.price ?: 0).toString()

                        // For example, banners "a.jpg,b.jpg" give two URLs. The counter then shows
                        // 2 with its suffix, and a.jpg is loaded into mPicIv.
                        bgPic = shopDetailBean.banners?.split(",")
                        if (bgPic?.size == 0 || bgPic == null) {
                            mImageCountTv.visibility = View.GONE
                        } else {
                            mImageCountTv.text = bgPic?.size.toString() + "张"
                        }

                        shopBg = bgPic?.get(0) ?: ""
                        // Glide shows default_img when the first URL is null or fails to load.
                        Glide.with(this@ShopDetailActivity)
                                .load(bgPic?.get(0))
                                .error(R.mipmap.default_img)
                                .into(mPicIv)

                        // The description is loaded with a null base URL, and an empty string is
                        // used when info is null.
                        webView.loadDataWithBaseURL(null, Utils.getNewContent(shopDetailBean.info ?: ""), "text/html", "utf-8", null)

                        // Passing the fresh bean keeps the popup's choices, score and limitNum
                        // matched to the product just loaded.
                        skuView.setDatas(shopDetailBean)
                    }

                    override fun onError(response: BaseResponse<*>?) {
                        swiperefreshlayout.isRefreshing = false
                    }
                })
    }

    override fun onClick(v: View?) {
        // Here id is the clicked view's id, and it shadows the product id field inside this
        // method.
        val id = v?.id
        when (id) {
            R.id.mExchangeTv -> {
                // The popup opens at the bottom of the screen. The page behind it shrinks to 95
                // percent and the window dims to 0.8 alpha, and the dismiss listener undoes both.
                skuView.showAtLocation(mRootLl, Gravity.BOTTOM, 0, 0)
                skuView.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                mRootLl.animate().scaleX(0.95f).scaleY(0.95f).start()
                skuView.setWindowAlpha(this@ShopDetailActivity, 0.8f)
                skuView.setOnDismissListener {
                    mRootLl.animate().scaleX(1f).scaleY(1f).start()
                    skuView.setWindowAlpha(this@ShopDetailActivity, 1f)
                }
            }
            // Both the counter and the main picture open the full banner list at index 0. Nothing
            // happens when bgPic is null.
            R.id.mImageCountTv -> bgPic?.let { ImagePreview.getInstance().setContext(this@ShopDetailActivity).setIndex(0).setImageList(it).start() }
            R.id.mPicIv -> bgPic?.let { ImagePreview.getInstance().setContext(this@ShopDetailActivity).setIndex(0).setImageList(it).start() }
        }
    }

    override fun getSubTitle(): String {
        return "商品详情"
    }
}
