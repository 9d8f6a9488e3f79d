/*
 * Shows the screen for sending a red packet, with a restyled title bar and a pager of
 * RedPacketFragment pages. Once showRoomMode reports group or private mode, the pager is filled:
 * two pages with tab titles for a group, or one page with the tabs hidden otherwise. The shared
 * SelectInfoCache is emptied when the activity is destroyed.
 */
package com.fennoza.chat

import chat.adapter.FragmentListPagerAdapter
import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseMvpActivity
import app.chat5.SelectInfoCache
import app.room.callback.RoomModeView
import chat.databinding.RedPacketBinding
import app.chat.ui3.RedPacketFragment
import app.chat.TalkSettingPresenter

class RedPacketActivity : BaseMvpActivity<TalkSettingPresenter, RedPacketBinding>(),
    RoomModeView {

    override fun setLayout(): Int {
        return R.layout.h_activity_red_packet
    }

    override fun initView(view: View) {
        // The bar, title and back icon are recoloured to the packet colour scheme with white text.
        llTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_packet_title))
        tvTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_packet_title))
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.v_ic_left_back_white, 0, 0, 0)
        setToolbarTitle("发红包")
    }

    override fun initEvent() {
    }

    /** 是否是群红包*/
    override fun showRoomMode(isRoom: Boolean) {
        var tabTitle: Array<String>
        var fragments: ArrayList<RedPacketFragment> = ArrayList()
        if (isRoom) {
            // Group mode uses fragment types 0 and 1.
            fragments.add(RedPacketFragment.getInstance(0))
            fragments.add(RedPacketFragment.getInstance(1))
            // 初始化Tab标题
            tabTitle = resources.getStringArray(R.array.red_packet_tab)
        } else {
            // Private mode uses fragment type 2 alone.
            fragments.add(RedPacketFragment.getInstance(2))
            // One blank title keeps the title count matching the single page.
            tabTitle = arrayOf("")
            binding.tabLayout.visibility = View.GONE
        }
        binding.viewPager.adapter = FragmentListPagerAdapter(supportFragmentManager, fragments)
        binding.tabLayout.setViewPager(binding.viewPager, tabTitle)
    }

    override fun createPresenter(): TalkSettingPresenter {
        return TalkSettingPresenter()
    }

    override fun handleScrollFinish(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears selections cached for this screen so they don't carry over to the next one.
        SelectInfoCache.instance.clear()
    }
}
