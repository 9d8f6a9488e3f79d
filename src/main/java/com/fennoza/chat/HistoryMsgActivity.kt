/*
 * Shows a searchable chat-message history by swapping between a recent-keyword list (searchList)
 * and a message-result list (messageList) as the search box and results change. Text from the
 * header's editText goes to SearchMsgPresenter, whose callbacks showMessages, showKeywords,
 * searchKeyword and setTimeRange fill the lists and open the filter popup. A filter popup and two
 * RxBus subscriptions store the chosen users and time bounds in the presenter, and the title's
 * left icon shows whether any filter is active. Taps open a profile or a preview, and long presses
 * open a per-type action menu; both set selectedPosition, which that menu reads.
 */
package com.fennoza.chat

import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import app.chat.SearchMsgPresenter
import app.chat.navigation.ChatNavigator
import app.chat.span.DividerItemDecoration
import app.chat.span.EmptyTextWatcher
import app.chat.span.SimpleListPopup
import app.chat.ui.RecordFilterPopup
import app.chat.ui3.BaseBindingActivity
import app.chat5.SelectInfoCache
import app.chat6.ChatMsgItem
import app.event.ContactsPickedEvent
import app.event.TimeRange
import app.recycler.BaseRecyclerAdapter
import app.route.ActivityRoutes
import app.room.callback.MessageListener
import app.util2.DimensionUtils
import app.util2.EmptyUtils
import app.util2.KeyboardUtils2
import app.util2.RxBus
import app.util2.bindDisposable
import chat.adapter.ForwardCardAdapter
import chat.adapter.ForwardFileAdapter
import chat.adapter.ForwardImageDelegate
import chat.adapter.ForwardMsgAdapter
import chat.adapter.ForwardMsgDelegate
import chat.adapter.ForwardShareYimAdapter
import chat.adapter.ForwardSurveyItem
import chat.adapter.ForwardTextItem
import chat.adapter.ForwardTextMsgAdapter
import chat.adapter.HistoryMsgDelegate
import chat.adapter.HistorySearchAdapter
import chat.adapter.LinkMessageAdapter
import chat.adapter.LocationDelegate
import chat.databinding.ActivityHistoryMsgBinding
import chat.databinding.HistoryMsgHeadBinding
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper
import mvp.MvpView

class HistoryMsgActivity: BaseBindingActivity<SearchMsgPresenter, ActivityHistoryMsgBinding>(), MessageListener {

    /**
     * Holds the current search keyword, which searchKeyword sets. It is created in init so it
     * exists before any presenter callback.
     */
    private lateinit var keywordState: HistorySearchAdapter
    private lateinit var selectAdapter: BaseRecyclerAdapter<String>

    /**
     * Stays null until the first showMessages call, so initEvent and searchKeyword do nothing with
     * it before then.
     */
    private var msgAdapter: BaseRecyclerAdapter<ChatMsgItem>? = null

    private var timeFilterPopup: RecordFilterPopup? = null


    /**
     * Row index of the last tapped or long-pressed message. The more-menu actions read it, so each
     * listener sets it before anything else.
     */
    private var selectedPosition = 0

    init {
        keywordState = HistorySearchAdapter()

    }

    /**
     * Builds a new adapter for every result list and registers one delegate per message layout,
     * all sharing the same listeners. It ends with initEvent so that load-more wraps this new
     * adapter.
     */
    override fun showMessages(msgList: List<ChatMsgItem>) {
        msgAdapter = BaseRecyclerAdapter(this, msgList)
        msgAdapter?.registerItemType(ForwardFileAdapter(itemClickListener, itemLongClickListener))
        msgAdapter?.registerItemType(ForwardMsgDelegate(itemClickListener, itemLongClickListener))
        msgAdapter?.registerItemType(LinkMessageAdapter(itemClickListener, itemLongClickListener))
        msgAdapter?.registerItemType(ForwardShareYimAdapter( itemClickListener))
        msgAdapter?.registerItemType(ForwardImageDelegate(itemClickListener, itemLongClickListener))
        msgAdapter?.registerItemType(ForwardCardAdapter(itemClickListener, itemLongClickListener))
        msgAdapter?.registerItemType(ForwardTextItem(itemClickListener))
        msgAdapter?.registerItemType(LocationDelegate(itemClickListener))
        msgAdapter?.registerItemType(ForwardMsgAdapter(itemClickListener, itemLongClickListener))
        msgAdapter?.registerItemType(ForwardTextMsgAdapter(itemClickListener))
        msgAdapter?.registerItemType(ForwardSurveyItem(itemClickListener, itemLongClickListener))
        msgAdapter?.itemClickListener = itemClickListener
        // Row divider; the last argument is 68 dp converted to pixels for the device density.
        contentBinding.messageList.addItemDecoration(
                DividerItemDecoration(this,
                        1,
                        R.drawable.v_rv_divider,
                        false,
                        false,
                        DimensionUtils.dpToPx(68f)));
        contentBinding.messageList.setAdapter(msgAdapter)
        initEvent()
    }

    /**
     * The popup is created only on the first call, seeded with the presenter's current users and
     * bounds, and reused afterwards. Each call shows it and then pushes the new range into it.
     */
    override fun setTimeRange(startTime: Long, endTime: Long) {
        if (timeFilterPopup == null) {
            timeFilterPopup = RecordFilterPopup(
                    activity,
                    mPresenter.getSelectedUsers(),
                    mPresenter.userId,
                    mPresenter.isRoom,
                    mPresenter.getStartTime(),
                    mPresenter.getEndTime())
            // On dismiss the left icon is the pressed one if any user is selected or either bound
            // is nonzero. For example, no users with start 0 and end 0 gives the normal icon. The
            // right arrow turns back to down.
            timeFilterPopup?.dismissCallback = {
                val selectDrawable = if (mPresenter.getSelectedUsers().size > 0
                        || mPresenter.getStartTime() != 0L
                        || mPresenter.getEndTime() != 0L
                ) R.drawable.ic_search_select_press else R.drawable.ic_search_select_normal
                contentBinding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(selectDrawable, 0, R.drawable.v_ic_down_gray, 0);
            }
            // A range picked in the popup reruns the search with the current box text and the
            // picked bounds.
            timeFilterPopup?.rangeListener = {
                    start, end ->
                mPresenter.searchByKeywordAndTime((binding as HistoryMsgHeadBinding).editText?.text.toString(),start, end)
            }
        }
        // While the popup is open, the title shows the normal left icon and an up arrow.
        contentBinding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_search_select_normal, 0, R.drawable.v_ic_up_gray, 0);
        timeFilterPopup?.showAsDropDown(contentBinding.divider)
        timeFilterPopup?.updateRange(startTime, endTime, false)
    }

    override fun getContentLayout(): Int = R.layout.h_activity_history_msg

    /**
     * Replaces the keyword adapter on each call; tapping a row passes its index to openHistory.
     */
    override fun showKeywords(list: List<String>) {
        selectAdapter = BaseRecyclerAdapter(this, list)
        selectAdapter.registerItemType(HistoryMsgDelegate())
        selectAdapter.setItemClickListener { _, _, position, _ ->
            mPresenter.openHistory(position)
        }
        contentBinding.searchList.setAdapter(selectAdapter)
    }

    /**
     * Hands the presenter the load-more callback for paging. Nothing is wrapped while no result
     * adapter exists yet.
     */
    override fun initEvent() {
        super.initEvent()
        if (msgAdapter != null) {
            LoadMoreWrapper.with(msgAdapter!!)
                    .setShowNoMoreEnabled(false)
                    .setLoadMoreEnabled(true)
                    .setListener { loadMore -> mPresenter.setLoadMoreListener(loadMore) }
                    .into(contentBinding.messageList)
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        (binding as HistoryMsgHeadBinding).editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the search IME action runs a search and returns true to consume it. Other
                // actions return false and keep their default handling.
                mPresenter.searchByKeyword((binding as HistoryMsgHeadBinding).editText?.text.toString())
                KeyboardUtils2.hideKeyboard(this)
                return@setOnEditorActionListener true;
            }
            false
        }
        (binding as HistoryMsgHeadBinding).editText?.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                // A blank box hides the footer. If the tag is also null (no result list marked as
                // showing), the keyword list comes back in place of the messages.
                val empty = EmptyUtils.isBlank((binding as HistoryMsgHeadBinding).editText?.text.toString())
                setFooterVisible(!empty)
                if (empty && (binding as HistoryMsgHeadBinding).editText?.getTag() == null) {
                    contentBinding.root.setVisibility(View.VISIBLE)
                    contentBinding.searchList.setVisibility(View.VISIBLE)
                    contentBinding.messageList.setVisibility(View.GONE)
                }
            }
        })
        (binding as HistoryMsgHeadBinding).editText?.setOnKeyListener { _, i, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_DEL) {
                // When delete is pressed with one character left, the box is about to become
                // empty. Clearing the tag then lets afterTextChanged restore the keyword list even
                // after results were shown.
                if ((binding as HistoryMsgHeadBinding).editText?.text.toString().length == 1) {
                    (binding as HistoryMsgHeadBinding).editText?.setTag(null)
                }
            }
            // Returns false so the delete key still edits the text.
            false
        }
        contentBinding.titleText.setOnClickListener {
            mPresenter.updateTimeRange()
        }

        // When contacts are picked, the shared SelectInfoCache selection is copied into the
        // presenter in reverse order. The cache is then cleared so the next pick starts empty.
        // bindDisposable ties the subscription to this activity.
        RxBus.source.ofType(ContactsPickedEvent::class.java).compose(mPresenter.createFlow()).subscribe{
            mPresenter.getSelectedUsers().clear()
            mPresenter.getSelectedUsers().addAll(SelectInfoCache.selectedList.reversed())
            SelectInfoCache.selectedList.clear()

            // Same rule as the popup's dismiss callback: normal icon only with no users and both
            // bounds zero. The up arrow is kept.
            if (mPresenter.getSelectedUsers().size <= 0
                    && mPresenter.getStartTime() == 0L
                    && mPresenter.getEndTime() == 0L
            ) {
                contentBinding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_search_select_normal, 0, R.drawable.v_ic_up_gray, 0);
            } else {
                contentBinding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_search_select_press, 0, R.drawable.v_ic_up_gray, 0);
            }
            // Refreshes the popup's results if the popup has been created.
            timeFilterPopup?.refreshResults(false)
        }.bindDisposable(this)
        // Stores the event's bounds in the presenter. The icon check uses the event's own bounds
        // together with the presenter's selected users.
        RxBus.source.ofType(TimeRange::class.java).subscribe{
            mPresenter.setStartTime(it.startTime)
            mPresenter.setEndTime(it.endTime)
            if (mPresenter.getSelectedUsers().size <= 0
                    && it.startTime == 0L
                    && it.endTime == 0L
            ) {
                contentBinding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_search_select_normal, 0, R.drawable.v_ic_up_gray, 0);
            } else {
                contentBinding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_search_select_press, 0, R.drawable.v_ic_up_gray, 0);
            }
        }.bindDisposable(this)
    }


    /**
     * Built on first use, with the full history_more entries. Clicks dispatch on the entry's label
     * text, so labels in the string arrays must match these literals exactly. A label that matches
     * none of them only dismisses the popup.
     */
    private val morePopupLazy = lazy {
        val morePopup = SimpleListPopup(activity, mutableListOf(*resources.getStringArray(R.array.history_more)))
        morePopup.adapter.setItemClickListener { _, _, i2, _ ->
            val tag = morePopup.adapter.items[i2] as String
            when (tag) {
                "收藏" -> mPresenter.favoriteMessage(selectedPosition)
                "转发" -> mPresenter.openSelectNearList(selectedPosition)
                "存到云盘" -> mPresenter.shareToCloudStorage(selectedPosition)
                "复制" -> mPresenter.copyMessage(selectedPosition)
            }
            morePopup.dismiss()
        }
        morePopup
    }
    private val morePopup: SimpleListPopup
        get() = morePopupLazy.value

    /**
     * A tap on the iv_icon view opens the sender's profile, passing the sender id under
     * "key_user_id". Any other tap opens the message preview at that position.
     */
    private val itemClickListener = AdapterView.OnItemClickListener { _, view, position, _ ->
            selectedPosition = position
            if (view.id == R.id.iv_icon) {
                val intent = Intent()
                intent.putExtra("key_user_id", msgAdapter?.items?.get(position)?.fromItem?.id)
                ChatNavigator.getInstance().startActivityByNameThrottled(view.context as MvpView, ActivityRoutes.mateInfoActivity, intent)
            } else {
                mPresenter.openChatPreview(position)
            }
        }

    private val itemLongClickListener = AdapterView.OnItemLongClickListener{ _, view, position, _ ->
        selectedPosition = position
        // The message type picks the menu entries: types 2, 5 and 6 get history_more, type 1 gets
        // history_copy_and_transfer, and every other type gets history_more_single. The old
        // entries are cleared first so they don't pile up.
        val type = msgAdapter!!.items[position].type
        morePopup.adapter.getData().clear()
        // the menu entries depend on the message type
        when (type) {
            2, 5, 6 -> morePopup.adapter.getData().addAll(mutableListOf(*resources.getStringArray(R.array.history_more)))
            1 -> morePopup.adapter.getData().addAll(mutableListOf(*resources.getStringArray(R.array.history_copy_and_transfer)))
            else -> {
                morePopup.adapter.getData().addAll(mutableListOf(*resources.getStringArray(R.array.history_more_single)))
            }
        }
        morePopup.adapter.notifyDataSetChanged()
        // Horizontal offset from the row's left edge. For example, a 1080 px screen with 61 dp at
        // 3x density (183 px) gives (1080 - 183) / 2, about 448.
        val offsetX = (DimensionUtils.getScreenWidth(activity) - DimensionUtils.dpToPx(61f)) / 2
        // Rows in the upper half of the screen get the popup 40 dp up. Lower rows shift it up 40
        // dp per entry, so with 4 entries it moves up 160 dp and opens over the row rather than
        // below it.
        if (view.y < DimensionUtils.getScreenHeight(activity) / 2) {
            morePopup.showAsDropDown(view, offsetX, DimensionUtils.dpToPx(-40f))
        } else {
            morePopup.showAsDropDown(view, offsetX, DimensionUtils.dpToPx(-40f * morePopup.adapter.items.size))
        }
        // Returning true consumes the long press, so no click follows it.
        true
    }
    /**
     * Stores the keyword and rebinds the rows, then chooses the view from whether the result list
     * is empty. The tag on editText records that results are showing, and the text watcher reads
     * it.
     */
    override fun searchKeyword(keyword: String?) {
        keywordState.keyword = keyword
        msgAdapter?.notifyDataSetChanged()
        if (EmptyUtils.isEmpty(msgAdapter?.items)) {
            contentBinding.root.setVisibility(View.GONE)
            // The keyword is HTML-escaped before it goes into this template, so markup typed by
            // the user is shown as text and not parsed by Html.fromHtml.
            val text = "找不到\"<font color='#00c8c8'>%s</font>\"相关的内容"
            (binding as HistoryMsgHeadBinding).textTitle.text = Html.fromHtml(String.format(text, keyword?.let { TextUtils.htmlEncode(it) }))
            (binding as HistoryMsgHeadBinding).editText?.setTag(null)
        } else {
            contentBinding.root.setVisibility(View.VISIBLE)
            contentBinding.searchList.setVisibility(View.GONE)
            contentBinding.messageList.setVisibility(View.VISIBLE)
            (binding as HistoryMsgHeadBinding).editText?.setTag("rvResult.visibility")
        }
        (binding as HistoryMsgHeadBinding).editText?.setText(keyword)
        (binding as HistoryMsgHeadBinding).editText?.setSelection(if (keyword == null) 0 else keyword.length)
    }

    /**
     * Supplies the presenter that the base activity exposes as mPresenter.
     */
    override fun createPresenter(): SearchMsgPresenter = SearchMsgPresenter()
}
