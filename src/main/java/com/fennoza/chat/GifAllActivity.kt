/*
 * Shows a four-column grid of GitData items supplied by the presenter, and switches between a
 * normal mode and a selection mode for deleting them. The top-right toolbar text doubles as the
 * mode flag: the item and toolbar click handlers read it, and setCanDelete rewrites it when the
 * presenter changes mode. In normal mode, tapping the first cell opens a picker once camera and
 * storage permission are granted; any other tap toggles selection. The delete bar shows the
 * selected count and asks for confirmation before the presenter deletes. Picker results come back
 * through onActivityResult to the presenter.
 */
package com.fennoza.chat

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseMvpActivity
import app.chat.PicturePresenter
import app.chat.span.WarnDialog
import app.model.GitData
import app.recycler.BaseRecyclerAdapter
import app.room.callback.MemberListView
import chat.adapter.GitAdapter
import chat.databinding.GitAllActivityBinding

@SuppressLint("CheckResult")
class GifAllActivity : BaseMvpActivity<PicturePresenter, GitAllActivityBinding>(),
    MemberListView {

    /**
     * Null until showMembers builds it, so refresh callbacks that arrive earlier do nothing.
     */
    private var adapter: BaseRecyclerAdapter<GitData>? = null

    override fun showMemberAt(position: Int) {
        adapter?.notifyItemChanged(position)
    }

    /**
     * With canDelete true, the label becomes the finish string, so later comparisons against the
     * trim string fail and item taps toggle selection instead of opening the picker.
     */
    override fun setCanDelete(canDelete: Boolean) {
        if (canDelete) {
            binding.rootLayout.visibility = View.VISIBLE
            topRightView.text = getString(R.string.finish)
            topRightView.setTextColor(ContextCompat.getColor(context, R.color.white))
            topRightView.setBackgroundResource(R.drawable.v_bg_select_send)
        } else {
            binding.rootLayout.visibility = View.GONE
            topRightView.text = getString(R.string.trim)
            topRightView.setTextColor(ContextCompat.getColor(context, R.color.text_msg))
            topRightView.background = null
        }
    }

    override fun createPresenter(): PicturePresenter {
        return PicturePresenter()
    }

    /**
     * Builds a new adapter on each call, replacing any earlier one along with its click listener.
     */
    override fun showMembers(list: List<GitData>) {
        adapter = BaseRecyclerAdapter<GitData>(this, list)
        adapter?.registerItemType(GitAdapter())

        adapter?.setItemClickListener(::onItemClick)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
    }

    override fun clearMembers() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * A size of 0 disables the button, so the delete dialog cannot open with nothing selected; a
     * size of 3 shows the label followed by (3).
     */
    override fun showMemberCount(size: Int) {
        if (size == 0) {
            binding.emptyText.text = "删除"
            binding.emptyText.isEnabled = false
        } else {
            binding.emptyText.text = "删除(${size})"
            binding.emptyText.isEnabled = true
        }
    }

    override fun initEvent() {
        topRightView.setOnClickListener(::onTopRightClick)
        binding.emptyText.setOnClickListener(::onDeleteClick)
    }

    /**
     * Matches the non-delete branch of setCanDelete, so the screen starts in normal mode.
     */
    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.h_title_git))
        topRightView.text = getString(R.string.trim)
        topRightView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        topRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        topRightView.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.text_msg
            )
        )
        topRightView.background = null
    }

    private fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Position 0 opens the picker only in normal mode; in selection mode every position,
        // including 0, goes to toggleItemSelection.
        if (topRightView.text.toString() == getString(R.string.trim) && position == 0) {
            // p is a single flag for the whole request, true only when both permissions are
            // granted.
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { p ->
                    if (p) {
                        mPresenter.openPicker()
                    } else {
                        toastMsg(getString(R.string.permission_prompt))
                    }
                }
        } else {
            mPresenter.toggleItemSelection(position)
        }
    }

    private fun onTopRightClick(v: View?) {
        // Passes the current label so the presenter can tell which mode it is leaving.
        mPresenter.toggleSelectMode(topRightView.text.toString())
    }

    private fun onDeleteClick(v: View?) {
        // Deletion runs only from the dialog's confirm callback, and any entered content is
        // ignored.
        val dialog = WarnDialog(activity, getString(R.string.git_delete), getString(R.string.git_delete_warm))
        dialog.setValidatedCallback(object : WarnDialog.ConfirmCallback {
            override fun onInput(content: String?) {
                mPresenter.deleteSelected()
            }
        })
        dialog.show(supportFragmentManager, "showDeleteGroupTipDialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK reaches the presenter, with requestCode telling it which request
        // returned.
        if (resultCode == Activity.RESULT_OK) {
            mPresenter.handleActivityResult(requestCode, data)
        }
    }

    override fun setLayout(): Int {
        return R.layout.h_activity_git_all
    }
}
