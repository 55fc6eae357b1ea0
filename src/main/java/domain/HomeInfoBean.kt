/*
 * Plain data holder for a list of dated sign entries, plus a score, a sign count and today's sign
 * flag.
 */
package domain

data class HomeInfoBean(
        val datas: List<Data>,
        val score: Int,
        val signTimes: Int,
        val todaySign: Int
){
        data class Data(
                val date: String,
                val isSign: Int
        )
}
