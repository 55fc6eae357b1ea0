package domain

/**
 * 积分列表实体类
 */

data class ScoreListBean(
        val addType: Int?,
        val scoreDate: Long,
        val scoreTime: String?,
        val info: String?,
        val id: Int,
        val score: Int?,
        val uid: Int
)
