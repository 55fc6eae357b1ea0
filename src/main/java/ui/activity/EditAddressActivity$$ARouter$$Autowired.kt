/*
 * When ARouter injects an EditAddressActivity, copies the intent's "addressId" int extra into its
 * addressId field, or keeps the field's current value if the extra is absent.
 */
package ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EditAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is any other type.
        val substitute = target as EditAddressActivity
        substitute.addressId = substitute.intent.getIntExtra("addressId", substitute.addressId)
    }
}
