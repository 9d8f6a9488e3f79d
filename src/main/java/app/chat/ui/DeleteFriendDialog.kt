/*
 * Bottom dialog with a delete action and its separator line, plus a card action. Each action
 * passes the tap to an optional callback and then calls c6(). Whether delete shows can be set
 * before or after the views exist: setShowDelete stores the flag, and bindContentView applies the
 * stored flag again once the views are found.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.view.View
import app.chat.span.BaseBottomDialog
import com.fennoza.chat.R

@SuppressLint("ValidFragment")
class DeleteFriendDialog: BaseBottomDialog() {
    private var deleteView: View? = null
    private var cardView: View? = null
    private var lineView: View? = null
    private var showDelete = false

    var onDeleteClick: (() -> Unit) ? = null
    var onCardClick: (() -> Unit) ? = null

    /**
     * Before bindContentView the view fields are null, so only the flag is kept. The delete option
     * and its line are always shown or hidden together.
     */
    fun setShowDelete(pShowDelete: Boolean) {
        showDelete = pShowDelete
        deleteView?.visibility = if(showDelete) View.VISIBLE else View.GONE
        lineView?.visibility = if(showDelete) View.VISIBLE else View.GONE
    }

    override fun getContentLayoutId(): Int {
        return R.layout.h_dialog_delete_friend
    }

    override fun bindContentView(view: View) {

        deleteView = view.findViewById(R.id.tv_delete)
        deleteView?.setOnClickListener { this@DeleteFriendDialog.handleDeleteClick(it) }
        lineView = view.findViewById(R.id.view_line)

        cardView = view.findViewById(R.id.tv_card)
        cardView?.setOnClickListener { this@DeleteFriendDialog.handleCardClick(it) }

        // This applies a flag set before the views existed, which the earlier setShowDelete call
        // could not reach.
        setShowDelete(showDelete)
    }

//Private-----------------------------------------------------------------------

    private fun handleDeleteClick(view: View) {
        onDeleteClick?.invoke()
        c6()
    }

    private fun handleCardClick(view: View) {
        onCardClick?.invoke()
        c6()
    }
}
