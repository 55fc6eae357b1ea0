package domain

/**
 * 积分商品列表实体类
 */

data class ScoreProductListBean(
        val addtime: String,
        val headimg: String,
        val id: Int,
        val name: String,
        val price: Double,
        val sellnum: Int,
        val state: Int,
        val store: Int
)
