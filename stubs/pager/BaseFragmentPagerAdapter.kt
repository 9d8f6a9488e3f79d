// Stand-in: renamed import of androidx.fragment.app.FragmentPagerAdapter.
package pager

typealias BaseFragmentPagerAdapter = androidx.fragment.app.FragmentPagerAdapter
typealias SimpleFragmentPagerAdapter = androidx.fragment.app.FragmentPagerAdapter
