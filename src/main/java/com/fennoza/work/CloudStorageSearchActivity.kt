/*
 * Searches cloud files and lets the user act on the matches. Typed queries go to the presenter's
 * search, and results come back through showFileList, which builds the adapter, and
 * notifyDataChanged, which redraws it and chooses between the list and the empty state. The
 * activity is its own MoreTypeListener, so choices from the more menu reach the presenter's
 * onMoreClick2. The rename, delete and clear-record dialogs each pass only the user's confirmed
 * input to the presenter. showFileList must run before notifyDataChanged or a cleared field uses
 * mAdapter.
 */
package com.fennoza.work

import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import app.adapter.NearStorageAdapter
import app.base.BaseMvpActivity
import app.chat.span.DividerItemDecoration
import app.chat.span.EditDialogFragment
import app.chat.span.EmptyTextWatcher
import app.chat.span.WarnDialog
import app.databinding.ActivityCloudStorageSearchBinding
import app.model.CloudSpaceBean
import app.model.DrawableItem
import app.recycler.AdapterViewClick
import app.recycler.BaseRecyclerAdapter
import app.util2.EmptyUtils
import app.util2.KeyboardUtils2
import com.lxj.xpopup.XPopup
import view.CloudFileView
import view.MoreTypeListener
import com.fennoza.work.widget.CloudStorageMorePopWindow
import presenter.CloudFileFragment

class CloudStorageSearchActivity : BaseMvpActivity<CloudFileFragment,ActivityCloudStorageSearchBinding>(), CloudFileView, MoreTypeListener {

	/**
	 * Set only in showFileList and read by the text watcher and notifyDataChanged.
	 */
	lateinit var mAdapter: BaseRecyclerAdapter<CloudSpaceBean>
	lateinit var item: NearStorageAdapter
	lateinit var etSearch: EditText
	lateinit var ivBack: ImageView

	override fun setLayout(): Int {
		return R.layout.w_activity_cloud_storage_search
	}

	override fun initView(view: View) {
		hideToolBar()
		etSearch = view.findViewById(R.id.et_search)
		ivBack = view.findViewById(R.id.iv_back)

		etSearch.hint = getString(R.string.search)

		KeyboardUtils2.showSoftInput(etSearch)

		// Both the search key and the go key start a query. Blank text starts no query, and
		// returning false leaves the event to the editor.
		etSearch.setOnEditorActionListener { textView, actionId, _ ->
			if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO) {
				if (!TextUtils.isEmpty(textView.text)) {
					mPresenter.search(textView.text.toString())
				}
			}
			false
		}
		etSearch.addTextChangedListener(object : EmptyTextWatcher() {
			override fun afterTextChanged(editable: Editable?) {
				super.afterTextChanged(editable)
				// 搜索框清空后清除搜索结果
				if (EmptyUtils.isEmpty(etSearch.text.toString())) {
					// Clearing the field empties the shown list in place and hides the empty
					// state, since no query is active.
					mAdapter.getData().clear()
					mAdapter.notifyDataSetChanged()
					hideEmpty()
				}
			}
		})

		ivBack.setOnClickListener { finish() }
	}

	override fun createPresenter(): CloudFileFragment = CloudFileFragment()

	override fun initEvent() {

	}

	override fun showMoreMenu(moreItemList: List<DrawableItem>, item: CloudSpaceBean) {
		// 弹出更多菜单
		XPopup.Builder(getContext())
			.asCustom(CloudStorageMorePopWindow(getContext(), moreItemList, item,this))
			.show()
	}

	override fun showFileList(type: Int, title: String, mList: List<CloudSpaceBean>, accessLevel: Int) {
		mAdapter = BaseRecyclerAdapter<CloudSpaceBean>(this, mList)
		// The query text is read once here, so the row type holds the query as it was when these
		// results arrived, together with the type code from the presenter.
		item = NearStorageAdapter(type, etSearch.text.toString())
		mAdapter.registerItemType(item)
		// Action clicks report the row position to selectFolder, while plain row clicks report it
		// to deleteFileAt; neither handler uses its other arguments.
		item.onActionClickListener = AdapterViewClick { v, action, pos, type ->
			mPresenter?.selectFolder(pos)
		}
		item.onItemClickListener = AdapterViewClick { v, type, position, data ->
			mPresenter?.deleteFileAt(position)
		}
		binding.recyclerView.addItemDecoration(
			DividerItemDecoration(
				this, 1, R.drawable.v_rv_divider,
				true, false, resources.getDimension(R.dimen.margin_68).toInt()
			)
		)
		binding.recyclerView.adapter = mAdapter
	}

	override fun showRenameDialog(item: CloudSpaceBean) {
		// The field starts with the item's current name, or empty when the name is null; the
		// confirmed text, possibly null, goes to rename unchanged.
		val dialog = EditDialogFragment(getActivity(), "重命名", item.name ?: "", "请输入名称",
			32)
		dialog.setListener(object : EditDialogFragment.OnConfirmListener {
			override fun onConfirm(name: String?) {
				mPresenter?.rename(name)
			}
		})
		dialog.show(this.supportFragmentManager, "showCreateContactGroupDialog")
	}

	override fun showDeleteDialog(item: CloudSpaceBean?) {
		val dialog = WarnDialog(getActivity(), "删除", "确定删除吗？")
		dialog.setValidatedCallback(object : WarnDialog.ConfirmCallback{
			override fun onInput(content: String?) {
				// item may be null here and is passed to deleteFile as it came.
				mPresenter?.deleteFile( item)
			}
		})
		dialog.show(this.supportFragmentManager, "showDeleteFileDialog")
	}

	override fun showDeletedTip(item: CloudSpaceBean) {
		// Shown once a file is already gone; confirming asks the presenter to clear the record for
		// it.
		val dialog = WarnDialog(getActivity(), "清除记录", "文件已删除，是否清除这条记录？")
		dialog.setValidatedCallback(object : WarnDialog.ConfirmCallback{
			override fun onInput(content: String?) {
				mPresenter?.clearRecord(item)
			}
		})
		dialog.show(this.supportFragmentManager, "showDeleteFileDialog")
	}

	// 更多菜单弹窗的选项选中回调
	override fun onMoreTypeSelected(moreType: DrawableItem) {
		mPresenter.onMoreClick2(moreType)
	}

	override fun notifyDataChanged() {
		mAdapter.notifyDataSetChanged()
		// A null item list counts as zero: with no items and "abc" typed, showEmpty("abc") runs;
		// with a blank field the empty state stays hidden.
		if (mAdapter.items?.size ?: 0 > 0) {
			hideEmpty()
		} else if(etSearch.text.isNotEmpty()){//判断输入框是否为空,为空时不显示
			showEmpty(etSearch.text.toString())
		}else{
			hideEmpty()
		}
	}
}
