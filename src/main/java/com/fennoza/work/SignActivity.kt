/*
 * Sign-in screen with a map page and a group-sign page under a tab strip, with the toolbar title
 * following the page. On resume it asks once for storage and location permissions; a grant leads
 * to startSign and a refusal finishes the activity. startSign has the presenter locate at once
 * when location is enabled. Otherwise it asks the user to enable GPS and picks up again in
 * onActivityResult, where a failure shows a toast and clears the permission flag so the next
 * resume asks again.
 */
package com.fennoza.work

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.base.BaseMvpActivity
import ui.MoreTypeListener
import app.databinding.ActivitySignBinding
import attendance.punch.SignMapFragment
import attendance.punch.SignOutFragment
import app.locate.LocationHelper
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import presenter.SignFragment
import app.util2.ErrorToast
import app.util2.NetworkStatusUtils

/**
 * 签到页面
 */
class SignActivity : BaseMvpActivity<SignFragment, ActivitySignBinding>(), MoreTypeListener {

    override fun setLayout() = R.layout.w_activity_sign

    /**
     * Passed to LocationHelper.requestGpsEnable and matched in onActivityResult to recognise the
     * result of the GPS prompt.
     */
    private val requestCode = 0x1001

    /**
     * Stops onResume from asking again once a request has been made; it is cleared only when
     * enabling GPS fails.
     */
    private var permissionRequested = false

    private val fragments = mutableListOf<Fragment>()

    override fun createPresenter(): SignFragment {
        return SignFragment()
    }

    fun startSign() {
        if (NetworkStatusUtils.isLocationEnabled()) {
            mPresenter.startLocate()
        } else {
            requestLocationSettings()
        }
    }


    /**
     * Position 1 gets the group-sign title and any other position gets the sign title.
     */
    fun updateToolbarTitle(position: Int) {
        val title = if (position == 1) {
            getString(R.string.w_group_sign)
        } else {
            getString(R.string.w_sign)
        }
        setToolbarTitle(title)
    }

    override fun showTabs(tabEntities: ArrayList<CustomTabEntity>) {
        binding.tabLayout.setTabData(tabEntities)
    }

    override fun initView(view: View) {
        updateToolbarTitle(0)

        // The order sets the page positions: 0 is the map page and 1 is the page whose title
        // updateToolbarTitle picks out.
        fragments.add(SignMapFragment())
        fragments.add(SignOutFragment())

        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
    }

    override fun initEvent() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.currentTab = position
                updateToolbarTitle(position)
            }

        })
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
                updateToolbarTitle(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    override fun handleScrollFinish(): Boolean {
        return false
    }

    fun requestLocationSettings() {
        LocationHelper.requestGpsEnable(this, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            // is enabled
            if (NetworkStatusUtils.isLocationEnabled()) {
                // 开始定位
                mPresenter.startLocate()
            } else {
                ErrorToast.showErrorToast(getString(R.string.w_gps_fail))
                // Cleared so that returning to this activity runs the permission request and the
                // location check again.
                permissionRequested = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // SignActivity 在返回时，resume会回调
        // 检查权限
        if (!permissionRequested) {
            permissionRequested = true
            requestPermissions()
        }
    }

    fun requestPermissions() {
        rxPermissions.request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
            .subscribe {
                // A false result finishes the activity, so the screen cannot be used without these
                // permissions.
                if (it) {
                    startSign()
                } else {
                    finish()
                }
            }
    }


}
