/*
 * Bottom menu for a long press on a picture message, with code, transfer, save and position rows
 * plus a close row. The caller passes menu labels through setMenuItems, and a row is shown only
 * when its string resource is in that list. Tapping a row sends its label to onItemClickListener
 * and then calls c6; close calls only c6. Visibility is applied both when the views are bound and
 * when the labels are set, so either order of those calls works.
 */
package app.dialog

import android.view.View
import android.widget.TextView
import app.chat.span.BaseBottomDialog
import app.util2.EmptyUtils
import com.fennoza.mine.R

/**
 * 图片消息长按
 */
class PictureBottomDialog : BaseBottomDialog() {
    /**
     * Receives the tapped row's label: the string resource text for the code row, and the tapped
     * TextView's own text for the other rows.
     */
    var onItemClickListener: ((CharSequence) -> Unit)? = null
    private lateinit var llCode: View
    private lateinit var tvTransfer: View
    private lateinit var tvSave: View
    private lateinit var tvPosition: View
    /**
     * Nullable, unlike the row views, so updateItemVisibility can read it as the sign that
     * bindContentView has run.
     */
    private var viewLine: View? = null

    private var menuItems: List<String>? = null
    override fun bindContentView(view: View) {
        viewLine = view.findViewById(R.id.view_line)
        llCode = view.findViewById(R.id.ll_code)
        llCode.setOnClickListener(this::onCodeClick)
        tvTransfer = view.findViewById(R.id.tv_transfer)
        tvTransfer.setOnClickListener(this::onTransferClick)
        tvSave = view.findViewById(R.id.tv_save)
        tvSave.setOnClickListener(this::onSaveClick)
        tvPosition = view.findViewById(R.id.tv_position)
        tvPosition.setOnClickListener(this::onPositionClick)
        view.findViewById<TextView>(R.id.tv_close).setOnClickListener(this::onCloseClick)
        updateItemVisibility()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.m_dialog_picture_bottom
    }

    fun onCodeClick(view: View) {
        onItemClickListener?.invoke(getString(R.string.m_pic_hms_code))
        c6()
    }

    fun onTransferClick(view: View) {
        onItemClickListener?.invoke((view as TextView).text)
        c6()
    }

    fun onSaveClick(view: View) {
        onItemClickListener?.invoke((view as TextView).text)
        c6()
    }

    fun onPositionClick(view: View) {
        onItemClickListener?.invoke((view as TextView).text)
        c6()
    }

    fun onCloseClick(view: View) {
        c6()
    }

    fun setMenuItems(popWinList: List<String>) {
        this.menuItems = popWinList
        updateItemVisibility()
    }

    /**
     * Does nothing until both the labels and the views exist, and a null or empty list leaves the
     * layout's default visibility in place. Example: labels holding only the transfer string show
     * tvTransfer and hide the code row, its divider, save and position.
     */
    private fun updateItemVisibility() {
        if (EmptyUtils.instance.isEmpty(menuItems) || viewLine == null) {
            return
        }
        if (menuItems?.contains(getString(R.string.m_pic_hms_code)) == true) {
            llCode?.visibility = View.VISIBLE
            viewLine?.visibility = View.VISIBLE
        } else {
            llCode?.visibility = View.GONE
            viewLine?.visibility = View.GONE
        }
        if (menuItems?.contains(getString(R.string.m_pic_transfer)) == true) {
            tvTransfer?.visibility = View.VISIBLE
        } else {
            tvTransfer?.visibility = View.GONE
        }
        if (menuItems?.contains(getString(R.string.m_pic_save_album)) == true) {
            tvSave?.visibility = View.VISIBLE
        } else {
            tvSave?.visibility = View.GONE
        }
        if (menuItems?.contains(getString(R.string.m_pic_chat_position)) == true) {
            tvPosition?.visibility = View.VISIBLE
        } else {
            tvPosition?.visibility = View.GONE
        }
    }
}
