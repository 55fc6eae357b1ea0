/*
 * Helpers for reading a BaseResponse, whose payload is taken as a String and decrypted with
 * AESOperator, and for formatting the current time with a caller-given SimpleDateFormat pattern.
 */
package extend

import com.example.tomasyb.baselib.net.entity.BaseResponse
import com.example.tomasyb.baselib.util.AESOperator
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 解密
 * */
fun <T> BaseResponse<T>.decrypt(): String {
    return when {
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
