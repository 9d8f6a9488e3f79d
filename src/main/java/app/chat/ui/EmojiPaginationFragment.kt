/*
 * Hosts a ViewPager of emoji pages and a row of page indicators. When the view is created it loads
 * the emoji list on a background scheduler and sizes the pager and indicators from the list length
 * on the main thread. It keeps a disposer that onDestroyView calls, so a late result does not
 * touch a destroyed view. The page listener recolours the indicators: all gray, then the selected
 * one blue.
 */
package app.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.emoji2.EmojiRepository
import chat.databinding.EmojiHolderBinding
import com.fennoza.chat.R
import databind.ViewBinder
import reactive.SchedulerPool
import uithread.MainSchedulers

// Number of emojis shown on one page.
private const val CAPACITY = 23

class EmojiPaginationFragment : Fragment() {

    private lateinit var binding: EmojiHolderBinding

    private var cancelLoad: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.h_view_emoji_holder, container, false)
        // The ViewBinder result is force-unwrapped and cast, so a null or a different binding type
        // throws here.
        binding = ViewBinder.bind(root)!! as EmojiHolderBinding
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val observable = EmojiRepository.getEmojisObservable()
            .subscribeOn(SchedulerPool.background())
            .observeOn(MainSchedulers.mainThread())
        val disposable = observable.subscribe {
            // Ceiling division: 50 emojis give 50 / 23 = 2 full pages, plus 1 for the remaining 4,
            // making 3, while 46 emojis give exactly 2.
            var pageNum = it.size / CAPACITY
            pageNum += if (it.size % CAPACITY == 0) 0 else 1
            // Each emission builds a new adapter, replacing the earlier pages.
            binding.viewPager.adapter = EmojiPageAdapter(pageNum, childFragmentManager)
            buildIndicators(pageNum)
        }
        // Stored so that onDestroyView can stop the subscription.
        cancelLoad = { disposable.dispose() }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(page: Int) {
                super.onPageSelected(page)
                for (i in 0 until binding.holderLayout.childCount) {
                    (binding.holderLayout.getChildAt(i) as ImageView).setImageResource(R.drawable.h_shape_emoji_holder_gray)
                }
                (binding.holderLayout.getChildAt(page) as ImageView).setImageResource(R.drawable.h_shape_emoji_holder_blue)
            }
        })
    }

    private fun buildIndicators(pageNum: Int) {
        // Without an attached activity, no indicators are built.
        val activity = activity ?: return
        // Cleared first, so a repeat emission does not append a second set of indicators.
        binding.holderLayout.removeAllViews()

        for (i in 0 until pageNum) {
            val view = activity.layoutInflater.inflate(R.layout.h_view_emoji_pagination, binding.holderLayout, false) as ImageView
            view.setImageResource(R.drawable.h_shape_emoji_holder_gray)
            binding.holderLayout.addView(view)
        }

        (binding.holderLayout.getChildAt(0) as? ImageView)?.setImageResource(R.drawable.h_shape_emoji_holder_blue)
    }

    /**
     * Disposing before super ends the load while binding still refers to this view.
     */
    override fun onDestroyView() {
        cancelLoad?.invoke()
        cancelLoad = null
        super.onDestroyView()
    }

}
