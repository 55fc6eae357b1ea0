/*
 * Models an item's detail as immutable data with every field nullable, nesting a list of Rule
 * groups whose Child entries each carry their own price, store and limitNum.
 */
package domain

data class ShopDetailBean(
    val banners: String?,
    val expressFee: Double?,
    val id: Int?,
    val info: String?,
    val jsonData: String?,
    val limitNum: Int?,
    val name: String?,
    val price: Double?,
    val rules: List<Rule>?,
    val sellNum: Int?,
    val zonePrice: String?,
    val store: Int?
) {
    /**
     * A named group whose options sit in childs.
     */
    data class Rule(
        val childs: List<Child>?,
        val name: String?
    ) {
        /**
         * Equality compares all seven fields.
         */
        data class Child(
            val headImg: String?,
            val id: Int?,
            val limitNum: Int?,
            val price: Double?,
            val ruleName: String?,
            val store: Int?,
            val typeName: String?
        )
    }
}
