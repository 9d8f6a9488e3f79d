/*
 * Holds login data: sign and auth fields, staff accounts, ids, phone, token, device name and a
 * captcha flag.
 */
package app.model

data class LoginSecret(
    val act_sign: String?,
    val auth_url: String?,
    val need_auth: Boolean,
    val secret: String?,
    val staff_list: List<StaffAccount>?,
    val ybs_id: Long,
    val ybs_phone: String?,
    val ybs_staff_id: Long,
    val ybs_token: String?,
    // 设备名称
    val device: String?,
    // 是否需要登录验证码
    val check_captcha: Boolean
)
