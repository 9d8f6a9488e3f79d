package app.upgrade

import java.io.Serializable

/**
 * tryInstallLocalApk defaults to true, so only an explicit false rejects an update carrying
 * extra.
 */
data class AndroidExtra(
    val staff: Boolean = false,
    val channel: List<String>? = null,
    val tryInstallLocalApk: Boolean = true,
) : Serializable
