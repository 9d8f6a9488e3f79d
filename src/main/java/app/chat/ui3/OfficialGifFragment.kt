/*
 * Shows official GIF emojis in a four-column grid, and a press and hold on an item previews it in
 * a popup above that item. The list arrives through showEmojiList, which builds the adapter,
 * attaches the click and touch listeners and then turns on load-more paging through the presenter.
 * A press goes to the presenter through onItemTouch, and onLinkTouch records the press point and
 * shows the popup. onTouchMove dismisses the popup once the finger drifts past a tolerance, and
 * lifting the finger dismisses it. startX, startY and pressTime are shared between onLinkTouch and
 * onTouchMove, so the drift check relies on onLinkTouch having run for the current press.
 */
package app.chat.ui3

import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import app.chat.ContactListFragment
import app.chat.ui.GifPlayPopup
import app.model.GitData
import app.recycler.BaseRecyclerAdapter
import app.room.callback.EmojiListView
import app.util2.DimensionUtils
import chat.adapter.GifAdapter
import chat.adapter.GitGridAdapter
import chat.databinding.OfficialGifBinding
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper
import com.tencent.mars.xlog.Log
import com.fennoza.chat.R

// Grid of official GIF emojis with a press-and-hold preview popup
class OfficialGifFragment : BaseFragment<ContactListFragment, OfficialGifBinding>(),
    EmojiListView {

    /**
     * Press point in the touched view's own coordinates, set by onLinkTouch and compared against
     * in onTouchMove.
     */
    private var startX: Float = 0f
    private var startY: Float = 0f

    private var adapter: BaseRecyclerAdapter<GitData>? = null

    /**
     * Chooses between the two drift tolerances in onTouchMove and is read again on each
     * onLinkTouch.
     */
    private var pressTime: Int = DimensionUtils.getKeyboardHeight()
    /**
     * Built on first use and reused for every preview; loadGif swaps its content on each press.
     */
    private val popup: GifPlayPopup by lazy { GifPlayPopup(activity, "") }

    private val itemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        presenter.openDetail(position)
    }

    private val touchListener = object : GitGridAdapter.GitTouchListener {
        override fun onTouchDown(view: View, event: MotionEvent?, position: Int) {
            presenter.onItemTouch(view, position, event)
        }

        override fun onTouchMove(view: View, event: MotionEvent?, position: Int) {
            this@OfficialGifFragment.onTouchMove(view, event)
        }

        override fun onTouchUp(view: View, event: MotionEvent?, position: Int) {
            // Releasing the finger ends the preview. If no popup is showing, nothing happens here.
            if (popup.isShowing) {
                popup.dismiss()
            }
        }


    }

    // Dismisses the preview popup once the finger has moved beyond the allowed tolerance
    private fun onTouchMove(view: View, event: MotionEvent?) {
        if (event == null) {
            return
        }

        Log.d(
            OfficialGifFragment::class.java.simpleName, "onTouchMove （）" +
                    " event.x = ${event.x} ; event.y = ${event.y}"
        )
        Log.d(
            OfficialGifFragment::class.java.simpleName, "onTouchMove （）" +
                    " 相差 X = ${(startX - event.x)} ; 相差 Y = ${(startY - event.y)}"
        )

        // Worked case: the press is at (100, 200) and the finger is now at (112, 205), so dx is 12
        // and dy is 5. When pressTime is 800 or more, the 15-pixel box keeps the popup open.
        // Otherwise 12 exceeds the 10-pixel x limit and the popup is dismissed.
        if (pressTime >= 800) {
            if (event.x - startX > 15 || event.x - startX < -15 || event.y - startY > 15 || event.y - startY < -15) {
                Log.d(
                    OfficialGifFragment::class.java.simpleName, "onTouchMove " +
                            "（）x抽相差左右350"
                )
                if (popup.isShowing) {
                    popup.dismiss()
                }
                return
            }
        } else {
            // This smaller box is asymmetric: 10 pixels horizontally but 13 vertically.
            if (event.x - startX > 10 || event.x - startX < -10 || event.y - startY > 13 || event.y - startY < -13
            ) {
                Log.d(
                    OfficialGifFragment::class.java.simpleName, "onTouchMove " +
                            "（）x抽相差左右350"
                )
                if (popup.isShowing) {
                    popup.dismiss()
                }
                return
            }
        }

    }

    override fun getLayoutId() = R.layout.h_fragment_official_gif


    override fun onLinkTouch(visitLink: String?, view: View, event: MotionEvent?) {
        if (event != null) {
            val rawX = event.rawX
            val rawY = event.rawY
            startX = event.x
            startY = event.y
            Log.d(
                OfficialGifFragment::class.java.simpleName, "showGifPlay （）" +
                        " rawX = $rawX ; rawY = $rawY" + "  "
            )
            // UNSPECIFIED specs let the content view report its natural size. That size is needed
            // before showing, to centre the popup and lift it above the item.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            popup.contentView.measure(widthSpec, heightSpec)
            val measuredWidth = popup.contentView.measuredWidth
            val measuredHeight = popup.contentView.measuredHeight
            pressTime = DimensionUtils.getKeyboardHeight()
            popup.loadGif(visitLink)
            val location = IntArray(2)

            view.getLocationOnScreen(location)
            // Centres the popup horizontally over the item. For example, an item 200 wide and a
            // popup 300 wide give an offset of -50, so the popup overhangs 50 on each side. The y
            // position puts the popup's bottom edge at the item's top.
            val offsetX = (view.width - measuredWidth) / 2

            popup.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + offsetX, location[1] - measuredHeight)
        }

    }


    override fun initView(view: View) {

    }

    override fun initData() {
        // Paging is attached only once an adapter exists, so calling initData before showEmojiList
        // does nothing. Each call wraps the current adapter again.
        adapter?.let {
            LoadMoreWrapper.with(it).setShowNoMoreEnabled(false).setLoadMoreEnabled(true).setListener { loadMore -> presenter.loadData(loadMore) }
                .into(binding.recyclerView)
        }

    }

    override fun showEmojiList(mList: List<GitData>) {
        // Each new list replaces the adapter and the layout manager outright instead of appending
        // to them.
        adapter = BaseRecyclerAdapter(activity, mList)
        GifAdapter().apply {
            this.itemClickListener = this@OfficialGifFragment.itemClickListener
            this.touchListener = this@OfficialGifFragment.touchListener
            adapter?.registerItemType(this)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        initData()
    }


    override fun hideEmojiPanel() {
        // Only redraws the existing items, and does nothing until showEmojiList has created the
        // adapter.
        adapter?.notifyDataSetChanged()
    }

    fun loadData() {
        // Skips the refresh when no presenter is attached yet.
        if (hasPresenter()) {
            presenter.refresh()
        }
    }

    override fun createPresenter(): ContactListFragment {
        return ContactListFragment()
    }

    companion object {

        fun createInstance(): OfficialGifFragment {
            return OfficialGifFragment()
        }
    }
}
