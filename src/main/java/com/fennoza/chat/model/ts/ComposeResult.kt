/*
 * Carries a compose job's output path, error, progress and cancel or stall flags, and derives its
 * outcome from them.
 */
package com.fennoza.chat.model.ts

data class ComposeResult(
    val path: String? = null,
    var error: String? = null,
    var progress: Double = 0.0,

    var description: String? = null,
    var isCancel: Boolean = false,
    var isStalled: Boolean = false,
) {
    /**
     * Success needs both no error and a non-empty path, so a null-error result without a path is
     * not a success.
     */
    val isSuccess: Boolean get() {
        return error == null && !path.isNullOrEmpty()
    }

    val isFailure: Boolean get() {
        return error != null
    }

    /**
     * A cancel flag with a null error counts as neither canceled nor failed.
     */
    val isCanceled: Boolean get() {
        return isCancel && error != null
    }
}
