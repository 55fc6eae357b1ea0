/*
 * Immutable value carrying one order's detail: contact, pricing, payment and refund fields.
 */
package domain

/**
 * All twenty properties are nullable with no defaults, so callers must pass each one, null
 * included.
 */
data class OrderDetailBean(val address:String?, val expressFee:Double?, val id:Int?, val mins:Long?,
                           val name:String?, val nums:Int?, val orderTime:String?, val ordernum:String?,
                           val outNum:String?, val payTime:String?, val phone:String?, val productName:String?,
                           val refundNum:String?, val refundReson:String?, val refundTime:String?, val rule:String?,
                           val ruleName:String?, val score:Double?, val state:Int?, val totalPrice:Double?)
