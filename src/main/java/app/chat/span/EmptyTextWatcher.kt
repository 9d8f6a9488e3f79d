package app.chat.span

import android.text.Editable
import android.text.TextWatcher

/**
 * 简单的TextWatcher实现，提供空的回调方法
 * 用于只需要实现部分TextWatcher方法的场景
 */
open class EmptyTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
