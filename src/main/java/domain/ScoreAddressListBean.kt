package domain

/**
 * 积分地址列表实体类
 */

data class ScoreAddressListBean(
        val address: String?,
        val city: String?,
        val county: String?,
        val id: Int?,
        val isdefault: Int?,
        val name: String?,
        val phone: String?,
        val province: String?,
        val uid: Int?
)
