/*
 * A link span that routes a click by the shape of its URL. Digit-only ids open a profile screen,
 * web addresses open an in-app web page, and recall, policy and other links are posted as events
 * on RxBus. It draws links without an underline, in a configurable or default color. The companion
 * installs the shared ClickMovementMethod on a TextView and swaps the view's URLSpans for this
 * class.
 */
package app.chat.span

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.chat.navigation.ChatNavigator
import core.AppContext
import app.util2.BidiUtils
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.RxBus
import com.fennoza.mvp.R
import mvp.MvpView

class ClickableUrlSpan(private val url: String, private val colorString: String? = null) : URLSpan(url) {


    /**
     * When set, a bidi-marked URL posts this id instead of the URL.
     */
    private var userId: Long? = null

    fun setUserId(userId: Long) {
        this.userId = userId
    }

    override fun onClick(widget: View) {
        DebugLog.debug("ClickURLSpan onClick:" + this.url)
        if (EmptyUtils.instance.isBlank(this.url)) {
            return
        }
        if (TextUtils.isDigitsOnly(this.url.replace("oaStaffId://", ""))) {
            val intent = Intent()
            if (this.url.startsWith("oaStaffId://")) {
                intent.putExtra("key_oa_staff_id", this.url.replace("oaStaffId://", "").toLongOrNull())
            } else {
                intent.putExtra("key_user_id", this.url.toLongOrNull())
            }
            // The view's context must be an MvpView; any other context throws ClassCastException
            // at this cast.
            ChatNavigator.instance.startActivityByNameThrottled(
                widget.context as MvpView,
                "com.fennoza.chat.MateInfoActivity", intent
            )
            return
        }
        if (this.url.startsWith("http://", true) || this.url.startsWith("https://", true)) {
            val intent = Intent()
            intent.putExtra("key_url", this.url)
            ChatNavigator.instance.startActivityByNameThrottled(
                widget.context as MvpView,
                "com.fennoza.chat.ui.webview.WebView2Activity", intent
            )
            return
        }
        if (this.url.startsWith("recall://", true)) {
            val params = this.url.replace("recall://", "", true).split("/")
            RxBus.instance.post(RecallEvent(params[0], params[1].toLongOrNull()))
            return
        }
        if (this.url.startsWith("policy://", true)) {
            val url = this.url.replace("policy://", "", true);
            RxBus.instance.post(PolicyEvent(url))
            return
        }
        val bidiCodeFormat= BidiUtils
        // A URL that matches none of the earlier prefixes posts an event only when it contains a
        // bidi run; otherwise the click does nothing.
        if (bidiCodeFormat.containsBidiRun(this.url)) {
            val url = bidiCodeFormat.stripBidiMarks(this.url)
            if (userId != null) {
                RxBus.instance.post(UserId(userId!!))
            } else {
                RxBus.instance.post(UrlEvent(url))
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        var color = ""
        // Only strings that start with # are parsed. #FF0000 gives red, while #ZZ makes parseColor
        // throw and falls back to text_primary, as does a null or unprefixed colorString.
        if (colorString != null && colorString!!.startsWith("#")) {
            color = colorString!!
            try {
                ds.linkColor = Color.parseColor(color.trim())
            } catch (e: Exception) {
                e.printStackTrace()
                ds.linkColor = ContextCompat.getColor(AppContext.instance.context,R.color.text_primary)
            }
        } else {
            ds.linkColor = ContextCompat.getColor(AppContext.instance.context,R.color.text_primary)
        }
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }

    companion object SpanHelper {
        /** 为TextView设置ClickMovementMethod并关闭自动链接识别  */
        fun enableLinks(textView: TextView) {
            textView.movementMethod = ClickMovementMethod.obtain()
            textView.autoLinkMask = 0
        }

        /** 处理TextView内的超链接，替换URLSpan为ClickableUrlSpan  */
        fun replaceUrlSpans(textView: TextView) {
            textView.movementMethod = ClickMovementMethod.obtain()
            if (textView.text is Spannable) {
                val s = textView.text as Spannable
                // getSpans also returns subclasses, so existing ClickableUrlSpans are replaced too
                // and lose their color and user id.
                val spans = s.getSpans(0, s.length, URLSpan::class.java)
                for (span in spans) {
                    val start = s.getSpanStart(span)
                    val end = s.getSpanEnd(span)
                    s.removeSpan(span)
                    val url = span.url
                    s.setSpan(ClickableUrlSpan(url), start, end, 0)
                }
                textView.autoLinkMask = 0
                // Reassigning the text makes the view redraw with the new spans.
                textView.text = s
            }
        }
    }
}
