/*
 * Hosts a punch-in page and a statistics page in a ViewPager kept in step with a tab strip, and
 * titles the toolbar by page. Swiping a page and tapping a tab each move the other control, redraw
 * the title and set interception to true while tab 1 is shown. Dates pushed through updateTitle
 * become the statistics page's title. While interception is set, back presses go to a registered
 * BackPressListener instead of finishing the activity.
 */
package com.fennoza.work

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.base.BaseMvpActivity
import app.event.DatePosition
import contract.PunchInNewView
import app.databinding.ActivityPunchInNewBinding
import attendance.punch.PunchInFragment
import attendance.punch.PunchInStatisticsFragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import presenter.PunchInPresenter2
import app.util2.DebugLog

class PunchInNewActivity : BaseMvpActivity<PunchInPresenter2, ActivityPunchInNewBinding>(),
    PunchInNewView {

    /**
     * 第二个标签页的标题，随当前日期更新
     */
    private var tabTitle = "统计"

    /**
     * Filled once in initView; the list order fixes the page positions, so index 1 must stay the
     * statistics fragment for the title and interception checks.
     */
    private val fragments = mutableListOf<Fragment>()

    /**
     * 当前是否在第二个标签页，是则拦截返回键
     */
    private var interception = false

    /**
     * Stores the date as the second tab's title and redraws on the UI thread. The title for the
     * currently selected position is redrawn, so tabTitle shows only on the statistics tab.
     */
    override fun updateTitle(datePosition: DatePosition) {
        DebugLog.debug("updateTitle ${datePosition.date}")
        tabTitle = datePosition.date
        // Posted to the UI thread because toolbar views may only be changed there; if the punch
        // page is showing, the stored date appears once page 1 is selected.
        getActivity().runOnUiThread {
            updateToolbarTitle(binding.viewPager.currentItem)
        }
    }

    override fun createPresenter(): PunchInPresenter2 {
        return PunchInPresenter2()
    }

    fun getTabTitle(): String {
        return tabTitle
    }


    /**
     * Set by a page that wants back presses while interception is on; while it is null,
     * onBackPressed drops such presses.
     */
    private var backPressListener: BackPressListener? = null

    fun setBackPressListener(listener: BackPressListener?) {
        backPressListener = listener
    }

    fun setInterception(isInterception: Boolean) {
        interception = isInterception
    }

    fun setTabTitle(title: String) {
        tabTitle = title
    }

    override fun setLayout()= R.layout.w_activity_punch_in_new

    /**
     * Position 1 shows tabTitle and any other position shows the fixed punch title; e.g. after
     * updateTitle with a date, selecting page 1 shows that date.
     */
    fun updateToolbarTitle(position: Int) {
        val title = if (position == 1) {
             tabTitle
        } else {
            getString(R.string.w_punch)
        }
        setToolbarTitle(title)
    }

    override fun showTabs(tabEntities: ArrayList<CustomTabEntity>) {
        binding.tabLayout.setTabData(tabEntities)
    }

    override fun initEvent() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.currentTab = position
                updateToolbarTitle(position)
                // currentTab was just set to position, so this is true exactly when page 1 is
                // selected.
                interception = binding.tabLayout.currentTab == 1
            }

        })
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
                updateToolbarTitle(position)
                interception = binding.tabLayout.currentTab == 1
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    override fun initView(view: View) {
        updateToolbarTitle(0)

        fragments.add(PunchInFragment())
        fragments.add(PunchInStatisticsFragment())
        
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
    }

    /**
     * With interception on and no listener set, the press is consumed and nothing happens.
     */
    override fun onBackPressed() {
        if (interception) {
            // 需要拦截，交给监听处理
            backPressListener?.onBackIntercepted()
        } else {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (!interception) {
                finish()
                return true
            }else{
                backPressListener?.let {
                    it.onBackIntercepted()
                    // Returns false from onKeyDown without calling super once the listener has
                    // handled the press; with no listener the event falls through to
                    // super.onKeyDown below.
                    return false
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 返回键被拦截时的回调
     */
    interface BackPressListener {
        fun onBackIntercepted()
    }

}
