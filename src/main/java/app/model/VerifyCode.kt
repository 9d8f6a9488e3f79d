/*
 * Verification result with a success flag, a captcha-check flag and an optional message.
 */
package app.model

data class VerifyCode(
    val message: String?,
    val success: Boolean,
    val check_captcha: Boolean
)
