/*
 * Carries one required numeric captcha app id, which has no default.
 */
package app.model

data class CaptchaConfig(
    val captcha_app_id: Long,
) {
    override fun toString(): String {
        return "Captcha(captcha_app_id=$captcha_app_id)"
    }
}
