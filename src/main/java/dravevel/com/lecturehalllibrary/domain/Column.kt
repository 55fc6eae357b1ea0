/*
 * Immutable record whose data class equality, hashCode, toString and copy span all seven fields.
 */
package dravevel.com.lecturehalllibrary.domain

data class Column(
        val addtime: String,
        val applyto: Int,
        val id: Int,
        val img: Any,
        val orderno: Int,
        val state: Int,
        val title: String
)
