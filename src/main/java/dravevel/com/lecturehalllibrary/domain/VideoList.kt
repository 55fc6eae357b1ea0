/*
 * Plain holder for one video's details; being a data class, it gets value equality, copy and
 * component functions built from these fields.
 */
package dravevel.com.lecturehalllibrary.domain

data class VideoList(
    //是否允许下载        0：不允许，1：允许
    val canDown: Int,
    //专栏id
    val columnId: Int,
    val id: Int,
    val labels: Any,
    //视频封面地址
    val logo: String,
    val playNum: Int,
    //是否推荐
    val recomand: Int,
    //状态
    val state: Int,
    //标题
    val title: String,
    //时长
    val videoTime: Long,
    val name: String,
    val grade: String,
    val headimg: String
)
