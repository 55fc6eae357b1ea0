/*
 * Shows the user's saved delivery addresses in a pull-to-refresh list and lets them pick one. Each
 * resume and each pull-to-refresh requests a page for the user id stored under the "id" key. The
 * success callback decrypts the response, parses it into ScoreAddressListBean items and appends
 * them to the list the adapter draws from. Tapping a row returns that address to the caller and
 * closes the screen. The edit button and the menu item open the edit and add screens through
 * ARouter routes.
 */
package ui.activity

import android.content.Intent
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.integralmodule.R
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.ToolbarsBaseActivity
import com.example.tomasyb.baselib.net.entity.BaseResponse
import com.example.tomasyb.baselib.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import domain.ScoreAddressListBean
import extend.decrypt
import velretia.ICallBack
import velretia.RetrofitFactory
import com.example.dravevel.healthpassport.utils.Utils

@Route(path = "/integral/AddressListActivity") //地址列表
class AddressListActivity : ToolbarsBaseActivity() {

    /**
     * Assigned only in setAdapter, so setAdapter must run before any request callback calls
     * notifyDataSetChanged.
     */
    private lateinit var adapter:BaseQuickAdapter<ScoreAddressListBean,BaseViewHolder>

    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerview) }

    private val viewAnimator by lazy { findViewById<ViewAnimator>(R.id.viewAnimator) }

    private val swipeRefresh by lazy { findViewById<SwipeRefreshLayout>(R.id.swiperefreshlayout) }

    /**
     * The adapter is built over this same list instance, so appending here and then notifying the
     * adapter shows the new rows without passing a new list.
     */
    private val data = ArrayList<ScoreAddressListBean>()

    /**
     * Sent with each request together with pageSize; pull-to-refresh resets it to 1 before asking
     * again.
     */
    private var page = 1

    private var pageSize = 10


    override fun getLayoutId() = R.layout.layout_swiperefresh_recyclerview

    override fun initData() {

    }

    override fun initView() {
        setAdapter()
        // The callback sets page to 1 first, so a refresh always asks for the first page.
        swipeRefresh.setOnRefreshListener {
            page= 1
            scoreAddressList()
        }
    }

    override fun onResume() {
        super.onResume()
        scoreAddressList()
    }

    fun scoreAddressList() {

        RetrofitFactory.getInstance()
                .create()
                .scoreAddressList(SPUtils.getInstance().getInt("id"),page,pageSize)
                .enqueue(object :ICallBack(){
                    override fun onSuccess(response: BaseResponse<*>?) {
                        // The spinner is cleared in both callbacks, so it stops whether the
                        // request succeeds or fails.
                        swipeRefresh.isRefreshing = false
                        Utils.pageDeal(page,data,response,adapter,viewAnimator)

                        val gson = Gson()
                        // The TypeToken keeps the List<ScoreAddressListBean> element type that
                        // Gson needs to build beans rather than generic maps.
                        data.addAll(gson.fromJson<List<ScoreAddressListBean>>(response?.decrypt(),object : TypeToken<List<ScoreAddressListBean>>(){}.type))
                        adapter.notifyDataSetChanged()
                    }

                    override fun onError(response: BaseResponse<*>?) {
                        swipeRefresh.isRefreshing = false
                    }
                })
    }

    fun setAdapter() {
        recyclerView.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)

        adapter = object :BaseQuickAdapter<ScoreAddressListBean,BaseViewHolder>(R.layout.item_integral_takegoods,data){
            override fun convert(helper: BaseViewHolder?, item: ScoreAddressListBean?) {

                helper?.setText(R.id.mNameTv,item?.name ?: "匿名")
                helper?.setText(R.id.mPhoneTv,item?.phone)
                helper?.setText(R.id.mAddressTv,"${item?.province} ${item?.city} ${item?.county}")
                helper?.setText(R.id.mAddressDetailTv,item?.address)

                // A null item gives null != 0, which is true, so the default icon is shown in that
                // case as well.
                if (item?.isdefault != 0){
                    helper?.getView<ImageView>(R.id.mDefaultIv)?.visibility = View.VISIBLE
                }else{
                    helper?.getView<ImageView>(R.id.mDefaultIv)?.visibility = View.GONE
                }

                helper?.getView<TextView>(R.id.mEditTv)?.setOnClickListener {
                    ARouter.getInstance()
                            .build("/integral/EditAddressActivity")
                            .withInt("addressId",item?.id!!)
                            .navigation()
                }

                // Result code 1 carries id, name, phone and one address string, with province,
                // city, county and detail joined by single spaces.
                helper?.getView<LinearLayout>(R.id.mRootLl)?.setOnClickListener {
                    val intent = Intent()
                    intent.putExtra("id",item?.id)
                    intent.putExtra("name",item?.name)
                    intent.putExtra("phone",item?.phone)
                    val address =   "${item?.province} ${item?.city} ${item?.county} ${item?.address}"
                    intent.putExtra("address",address)
                    setResult(1, intent)
                    finish()
                }
            }
        }
        recyclerView.adapter = adapter
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_text, menu)
        // The title is replaced in code, so the title set in the menu resource is not the one
        // shown.
        menu?.findItem(R.id.menu_text)?.title = "添加"
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Any selected item, including the toolbar's own items, opens the add-address route before
        // the event is passed to the base class.
        ARouter.getInstance()
                .build("/integral/AddAddressActivity")
                .navigation()
        return super.onOptionsItemSelected(item)
    }

    override fun getSubTitle() = "收货地址"

}
