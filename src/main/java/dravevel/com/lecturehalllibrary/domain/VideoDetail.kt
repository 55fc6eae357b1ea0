/*
 * Plain data holders for a video record, its doctor and its list of videos, with equality, copy
 * and toString generated by Kotlin.
 */
package dravevel.com.lecturehalllibrary.domain

/**
 * Fields typed Any accept any non-null value, so readers must check or cast them before use.
 */
data class VideoDetail(
    val canDown: Int,
    val doctor: Doctor,
    val info: String,
    val labels: Any,
    val logo: String,
    val name: String,
    val playNum: Int,
    val videos: List<Video>
){
    /**
     * Nested, not inner, so a Doctor holds no reference to a VideoDetail.
     */
    data class Doctor(
        val address: String,
        val feegrade: String,
        val goodat: String,
        val grade: String,
        val headimg: String,
        val hospid: Int,
        val hospitalname: String,
        val id: Int,
        val info: String,
        val isonline: Int,
        val logintime: Any,
        val name: String,
        val nums: Int,
        val ohtertitle: Any,
        val payfee: Double,
        val phone: String,
        val section: String,
        val sex: Int,
        val title: String,
        val worktime: String
    )

    /**
     * No validation runs, so negative ids or sizes are accepted.
     */
    data class Video(
        val id: Int,
        val name: String,
        val needVip: Int,
        val parentId: Int,
        val timeNum: Any,
        val url: String,
        val videoSize: Int
    )
}
