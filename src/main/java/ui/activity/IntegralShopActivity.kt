/*
 * Shows a points shop screen with a horizontal strip of check-in days, the user's points and
 * sign-in state, and a three-column grid of products that loads page by page. initView builds both
 * adapters, and onResume, which always runs after them, resets paging and requests the home info
 * and the first product page. Responses are decrypted, parsed with Gson and written into the lists
 * the adapters read, followed by a refresh. Tapping the check-in button signs in once and then
 * reloads the home info. Other taps and the menu item open screens through ARouter.
 */
package ui.activity

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewAnimator

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.dravevel.integralmodule.R
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.ToolbarsBaseActivity
import com.example.tomasyb.baselib.net.entity.BaseResponse
import com.example.tomasyb.baselib.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import domain.HomeInfoBean
import domain.ScoreProductListBean

import extend.decrypt

import velretia.ICallBack
import velretia.RetrofitFactory

import com.example.dravevel.healthpassport.utils.Utils

/**
 * Registers this screen under this route so ARouter can open it by path.
 */
@Route(path = "/integral/IntegralShopActivity")
class IntegralShopActivity : ToolbarsBaseActivity(), View.OnClickListener {

    /**
     * Assigned in setAdapter, which initView calls; the network callbacks use both adapters, so
     * they must exist before onResume starts requests.
     */
    private lateinit var adapter : BaseQuickAdapter<HomeInfoBean.Data,BaseViewHolder>
    private lateinit var productAdapter : BaseQuickAdapter<ScoreProductListBean,BaseViewHolder>
    /**
     * Each list is owned by this screen and given to its adapter by reference, so changes are made
     * in place and then followed by notifyDataSetChanged.
     */
    private val data = mutableListOf<HomeInfoBean.Data>()
    private val products = mutableListOf<ScoreProductListBean>()
    /**
     * The current product page, counting from 1. Load-more increments it before each request, and
     * onError takes it back down for pages after the first.
     */
    private var page = 1
    private var pageSize = 10

    override fun getSubTitle()="积分商城"

    override fun getLayoutId()=R.layout.activity_integral_shop

    override fun initData() {

    }

    override fun initView() {
        findViewById<LinearLayout>(R.id.mIntegralLl).setOnClickListener(this)
        findViewById<TextView>(R.id.mCheckTv).setOnClickListener(this)
        findViewById<TextView>(R.id.mAllShopTv).setOnClickListener(this)
        findViewById<TextView>(R.id.mCheckTv).setOnClickListener(this)
        setAdapter()
    }

    fun setAdapter(){
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        adapter = object : BaseQuickAdapter<HomeInfoBean.Data, BaseViewHolder>(R.layout.item_check_in,data){
            override fun convert(helper: BaseViewHolder?, item: HomeInfoBean.Data?) {
                // The day label comes from the row position, so position 0 reads 1.
                helper?.setText(R.id.mCheckDayTv,(helper?.adapterPosition?.plus(1).toString()))
                // date is "yyyy-MM-dd", shown as "MM.dd"
                val s = item?.date?.split("-")
                // Takes the second and third dash-separated parts of the date and joins them with
                // a dot, so the date must split into at least three parts.
                helper?.setText(R.id.mTimeTv,s?.get(1)+"."+s?.get(2))
                // Any value other than 0 marks the day as selected. Because null is not equal to
                // 0, a missing item or flag is also selected.
                helper?.getView<LinearLayout>(R.id.mRootLl)?.isSelected= !(item?.isSign==0)
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = GridLayoutManager(this,3)
        productAdapter = object : BaseQuickAdapter<ScoreProductListBean, BaseViewHolder>(R.layout.item_integral_shop,products){
            override fun convert(helper: BaseViewHolder?, item: ScoreProductListBean?) {
                helper?.setText(R.id.mShopNameTv,item?.name)
                // The price is shown as a Double, so a whole value of 100 renders as 100.0 before
                // the points suffix.
                helper?.setText(R.id.mIntegralTv,item?.price?.toDouble().toString()+"积分")
                Glide.with(this@IntegralShopActivity).load(item?.headimg).error(R.mipmap.default_img).into(helper?.getView<ImageView>(R.id.mPicIv))
                helper?.getView<LinearLayout>(R.id.mRootLl)?.setOnClickListener {
                    // A product with no id opens the detail screen with id 0.
                    ARouter.getInstance().build("/integral/ShopDetailActivity").withInt("id",item?.id?:0).navigation()
                }
            }
        }
        // Bound to the grid so the adapter can ask for the next page when the end is reached.
        productAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener{
            override fun onLoadMoreRequested() {
                page++
                scoreProductList()
            }
        },findViewById<RecyclerView>(R.id.mRecyclerView))
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = productAdapter
    }

    /**
     * Runs on first show and again when returning from a detail, rule or sign-in flow, so the
     * points and check-in state are refreshed each time.
     */
    override fun onResume() {
        super.onResume()
        page=1
        homeInfo()
        scoreProductList()
    }


    private fun homeInfo(){
        // The list is cleared when the response arrives, so calling this again after signing in
        // replaces the check-in days instead of appending a second copy.
        RetrofitFactory.getInstance().create().homeInfo(SPUtils.getInstance().getInt("id")).enqueue(object : ICallBack() {
            override fun onSuccess(response: BaseResponse<*>?) {
                val homeInfoBean = Gson().fromJson<HomeInfoBean>(response?.decrypt(), HomeInfoBean::class.java)
                // A todaySign value of 0 means the user has not signed in today: the button shows
                // the sign-in text, is unselected and the streak line is hidden. Any other value
                // shows the streak count instead.
                if(homeInfoBean.todaySign==0){
                    findViewById<TextView>(R.id.mCheckTv).text = "签到"
                    findViewById<TextView>(R.id.mCheckTv).isSelected=false
                    findViewById<TextView>(R.id.mSignDayTv).visibility = View.GONE
                }else{
                    findViewById<TextView>(R.id.mCheckTv).text = "已签到"
                    findViewById<TextView>(R.id.mSignDayTv).text = "已经连续签到"+homeInfoBean.signTimes+"天"
                    findViewById<TextView>(R.id.mCheckTv).isSelected=true
                    findViewById<TextView>(R.id.mSignDayTv).visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.mIntegralTv).text = homeInfoBean.score.toString()
                data.clear()
                data.addAll(homeInfoBean.datas)
                adapter.notifyDataSetChanged()
            }

            override fun onError(response: BaseResponse<*>?) {
            }
        })
    }

    fun scoreProductList(){
        // Requests the current page with every filter left null.
        RetrofitFactory.getInstance().create().scoreProductList(page, pageSize, null, null, null,null,null).enqueue(object : ICallBack(){
            override fun onSuccess(response: BaseResponse<*>?) {
                Utils.pageDeal(page, products, response, productAdapter, findViewById<ViewAnimator>(R.id.viewAnimator))
                val scoreProductList = Gson().fromJson<List<ScoreProductListBean>>(response?.decrypt(), object : TypeToken<List<ScoreProductListBean>>() {}.type)
                products.addAll(scoreProductList)
                productAdapter.notifyDataSetChanged()
            }

            override fun onError(response: BaseResponse<*>?) {
                // Only a failed later page is rolled back and reported to the adapter, so the next
                // scroll retries the same page. A failed first page leaves page at 1.
                if (page > 1) {
                    page--
                    productAdapter.loadMoreFail()
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.mIntegralLl ->{
                ARouter.getInstance().build("/integral/MyIntegralDetailActivity").navigation()
            }

            R.id.mAllShopTv -> {
                ARouter.getInstance().build("/integral/AllShopActivity").navigation()

            }

            R.id.mCheckTv -> {
                // The button's selected state tells whether today is already signed. In that case
                // the tap only makes the button unclickable and sends no request.
                if(findViewById<TextView>(R.id.mCheckTv).isSelected){
                    findViewById<TextView>(R.id.mCheckTv).isClickable = false
                }else{
                    sign()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_text,menu)
        menu?.findItem(R.id.menu_text)?.title = "积分规则"
        // Renames the inflated text item so it reads as the rules entry.
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Every item opens the rules screen, whatever its id.
        ARouter.getInstance().build("/integral/IntegralRuleActivity").navigation()
        return super.onOptionsItemSelected(item)
    }

    fun sign(){
        // Uses the user id and token stored in SPUtils.
        RetrofitFactory.getInstance().create().sigIn(SPUtils.getInstance().getInt("id"), SPUtils.getInstance().getString("token")).enqueue(object : ICallBack() {
            override fun onSuccess(response: BaseResponse<*>?) {
                // Marks the button as signed right away, then calls homeInfo so the server's
                // streak and score replace the shown values.
                findViewById<TextView>(R.id.mCheckTv).isSelected = true
                findViewById<TextView>(R.id.mCheckTv).isClickable = false
                findViewById<TextView>(R.id.mCheckTv).text = "已签到"
                Toast.makeText(this@IntegralShopActivity,"签到成功",Toast.LENGTH_SHORT).show()
                homeInfo()
            }

            // On failure the button stays unselected, so another tap sends the sign-in request
            // again.
            override fun onError(response: BaseResponse<*>?) {
            }
        })
    }
}
