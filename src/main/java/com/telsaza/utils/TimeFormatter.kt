/*
 * Turns a millisecond duration into a clock-style string. Partial seconds are dropped, and an
 * hours field appears only once a full hour has passed.
 */
package com.telsaza.utils

import java.util.concurrent.TimeUnit

object TimeFormatter {

    /**
     * 将毫秒计时格式化为 MM:SS 或 HH:MM:SS
     *
     * @param elapsedMs 耗时（毫秒）
     * @return 格式化后的时间字符串，如 "05:23" 或 "01:23:45"
     */
    fun format(elapsedMs: Long): String {
        val totalSec = elapsedMs / 1000
        val hours = TimeUnit.SECONDS.toHours(totalSec)
        // For example, 3,723,000 ms is 3723 s, which is 1 h 2 min 3 s and gives "01:02:03".
        val minutes = TimeUnit.SECONDS.toMinutes(totalSec) % 60
        val seconds = totalSec % 60
        return when {
            hours > 0 -> String.format("%02d:%02d:%02d", hours, minutes, seconds)
            else -> String.format("%02d:%02d", minutes, seconds)
        }
    }
}
