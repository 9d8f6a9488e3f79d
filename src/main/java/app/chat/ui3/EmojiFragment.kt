/*
 * Shows the presenter's GIF items as swipeable pages of 2 by 4 grids and previews a GIF in a popup
 * above a touched item. showLinkItem puts a placeholder at the front of the list, cuts the list
 * into pages and builds one RecyclerView per page for the ViewPager, then adds indicator dots.
 * onLinkTouch records the touch point in lastTouchX and lastTouchY and opens the popup.
 * handleTouchMove compares later moves against that point and dismisses the popup once the finger
 * drifts past a threshold, and onTouchUp dismisses it on release.
 */
package app.chat.ui3

import chat.adapter.GitGridAdapter
import chat.adapter.ViewListPagerAdapter
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.room.callback.LinkClickView
import com.tencent.mars.xlog.Log
import com.fennoza.chat.R
import chat.databinding.GitBinding
import app.chat.ui.EmojiIndicatorHelper
import app.chat.ui.GifPlayPopup
import app.model.GitData
import app.model.PagedList
import app.chat.LinkListFragment
import util.DimensionUtils
import kotlin.math.ceil

class EmojiFragment : BaseFragment<LinkListFragment, GitBinding>(), LinkClickView {
    /**
     * Built on first use with whatever activity is attached at that moment.
     */
    private val popup: GifPlayPopup by lazy { GifPlayPopup(activity, "") }
    /**
     * Coordinates are relative to the touched view and are set only in onLinkTouch, so moves are
     * measured from the first touch, not from the previous move.
     */
    var lastTouchX = 0f
    var lastTouchY = 0f
    var rootView2: View? = null
    val rowCount = 2
    val columnCount = 4
    /**
     * Refreshed in onLinkTouch and used to pick the threshold set in handleTouchMove.
     */
    var screenSize = DimensionUtils.getScreenWidth()

    override fun createPresenter(): LinkListFragment {
        return LinkListFragment()
    }

    fun requestData() {
        if (hasPresenter()) {
            presenter.loadItems()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.h_fragment_git
    }

    override fun initView2(view: View) {
        rootView2 = view
    }

    override fun initData() {}
    /**
     * Positions count the placeholder inserted at index 0.
     */
    private val itemClickListener = AdapterView.OnItemClickListener { parent, view, position, id -> presenter.openItem(position) }
    private val touchListener: GitGridAdapter.GitTouchListener = object : GitGridAdapter.GitTouchListener {
        override fun onTouchDown(view: View, event: MotionEvent?, position: Int) {
            presenter.showItemMenu(view, position, event)
        }

        override fun onTouchUp(view: View, event: MotionEvent?, position: Int) {
            if (popup.isShowing) {
                popup.dismiss()
            }
        }

        override fun onTouchMove(view: View, event: MotionEvent?, position: Int) {
            handleTouchMove(view, event)
        }
    }

    override fun showLinkItem(bean: PagedList) {
        // This mutates the list passed in, so showing the same list twice adds a second
        // placeholder.
        bean.data.add(0, GitData(-1L, "", "", 0, 0))
        val list: MutableList<RecyclerView> = ArrayList()
        val pageSize: Int = rowCount * columnCount
        // For example, 13 items plus the placeholder give 14 entries; with 8 per page, ceil(14 /
        // 8.0) is 2 pages, and the second starts at offset 8.
        val pageCount: Int = ceil(bean.data.size  / pageSize.toDouble()).toInt()
        for (i in 0 until pageCount) {
            val source: MutableList<GitData> = bean.data
            // Every page adapter shares the whole list and is given the page size and its starting
            // offset.
            val mIconAdapter = GitGridAdapter(source, pageSize, i * pageSize)
            mIconAdapter.setItemClickListener(itemClickListener)
            mIconAdapter.setTouchListener(touchListener)
            val recyclerView: RecyclerView = RecyclerView(context!!)
            recyclerView.setAdapter(mIconAdapter)
            recyclerView.setLayoutManager(GridLayoutManager(null, columnCount, GridLayoutManager.VERTICAL, false))
            list!!.add(recyclerView)
        }
        binding!!.vpChatEmoji.adapter = ViewListPagerAdapter(list)
        val container: LinearLayout = binding!!.llBottom
        EmojiIndicatorHelper.showIndicator(container, pageCount)
        EmojiIndicatorHelper.bindPager(binding!!.vpChatEmoji)
    }

    fun getPopup(): GifPlayPopup {
        return popup
    }

    fun handleTouchMove(view: View, event: MotionEvent?) {
        if (event == null) return
        Log.d(EmojiFragment::class.java.getSimpleName(), "onTouchMove （） event.x = " + event.getX() + " ; event.y = " + event.getY())
        Log.d(EmojiFragment::class.java.getSimpleName(), "onTouchMove （） 相差 X = " + (lastTouchX - event.getX()) + " ; 相差 Y = " + (lastTouchY - event.getY()))
        // With a screen width of at least 800, a move of more than 15 on either axis closes the
        // popup; narrower screens use 10 horizontally and 13 vertically. For example, with
        // lastTouchX 100 and an event x of 112 on a 720-wide screen the difference is 12, above
        // 10, so the popup closes.
        if (screenSize >= 800) {
            if (event.getX() - lastTouchX > 15
                    || event.getX() - lastTouchX < -15) {
                Log.d(EmojiFragment::class.java.getSimpleName(), "onTouchMove （）x抽相差左右350")
                if (popup.isShowing) popup.dismiss()
            } else if (event.getY() - lastTouchY > 15
                    || event.getY() - lastTouchY < -15) {
                Log.d(EmojiFragment::class.java.getSimpleName(), "onTouchMove （）x抽相差左右350")
                if (popup.isShowing) popup.dismiss()
            }
        } else {
            if (event.getX() - lastTouchX > 10
                    || event.getX() - lastTouchX < -10) {
                Log.d(EmojiFragment::class.java.getSimpleName(), "onTouchMove （）x抽相差左右350")
                if (popup.isShowing) popup.dismiss()
            } else if (event.getY() - lastTouchY > 13
                    || event.getY() - lastTouchY < -13) {
                Log.d(EmojiFragment::class.java.getSimpleName(), "onTouchMove （）x抽相差左右350")
                if (popup.isShowing) popup.dismiss()
            }
        }
    }

    override fun onLinkTouch(url: String?, view: View, event: MotionEvent?) {
        if (event == null) return
        val rawX: Float
        val rawY: Float
        rawX = event.getRawX()
        rawY = event.getRawY()
        lastTouchX = event.getX()
        lastTouchY = event.getY()
        Log.d(EmojiFragment::class.java.getSimpleName(), "showGifPlay （） rawX = " + rawX + " ; rawY = " + rawY + "  ")
        // Unspecified specs let the content view report its natural size, which is needed before
        // showing so the popup can be centred and lifted by its height.
        val w: Int = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED)
        val h: Int = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED)
        popup.getContentView().measure(w, h)
        val width: Int = popup.getContentView().measuredWidth
        val height: Int = popup.getContentView().measuredHeight
        screenSize = DimensionUtils.getScreenWidth()
        popup.loadGif(url)
        val location: IntArray = IntArray(2)
        view.getLocationOnScreen(location)
        //将popWindow显示在view上方并水平居中
        val x: Int = location.get(0) + (view.getWidth() - width) / 2
        popup.showAtLocation(view, Gravity.NO_GRAVITY, x, location.get(1) - height)
    }
}
