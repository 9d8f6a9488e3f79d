/*
 * Shows one day of a team's sign-ins: the group name, the chosen date, a map at a location, and
 * two tabbed lists with their counts. Tapping the date calls presenter.confirmDate.
 * showDatePicker, a view callback, opens a picker whose pick goes to presenter.applyDate.
 * showDate, updateCountSign and showLocation are the callbacks that update the label and both
 * lists, one tab title, and the map. The two list fragments are built once per fragment and are
 * reached directly, not through the pager.
 */
package attendance.punch

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.base.BaseFragment
import app.chat5.LoginManager
import app.databinding.FragmentStatisticsBinding
import app.event.CountSign
import app.geo.LocationLatLng
import app.map2.MapUpdates
import app.map2.PathBuilder
import cn.qqtheme.framework.picker.DatePicker
import com.fennoza.mvp.locate.ui.TextureMapView
import com.fennoza.work.R
import core.AppContext
import presenter.DatePickerPresenter
import ui.DatePickerView

/**
 * 签到 > 团队签到: the team's day (tap the date to pick another), where the last sign-in was, and the
 * 已签 and 未签 pages with their counts.
 */
class SignOutFragment : BaseFragment<DatePickerPresenter, FragmentStatisticsBinding>(), DatePickerView {
    private val signedFragment = SignedListFragment()
    private val unsignFragment = UnsignListFragment()
    private val pages: List<Fragment> = listOf(signedFragment, unsignFragment)
    /**
     * Indexed like pages: 0 is signed and 1 is unsigned; updateCountSign depends on this order.
     */
    private val titles = arrayOf(R.string.w_signed, R.string.w_unsigned)
    /**
     * Null until the first showLocation, which creates and keeps it.
     */
    private var mapView: TextureMapView? = null

    override fun createPresenter2(): DatePickerPresenter = DatePickerPresenter()

    override fun getLayoutId(): Int = R.layout.w_fragment_statistics

    override fun initView2(view: View) {
        binding.tvDepartment.text = LoginManager.loginInfo.staff?.group_name
        // Uses the child manager, since the pages live inside this fragment.
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment = pages[position]

            override fun getCount(): Int = pages.size

            override fun getPageTitle(position: Int): CharSequence = getString(titles[position])
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun initData() {
        binding.tvTime.setOnClickListener { presenter.confirmDate() }
    }

    override fun showDatePicker(year: Int, month: Int, day: Int, y: Int, m: Int, d: Int) {
        val picker = DatePicker(activity, 0)
        // For a passed Y/M/D the range runs from (Y-1)/M/D to Y/M/D, and y/m/d is preselected
        // inside it.
        picker.setRangeEnd(year, month, day)
        picker.setRangeStart(year - 1, month, day)
        val colorPrimary = ContextCompat.getColor(AppContext.getContext(), R.color.text_primary)
        picker.setTitleTextColor(colorPrimary)
        picker.setSelectedItem(y, m, d)
        picker.setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener {
            override fun onDatePicked(year: String, month: String, day: String) {
                presenter.applyDate(year, month, day)
            }
        })
        picker.show()
    }

    /** The day shown; both pages load it. */
    override fun showDate(date: String) {
        binding.tvTime.text = date
        signedFragment.loadData(date)
        unsignFragment.loadData(date)
    }

    override fun updateCountSign(countSign: CountSign) {
        val page = if (countSign.signed) 0 else 1
        // For a signed count of 5, tab 0 reads its title followed by (5); a missing tab is
        // skipped.
        binding.tabLayout.getTabAt(page)?.text = "${getString(titles[page])}(${countSign.total})"
    }

    /** Centres the map on the newest sign-in of the day. */
    override fun showLocation(latLng: LocationLatLng) {
        val map = mapView ?: TextureMapView(requireContext(), R.drawable.w_ic_map_mark).also {
            mapView = it
            binding.flContent.addView(it)
        }
        map.clear()
        map.setMapOptions(PathBuilder().addPoint(latLng))
        map.setMapStatus(MapUpdates.fromPoint(latLng))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Does nothing if no location was ever shown.
        mapView?.destroy()
    }
}
