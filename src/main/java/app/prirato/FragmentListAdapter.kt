/*
 * Pages through a list of fragments, returning the fragment at each position and the list size as
 * the page count.
 */
package app.prirato

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import kotlin.jvm.JvmOverloads

class FragmentListAdapter @JvmOverloads constructor(
    fm: FragmentManager,
    fragments: List<Fragment>
) : FragmentPagerAdapter(
    fm
) {
    /**
     * A newly assigned list is not picked up by the pager until notifyDataSetChanged is called.
     */
    var fragments: List<Fragment>

    // Returns the fragment shown at the given page
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    init {
        this.fragments = fragments
    }
}
