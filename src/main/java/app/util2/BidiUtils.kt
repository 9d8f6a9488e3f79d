/*
 * Detects and locates runs of text wrapped between a U+200E left-to-right mark and a U+200F
 * right-to-left mark, and strips those marks from a string's ends. Both search methods compile the
 * same pattern on each call and report failures by printing the stack trace, not by throwing.
 */
package app.util2

import java.util.regex.Pattern

object BidiUtils {

    // 标记常量
    const val LRM_MARK = "\u200E"  // 左标记开始
    const val RLM_MARK = "\u200F"  // 右标记结束
    /**
     * Matches the shortest span from a left mark to the next right mark that holds at least one
     * non-whitespace character or space, so a tab or line break inside stops the match.
     */
    const val BIDI_RUN_REGEX = LRM_MARK + "[\\S| ]+?" + RLM_MARK

    /**
     * 提取标记内的原始文本
     */
    fun stripBidiMarks(text: String?): String {
        // Only one leading left mark and one trailing right mark are removed, and marks in the
        // middle stay; null gives an empty string.
        return text?.removePrefix(LRM_MARK)?.removeSuffix(RLM_MARK) ?: ""
    }

    /**
     * 检查文本是否包含双向文本标记
     */
    fun containsBidiRun(text: String?): Boolean {
        try {
            if (text == null || text.isEmpty()) return false

            val pattern = Pattern.compile(BIDI_RUN_REGEX)
            val matcher = pattern.matcher(text)
            return matcher.find()
        } catch (e: Exception) {
            // 处理异常
            e.printStackTrace()
            return false
        }
    }

    /**
     * 查找文本中所有双向文本块的位置
     * @return 返回 [开始索引, 结束索引] 数组的列表
     */
    fun findBidiRuns(text: String?): List<Array<Int>>? {
        // Null or empty input, or any exception, gives null, while text without a run gives an
        // empty list. Each entry holds the start index and the exclusive end index of one run,
        // marks included.
        try {
            if (text == null || text.isEmpty()){
                return null
            }
            val pattern = Pattern.compile(BIDI_RUN_REGEX)
            val matcher = pattern.matcher(text)

            val regions = mutableListOf<Array<Int>>()
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                if (start < end) {  // 确保区域有效
                    regions.add(arrayOf(start, end))
                }
            }
            return regions
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
