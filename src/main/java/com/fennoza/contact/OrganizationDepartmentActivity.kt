/*
 * Displays a list of mixed rows from OrganizationPresenter and lets the user filter it with a
 * search box. The presenter supplies the title and rows through showNamedList, which builds a new
 * adapter. It then calls notifyDataChanged, which redraws the rows and switches between the list
 * and the empty view. Typed text reaches mPresenter.search one second after the last keystroke, or
 * at once when the keyboard action key is pressed.
 */
package com.fennoza.contact

import android.widget.AdapterView
import android.view.View
import app.base.BaseMvpActivity
import app.chat.callback.NameListView
import app.contact.select.OrganizationPresenter
import app.recycler.BaseRecyclerAdapter
import com.jakewharton.rxbinding3.widget.editorActions
import com.jakewharton.rxbinding3.widget.textChanges
import app.util2.DebugLog
import app.util2.KeyboardUtils2
import contact.adapter.OrganizationHeadAdapter
import contact.adapter.OrganizationSquadChildAdapter
import contact.adapter.OrganizationUserAdapter
import contact.databinding.OrganizationDepartmentBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class OrganizationDepartmentActivity : BaseMvpActivity<OrganizationPresenter,
        OrganizationDepartmentBinding>(), NameListView {

    /**
     * Assigned only in showNamedList, and it is lateinit, so calling notifyDataChanged before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: BaseRecyclerAdapter<Any>

    override fun notifyDataChanged() {
        mAdapter.notifyDataSetChanged()

        // Any empty result shows the empty view, even when the query is blank, and the current
        // query text is passed to showEmpty.
        if (mAdapter.items.isNotEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE
            hideEmpty()
        } else {
            showEmpty(binding.etSearch.text.toString())
            binding.recyclerView.visibility = View.GONE
        }
    }

    override fun createPresenter(): OrganizationPresenter = OrganizationPresenter()

    override fun showNamedList(title: String, list: List<Any>) {
        setToolbarTitle(title)
        // A new adapter is built on each call, so row types are registered again every time.
        mAdapter = BaseRecyclerAdapter(this, list)
        val itemAdapter = OrganizationSquadChildAdapter()
        // Taps on these rows and on user rows both reach the presenter as a bare position, and
        // head rows get no listener.
        itemAdapter.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            mPresenter.onItemClick(position)
        }

        val groupAdapter = OrganizationUserAdapter()
        groupAdapter.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            mPresenter.onItemClick(position)
        }

        mAdapter.registerItemType(itemAdapter)
        mAdapter.registerItemType(OrganizationHeadAdapter())
        mAdapter.registerItemType(groupAdapter)

        binding.recyclerView.adapter = mAdapter
    }

    override fun setLayout(): Int = R.layout.c_activity_organization_department

    override fun initEvent() {
        binding.llSearch.setOnClickListener {
            binding.llSearch.visibility = View.GONE
            binding.etSearch.visibility = View.VISIBLE
            KeyboardUtils2.showKeyboard(binding.etSearch)
        }

        // textChanges emits the current text as soon as it is subscribed, so a blank query is
        // searched one second after startup. Because debounce emits off the main thread, observeOn
        // is needed before the presenter is called. Typing "ab" quickly and then pausing produces
        // a single search("ab").
        val editTextChange = binding.etSearch.textChanges().debounce(
            1, TimeUnit.SECONDS).observeOn(
            AndroidSchedulers.mainThread()).map(
            { t: CharSequence -> t.toString() })
        disposable.add(editTextChange.subscribe{
            DebugLog.debug("OrganizationDepartmentActivity it = $it")
            mPresenter.search(it)
        })

        // 弹出键盘后，点击右下角回车按钮，才可以触发该方法
        val listener = binding.etSearch.editorActions()
        // Reads the field directly without waiting for debounce, so pressing the action key and
        // then pausing can run the same query twice.
        disposable.add(listener.subscribe{
            DebugLog.debug("OrganizationDepartmentActivity editorActions:输入完毕，点击回车:")
            mPresenter.search(binding.etSearch.text.toString())
        })
    }

    override fun initView(view: View) {
        // Left blank until showNamedList supplies the real title.
        setToolbarTitle("")
    }

}
