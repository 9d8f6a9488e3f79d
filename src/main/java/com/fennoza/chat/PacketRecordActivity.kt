/*
 * Shows two record lists, PacketRecordFragment and ResendPacketRecordFragment, as tabs over a
 * ViewPager. initPages builds both pages from initView and picks the opening tab from the intent.
 */
package com.fennoza.chat

import android.view.View
import androidx.fragment.app.Fragment
import app.base.BaseMvpActivity
import app.chat.ChatCloseEventPresenter
import app.chat.ui3.PacketRecordFragment
import app.chat.ui3.ResendPacketRecordFragment
import app.room.callback.EmptyMarkerView
import chat.adapter.FragmentListPagerAdapter
import chat.databinding.PacketRecordActivityBinding

class PacketRecordActivity
    : BaseMvpActivity<ChatCloseEventPresenter, PacketRecordActivityBinding>(),
        EmptyMarkerView {

    override fun setLayout(): Int {
        return R.layout.h_activity_packet_record
    }

    override fun createPresenter(): ChatCloseEventPresenter {
        return ChatCloseEventPresenter()
    }

    override fun initView(view: View) {
        setToolbarTitle("红包记录")
        initPages()
    }

    override fun initEvent() {
    }

    override fun handleScrollFinish(): Boolean {
        return false
    }

    fun initPages() {
        val fragmentList: MutableList<Fragment> = ArrayList()
        // Titles pair with fragmentList by index, so their order must match the add calls below.
        val titles = arrayOf("我收到的", "我发出的")

        fragmentList.add(PacketRecordFragment.newInstance())
        fragmentList.add(ResendPacketRecordFragment.newInstance())

        binding.viewPager.adapter =
            FragmentListPagerAdapter(supportFragmentManager, fragmentList)
        binding.tabLayout.setViewPager(binding.viewPager, titles)

        // The "key_index" extra picks the opening tab and defaults to 0, the first page; a value
        // of 1 opens the second list.
        binding.viewPager.setCurrentItem(intent.getIntExtra("key_index", 0))
    }

}
