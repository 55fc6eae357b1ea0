/*
 * Holds a score total with an optional breakdown of added and used points.
 */
package domain

/**
 * 积分详情实体类
 */
data class ScoreDetailBean(
        val score: Int,
        val scoreDetail: ScoreDetail?
) {
    /**
     * The breakdown itself may be null, but its counts cannot.
     */
    data class ScoreDetail(
            val addscore: Int,
            val usescore: Int
    )
}
