/*
 * Shows two swipeable pages, punch-in and statistics, with a tab bar and toolbar title that follow
 * whichever page is current. Each listener moves the other control and refreshes the title, and
 * showing the statistics page also binds its web view. Back on the statistics page first goes to
 * that fragment, then returns to the punch page; only the punch page closes the activity. Tab
 * entries come from the presenter via setTabs.
 */
package com.fennoza.work

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.base.BaseMvpActivity
import app.databinding.ActivityPunchInBinding
import attendance.punch.PunchInFragment2
import attendance.punch.StatisticsWebFragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import contract.PunchInTabView
import presenter.PunchInTabActivity
import java.util.ArrayList

class PunchIn2Activity : BaseMvpActivity<PunchInTabActivity, ActivityPunchInBinding>(), PunchInTabView {
    override fun createPresenter(): PunchInTabActivity {
        return PunchInTabActivity()
    }

    override fun setLayout(): Int {
        return R.layout.w_activity_punch_in2
    }

    override fun initEvent() {
        // Swiping updates the tab; the tab listener below updates the pager. Moving the pager from
        // a tab tap also fires onPageSelected when the page changes, so the title can be set
        // twice.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.currentTab = position
                updateToolbarTitle()
            }
        })
        binding.tabLayout.setOnTabSelectListener(
            object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    binding.viewPager.currentItem = position
                    updateToolbarTitle()
                }

                override fun onTabReselect(position: Int) {

                }
            }
        )
    }

    /**
     * Both fragments are created once, and getItem hands back these same instances; when the adapter
     * restores existing fragments instead, the fields are pointed at those.
     */
    private var punchFragment = PunchInFragment2()
    private var statFragment = StatisticsWebFragment()

    override fun initView(view: View) {
        setToolbarTitle("打卡")
        val fragmentManager = supportFragmentManager
        binding.viewPager.adapter = object : FragmentPagerAdapter(fragmentManager){
            override fun getItem(position: Int): Fragment {
                return if (position == 0) {
                    punchFragment
                } else {
                    statFragment
                }
            }

            // The casts rely on page 0 always being PunchInFragment2 and the only other page being
            // StatisticsWebFragment, as getCount is 2.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val fragment = super.instantiateItem(container, position)
                if (position == 0) {
                    punchFragment = fragment as PunchInFragment2
                } else {
                    statFragment = fragment as StatisticsWebFragment
                }
                return fragment
            }

            override fun getCount(): Int {
                return 2
            }
        }
    }

    /**
     * The title follows the page index. bindWebView runs every time the statistics page becomes
     * current, not just the first time.
     */
    private fun updateToolbarTitle() {
        if(binding.viewPager.currentItem == 0){
            setToolbarTitle("打卡")
        }else{
            setToolbarTitle("统计")
            statFragment.bindWebView()
        }
    }

    /**
     * On the statistics page, back is consumed if handleBack returns true; otherwise the pager
     * returns to page 0 and the activity stays open.
     */
    override fun onBackPressed() {
        if(binding.viewPager.currentItem == 0){
            super.onBackPressed()
            return
        }
        if(statFragment.handleBack()){
            return
        }
        binding.viewPager.currentItem = 0
    }

    override fun setTabs(tabEntities: ArrayList<CustomTabEntity>) {
        binding.tabLayout.setTabData(tabEntities)
    }
}
