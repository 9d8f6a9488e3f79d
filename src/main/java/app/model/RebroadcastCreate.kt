/*
 * Holds a created group's id, follower count and integer status code.
 */
package app.model

/**
 * 创建转播组,创建成功后,返回的对象
 */
data class RebroadcastCreate(
    val follower_num: Int,
    val id: Long,
    val status: Int
) {
    override fun toString(): String {
        return "RebroadcastCreateBean(follower_num=$follower_num, id=$id, status=$status)"
    }
}
