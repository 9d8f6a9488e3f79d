// Stand-in: Matisse's result helper (com.zhihu.matisse, not served): the paths a picker returned in its
// result intent.
package com.zhihu.matisse

import android.content.Intent

object Matisse {
    const val EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path"

    @JvmStatic
    fun obtainPathResult(data: Intent?): List<String> = data?.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH).orEmpty()
}
