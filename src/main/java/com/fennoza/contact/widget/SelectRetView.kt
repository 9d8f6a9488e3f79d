/*
 * Combines a horizontal strip of already chosen TopItem entries with a search field and a list of
 * search hits, reporting user actions through SearchListener. setRetList must run before
 * refreshRetList or updateRetVisibility, because both read the lateinit retAdapter. showSearchList
 * fills a lazily built adapter whose clicks forward the tapped item. From the field, the
 * keyboard's search action submits the keyword, clearing the text fires onSearchCleared and hides
 * the hits, and backspace on an empty field removes the last chosen entry.
 */
package com.fennoza.contact.widget

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.span.EmptyTextWatcher
import app.model.TopItem
import com.fennoza.contact.R
import contact.adapter.ContactChildAdapter
import contact.adapter.CreateRoomResultAdapter
import app.recycler.BaseRecyclerAdapter
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.KeyboardUtils2

class SelectRetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private lateinit var rvResult: RecyclerView
    private lateinit var rvSearch: RecyclerView
    lateinit var etSearch: EditText
    private lateinit var rlSearch: View
    private lateinit var retAdapter: BaseRecyclerAdapter<TopItem>
    /**
     * Item type registered on the search adapter; it must be replaced before showSearchList first
     * touches searchAdapter, since the lazy block reads it only once.
     */
    var bodyItem = ContactChildAdapter()
    private val searchAdapter by lazy {
        return@lazy BaseRecyclerAdapter<TopItem>(context).apply {
            registerItemType(bodyItem)
            setItemClickListener { _, _, pos, _ ->
                val createRoomInfo = items[pos]
                searchListener?.onCreateRoomInfoSelected(createRoomInfo)
                notifyDataSetChanged()
            }
        }
    }
    var searchListener: SearchListener? = null

    val keyword: String? get() = etSearch.text.toString()

    interface SearchListener {
        fun onSearchCleared()
        fun onRoomMemberRemoved(roomMemberInfo: TopItem)
        fun onCreateRoomInfoSelected(createRoomInfo: TopItem)
        fun onKeywordSubmit(keyword: String)
    }

    /**
     * Inflation must come first so bindViews can find the children, and setupListeners
     * dereferences the lateinit views that bindViews assigns.
     */
    init {
        View.inflate(context, R.layout.c_view_create_room_ret, this)
        bindViews()
        setupListeners()
    }

    fun bindViews() {
        rvResult = findViewById(R.id.rv_result)
        rvSearch = findViewById(R.id.rv_search)
        etSearch = findViewById(R.id.et_search)
        rlSearch = findViewById(R.id.rl_search)
    }

    fun setupListeners() {
        rlSearch.setOnClickListener { onSearchClicked(it) }
        etSearch.addTextChangedListener(object : EmptyTextWatcher() {

            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Reads the field rather than s, and blank text such as only spaces counts as
                // cleared, so each such change notifies the listener and hides the hits.
                if (EmptyUtils.isBlank(etSearch.text.toString())) {
                    searchListener?.onSearchCleared()
                    hideSearchList()
                }
            }
        })
        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView, actionId: Int, event: KeyEvent?
            ): Boolean {
                // Only the search IME action is handled; a blank keyword shows an error toast
                // instead of reaching the listener.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val keyword = v.text.toString()
                    if (EmptyUtils.isBlank(keyword)) {
                        ErrorToast.showErrorToast("请输入搜索关键字")
                    } else {
                        searchListener?.onKeywordSubmit(keyword)
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false
            }
        })

        // Backspace on an already empty field removes the last chosen entry; checking ACTION_DOWN
        // means one key press removes one entry rather than two.
        etSearch.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && TextUtils.isEmpty(
                    etSearch.text.toString()
                )
            ) {
                // isInitialized covers key presses that arrive before setRetList has built the
                // adapter.
                if (::retAdapter.isInitialized && retAdapter.items.size > 0) {
                    // With three chosen items this takes index 2, removes it through getData(),
                    // and then tells the listener which item went.
                    val roomMemberInfo = retAdapter.items[retAdapter.items.size - 1]
                    retAdapter.getData().remove(roomMemberInfo)
                    retAdapter.notifyDataSetChanged()
                    searchListener?.onRoomMemberRemoved(roomMemberInfo)
                }
            }
            // false lets the EditText still process the key itself.
            false
        }
    }

    fun setRetList(list: List<TopItem>) {
        // Each call builds a new adapter, replacing the previous one along with its data.
        retAdapter = BaseRecyclerAdapter<TopItem>(context, list).apply { registerItemType(CreateRoomResultAdapter()) }
        rvResult.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvResult.adapter = retAdapter
        // Scroll to the last item in the RecyclerView
        (rvResult.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            retAdapter.items.size - 1, 0
        )
        updateRetVisibility()
    }

    private fun onSearchClicked(v: View) {
        rlSearch.visibility = View.GONE
        etSearch.visibility = View.VISIBLE
        etSearch.requestFocus()
        // The cast requires this view's context to be an Activity.
        KeyboardUtils2.showKeyboard(v.context as Activity)
    }

    fun hideSearchList() {
        rvSearch.visibility = View.GONE
    }

    fun setKeyword(keyword: String?) {
        // Null or blank keywords leave the current text untouched; otherwise the cursor goes to
        // the end, e.g. index 3 after "abc".
        if (keyword == null || EmptyUtils.isBlank(keyword)) return
        etSearch.setText(keyword)
        etSearch.setSelection(keyword.length)
    }

    /**
     * Call after the chosen entries change to redraw, scroll to the newest one and update the
     * field's visibility.
     */
    fun refreshRetList() {
        retAdapter.notifyDataSetChanged()
        // Scroll to the last item in the RecyclerView
        (rvResult.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            retAdapter.items.size - 1, 0
        )
        updateRetVisibility()
    }

    fun showSearchList(list: List<TopItem>?) {
        // Elvis binds tighter than >, so a null list becomes 0 > 0 and the list is hidden, just as
        // it is for an empty one.
        rvSearch.visibility = if (list?.size ?: 0 > 0) View.VISIBLE else View.GONE
        // Attaching on first use is also what creates the lazy adapter.
        if (rvSearch.adapter == null) rvSearch.adapter = searchAdapter
        // Clearing before adding means a null list leaves the hits empty.
        searchAdapter.getData().clear()
        list?.let { searchAdapter.getData().addAll(list) }
        searchAdapter.notifyDataSetChanged()
    }

    fun updateRetVisibility() {
        // With nothing chosen the placeholder rlSearch shows in place of the field; otherwise the
        // field shows.
        if (EmptyUtils.isEmpty(retAdapter.items)) {
            etSearch.visibility = View.GONE
            rlSearch.visibility = View.VISIBLE
        } else {
            rlSearch.visibility = View.GONE
            etSearch.visibility = View.VISIBLE
        }
    }
}
