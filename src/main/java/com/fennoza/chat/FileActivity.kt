/*
 * Lists files for picking. initView shows a loading state and adds a divider, and the presenter
 * later delivers the list to showFileList. Taps on rows select a file by position, and the
 * top-right action asks the presenter to finish with the selection. clearFiles swaps the loading
 * view for content and redraws.
 */
package com.fennoza.chat

import android.view.View
import app.room.callback.FileListView
import app.file.FileItem
import chat.databinding.ActivityFileBinding
import chat.adapter.FileItemDelegate
import app.base.BaseMvpActivity
import app.chat.FilePickerPresenter
import app.recycler.BaseRecyclerAdapter
import app.chat.span.DividerItemDecoration

class FileActivity: BaseMvpActivity<FilePickerPresenter, ActivityFileBinding>(), FileListView {

    /**
     * Assigned only in showFileList, so calling clearFiles before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BaseRecyclerAdapter<FileItem>

    override fun createPresenter(): FilePickerPresenter {
        return FilePickerPresenter()
    }

    override fun clearFiles() {
        showContentView()
        adapter.notifyDataSetChanged()
    }

    override fun setLayout(): Int {
        return R.layout.h_activity_file
    }

    override fun initEvent() {
        topRightView.setOnClickListener {
            mPresenter.finishWithSelected()
        }
    }

    override fun initView(view: View) {
        showLoadingView()
        setToolbarTitle(getString(R.string.h_title_file))
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this@FileActivity, 1, R.drawable.v_rv_divider,
                true,  false, resources.getDimension(R.dimen.margin_68).toInt()
            )
        )
    }

    override fun showFileList(fileList: ArrayList<FileItem>) {
        // Each call replaces the adapter; row clicks are wired on the delegate and pass only the
        // position to selectFile.
        adapter = BaseRecyclerAdapter(this@FileActivity, fileList).also {
            val delegate = FileItemDelegate()
            delegate.setOnItemClickListener{
                parent, view, position, id ->
                mPresenter.selectFile(position)
            }
            it.registerItemType(delegate)
        }
        binding.recyclerView.adapter = adapter
    }
}
