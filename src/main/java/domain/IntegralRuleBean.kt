/*
 * Plain data holder: a code and title, plus a list of entries that each carry an id, code and
 * title.
 */
package domain

data class IntegralRuleBean(
        val code: String,
        val `data`: List<Data>,
        val title: String
){
        data class Data(
                val id: Int,
                val code: String,
                val title: String
        )
}
