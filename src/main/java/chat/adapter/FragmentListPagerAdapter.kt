/*
 * Feeds a ViewPager one page for each fragment in the list.
 */
package chat.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

// 按列表中的碎片翻页
class FragmentListPagerAdapter @JvmOverloads constructor(
    manager: FragmentManager, list: List<Fragment>
) : FragmentPagerAdapter(manager) {
    //集合中碎片的列表
    var fragments: List<Fragment> = list

    /**
     * A position outside the list throws. After fragments is replaced, the pager sees the change
     * only after notifyDataSetChanged.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
