/*
 * Shows a list of rule groups, each row holding a title and a nested list of entries that open a
 * detail page. initView builds the outer adapter over the shared data list. initData calls
 * ruleList, which decrypts the server response, parses it with Gson into IntegralRuleBean items,
 * appends them to data and refreshes the adapter. onSuccess touches the lateinit adapter, so
 * setAdapter must have run before the response arrives.
 */
package ui.activity

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.integralmodule.R
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.ToolbarsBaseActivity
import com.example.tomasyb.baselib.net.entity.BaseResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import domain.IntegralRuleBean
import extend.decrypt
import velretia.ICallBack
import velretia.RetrofitFactory
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.android.synthetic.main.activity_integral_rule.*

@Route(path = "/integral/IntegralRuleActivity")
class IntegralRuleActivity : ToolbarsBaseActivity() {

    // The outer adapter is built over this same list, so adding to it and then notifying is enough
    // to show new rows.
    private val data = mutableListOf<IntegralRuleBean>()
    private lateinit var adapter: BaseQuickAdapter<IntegralRuleBean, BaseViewHolder>
    override fun getLayoutId(): Int = R.layout.activity_integral_rule

    override fun getSubTitle(): String = "积分规则"
    override fun initView() {
        setAdapter()
    }

    fun setAdapter() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Declared once but reassigned on every bind, so each outer row gets its own nested
        // adapter over that rule's data.
        var detailAdapter: BaseQuickAdapter<IntegralRuleBean.Data, BaseViewHolder>
        mIntegralRuleRv.layoutManager = layoutManager
        adapter = object : BaseQuickAdapter<IntegralRuleBean, BaseViewHolder>(R.layout.item_integral_rule, data) {
            override fun convert(helper: BaseViewHolder?, item: IntegralRuleBean?) {
                helper?.setText(R.id.mRuleTitleTv, item?.title)
                // The layout manager is replaced on each bind, so a recycled row never keeps the
                // previous rule's settings.
                helper?.getView<RecyclerView>(R.id.mIntegralDetailRv)?.layoutManager = LinearLayoutManager(this@IntegralRuleActivity, LinearLayoutManager.VERTICAL, false)
                // Nested list of the rule's entries; each entry opens its detail page
                detailAdapter = object : BaseQuickAdapter<IntegralRuleBean.Data, BaseViewHolder>(R.layout.item_integral_rule_detail, item?.data) {
                    override fun convert(helper: BaseViewHolder?, detail: IntegralRuleBean.Data?) {
                        helper?.getView<TextView>(R.id.mDetailTitleTv)?.text = detail?.title
                        helper?.getView<LinearLayout>(R.id.mRootLl)?.setOnClickListener {
                            // The extras "code" (from the parent rule) and "id" (from the tapped
                            // entry) use the same names as the @Autowired fields of
                            // IntegralRuleDetailActivity.
                            ARouter.getInstance().build("/integral/IntegralRuleDetailActivity").withString("code", item?.code).withInt("id", detail?.id!!).navigation()
                        }
                    }
                }
                helper?.getView<RecyclerView>(R.id.mIntegralDetailRv)?.adapter = detailAdapter
            }
        }
        mIntegralRuleRv.adapter = adapter
    }

    override fun initData() {
        ruleList()

    }

    fun ruleList() {
        RetrofitFactory.getInstance().create().ruleList().enqueue(object : ICallBack() {
            override fun onSuccess(response: BaseResponse<*>?) {
                // The anonymous TypeToken keeps the generic List element type, which would
                // otherwise be erased at runtime; results are appended to data, not swapped in.
                data.addAll(Gson().fromJson<MutableList<IntegralRuleBean>>(response?.decrypt(), object : TypeToken<List<IntegralRuleBean>>() {}.type))
                adapter.notifyDataSetChanged()
            }

            // Failures are ignored, so the list simply stays as it was.
            override fun onError(response: BaseResponse<*>?) {
            }

        })
    }
}
