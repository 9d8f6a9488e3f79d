/*
 * A search screen with two panels. llView1 shows the presenter's type list and recent-channel
 * tags, and llView2 holds a five-page ViewPager. Typed text is debounced and passed to the current
 * page through SearchTextListener. Non-empty text switches to llView2, and empty text on page 0
 * switches back to llView1 after 200 ms. etSearch is assigned in initView, so initView must run
 * before initEvent, search or onNameChanged.
 */
package com.fennoza.message

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import core.AppContext
import app.base.BaseMvpActivity
import app.chat5.SelectInfoCache
import app.chat6.Channel
import com.fennoza.mvp.widget.tag.FlowLayout
import com.fennoza.mvp.widget.tag.TagAdapter
import message.databinding.ActivityPriraTo2Binding
import message.databinding.ViewRecentTagBinding
import app.prirato.PriraToTypeAdapter
import app.image.loadAvatar
import app.chat.listener.FilterView
import app.chat.listener.SearchTextListener
import app.contact.ItemListPresenter
import com.jakewharton.rxbinding3.widget.textChanges
import app.recycler.BaseRecyclerAdapter
import app.message.ui.PriraToTabFragment
import app.message.ui.FindMsgTabFragment
import app.util2.EmptyUtils
import app.util2.KeyboardUtils2
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class PriraTo2Activity : BaseMvpActivity<ItemListPresenter, ActivityPriraTo2Binding>(), FilterView {

    /**
     * Assigned only in showTags, so onReset before the first tag list arrives would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var tagAdapter: TagAdapter<Channel>
    private val fragments = mutableListOf<Fragment>()
    private lateinit var etSearch: EditText
    /**
     * Read from the box on each access, so it always reflects the current text rather than the
     * last searched keyword.
     */
    val searchText: String
        get() = etSearch.text.toString()

    override fun setLayout() = R.layout.e_activity_find_mate2

    override fun handleScrollFinish() = false
    override fun showTypes(typeList: List<String>) {
        val maAdapter = BaseRecyclerAdapter(this, typeList)
        val itemAdapter = PriraToTypeAdapter()
        // The type list maps to pages 1 to 4 because page 0 has no type entry. For example,
        // tapping type 0 opens page 1.
        maAdapter.setItemClickListener { _, _, position, _ ->
            binding.llView1.visibility = View.GONE
            binding.llView2.visibility = View.VISIBLE
            binding.vpTab.currentItem = position + 1
        }
        maAdapter.registerItemType(itemAdapter)
        binding.rvTitle.adapter = maAdapter
    }

    override fun showTags(tagList: List<Channel>) {
        tagAdapter = object : TagAdapter<Channel>(tagList) {
            override fun getView(parent: FlowLayout, position: Int, tag: Channel): View {
                val dataBinding = DataBindingUtil.inflate<ViewRecentTagBinding>(
                    layoutInflater,
                    R.layout.e_view_recent_tag,
                    parent,
                    false
                )
                dataBinding.tvName.text = tag.name
                // Channels of type 14 are shown without an avatar, and every other channel loads
                // one from oaName and avatar.
                if (tag.type == 14) {
                    dataBinding.ivAvatar.visibility = View.GONE
                } else {
                    dataBinding.ivAvatar.visibility = View.VISIBLE
                    loadAvatar(dataBinding.ivAvatar, tag.oaName, tag.avatar)
                }
                return dataBinding.root
            }

        }
        // Only the position goes to the presenter, which resolves the channel itself. Returning
        // true marks the click as handled.
        binding.flTag.setOnTagClickListener { view, position, parent ->
            mPresenter.onItemClick(position)
            true
        }
        binding.flTag.adapter = tagAdapter
    }

    /**
     * setText also fires textChanges, so the last page gets a debounced search about 500 ms later.
     */
    override fun onNameChanged(name: String?) {
        etSearch.setText(name)
        etSearch.setSelection(etSearch.text.length)
        // The last page is FindMsgTabFragment (index 4 of the five pages).
        binding.vpTab.currentItem = fragments.size - 1
    }

    override fun onReset() {
        tagAdapter.clear()
        // The visibility is recomputed from the count, so the recent section hides when clear
        // leaves nothing.
        binding.llRecent.visibility = if (tagAdapter.count == 0) View.GONE else View.VISIBLE
    }

    override fun initEvent() {
        binding.llSearch.findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackPressed() }
        // Returning false lets the editor continue its default handling of the action.
        etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.text.toString())
                KeyboardUtils2.hideKeyboard(this)
            }
            false
        }
        // Only text that stays unchanged for 500 ms is searched. skip(1) drops the first value
        // leaving the debounce, which RxBinding normally produces from the initial emission on
        // subscribe. observeOn is needed because debounce emits off the main thread, while search
        // touches views.
        val observable = etSearch.textChanges()
            .debounce(500, TimeUnit.MILLISECONDS)
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
        // Adding the subscription to the base class's disposable ties its release to that
        // container.
        disposable.add(observable.subscribe { search(it.toString()) })

        binding.ivClear.setOnClickListener { mPresenter.release() }
    }

    override fun initView(view: View) {
        hideToolBar()
        etSearch = binding.llSearch.findViewById(R.id.et_search)
        etSearch.hint = getString(R.string.search)
        // The keyboard opens at once so the user can type without tapping the box.
        KeyboardUtils2.showKeyboard(etSearch)
        initTabs()
    }

    override fun createPresenter() = ItemListPresenter()

    private fun postShowHotPanel() {
        // Nothing is posted when llView1 already shows, which avoids a redundant delayed toggle.
        if (binding.llView1.visibility == View.VISIBLE) {
            return
        }
        AppContext.mainHandler.postDelayed({
            binding.llView1.visibility = View.VISIBLE
            binding.llView2.visibility = View.GONE
        }, 200)
    }

    override fun onDestroy() {
        super.onDestroy()
        SelectInfoCache.clear()
    }

    private fun search(keyword: String) {
        if (EmptyUtils.isEmpty(keyword)) {
            // Empty text returns to the hot panel only on page 0. Other pages receive the empty
            // keyword so they can reset their own results.
            if (binding.vpTab.currentItem == 0) {
                postShowHotPanel()
            } else {
                // The page index is used directly on fragments, so their order must match the
                // pager, and every page must implement SearchTextListener.
                val fragment = fragments[binding.vpTab.currentItem] as SearchTextListener
                fragment.onSearchTextChanged(keyword)
            }
        } else {
            // Any non-empty keyword forces the results panel before the current page is searched.
            if (binding.llView2.visibility == View.GONE) {
                binding.llView1.visibility = View.GONE
                binding.llView2.visibility = View.VISIBLE
            }
            val fragment = fragments[binding.vpTab.currentItem] as SearchTextListener
            fragment.onSearchTextChanged(keyword)
        }
    }

    private fun initTabs() {
        // The titles follow the order of fragments one-to-one. Both hold five entries, so the tab
        // strip labels match the pages.
        val titles = arrayOf(
            "推荐",
            getString(R.string.e_find_mate_contact),
            getString(R.string.e_find_mate_room),
            getString(R.string.e_find_mate_app),
            getString(R.string.e_find_mate_record)
        )
        // Pages 0 to 3 are PriraToTabFragment with their index as the argument, and page 4 is
        // FindMsgTabFragment.
        fragments += PriraToTabFragment.newInstance(0)
        fragments += PriraToTabFragment.newInstance(1)
        fragments += PriraToTabFragment.newInstance(2)
        fragments += PriraToTabFragment.newInstance(3)
        fragments += FindMsgTabFragment.newInstance()
        val adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            // Returns the prebuilt instance, so the same fragment objects are the ones cast to
            // SearchTextListener in search.
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

        }
        binding.vpTab.adapter = adapter
        // Keeps two pages on each side of the current one alive while swiping.
        binding.vpTab.offscreenPageLimit = 2
        binding.tabLayout.setViewPager(binding.vpTab, titles)
        binding.vpTab.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    if (EmptyUtils.isEmpty(etSearch.text.toString())) {
                        postShowHotPanel()
                    }
                }
                // Every newly selected page gets the box's current text, so switching tabs keeps
                // each page in step with the query.
                val fragment = fragments[position] as SearchTextListener
                fragment.onSearchTextChanged(etSearch.text.toString())
                KeyboardUtils2.hideKeyboard(this@PriraTo2Activity)
            }
        })
    }


}
