/*
 * Builds a SpannableString of the given content with the first case-insensitive occurrence of the
 * keyword colored in colorAccent. Null or empty content or keyword returns the text unstyled.
 */
package app.util2

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.fennoza.base.R
import androidx.core.content.ContextCompat
import core.AppContext
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 搜索结果-关键词显示
 */
object KeywordHighlighter {
    /**
     * 替换关键字颜色，高亮显示
     *
     * @param content 要搜索的原字符串
     * @param keyword 用户输入关键字
     */
    fun highlightKeyword(
        content: String?,
        keyword: String?,
    ): SpannableString {

        val spanableInfo =
            SpannableString(content ?: "")   // 用正则表达式匹配搜索词，并用SpannableString将其高亮
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(keyword)) {
            return spanableInfo
        }
        var keywordTemp = keyword?.lowercase(Locale.getDefault()) ?: ""
        var searchText = content?.lowercase(Locale.getDefault()) ?: ""
        val p: Pattern =
            Pattern.compile("[`~!@#\$%^&*()_+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]")
        val m: Matcher = p.matcher(keywordTemp)
        // ASCII and full-width punctuation in the character class is stripped from the lowercased
        // keyword, and the rest is trimmed. So "Wor!" searches for "wor", and in "Hello World" it
        // colors indices 6 to 9, "Wor".
        keywordTemp = m.replaceAll("").trim()

        // 关键词按字面匹配
        val pattern: Pattern = Pattern.compile(Pattern.quote(keywordTemp))
        val matcher: Matcher = pattern.matcher(searchText)
        // find is called only once, so later occurrences stay uncolored. Quoting keeps any regex
        // characters left in the keyword literal.
        if (matcher.find()) {
            val start: Int = matcher.start()
            val end: Int = matcher.end()
            spanableInfo.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(AppContext.instance.appContext(), R.color.colorAccent)
                ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spanableInfo
    }
}
