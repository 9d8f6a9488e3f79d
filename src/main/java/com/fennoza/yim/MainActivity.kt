/*
 * Hosts the main screen: a ViewPager of four fragments kept in step with a tab layout, plus a
 * title bar whose icons change with the page. As a MessageView, it receives state from
 * MainPresenter (unread counts, PC online state, connection, popups, update info) and turns it
 * into tab badges, icon visibility and dialogs. Title icons on the message page open other screens
 * by class name through ChatNavigator. A MaskVisibility event from RxBus shows or hides an overlay
 * over the content view.
 */
package com.fennoza.yim

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.base.BaseMvpActivity
import app.chat.navigation.ChatNavigator
import app.chat.span.PopupActionListener
import app.event.MaskVisibility
import app.frame.AssistViewHolder
import app.frame.PopupHelper
import app.login2.MainPresenter
import app.mine.AppUpdateDialog
import app.mine.MineFragment
import app.model.AuthInfo
import app.model.CertNotice
import app.model.VersionInfo
import app.model.YbsBean
import app.ui.binding.ActivityMainBinding
import app.util2.RxBus
import app.util2.bindDisposable
import attendance.punch.WorkFragment
import chat.adapter.FragmentListPagerAdapter
import com.fennoza.message.MessageFragment
import com.fennoza.yim.widget.CertNoticePop
import com.fennoza.yim.widget.ResumingMaskView
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import contact.base.ContactFragment
import ui.account.MessageView

/**
 * 主页：消息、通讯录、工作、我的四个标签页
 */
class MainActivity : BaseMvpActivity<MainPresenter, ActivityMainBinding>(), MessageView {

    /**
     * Page order is fixed by initView: 0 messages, 1 contacts, 2 work, 3 mine. Other code indexes
     * this list by position and casts fragments[0] to PopupActionListener and MessageFragment, so
     * reordering it breaks those casts.
     */
    private val fragments = ArrayList<Fragment>()

    // 消息页标题栏右侧的图标（电脑在线、DING、折叠聊天、更多）
    private val assistViewHolder = AssistViewHolder()

    /**
     * Holds the last values from setOnlineState; both are passed as extras when the computer icon
     * is tapped.
     */
    private var pcIsOnline = false
    private var isStopMsgNotice = false

    // 回到前台重连、检查网络时顶部的「正在恢复连接…」浮层
    private val resumingMask by lazy { ResumingMaskView(this) }

    override fun setLayout(): Int = R.layout.activity_main

    override fun createPresenter(): MainPresenter = MainPresenter()

    override fun initView(view: View) {
        tvLeft.visibility = View.GONE
        fragments.add(MessageFragment.newInstance())
        fragments.add(ContactFragment.create())
        fragments.add(WorkFragment.newInstance())
        fragments.add(MineFragment.newInstance())
        // With four fragments the limit is 3, so every page stays created and keeps its state
        // while the user switches tabs.
        binding.viewPager.offscreenPageLimit = fragments.size - 1
        binding.viewPager.adapter = FragmentListPagerAdapter(supportFragmentManager, fragments)
        assistViewHolder.attach(this, llTitle.parent as ViewGroup)
        // The first page is set up directly, because the page-change listener that normally calls
        // selectPage is only added in initEvent.
        selectPage(0)
    }

    override fun initEvent() {
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // A tab tap moves the pager; the pager's own listener below then updates the title
                // bar.
                binding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // A swipe updates the selected tab and the title bar, so both paths end in
                // selectPage.
                binding.tabLayout.currentTab = position
                selectPage(position)
            }
        })
        // The more icon forwards its click to the message fragment, which decides what to show.
        assistViewHolder.getFlMsgMore()?.setOnClickListener {
            (fragments[0] as PopupActionListener).onViewClick(it)
        }
        assistViewHolder.getFlMsgComputer()?.setOnClickListener {
            val intent = Intent()
            intent.putExtra("key_is_pc_online", pcIsOnline)
            intent.putExtra("key_stop_msg_notice", isStopMsgNotice)
            ChatNavigator.instance.startActivityByNameThrottled(this, "com.fennoza.message.PcOnlineActivity", intent)
        }
        assistViewHolder.getFlMsgDing()?.setOnClickListener {
            ChatNavigator.instance.startActivityByNameThrottled(this, "com.fennoza.message.DingMsgListActivity", Intent())
        }
        assistViewHolder.getFlMsgFoldingChat()?.setOnClickListener {
            ChatNavigator.instance.startActivityByNameThrottled(this, "com.fennoza.message.FoldingMessageActivity", Intent())
        }
        // showMask true attaches the overlay to the content view, and false detaches it; the lazy
        // resumingMask is created on the first event, and the subscription is tied to this
        // activity through bindDisposable.
        RxBus.observeEvents<MaskVisibility>().subscribe {
            if (it.showMask) resumingMask.attachTo(findViewById(android.R.id.content)) else resumingMask.detach()
        }.bindDisposable(this)
    }

    /**
     * 消息页用自己的标题栏图标；通讯录页右上角是添加菜单
     */
    private fun selectPage(position: Int) {
        // A position outside the list, or a page that is not a PopupActionListener, leaves the
        // title bar unchanged.
        val page = fragments.getOrNull(position) as? PopupActionListener ?: return
        setToolbarTitle(page.getDisplayText())
        assistViewHolder.getTvTitle()?.text = page.getDisplayText()
        // The assist icons show only on the message page.
        assistViewHolder.setVisible(position == 0)
        // Only the contacts page gets the top-right add icon, and its click goes to that page's
        // onViewClick; every other page hides the icon.
        if (position == 1) {
            showTopRightIcon(R.drawable.main_ic_add).setOnClickListener { page.onViewClick(it) }
        } else {
            setTopRightIconVisible(false)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this intent rather than the one that
        // started the activity.
        setIntent(intent)
        mPresenter.handleCommand(intent)
    }

    override fun onBackPressed() {
        // super is not called, so back runs exit() instead of the default finish.
        exit()
    }

    override fun showLoginInfo(loginInfo: AuthInfo) {
        // 我的页自己加载并显示登录信息
    }

    override fun setOnlineState(pcIsOnline: Boolean, isStopMsgNotice: Boolean) {
        this.pcIsOnline = pcIsOnline
        this.isStopMsgNotice = isStopMsgNotice
        // The computer icon is visible only while the PC is online.
        assistViewHolder.getFlMsgComputer()?.isVisible = pcIsOnline
    }

    override fun showEmptyState() {
        binding.tabLayout.hideMsg(0)
    }

    override fun showToast(message: String) {
        toastMsg(message)
    }

    override fun setTotalUnread(totalUnread: Int) {
        // Badge on tab 0: for example, 3 shows 3, while 0 or a negative count hides the badge.
        if (totalUnread > 0) {
            binding.tabLayout.showMsg(0, totalUnread)
        } else {
            binding.tabLayout.hideMsg(0)
        }
    }

    override fun setAiVisible(isNewAi: Boolean) {
        (fragments[0] as MessageFragment).setAiVisible(isNewAi)
    }

    override fun refreshTabs() {
        binding.tabLayout.notifyDataSetChanged()
    }

    override fun showData(data: CertNotice) {
        // The dismissal is handed to the presenter as a callback, so confirmCertNotice decides
        // when the pop closes.
        CertNoticePop.show3(this, data) { pop ->
            mPresenter.confirmCertNotice { pop.dismiss() }
        }
    }

    override fun showTabs(tabEntities: ArrayList<CustomTabEntity>) {
        binding.tabLayout.setTabData(tabEntities)
    }

    override fun showList(t1: MutableList<YbsBean>?) {
        // A null list shows nothing; each entry gets its own popup and is marked read by id right
        // after it is shown.
        t1?.forEach {
            PopupHelper.showPopView(this, this, it)
            mPresenter.markPopupRead(it.id)
        }
    }

    override fun showUserInfo(bean: VersionInfo) {
        val tag = "AppUpdateDialog"
        // An update dialog already added under this tag is reused with the new version and shown,
        // so repeated calls do not stack dialogs.
        val appUpdateDialog = supportFragmentManager.findFragmentByTag(tag)
        if (appUpdateDialog != null && appUpdateDialog is AppUpdateDialog) {
            appUpdateDialog.setVersionBean(bean)
            supportFragmentManager.beginTransaction().show(appUpdateDialog).commit()
        } else {
            AppUpdateDialog.newInstance(bean).also {
                supportFragmentManager.beginTransaction().add(it, tag).commit()
            }
        }
    }

    override fun showLoading3() {
        assistViewHolder.setLoadingVisible(true)
    }

    override fun setConnected(connected: Boolean) {
        // The loading indicator shows while disconnected and hides once connected; showLoading3
        // turns it on regardless of the connection state.
        assistViewHolder.setLoadingVisible(!connected)
    }

    override fun setDingUnread(dingUnread: Int) {
        assistViewHolder.setMsgDingNum(dingUnread)
    }

    override fun setUnreadCount(type: Int, num: Int) {
        if (type == MainPresenter.UNREAD_TYPE_FOLDING) {
            // The folding-chat icon shows for any count of 0 or more and hides only for a negative
            // one; other unread types are ignored here.
            assistViewHolder.getFlMsgFoldingChat()?.isVisible = num >= 0
        }
    }
}
