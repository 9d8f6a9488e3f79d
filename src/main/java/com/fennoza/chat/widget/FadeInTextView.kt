/*
 * A typewriter text view that reveals a string one character per 20 ms tick, driven by a Handler
 * on the main looper. startTyping stores the full text in arr with a start index and queues a
 * tick. Each tick in MyHandler brings stringBuffer up to currentIndex, sets the text (optionally
 * decorated) and schedules the next tick. Text may grow across calls, and the run continues with
 * the longer array. When the last character is shown and isEnd is set, state is reset, the layout
 * listener is removed and talkEndListener fires. While typing, a global layout listener reports
 * changes in line count.
 */
package com.fennoza.chat.widget

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import app.chat.ui.PlaceholderSpan
import java.lang.ref.WeakReference

class FadeInTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(
    context, attrs
) {

    /**
     * 实现打字机功能
     */
    @Volatile
    var arr: CharArray? = null

    /**
     * Length of the text held in arr. A later startTyping call whose text is no longer than this
     * is treated as unchanged.
     */
    @Volatile
    var textCount = 0


    /**
     * Index of the character shown on the next tick. That tick displays arr[0..currentIndex].
     */
    @Volatile
    var currentIndex = 0

    //是否结束
    private var isEnd: Boolean = false

    //打字结束监听
    private var talkEndListener: (() -> Unit)? = null

    //行数改变监听
    private var lineChangeListener: ((Int) -> Unit)? = null

    //当前显示位置监听
    private var indexChangeListener: ((Int) -> Unit)? = null

    //是否开启检查行数
    private var lineCheckEnabled = false

    //全部文字
    private var textString: String? = null

    private var isPush = false

    private var spannableDecorateListener: ((spannable: Spannable) -> Spannable)? = null

    /**
     * 保存已经拼接的文字
     */
    val stringBuffer = StringBuffer()

    /**
     * 间隔时间
     */
    val interval: Long = 20

    /**
     * 通过Handler发送消息，逐个显示文字
     */
    private val myHandler: MyHandler by lazy {
        MyHandler(this)
    }

    /**
     * Line count last reported. It starts at 1, so a layout that stays on one line never reports.
     */
    private var last = 1;

    /**
     * Runs on every layout pass but reports only while lineCheckEnabled is true. startTyping sets
     * that flag, and finishing a run clears it.
     */
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            val newLine = lineCount
            if (lineCheckEnabled && newLine != last) {
                last = newLine
                lineChangeListener?.invoke(newLine)
            }
        }

    fun setTalkEndListener(listener: () -> Unit) {
        talkEndListener = listener
    }

    fun setLineChangeListener(listener: (Int) -> Unit) {
        lineChangeListener = listener
    }

    fun setIndexChangeListener(listener: (Int) -> Unit) {
        indexChangeListener = listener
    }

    /**
     * 重置数据
     */
    fun reset() {
        // Clears the typing progress and pending ticks. The displayed text, isEnd and the
        // listeners are kept.
        arr = null
        textCount = 0
        currentIndex = 0
        stringBuffer.setLength(0)
        myHandler.removeMessages(MSG_TYPE_NEXT_CHAR)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    fun startTyping(
        textString: String?,
        isEnd: Boolean,
        animIndex: Int,
        isPush: Boolean = true,
        spannableDecorateListener: ((spannable: Spannable) -> Spannable)? = null
    ) {
        this.isEnd = isEnd
        this.currentIndex = animIndex
        this.isPush = isPush
        this.textString = textString
        this.spannableDecorateListener = spannableDecorateListener
        lineCheckEnabled = true
        // Clamps the start index into the text. For example, animIndex 10 with "hello" becomes 4,
        // so the first tick shows the whole word.
        if (currentIndex < 0) {
            currentIndex = 0
        }
        if (currentIndex > (textString?.length ?: 0) - 1) {
            currentIndex = (textString?.length ?: 0) - 1
        }
        if (textString != null) {
            val contentLength = textString.length
            // Returning here skips re-registering the layout listener. The current run only gets
            // a tick queued when isEnd is set, so a paused run can finish.
            if (contentLength <= this.textCount) {
                //文字没有变长则不处理
                if (isEnd && arr != null) {
                    // Repeated text that arrives with isEnd restarts the tick. A run that stopped
                    // at the last character without isEnd can then finish.
                    myHandler.removeMessages(MSG_TYPE_NEXT_CHAR)
                    myHandler.sendEmptyMessageDelayed(MSG_TYPE_NEXT_CHAR, interval)
                }
                return
            } else {
                if (contentLength == 0) {
                    return
                }
                this.textCount = contentLength
                //重新创建数组保存新的文字
                arr = CharArray(this.textCount)
                // Replaces the array with the longer text. Ticks read view.arr each time, so a run
                // already in progress continues from currentIndex.
                for (i in 0 until textCount) {
                    arr?.set(i, textString[i])
                }
                myHandler.removeMessages(MSG_TYPE_NEXT_CHAR)
                myHandler.sendEmptyMessageDelayed(MSG_TYPE_NEXT_CHAR, interval)
            }
        }
        // Removes the listener before adding it, so repeated calls register it only once.
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Holds the view through a WeakReference, so queued messages do not keep it reachable.
     */
    class MyHandler(fadeInTextView: FadeInTextView) : Handler(Looper.getMainLooper()) {
        private val viewRef by lazy {
            WeakReference(fadeInTextView)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_TYPE_NEXT_CHAR) {
                val view = viewRef.get() ?: return
                // The tick ends without rescheduling if arr is null (after reset) or currentIndex
                // is out of range.
                val char = view.arr?.getOrNull(view.currentIndex) ?: return
                view.indexChangeListener?.invoke(view.currentIndex)
                // When the buffer is exactly in step, only the new character is appended. When the
                // buffer is longer than currentIndex, neither branch runs and the buffer is shown
                // as it is.
                if (view.stringBuffer.length == view.currentIndex) {
                    view.stringBuffer.append(char)
                } else if (view.stringBuffer.length < view.currentIndex) {
                    // The buffer is behind here. For example, with animIndex 5 and an empty
                    // buffer, it is rebuilt from arr[0..4] and then arr[5] is added, giving 6
                    // characters at once.
                    val arr = view.arr
                    if (arr != null) {
                        view.stringBuffer.setLength(0)
                        view.stringBuffer.append(
                            //重新拼接之前的文字
                            arr,
                            0,
                            view.currentIndex
                        )
                    }
                    //拼接最新的一个文字
                    view.stringBuffer.append(char)
                }
                //判断是否需要在最后面添加一个空格占位
                //只有打到最后一个字并且已结束才不加
                val spannable = SpannableStringBuilder().apply {
                    append(
                        view.stringBuffer.toString()
                    )
                    // A space carrying PlaceholderSpan is appended unless the last character is
                    // showing and isEnd is set. For "hi", index 1 still gets the space while isEnd
                    // is false.
                    if (!view.isEnd || view.currentIndex < view.textCount - 1) {
                        append(" ")
                        setSpan(
                            PlaceholderSpan(),
                            length - 1,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                // The decorator may return a different Spannable. Without a decorator the built
                // one is used.
                view.text = view.spannableDecorateListener?.invoke(spannable) ?: spannable
                // Advances and reschedules. At the last character without isEnd, ticking stops
                // until startTyping is called again.
                if (view.currentIndex < view.textCount - 1) {
                    view.currentIndex++
                    //只要没结束，则继续打字
                    view.myHandler.removeMessages(MSG_TYPE_NEXT_CHAR)
                    view.myHandler.sendEmptyMessageDelayed(MSG_TYPE_NEXT_CHAR, view.interval)
                } else {
                    if (view.isEnd) {
                        //如果已经打到最后一个字，并且完全结束，则停止打字
                        view.reset()
                        view.viewTreeObserver.removeOnGlobalLayoutListener(view.globalLayoutListener)
                        view.lineCheckEnabled = false
                        view.talkEndListener?.invoke()
                    }
                }
            }
        }

    }

    companion object {
        const val MSG_TYPE_NEXT_CHAR = 1
    }
}
