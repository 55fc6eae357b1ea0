/*
 * Shows the signed-in user's points for the current month: the balance and month totals from one
 * request, and a paged list of individual point entries from another. Both requests take the user
 * id from SPUtils and the month string set in initView, so initView has to run before initData.
 * Each page is appended to data, which the adapter shares, and load-more raises page before
 * fetching the next one.
 */
package ui.activity

import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.integralmodule.R
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.ToolbarsBaseActivity
import com.example.tomasyb.baselib.net.entity.BaseResponse
import com.example.tomasyb.baselib.util.SPUtils
import com.example.tomasyb.baselib.widget.LoadingDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import domain.ScoreDetailBean
import domain.ScoreListBean
import extend.decrypt
import extend.getDate
import velretia.ICallBack
import velretia.RetrofitFactory
import java.util.Date
import kotlinx.android.synthetic.main.activity_my_integral.*
import org.jetbrains.anko.textColor
import com.example.dravevel.healthpassport.utils.Utils

@Route(path = "/integral/MyIntegralDetailActivity")
class MyIntegralDetailActivity : ToolbarsBaseActivity(), View.OnClickListener {
    private lateinit var adapter: BaseQuickAdapter<ScoreListBean, BaseViewHolder>
    /**
     * Backing list handed to the adapter in setAdapter, so appending here and notifying is what
     * updates the screen.
     */
    private val data = mutableListOf<ScoreListBean>()
    /**
     * 1-based page number sent to scoreList; only the load-more listener increments it.
     */
    private var page = 1
    private var pageSize = 10
    private lateinit var time: String
    override fun getSubTitle(): String = "我的积分"

    override fun getLayoutId(): Int = R.layout.activity_my_integral

    override fun initView() {
        // Month key formatted as yyyy-MM from the current date; it is sent with both requests and
        // also shown as the month label.
        time = Date().getDate("yyyy-MM")
        Log.d("Date",time)
        setAdapter()
        mCurrentIntegralTv.text =
                "${SPUtils.getInstance().getString("name")}，您当前的积分为"
        mCurrentMonthTv.text = time
        mIntegralRuleTv.setOnClickListener(this)

    }
    override fun initData() {
        // Only scorelist's callbacks dismiss this dialog. scoreDetail finishing first leaves it
        // showing.
        LoadingDialog.showDialogForLoading(this)
        scoreDetail()
        scorelist()
    }

    fun scoreDetail(){
        // Fills the balance and this month's earned and spent totals for the month in time.
        RetrofitFactory.getInstance().create()
                .scoreDetail(SPUtils.getInstance().getInt("id")
                        ,time)
                .enqueue(object : ICallBack() {
                    override fun onSuccess(response: BaseResponse<*>?) {
                        val bean = Gson().fromJson(response?.decrypt(),ScoreDetailBean::class.java)
                        mCurrentIntegral2Tv.text = "${bean.score}"
                        // Month totals fall back to 0 when scoreDetail is missing from the
                        // response.
                        mCountIntegralTv.text = "本月共获得${bean.scoreDetail?.addscore ?:0}分，" +
                                "消费${bean.scoreDetail?.usescore ?:0}分"
                    }

                    override fun onError(response: BaseResponse<*>?) {
                    }
                })

    }

    fun scorelist(){
        RetrofitFactory.getInstance().create()
                .scoreList(SPUtils.getInstance().getInt("id")
                        ,time
                        ,page
                        ,pageSize
                )
                .enqueue(object : ICallBack() {
                    override fun onSuccess(response: BaseResponse<*>?) {
                        // The loading dialog shown in initData closes on either outcome of this
                        // request.
                        LoadingDialog.cancelDialogForLoading()
                        // pageDeal sees the page number and the list before this page's items are
                        // added.
                        Utils.pageDeal(page,data,response,adapter,viewAnimator)
                        // Each response holds one page as a JSON array of ScoreListBean.
                        val list = Gson().fromJson<MutableList<ScoreListBean>>(
                                response?.decrypt(),
                                object : TypeToken<MutableList<ScoreListBean>>() {}.type)
                        data.addAll(list)
                        // A full refresh is used because data is the adapter's own list.
                        adapter.notifyDataSetChanged()
                    }

                    override fun onError(response: BaseResponse<*>?) {
                        LoadingDialog.cancelDialogForLoading()
                    }
                })

    }

    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.mIntegralRuleTv ->{
                ARouter.getInstance().build("/integral/IntegralRuleActivity").navigation()
            }
        }
    }

    fun setAdapter(){
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
        adapter = object : BaseQuickAdapter<ScoreListBean,BaseViewHolder>(R.layout.item_integral_detail,data){
            override fun convert(helper: BaseViewHolder?, item: ScoreListBean?) {
                helper?.apply {
                    setText(R.id.mInfoTv,item?.info)
                    // scoreTime needs at least two space-separated parts; the row shows the
                    // yyyy-MM of scoreDate, then those two parts joined by a space.
                    val split = item?.scoreTime?.split(" ")
                    setText(R.id.mTimeTv,Utils.getDateTime("yyyy-MM",item!!.scoreDate) + split?.get(0) + " " + split?.get(1))
                }

                // addType 0 is an income, 1 is a spending
                if (item?.addType == 0) {
                    // Income rows show a plus sign in the oxygen_high colour; spending rows below
                    // use a minus sign and oxygen_low.
                    val tv = helper?.getView<TextView>(R.id.mIntegralDetailTv)
                    tv?.text  = "+${item!!.score}"
                    tv?.textColor = resources.getColor(R.color.oxygen_high)
                }else if (item?.addType ==1) {
                    val tv = helper?.getView<TextView>(R.id.mIntegralDetailTv)
                    tv?.text = "-${item!!.score}"
                    tv?.textColor = resources.getColor(R.color.oxygen_low)
                }
            }
        }
        recyclerView.adapter = adapter
        // Load-more advances page and fetches it, and the result is appended to data.
        adapter.setOnLoadMoreListener({
            ++page
            scorelist()
        },recyclerView)

        // Load-more is off when the adapter is created.
        adapter.setEnableLoadMore(false)
    }

}
