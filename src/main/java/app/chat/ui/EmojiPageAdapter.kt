/*
 * Pager adapter with a fixed page count, creating one EmojiGridFragment per page from its index.
 */
package app.chat.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import pager.BaseFragmentAdapter

class EmojiPageAdapter(
    private val pageCount: Int,
    fm: FragmentManager
) : BaseFragmentAdapter(fm) {

    override fun getCount(): Int {
        return pageCount
    }

    override fun getItem(position: Int): Fragment {
        return EmojiGridFragment.newInstance(position)
    }
}
