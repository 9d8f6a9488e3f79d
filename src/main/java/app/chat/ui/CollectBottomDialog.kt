/*
 * Bottom dialog with a send option and an optional quote option. Each tap invokes the matching
 * callback, if one is set, and then calls c6(). Whether the quote row and its divider show is held
 * in showQuote, so setShowQuote can be called before the view exists and bindContentView applies
 * it.
 */
package app.chat.ui

import android.view.View
import app.chat.span.BaseBottomDialog
import com.fennoza.chat.R

class CollectBottomDialog : BaseBottomDialog() {

    var sendCallback: (() -> Unit)? = null
    var quoteCallback: (() -> Unit)? = null
    private var quoteView : View? = null
    private var lineView : View? = null
    /**
     * Defaults to false, so the quote option and its line stay hidden unless setShowQuote(true) is
     * called.
     */
    private var showQuote = false

    override fun getContentLayoutId(): Int {
        return R.layout.h_dialog_collect_bottom
    }

    override fun bindContentView(view: View) {
        view.findViewById<View>(R.id.tv_send).setOnClickListener {
            onSendClicked(it)
        }

        lineView = view.findViewById(R.id.view_line)
        quoteView = view.findViewById<View>(R.id.tv_quote)
        quoteView?.setOnClickListener {
            onQuoteClicked(it)
        }

        setShowQuote(showQuote)
    }

    private fun onSendClicked(view: View) {
        sendCallback?.invoke()
        c6()
    }

    private fun onQuoteClicked(view: View) {
        quoteCallback?.invoke()
        c6()
    }

    fun setShowQuote(pShowQuote: Boolean) {
        showQuote = pShowQuote
        // GONE rather than INVISIBLE, so the hidden rows take no space in the dialog.
        quoteView?.visibility = if (showQuote) View.VISIBLE else View.GONE
        lineView?.visibility = if (showQuote) View.VISIBLE else View.GONE
    }

}
