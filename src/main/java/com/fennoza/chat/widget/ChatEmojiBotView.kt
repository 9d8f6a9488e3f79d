/*
 * A chat panel that pages between sticker fragments in a ViewPager, with a matching TabLayout
 * strip. It starts with three fixed pages: an emoji grid, the collect fragment and a GIF page.
 * addEmojiTabs can append more pages later. Tab taps move the pager, and pager swipes reselect the
 * tab and show the delete button only on the first page. That button posts a delete marker on
 * RxBus. onMeasure forces the panel's height to follow the keyboard height.
 */
package com.fennoza.chat.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fennoza.chat.R
import com.fennoza.library.emoji.entity.EmojiBean
import app.chat.ui.EmojiItem
import app.chat.ui3.EmojiGridFragment
import app.chat.ui3.GifFragment
import app.chat.ui3.OfficialGifFragment
import app.model.GifTab
import chat.adapter.FragmentListPagerAdapter
import app.util2.ChatLoadTimer
import app.util2.DimensionUtils
import app.util2.ImageLoader
import app.util2.RxBus

/**
 * 聊天底部表情/收藏/官方表情面板（含Tab分页）。
 */
class ChatEmojiBotView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var viewPager: ViewPager
    lateinit var tabLayout: TabLayout
    lateinit var sendBtn: View

    /**
     * The adapter shares this same list, so index i of the list is tab i. addEmojiTabs appends to
     * both the list and the tab strip together to keep them aligned.
     */
    private var fragments = mutableListOf<Fragment>()
    private var adapter: FragmentListPagerAdapter? = null

    /**
     * Property initializers and init blocks run in declaration order. Because this field is
     * declared above init, it already exists when initViews adds it to the list.
     */
    var collectFragment = OfficialGifFragment.createInstance()

    init {
        val t0 = SystemClock.elapsedRealtime()
        View.inflate(
            context,
            R.layout.h_view_chat_emoji_bot,
            this
        )
        orientation = VERTICAL
        initViews()
        ChatLoadTimer.markSpan("构造ChatEmojiBotView(ViewPager+TabLayout+3Fragment)", t0)
    }

    fun initViews() {
        viewPager = findViewById(R.id.vp_chat_bot)
        tabLayout = findViewById(R.id.tabLayout)
        sendBtn = findViewById(R.id.tv_send)
        sendBtn.visibility = View.VISIBLE
        // The cast needs the hosting context to be a FragmentActivity, or construction throws
        // ClassCastException.
        val fragmentActivity = context as FragmentActivity

        fragments.add(EmojiGridFragment())
        fragments.add(collectFragment)
        fragments.add(GifFragment.newInstance(1))
        adapter = FragmentListPagerAdapter(fragmentActivity.supportFragmentManager, fragments)
        viewPager.adapter = adapter

        // The loop below indexes this array by the fragment indices. A fourth initial fragment
        // without a fourth icon would throw ArrayIndexOutOfBoundsException.
        val tabIcons = intArrayOf(
            R.mipmap.emoji,
            R.mipmap.collect,
            R.mipmap.office
        )

        for (index in fragments.indices) {
            val tabView = LayoutInflater.from(context).inflate(R.layout.h_view_chat_tab, null)
            val tabIconImageView = tabView.findViewById<ImageView>(R.id.iv_icon)
            tabIconImageView.setImageResource(tabIcons[index])
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabView).setIcon(tabIcons[index]))
        }

        tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))
        // Together with the tab listener above, this keeps the two views in step in both
        // directions.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                sendBtn.visibility = if (position == 0) VISIBLE else GONE
                tabLayout.getTabAt(position)?.select()

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // 通过事件总线发出删除表情的事件
        sendBtn.setOnClickListener {
            // The fixed marker text is wrapped in an EmojiItem and sent over the bus, where
            // listeners treat it as a delete press.
            val emojiBean = EmojiBean("ChatEmojiGridView_del", "")
            if (!emojiBean.text.contains("ChatEmojiGridView_position")) {
                RxBus.post(EmojiItem(emojiBean))
            }
        }
    }

    /**
     * Each GifTab adds one GifFragment of its type and one tab whose icon is loaded from its url,
     * falling back to the emoji icon.
     */
    fun addEmojiTabs(tabs: List<GifTab>) {
        if (!::tabLayout.isInitialized) {
            return
        }
        tabs.forEach {
            fragments.add(GifFragment.newInstance(it.type))
            val tabView = LayoutInflater.from(context).inflate(R.layout.h_view_chat_tab, null)
            val tabIconImageView = tabView.findViewById<ImageView>(R.id.iv_icon)
            ImageLoader.loadAvatarFromView(it.url, tabIconImageView, false, R.mipmap.emoji)
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabView))
        }
        // This notify is what makes the pager pick up the newly appended pages.
        adapter?.notifyDataSetChanged()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // If the keyboard height is 150 px, it is under 200, so the height becomes 280 dp
        // converted to pixels. If it is 800 px, the height is exactly 800 px. The width spec
        // passes through unchanged.
        val keyboardHeight = DimensionUtils.getKeyboardHeight()
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                if (keyboardHeight < 200) DimensionUtils.dpToPxAdjusted(
                    280f
                ) else keyboardHeight, MeasureSpec.EXACTLY
            )
        )
    }
}
