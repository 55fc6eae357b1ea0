/*
 * Immutable summary of one order; unlike OrderDetailBean, every property is non-null and has no
 * default.
 */
package domain

data class OrderListBean(val expressFee:Double, val id:Int, val img:String, val nums:Int,
                         val orderTime:String, val ordernum:String, val productId:Int,
                         val productName:String, val ruleName:String, val score:Double, val state:Int)
