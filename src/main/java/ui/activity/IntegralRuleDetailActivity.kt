/*
 * Shows one rule's detail as HTML in a WebView. The @Autowired fields id and code take the route
 * extras sent by the rule list. ruleDetail sends both to the server, decrypts the response, reads
 * its "info" string through JSONObject, runs it through Utils.getNewContent and loads the result.
 */
package ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravevel.integralmodule.R
import com.example.tomasyb.baselib.base.ToolbarsBaseActivity
import com.example.tomasyb.baselib.net.entity.BaseResponse
import extend.decrypt
import velretia.ICallBack
import velretia.RetrofitFactory
import kotlin.jvm.JvmField
import kotlinx.android.synthetic.main.activity_integral_rule_detail.*
import org.json.JSONObject
import com.example.dravevel.healthpassport.utils.Utils

@Route(path = "/integral/IntegralRuleDetailActivity")
class IntegralRuleDetailActivity : ToolbarsBaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_integral_rule_detail

    /**
     * Keeps 0 and the empty string when no matching extra is injected.
     */
    @Autowired
    @JvmField
    var id: Int = 0
    @Autowired
    @JvmField
    var code: String = ""

    override fun getSubTitle(): String = "积分详情"

    override fun initView() {

    }

    override fun initData() {
        ruleDetail()
    }

    fun ruleDetail() {
        RetrofitFactory.getInstance().create().ruleDetail(code, id).enqueue(object : ICallBack() {
            override fun onSuccess(response: BaseResponse<*>?) {
                val jsonObject = JSONObject(response?.decrypt())
                // optString gives an empty string when "info" is missing, and the null base URL
                // means no base for relative links.
                webView.loadDataWithBaseURL(null, Utils.getNewContent(jsonObject.optString("info")), "text/html", "utf-8", null)
            }

            // On error the WebView is left empty.
            override fun onError(response: BaseResponse<*>?) {
            }

        })
    }
}
