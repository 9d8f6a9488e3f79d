/*
 * Lists file messages from the chat history, with keyword search, paging and a long-press action
 * menu. showFiles builds a fresh adapter for each list it is given, wires row clicks to the
 * presenter and re-attaches load-more. showKeyword pushes the search term into the shared row
 * binder and updates the empty or no-match views. A long press stores the row position in
 * selectedPosition, and the popup's actions pass that position to the presenter, so it must be set
 * before the menu opens.
 */
package com.fennoza.chat

import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.chat.ChatRecordActivity
import app.chat.span.EmptyTextWatcher
import app.chat.span.SimpleListPopup
import app.chat.ui3.BaseBindingActivity
import app.chat6.ChatMsgItem
import app.recycler.BaseRecyclerAdapter
import app.room.callback.FileSearchView
import app.util2.DimensionUtils
import app.util2.EmptyUtils
import app.util2.KeyboardUtils2
import chat.adapter.HistoryFileAdapter
import chat.databinding.HistoryFileBinding
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper

class HistoryMsgFileActivity : BaseBindingActivity<ChatRecordActivity, HistoryFileBinding>(),
    FileSearchView {
    private var selectedPosition = 0
    private var fileAdapter: BaseRecyclerAdapter<ChatMsgItem>? = null
    /**
     * The menu is built on the first long press. Actions are chosen by comparing the tapped label
     * string, so changing a label here also needs the matching branch below changed.
     */
    private val moreMenuWindow: SimpleListPopup by lazy {
        val simpleListPopup = SimpleListPopup(
            this, mutableListOf("转发", "收藏", "存到云盘", getString(R.string.c_video_position))
        )
        simpleListPopup.adapter.setItemClickListener { _, _, pos, _ ->
            val item = simpleListPopup.adapter.items[pos]
            if (item == "转发") {
                mPresenter.openNearListSelector(selectedPosition)
            } else if (item == "收藏") {
                mPresenter.favoriteMessage(selectedPosition)
            } else if (item == "存到云盘") {
                mPresenter.forwardToCloudStorage(
                    selectedPosition
                )
            } else if (item == getString(R.string.c_video_position)) {
                mPresenter.openChatPage(selectedPosition)
            }
            simpleListPopup.dismiss()
        }
        simpleListPopup
    }
    /**
     * The same binder instance is registered on every adapter that showFiles creates, so the
     * keyword set in showKeyword carries over to later lists.
     */
    private val fileLoadingState: HistoryFileAdapter = HistoryFileAdapter()

    override fun getContentLayout(): Int {
        return R.layout.h_activity_history_file
    }

    override fun showFiles(fileList: MutableList<ChatMsgItem>) {
        fileAdapter = BaseRecyclerAdapter<ChatMsgItem>(this, fileList)
        fileAdapter!!.registerItemType(fileLoadingState)
        fileAdapter?.setItemClickListener { _, _, pos, _ ->
            mPresenter.openFilePreview(pos)
        }
        fileAdapter?.setItemLongClickListener { _, tv, pos, _ ->
            selectedPosition = pos
            // The menu is shifted right by half of the screen width minus 61dp. For example, a
            // 1080px screen at 2px per dp gives (1080 - 122) / 2 = 479px.
            val screenWidth = DimensionUtils.getScreenWidth(activity)
            val popWidth = (screenWidth - DimensionUtils.dpToPx(61f)) / 2
            // 视图位于屏幕上半部分
            if (tv.y < DimensionUtils.getScreenHeight(activity) / 2) {
                moreMenuWindow.showAsDropDown(tv, popWidth, DimensionUtils.dpToPx(-40f))
            } else {
                // In the lower half the menu is lifted 40dp per entry, so with four entries it
                // opens 160dp up, above the pressed row.
                val height: Int = moreMenuWindow.adapter.items.size
                moreMenuWindow.showAsDropDown(tv, popWidth, DimensionUtils.dpToPx(-40f * height))
            }
        }
        contentBinding!!.recyclerView.setAdapter(fileAdapter)
        // Re-run here because load-more can only be attached once an adapter exists.
        initEvent()
    }

    override fun showKeyword(keyword: String?) {
        fileLoadingState.setKeyword(keyword)
        fileAdapter?.notifyDataSetChanged()
        updateEmptyState(keyword ?: "")
    }

    override fun initEvent() {
        super.initEvent()
        // Before the first showFiles there is no adapter, so only the base setup runs. Each later
        // list gets its own load-more wrapper.
        if (fileAdapter != null) {
            LoadMoreWrapper.with(fileAdapter!!)
                .setShowNoMoreEnabled(false)
                .setLoadMoreEnabled(true)
                .setListener { loadMore -> mPresenter.loadMessages(loadMore) }
                .into(contentBinding!!.recyclerView)
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        binding.editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action sends a non-blank search; typing alone never
                // does.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPresenter.searchMessages(binding.editText.text.toString())
                    KeyboardUtils2.hideKeyboard(this@HistoryMsgFileActivity)
                    return true
                }
                return false
            }
        })
        binding.editText.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                setFooterVisible(!EmptyUtils.isBlank(binding.editText.text.toString()))
                val keyword: String =
                    binding.editText.text.toString()
                // Clearing the field sends the blank keyword straight to the presenter, without
                // waiting for the search key.
                if (EmptyUtils.isBlank(keyword)) {
                    mPresenter.searchMessages(keyword)
                }
            }
        })
    }

    override fun createPresenter(): ChatRecordActivity {
        return ChatRecordActivity()
    }

    private fun updateEmptyState(s: String) {
        // With a blank keyword and no files, the empty picture is shown and the list is hidden.
        if (EmptyUtils.isBlank(s) && EmptyUtils.isEmpty(fileAdapter?.items)) {
            binding.imageViewThree.setVisibility(View.VISIBLE)
            contentBinding!!.recyclerView.setVisibility(View.GONE)
            return
        }
        if (!EmptyUtils.isBlank(s) && EmptyUtils.isEmpty(fileAdapter?.items)) {
            //文件列表为空(且输入了关键字)显示查找不到相关内容页
            binding.imageViewThree.setVisibility(View.GONE)
            contentBinding!!.recyclerView.setVisibility(View.GONE)
            val text =
                java.lang.String.format("找不到\"<font color='#00c8c8'>%s</font>\"相关的内容", TextUtils.htmlEncode(s))
            binding.textTitle.setText(Html.fromHtml(text))
        } else {
            binding.imageViewThree.setVisibility(View.GONE)
            contentBinding!!.recyclerView.setVisibility(View.VISIBLE)
        }
    }
}
