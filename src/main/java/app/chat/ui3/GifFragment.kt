/*
 * Shows a paged grid of GIFs in four columns, with a preview popup that follows the user's touch.
 * The presenter delivers items through showEmojiList, which builds the adapter, wires
 * OfficialGifItem to the click and touch listeners, and then calls initData to attach load-more
 * paging. A touch-down goes to presenter.onItemTouch. onLinkTouch shows the popup above the
 * touched cell and records the down coordinates. onTouchMove compares later positions with those
 * coordinates and dismisses the popup once the finger drifts too far, and a touch-up also
 * dismisses it.
 */
package app.chat.ui3

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import app.chat.FeedListPresenter
import app.chat.ui.GifPlayPopup
import app.model.GitData
import app.recycler.BaseRecyclerAdapter
import app.room.callback.EmojiPanelView
import app.util2.DimensionUtils
import chat.adapter.GitGridAdapter
import chat.adapter.OfficialGifItem
import chat.databinding.OfficialGifBinding
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper
import com.tencent.mars.xlog.Log
import com.fennoza.chat.R

class GifFragment : BaseFragment<FeedListPresenter, OfficialGifBinding>(), EmojiPanelView {
    private var adapter: BaseRecyclerAdapter<GitData>? = null
    private var downX = 0f
    private var downY = 0f
    /**
     * Holds the value of DimensionUtils.getKeyboardHeight(), which is read again whenever a
     * preview is shown, and it chooses which movement tolerance onTouchMove applies.
     */
    private var startTime = DimensionUtils.getKeyboardHeight()
    private val popupWindow: GifPlayPopup by lazy {
        GifPlayPopup(activity, "")
    }
    /**
     * Both listeners dereference adapter with !!, so they rely on showEmojiList having built the
     * adapter before any item event arrives.
     */
    private val onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        presenter.onItemClick(adapter!!.items[position])

    }
    private val touchListener = object : GitGridAdapter.GitTouchListener {
        override fun onTouchDown(v: View, event: MotionEvent?, position: Int) {
            presenter.onItemTouch(v, adapter!!.items[position], event)
        }

        override fun onTouchMove(v: View, event: MotionEvent?, position: Int) {
            onTouchMove(v, event)
        }

        override fun onTouchUp(v: View, event: MotionEvent?, position: Int) {
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }
    }

    override fun createPresenter2(): FeedListPresenter {
        return FeedListPresenter()

    }

    companion object {
        fun newInstance(type: Int): GifFragment {
            val fragment = GifFragment()
            val bundle = Bundle()
            bundle.putInt("key_type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Does nothing until an adapter exists. Each call from showEmojiList wraps the new adapter and
     * attaches a load-more footer to the RecyclerView, with the no-more footer turned off.
     */
    override fun initData() {
        adapter?.let {
            LoadMoreWrapper.with(it)
                .setShowNoMoreEnabled(false)
                .setLoadMoreEnabled(true)
                .setListener { enabled -> loadMore(enabled) }
                .into(binding.recyclerView)
        }
    }

    private fun loadMore(enabled: LoadMoreAdapter.Enabled) {
        // Falls back to type 1 when no arguments were set or key_type is absent.
        val type: Int = if (arguments != null) {
            requireArguments().getInt("key_type", 1)
        } else {
            1
        }
        presenter.loadMore(enabled, type)
    }

    private fun onTouchMove(v: View?, event: MotionEvent?) {
        event?.let { ev ->
            Log.d(
                GifFragment::class.java.simpleName,
                "onTouchMove （） event.x = ${ev.x} ; event.y = ${ev.y}"
            )
            Log.d(
                GifFragment::class.java.simpleName,
                "onTouchMove （） 相差 X = ${downX - ev.x} ; 相差 Y = ${downY - ev.y}"
            )

            // When startTime is 800 or more, a drift of over 15 px on either axis dismisses the
            // popup. Otherwise the limits are 10 px horizontally and 13 px vertically. For
            // example, a touch down at (100,100) that moves to (112,100) is dismissed only when
            // startTime is below 800.
            if (startTime >= 800) {
                if (ev.x - downX > 15f || ev.x - downX < -15f || ev.y - downY > 15f || ev.y - downY < -15f) {
                    Log.d(GifFragment::class.java.simpleName, "onTouchMove （）x抽相差左右350")
                    if (popupWindow.isShowing) {
                        popupWindow.dismiss()
                    }
                }
            } else {
                if (ev.x - downX > 10f || ev.x - downX < -10f || ev.y - downY > 13f || ev.y - downY < -13f) {
                    Log.d(GifFragment::class.java.simpleName, "onTouchMove （）x抽相差左右350")
                    if (popupWindow.isShowing) {
                        popupWindow.dismiss()
                    }
                }
            }

        }
    }

    override fun showEmojiList(type: Int, mList: List<GitData>) {
        adapter = BaseRecyclerAdapter(activity, mList)
        val mItemType1 = OfficialGifItem()
        mItemType1.itemClickListener = onItemClickListener
        mItemType1.touchListener = touchListener
        adapter?.registerItemType(mItemType1)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        initData()
    }

    override fun hideEmojiPanel() {
        adapter?.notifyDataSetChanged()
    }

    override fun onLinkTouch(gifUrl: String?, v: View, ev: MotionEvent?) {
        if (ev != null) {
            val rawX = ev.rawX
            val rawY = ev.rawY
            // ev.x and ev.y are relative to the touched view and become the baseline for
            // onTouchMove, while rawX and rawY are only logged.
            downX = ev.x
            downY = ev.y
            Log.d(
                GifFragment::class.java.simpleName,
                "showGifPlay （） rawX = $rawX ; rawY = $rawY  "
            )
            // Measures the popup content with UNSPECIFIED specs so that its natural size is known
            // before it is placed.
            val width = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
            val height = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
            popupWindow.contentView.measure(width, height)
            val measuredWidth = popupWindow.contentView.measuredWidth
            val measuredHeight = popupWindow.contentView.measuredHeight

            startTime = DimensionUtils.getKeyboardHeight()

            popupWindow.loadGif(gifUrl)
            val location = IntArray(2)
            v.getLocationOnScreen(location)
            // Centres the popup over the cell and puts its bottom edge at the cell's top. For
            // example, a cell at x=200 and 100 wide with a popup 160 wide gives xOffset -30, so
            // the popup is drawn at x=170.
            val xOffset = (v.width - measuredWidth) / 2
            popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] + xOffset, location[1] - measuredHeight)
        }
    }

    override fun initView2(view: View) {}

    override fun getLayoutId(): Int {
        return R.layout.h_fragment_official_gif
    }
}
