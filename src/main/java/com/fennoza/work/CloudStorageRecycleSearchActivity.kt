/*
 * Searches recycle-bin entries and shows the matches in a list. Typed queries go to the
 * presenter's search, and the presenter answers through showSpaces, which builds the adapter, and
 * refreshList, which redraws it and chooses between the list and the empty state. A row action
 * click reports its position to the presenter, which may then call showMoreMenu or confirmDelete,
 * and the user's choice in either goes back to the presenter. showSpaces must run before
 * refreshList or a cleared field touches mAdapter, because mAdapter is lateinit.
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
import view.CloudStorageListView
import view.MoreTypeListener
import com.fennoza.work.widget.CloudStorageMorePopWindow
import presenter.CloudStorageListActivity

/**
 * 回收站搜索
 */
class CloudStorageRecycleSearchActivity : BaseMvpActivity<CloudStorageListActivity,ActivityCloudStorageSearchBinding>(), CloudStorageListView {

	/**
	 * Assigned only in showSpaces and read by the text watcher and refreshList, so those paths
	 * depend on the presenter having delivered results first.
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

		// Only an action id equal to SEARCH or GO matches, so either the search key or the go key
		// starts a query. Blank text is ignored. Returning false leaves the event to the editor's
		// default handling.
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
					// The backing list is emptied in place and then notified, so the rows on
					// screen match it; the empty state is hidden because a blank field means there
					// is no query to report as unmatched.
					mAdapter.getData().clear()
					mAdapter.notifyDataSetChanged()
					hideEmpty()
				}
			}
		})

		ivBack.setOnClickListener { finish() }
	}

	override fun createPresenter(): CloudStorageListActivity = CloudStorageListActivity()

	override fun initEvent() {

	}

	override fun showSpaces(mList: MutableList<CloudSpaceBean>) {
		// A new adapter is built around the presenter's list on each call; later changes reach the
		// screen through refreshList, which only notifies.
		mAdapter = BaseRecyclerAdapter<CloudSpaceBean>(this, mList)
		item = NearStorageAdapter(-1, "")
		mAdapter.registerItemType(item)
		item.onActionClickListener = AdapterViewClick { _, _, pos, type ->
			mPresenter?.selectPosition(pos)
		}
		binding.recyclerView.addItemDecoration(
			DividerItemDecoration(
				this, 1, R.drawable.v_rv_divider,
				true, false, resources.getDimension(R.dimen.margin_68).toInt()
			)
		)
		binding.recyclerView.adapter = mAdapter
	}

	override fun refreshList() {
		mAdapter.notifyDataSetChanged()
		// Three matches hide the empty state; zero matches with "abc" typed call showEmpty("abc");
		// zero matches with a blank field hide it.
		if (mAdapter.items.size > 0) {
			hideEmpty()
		} else if (etSearch.text.isNotEmpty()){//判断输入框是否为空,为空时不显示
			showEmpty(etSearch.text.toString())
		}else{
			hideEmpty()
		}
	}

	override fun showMoreMenu(moreList: List<DrawableItem>,cloudSpaceBean: CloudSpaceBean) {
		XPopup.Builder(getContext())
			.asCustom(CloudStorageMorePopWindow(getContext(),moreList, cloudSpaceBean,object : MoreTypeListener{
				override fun onMoreTypeSelected(moreType: DrawableItem) {
					// The activity does not act on the chosen item itself; it only forwards it to
					// the presenter.
					mPresenter.onMoreTypeSelected(moreType)
				}
			}))
			.show()
	}

	override fun confirmDelete() {
		val dialog = WarnDialog(getActivity(), "彻底删除", "删除后文件将不可恢复，确认要删除吗？")
		dialog.setValidatedCallback(object : WarnDialog.ConfirmCallback{
			override fun onInput(content: String?) {
				// Runs only when the user confirms; the activity passes no entry, so the presenter
				// deletes whichever one it holds as current.
				mPresenter.deleteCurrentSpace()
			}
		})
		dialog.show(supportFragmentManager, "deleteForeverConfirm")
	}
}
