/*
 * Groups path-style route strings by module, each in a nested class's companion object, so they
 * read as Constants.Module.NAME. Every value is a const val, so it can serve as an annotation
 * argument or a when branch. Each path is a group segment followed by a screen name.
 */
package com.evsarix

object Constants{
    /**
     * Routes under the /appModule group.
     */
    class AppModule{
        companion object {
            const val LOGIN_ACTIVITY = "/appModule/LoginActivity"

            const val COMMENT_ACTIVITY = "/appModule/CommentActivity"

        }

    }
    /**
     * Routes under the /integral group, except COMMENT_ACTIVITY, which points into /appModule.
     */
    class IntegralModule{
       companion object {
           const val ALL_SHOP_ACTIVITY = "/integral/AllShopActivity"

           const val INTEGRAL_RULE_ACTIVITY = "/integral/IntegralRuleActivity"

           const val INTEGRAL_RULE_DETAIL_ACTIVITY = "/integral/IntegralRuleDetailActivity"

           const val INTEGRAL_SHOP_ACTIVITY = "/integral/IntegralShopActivity"

           const val SHOP_DETAIL_ACTIVITY = "/integral/ShopDetailActivity"

           const val MY_INTEGRAL_DETAIL_ACTIVITY = "/integral/MyIntegralDetailActivity"

           const val INTEGRAL_SHOP_ORDER_CONFIRM_ACTIVITY = "/integral/IntegralShopOrderConfirmActivity"

           const val INTEGRAL_ORDER_ACTIVITY = "/integral/IntegralOrderActivity"

           const val SCORE_ORDER_DETAIL_ACTIVITY = "/integral/ScoreOrderDetailActivity"

           /**
            * Leads to the app's comment screen: the same route as AppModule.COMMENT_ACTIVITY.
            */
           const val COMMENT_ACTIVITY = "/appModule/CommentActivity"

           const val ADD_ADDRESS_ACTIVITY = "/integral/AddAddressActivity"

           const val ADDRESS_LIST_ACTIVITY = "/integral/AddressListActivity"

           const val EDIT_ADDRESS_ACTIVITY = "/integral/EditAddressActivity"

       }

    }
    /**
     * Routes under the /lectureHall group.
     */
    class LectureHallModule {
        companion object {
            const val LECTUREHALL_ACTIVITY = "/lectureHall/LectureHallActivity"

            const val VIDEO_DETAIL_ACTIVITY = "/lectureHall/VideoDetailActivity"

        }
    }
}
