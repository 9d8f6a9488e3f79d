/*
 * Lists imported chat records held in `records`, which the adapter shares. The presenter fills the
 * list through showRecords, patches one row through updateRecord, and toggles the header through
 * showEmptyState; it calls openRecord to start SyviRelActivity with a record id. Tapping the empty
 * text opens the system picker for a zip, and the picked uri goes to importRecords. A new intent
 * reaching this instance is handed to startWithIntent.
 */
package com.fennoza.chat.ui.syvirel

import android.app.Activity
import android.content.Intent
import android.view.View
import app.base.BaseMvpActivity
import app.chat.ChatRecordPresenter
import app.chat.navigation.ChatNavigator
import app.chat.report.SyviRelConfig
import app.history.HistoryManager
import app.records.SyviRelAdapter
import app.recycler.BaseRecyclerAdapter
import app.room.callback.RecordListView
import chat.databinding.ActivitySyviRelListBinding
import com.fennoza.chat.R
import syvirel.HistoryRecord

/**
 * 微信聊天记录: the WeChat chats imported from an exported archive (shared into the app or picked
 * with 导入), newest first with their parse and upload state; a tap opens one, a long press
 * deletes it.
 */
class SyviRelListActivity : BaseMvpActivity<ChatRecordPresenter, ActivitySyviRelListBinding>(), RecordListView {

    private val records = mutableListOf<HistoryRecord>()
    private val adapter by lazy { BaseRecyclerAdapter(this, records) }

    override fun createPresenter() = ChatRecordPresenter()

    override fun setLayout(): Int = R.layout.h_activity_wx_history_list

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.h_wx_history_title))
        adapter.registerItemType(SyviRelAdapter())
        // A tap hands only the id to the presenter, which answers through openRecord.
        adapter.setItemClickListener { _, _, position, _ -> mPresenter.openRecord(records[position].id) }
        // A long press goes straight to the presenter's deleteRecord; no confirmation is asked
        // here.
        adapter.setItemLongClickListener { _, _, position, _ -> mPresenter.deleteRecord(records[position]) }
        binding.historyList.adapter = adapter
    }

    override fun initEvent() {
        binding.emptyText.setOnClickListener {
            // CATEGORY_OPENABLE limits the picker to content that can be opened as a stream, of
            // zip type.
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("application/zip").addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(pick, REQUEST_ARCHIVE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Imports only when the request code matches, the result is OK and a uri came back; a
        // cancelled or empty pick is ignored.
        if (requestCode == REQUEST_ARCHIVE && resultCode == Activity.RESULT_OK && uri != null) mPresenter.importRecords(uri)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent reaching an existing instance goes to the presenter as well.
        mPresenter.startWithIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        HistoryManager.onUiVisible()
    }

    override fun onPause() {
        super.onPause()
        HistoryManager.onUiHidden()
    }

    override fun showRecords(records: List<HistoryRecord>) {
        this.records.clear()
        this.records.addAll(records)
        adapter.notifyDataSetChanged()
    }

    override fun updateRecord(record: HistoryRecord) {
        val index = records.indexOfFirst { it.id == record.id }
        if (index < 0) return
        // An update for an id not in the list is dropped, not inserted.
        records[index] = record
        adapter.notifyItemChanged(index)
    }

    override fun showEmptyState(empty: Boolean) {
        // The header shows only while the list is empty.
        binding.headerLayout.visibility = if (empty) View.VISIBLE else View.GONE
    }

    override fun openRecord(recordId: String) {
        ChatNavigator.instance.startActivitySafe(this, SyviRelActivity::class.java, Intent().putExtra(SyviRelConfig.EXTRA_RECORD_ID, recordId))
    }

    companion object {
        /**
         * Matches the picker's result in onActivityResult.
         */
        private const val REQUEST_ARCHIVE = 1
    }
}
