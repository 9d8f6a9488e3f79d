/*
 * Shows a room's (or folder's) files and hands every user action to RoomFilePresenter, which
 * answers through the view callbacks below. The presenter sets the title and folder button through
 * showPickTitle, gives the list once through showPickList, then reports changes through
 * showPickItem and updateEmpty. The adapter made in showPickList is the one state those later
 * callbacks redraw, so they do nothing before it. Picked files come back through onActivityResult.
 */
package com.fennoza.chat

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import app.base.BaseMvpActivity
import app.chat.RoomFilePresenter
import app.chat.span.DividerItemDecoration
import app.chat.span.EditDialogFragment
import app.chat.span.WarnDialog
import app.model.RoomFileInfo
import app.recycler.BaseRecyclerAdapter
import app.room.callback.MemberPickView
import chat.adapter.RoomFileAdapter
import chat.databinding.RoomFileListBinding
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper

/**
 * 群文件：一个群（或群文件夹 key_path）里的文件，带上传者和大小；可搜索、上传、新建文件夹，点文件夹进入、点文件打开，
 * 长按可删除自己能管理的文件。
 */
class RoomFileListActivity : BaseMvpActivity<RoomFilePresenter, RoomFileListBinding>(), MemberPickView {

    /**
     * Stays null until showPickList runs.
     */
    private var adapter: BaseRecyclerAdapter<RoomFileInfo>? = null

    override fun setLayout(): Int = R.layout.h_activity_room_file_list

    override fun createPresenter(): RoomFilePresenter = RoomFilePresenter()

    override fun initView(view: View) {
        binding.fileList.addItemDecoration(DividerItemDecoration(this, 1, R.drawable.v_rv_divider, true, false, 0))
    }

    override fun initEvent() {
        binding.inputEdit.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) mPresenter.search(v.text.toString().trim())
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs after the search.
            false
        }
        binding.layoutFirst.setOnClickListener { mPresenter.openFilePicker() }
        binding.layoutSecond.setOnClickListener {
            EditDialogFragment(activity, getString(R.string.h_new_folder), "", getString(R.string.h_hint_folder_name), 20).also {
                it.setListener(object : EditDialogFragment.OnConfirmListener {
                    override fun onConfirm(content: String?) {
                        // A null dialog result reaches the presenter as an empty name.
                        mPresenter.createFolder(content.orEmpty())
                    }
                })
            }.show(supportFragmentManager, "createFolder")
        }
    }

    override fun showPickTitle(isRoomMgr: Boolean, mainTitle: String) {
        setToolbarTitle(mainTitle)
        // Folders are made by the room's owner and managers; anyone uploads.
        binding.layoutSecond.visibility = if (isRoomMgr) View.VISIBLE else View.GONE
    }

    override fun showPickList(list: List<RoomFileInfo>) {
        // Each call replaces the adapter with a new one over the given list.
        adapter = BaseRecyclerAdapter(this, list).apply {
            registerItemType(RoomFileAdapter())
            setItemClickListener { _, _, position, _ -> mPresenter.onItemClick(position) }
            // The long press reads the same list object the adapter shows, so position matches the
            // row tapped.
            setItemLongClickListener { _, _, position, _ -> confirmDelete(list[position]) }
        }
        // The wrapper installs itself on the RecyclerView; when the end is reached, its callback
        // argument is passed straight to the presenter.
        LoadMoreWrapper.with(adapter!!).setListener { mPresenter.loadFiles(it) }.into(binding.fileList)
    }

    private fun confirmDelete(file: RoomFileInfo) {
        // A file the presenter says this user can't manage gets no dialog.
        if (!mPresenter.canManage(file)) return
        WarnDialog(activity, getString(R.string.h_delete), file.name).also {
            it.setConfirmCallback(object : WarnDialog.ConfirmCallback {
                override fun onInput(content: String?) {
                    mPresenter.deleteFiles(file)
                }
            })
        }.show(supportFragmentManager, "deleteFile")
    }

    override fun showPickItem(item: RoomFileInfo, pos: Int) {
        // Only the changed row redraws.
        adapter?.notifyItemChanged(pos)
    }

    override fun updateEmpty(isEmpty: Boolean) {
        adapter?.notifyDataSetChanged()
        // titleText serves as the empty-list hint.
        binding.titleText.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are dropped; the presenter sees only successful ones, with their
        // request code.
        if (resultCode == RESULT_OK) mPresenter.onActivityResult(requestCode, data)
    }
}
