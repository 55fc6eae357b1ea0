/*
 * Copies the launch Intent's extras into an IntegralShopOrderConfirmActivity, one field per extra
 * under the field's own name. String extras replace a field only when present, and int extras fall
 * back to the field's current value, so a missing extra leaves the field's initializer in place.
 */
package ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IntegralShopOrderConfirmActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast requires the target to be an IntegralShopOrderConfirmActivity; an int field
        // whose extra was stored under another type keeps its current value, as getIntExtra
        // returns the default then.
        val substitute = target as IntegralShopOrderConfirmActivity
        substitute.pic = if (null != substitute.intent.getStringExtra("pic")) substitute.intent.getStringExtra("pic") else substitute.pic
        substitute.shopName = if (null != substitute.intent.getStringExtra("shopName")) substitute.intent.getStringExtra("shopName") else substitute.shopName
        substitute.productId = substitute.intent.getIntExtra("productId", substitute.productId)
        substitute.nums = substitute.intent.getIntExtra("nums", substitute.nums)
        substitute.code = if (null != substitute.intent.getStringExtra("code")) substitute.intent.getStringExtra("code") else substitute.code
        substitute.rule = if (null != substitute.intent.getStringExtra("rule")) substitute.intent.getStringExtra("rule") else substitute.rule
        substitute.score = substitute.intent.getIntExtra("score", substitute.score)
        substitute.limitNum = substitute.intent.getIntExtra("limitNum", substitute.limitNum)
    }

}
