/*
 * Holds the endpoint strings of the points module: home info, sign-in, point lists and details,
 * products, addresses, rules, ordering, order handling and a product web page. All but LOCATION
 * are complete addresses that include scheme and host.
 */
package velretia

/**
 * All values are const in the companion, so they are inlined into calling code at compile time,
 * and edits take effect only after those callers are rebuilt.
 */
class URL {
    /**
     * Order listing, receipt confirmation and deletion sit under a scoreOrder path and sign-in
     * under a ky path, while the rest use score. LOCATION is a bare name rather than an address.
     */
    companion object {
        /**
         * 积分首页信息
         */
        const val HOME_INFO =
            "http://203.0.113.10:8080/score/homeInfo"

        /**
         * 积分签到
         */
        const val SIGN_IN =
            "http://203.0.113.10:8080//ky/userSign"

        /**
         * 资讯积分
         */
        const val SCORE_LIST = "http://203.0.113.10:8080/score/scorelist"
        /**
         * 积分详情
         * */
        const val SCORE_DETAIL = "http://203.0.113.10:8080/score/scoreDetail"
        /**
         * 积分商品列表
         * */
        const val SCORE_PRODUCT_LIST = "http://203.0.113.10:8080/score/scoreProductList"


        /**
         * 获取当前地址
         * */
        const val GET_DEFAULT_ADDRESS = "http://203.0.113.10:8080/score/getDefaultAddress"
        /**
         * 积分商品详情
         * */

        const val SCORE_PRODUCT_DETAIL = "http://203.0.113.10:8080/score/scoreProductDetail"
        /**
         * 地址列表
         * */

        const val SCORE_ADDRESS_LIST = "http://203.0.113.10:8080/score/scoreAddressList"

        /**
         * 地址详情
         * */
        const val SCORE_ADDRESS = "http://203.0.113.10:8080/score/scoreAddress"

        /**
         *编辑地址
         * */
        const val ADDRESS_DETAIL = "http://203.0.113.10:8080/score/addressDetail"

        /**
         *规则列表
         *
         * */
        const val RULE_LIST = "http://203.0.113.10:8080//score/ruleList"

        /**
         *规则详情
         *
         * */

        const val RULE_DETAIL = "http://203.0.113.10:8080//score/ruleDetail"

        /**
         * 积分下单
         * */
        const val CREATE_SCORE_ORDER = "http://203.0.113.10:8080//score/createScoreOrder"

        /**
         * 订单详情
         * */
        const val ORDER_DETAIL = "http://203.0.113.10:8080//score/orderDetail"

        /**
         * 产品H5
         * */
        const val PRODUCT_WEB = "http://203.0.113.10:8080/productWeb"
    /**
     * location
     * */

        const val LOCATION = "uedByName"

        /**
         * 订单列表
         * */
        const val LIST_ORDER = "http://203.0.113.10:8080//scoreOrder/listOrder"

        /**
         * 收货
         * */
        const val CONFIRE_ORDER = "http://203.0.113.10:8080//scoreOrder/confireOrder"


        /**
         * 删除订单
         * */
        const val DELETE_ORDER = "http://203.0.113.10:8080//scoreOrder/deleteOrder"
    }

}
