/*
 * Kotlin extensions that decrypt a BaseResponse payload, format the current time, and attach click
 * callbacks to the SkuView confirm button and to the plus and minus buttons of a CountView.
 */
package extend

import android.widget.TextView
import com.dravevel.integralmodule.R
import com.example.tomasyb.baselib.net.entity.BaseResponse
import com.example.tomasyb.baselib.util.AESOperator
import java.text.SimpleDateFormat
import java.util.Date
import widget.CountView
import widget.SkuView

/**
 * 解密
 * */
fun <T> BaseResponse<T>.decrypt(): String {
    return when {
        // data is checked before datas. Whichever one is chosen must be a String, or the cast
        // throws. If both are null, the result is an empty string.
        data != null -> return AESOperator.decrypt(data as String, AESOperator.KM_)
        datas != null -> AESOperator.decrypt(datas as String, AESOperator.KM_)
        else -> ""

    }

}

/**
 * 获取当前时间
 *
 * */
fun Date.getDate(format: String): String {
    return SimpleDateFormat(format).format(Date())
}

/**
 * sku确定购买
 * */
fun SkuView.deterine(method: () -> Unit) {
    val mOkTv = mRootView.findViewById<TextView>(R.id.mOkTv)
    mOkTv.setOnClickListener {
        method.invoke()
    }
}

/**
 * 购物数量选择器
 * */
fun CountView.changed(method: () -> Unit) {
    val mPlus = findViewById<TextView>(R.id.mPlus)
    val mDecrease = findViewById<TextView>(R.id.mDecrease)

    // Both buttons run the same argument-less callback, so it must read the new count from the
    // view itself.
    mPlus.setOnClickListener {
        method.invoke()

    }
    mDecrease.setOnClickListener {
        method.invoke()
    }
}
