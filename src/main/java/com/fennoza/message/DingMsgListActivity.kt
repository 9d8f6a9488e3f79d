/*
 * DING home screen with three tabs of DingMsgListFragment (types 1, 2 and 3) and an add button
 * that opens DingMsgAddActivity. setUnreadCount shows an unread badge on the tab layout and posts
 * the count on RxBus. The badge view is created once and cached in the tab layout's tag.
 */
package com.fennoza.message

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.base.BaseMvpActivity
import app.chat.listener.HomeView
import app.chat.navigation.ChatNavigator
import app.contact.HomePresenter
import app.event.UnreadCount2
import app.prirato.FragmentListAdapter
import app.message.ui.DingMsgListFragment
import app.util2.DimensionUtils
import app.util2.RxBus
import message.databinding.ActivityDingMsgListBinding
import q.rorbin.badgeview.QBadgeView

class DingMsgListActivity : BaseMvpActivity<HomePresenter, ActivityDingMsgListBinding>(), HomeView {

    override fun initView(view: View) {
        setToolbarTitle("DING")
    }

    override fun initEvent() {
        binding.addImage.setOnClickListener {
            ChatNavigator.getInstance().startActivity(this, DingMsgAddActivity::class.java)
        }
    }

    override fun setLayout(): Int {
        return R.layout.e_activity_ding_msg_list
    }

    override fun createPresenter(): HomePresenter {
        return HomePresenter()
    }

    /**
     * The pager is rebuilt on each refresh; the title array from resources must list its titles in
     * the same order as the three fragments.
     */
    override fun onRefresh() {
        val fragments = listOf(
            DingMsgListFragment.newInstance(1),
            DingMsgListFragment.newInstance(2),
            DingMsgListFragment.newInstance(3)
        )
        binding.viewPager.adapter = FragmentListAdapter(supportFragmentManager, fragments)
        binding.tabLayout.setViewPager(
            binding.viewPager,
            resources.getStringArray(R.array.ding_msg_title)
        )
        // A limit equal to the page count keeps all three fragments alive while swiping.
        binding.viewPager.offscreenPageLimit = fragments.size
        // The screen opens on the second tab (type 2), not the first.
        binding.viewPager.currentItem = 1
    }

    override fun handleScrollFinish(): Boolean {
        return false
    }

    fun setUnreadCount(unreadNum: Int) {
        // Negative counts are clamped to 0 for the badge only; the raw value is still posted, so
        // -2 shows 0 but sends UnreadCount2(-2).
        val ucount = if (unreadNum < 0) 0 else unreadNum
        getBadgeView(binding.tabLayout).setBadgeNumber(ucount)
        RxBus.post(UnreadCount2(unreadNum))
    }

    /**
     * 通过给 target 上 tag 标记 tag view 实例获取一个唯一的 tag view 实例
     */
    fun getBadgeView(target: ViewGroup): QBadgeView {
        // The target's tag doubles as the cache, so it must hold nothing else, or the cast at the
        // end fails.
        if (target.tag == null) {
            val badgeView = QBadgeView(target.context).bindTarget(target)
            target.tag = badgeView
            badgeView.setBadgeGravity(Gravity.TOP or Gravity.START)
            // Offset from the top-start corner is half the screen width plus 12dp. On a 1080 px
            // screen at 3x density that is 540 + 36 = 576 px.
            val offset = DimensionUtils.getScreenWidth(this) / 2f + DimensionUtils.dpToPx(12f)
            badgeView.setGravityOffset(offset, DimensionUtils.dpToPx(4f).toFloat(), false)
            badgeView.setBadgeTextSize(12f, true)
            badgeView.setBadgePadding(3f, true)
            badgeView.setShowShadow(false)
        }
        return target.tag as QBadgeView
    }

}
