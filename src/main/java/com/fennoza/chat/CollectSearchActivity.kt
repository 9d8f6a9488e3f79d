/*
 * Runs a search screen over collected messages: the presenter (mPresenter) runs searches typed in
 * the edit text and calls back into the CollectFilterView methods here. showCollectList builds the
 * adapter with eight item delegates and then wires paging through initEvent. showKeyword later
 * pushes the search term into the delegates and toggles the not-found title and the list's
 * visibility. A long press records the pressed view and position and opens a popup whose choice
 * goes back to the presenter with that position. The delete, remark and bottom-action dialogs also
 * route their confirmations to the presenter.
 */
package com.fennoza.chat

import android.text.Editable
import android.text.Html
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import app.chat.ui3.BaseBindingActivity
import app.room.callback.CollectFilterView
import core.AppContext
import chat.databinding.CollectMsgActivityBinding
import chat.adapter.CollectAudioDelegate
import chat.adapter.CollectFileDelegate
import chat.adapter.CollectForwardDelegate
import chat.adapter.CollectLinkProvider
import chat.adapter.CollectMsgTextAdapter
import chat.adapter.CollectVideoMsgAdapter
import chat.adapter.LocationItemDelegate
import delegate.ShareMsgDelegate
import app.model.CollectMsgItem
import app.chat.ChatMessageFragment
import app.recycler.BaseRecyclerAdapter
import app.chat.ui.CollectBottomDialog
import app.util2.DimensionUtils
import app.util2.EmptyUtils
import app.util2.KeyboardUtils2
import app.chat.span.DividerItemDecoration
import app.chat.span.EditDialogFragment
import app.chat.span.EmptyTextWatcher
import app.chat.span.SimpleListPopup
import app.chat.span.WarnDialog
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper

class CollectSearchActivity: BaseBindingActivity<ChatMessageFragment, CollectMsgActivityBinding>(),
    CollectFilterView {

    /**
     * Created on the first long press. A chosen entry is sent to the presenter with
     * selectedPosition, which the long-click handler sets before showing the menu; dismissing
     * restores the highlighted row to white and clears selectedView.
     */
    private val popupMenu: SimpleListPopup by lazy {
        SimpleListPopup(this, mutableListOf()).apply {
            val listAdapter = adapter
            listAdapter.setItemClickListener { parent, view, position, id ->
                mPresenter.onPopupItemSelected(listAdapter.items[position], selectedPosition)
                dismiss()
            }
            setOnDismissListener {
                selectedView?.setBackgroundColor(ContextCompat.getColor(this@CollectSearchActivity, R.color.white))
                selectedView = null
            }
        }
    }
    /**
     * Null until showCollectList runs, so showKeyword and initEvent use safe calls and do nothing
     * before then.
     */
    private var collectAdapter: BaseRecyclerAdapter<CollectMsgItem>? = null
    private var selectedView: View? = null
    private var selectedPosition = 0
    /**
     * These eight are item delegates registered on the adapter; showKeyword hands the search term
     * to all but contentFilter.
     */
    private val collectFilter = CollectAudioDelegate()
    private val remarkFilter = CollectVideoMsgAdapter()
    private val sourceFilter = CollectForwardDelegate()
    private val timeFilter = ShareMsgDelegate()
    private val typeFilter = CollectLinkProvider()
    private val tagFilter = CollectFileDelegate()
    private val senderFilter = CollectMsgTextAdapter()
    private val contentFilter = LocationItemDelegate()
    override fun showCollectList(collectList: List<CollectMsgItem>) {
        collectAdapter = BaseRecyclerAdapter(this@CollectSearchActivity, collectList).apply {
            setItemLongClickListener { parent, view, position, id ->
                val items = mPresenter.getPopupItems(position) ?: return@setItemLongClickListener
                selectedView = view
                view?.setBackgroundColor(ContextCompat.getColor(this@CollectSearchActivity, R.color.bg_msg_shine))
                popupMenu.setItems(items)
                selectedPosition = position
                // Centers a 61 dp wide menu horizontally: on a 1080 px screen where dpToPx(61f) is
                // 183, xOffset is (1080 - 183) / 2 = 448.
                val xOffset = (DimensionUtils.getScreenWidth(this@CollectSearchActivity) - DimensionUtils.dpToPx (61f)) / 2
                // Items in the lower half of the screen get the menu above them
                if (view.y < DimensionUtils.getScreenHeight(this@CollectSearchActivity) / 2) {
                    popupMenu.showAsDropDown(view, xOffset, -view.height / 2)
                } else {
                    // Shifts the menu up by 40 dp per entry, so three entries lift it a further
                    // dpToPx(120f) above the row's middle.
                    popupMenu.showAsDropDown(view, xOffset, -view.height / 2 - DimensionUtils.dpToPx(items.size * 40f))
                }
            }
            setItemClickListener {
                    _, view, position, _ ->
                mPresenter.onItemClick(position, view!!)
            }
            registerItemType(collectFilter)
            registerItemType(remarkFilter)
            registerItemType(sourceFilter)
            registerItemType(timeFilter)
            registerItemType(typeFilter)
            registerItemType(tagFilter)
            registerItemType(contentFilter)
            registerItemType(senderFilter)
        }
        // initEvent then wraps this adapter for paging, so it has to run after the adapter is
        // built, which is why it is called here.
        contentBinding.recyclerView.setAdapter(collectAdapter)
        contentBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(this@CollectSearchActivity, 1, R.drawable.h_collect_msg_divider, false, false, 0)
        )
        initEvent()
    }

    override fun getContentLayout(): Int {
        return R.layout.h_activity_collect_msg
    }

    override fun showKeyword(keyword: String?) {
        // Each refresh redraws all rows so the delegates render with the new term; passing null,
        // as the text watcher does on blank input, clears the term.
        collectFilter.keyword = keyword
        remarkFilter.keyword = keyword
        sourceFilter.keyword = keyword
        timeFilter.keyword = keyword
        typeFilter.keyword = keyword
        tagFilter.keyword = keyword
        senderFilter.setKeyword(keyword)
        collectAdapter?.notifyDataSetChanged()
        // The not-found title appears only when the list is empty and a non-blank term was
        // searched; the term is HTML-escaped so its own markup cannot alter the formatted message.
        if (EmptyUtils.isEmpty(collectAdapter?.items) && !EmptyUtils.isBlank(keyword)) {
            binding.textTitle.visibility = View.VISIBLE
            binding.textTitle.text = Html.fromHtml(
                String.format("找不到\"<font color='#00c8c8'>%s</font>\"相关的内容", Html.escapeHtml(keyword.orEmpty())))
        } else {
            binding.textTitle.visibility = View.GONE
        }
        // An empty or not-yet-built list hides the recycler view entirely.
        if (EmptyUtils.isEmpty(collectAdapter?.items)) {
            contentBinding.recyclerView.visibility = View.GONE
        } else {
            contentBinding.recyclerView.visibility = View.VISIBLE
        }
    }

    override fun createPresenter(): ChatMessageFragment {
        return ChatMessageFragment()
    }

    override fun initView(view: View) {
        super.initView(view)
        // Focus and the soft keyboard are requested 300 ms after setup through the shared app
        // handler rather than immediately.
        AppContext.instance.handler.postDelayed({
            binding.editText.requestFocus()
            KeyboardUtils2.showSoftInput(this@CollectSearchActivity)
        }, 300)
        binding.editText.setOnEditorActionListener{
                _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter.search(binding.editText.getText().toString())
                KeyboardUtils2.hideSoftInput(this@CollectSearchActivity)
                return@setOnEditorActionListener true
            }
            false
        }
        binding.editText.addTextChangedListener(object :EmptyTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Reads the field rather than s; a blank field hides the footer and resets the
                // keyword display.
                val isBlank = EmptyUtils.isBlank(binding.editText.text.toString())
                setFooterVisible(!isBlank)
                if (isBlank) {
                    showKeyword(null)
                }
            }
        })
    }

    override fun initEvent() {
        super.initEvent()
        // Before the first list arrives collectAdapter is null and nothing is wired; each later
        // call wraps the current adapter and hands page requests to the presenter.
        collectAdapter?.let { LoadMoreWrapper.with(it)
            .setShowNoMoreEnabled(false)
            .setLoadMoreEnabled(true)
            .setListener { loadMore ->  mPresenter.startLoadMore(loadMore) }
            .into(contentBinding.recyclerView)
        }
    }

    override fun showDeleteCollectDialog() {
        val dialogTag = "showDeleteCollectDialog"
        // Looks up an existing dialog by tag and shows it again instead of adding a second copy;
        // only a newly created dialog gets the delete callback.
        var dialog = supportFragmentManager.findFragmentByTag(dialogTag)
        if (dialog != null) {
            supportFragmentManager.beginTransaction().show(dialog).commit()
        } else {
            dialog = WarnDialog(this@CollectSearchActivity, "删除", "确定删除吗？").apply {
                setValidatedCallback(object : WarnDialog.ConfirmCallback {
                    override fun onInput(content: String?) {
                        mPresenter.deleteMessage()
                    }
                })
            }
            supportFragmentManager.beginTransaction().add(dialog, dialogTag).commit()
        }
    }

    override fun showRemarkDialog(oldRemark: String?) {
        val title = getString(R.string.h_collect_pop_remark)
        val hint = getString(R.string.h_collect_pop_remark_hint)
        // A null old remark opens the editor with empty text; the confirmed content, possibly
        // null, goes straight to updateRemark.
        val editDialog = EditDialogFragment(this, title, oldRemark?: "", hint,
            20, true, true).apply {
            setListener(object : EditDialogFragment.OnConfirmListener {
                override fun onConfirm(content: String?) {
                    mPresenter.updateRemark(content)
                }
            })
        }
        editDialog.show(supportFragmentManager, "showCollectRemarkDialog")
    }

    override fun showCollectDialog(showQuote: Boolean) {
        val dialogTag = "showCollectBottomDialog"
        var dialog = supportFragmentManager.findFragmentByTag(dialogTag)
        // Same reuse-by-tag pattern as the delete dialog, so the send and quote callbacks are
        // attached only when the dialog is first created.
        if (dialog != null) {
            supportFragmentManager.beginTransaction().show(dialog).commit()
        } else {
            dialog = CollectBottomDialog().apply {
                sendCallback = {
                    mPresenter.resend()
                }
                quoteCallback = {
                    mPresenter.shareToChat()
                }
            }
            supportFragmentManager.beginTransaction().add(dialog, dialogTag).commit()
        }
        (dialog as CollectBottomDialog).setShowQuote(showQuote)
    }
}
