/*
 * Injects the "id" intent extra into a VideoDetailActivity when ARouter injection runs for it.
 */
package dravevel.com.lecturehalllibrary.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VideoDetailActivity
        // getIntExtra falls back to the field's current value, so a missing "id" extra leaves the
        // id at 0.
        substitute.id = substitute.intent.getIntExtra("id",substitute.id)
    }
}
