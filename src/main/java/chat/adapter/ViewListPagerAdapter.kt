/*
 * Pages through a fixed list of prebuilt views. instantiateItem adds views[position] to the
 * container and returns that view as the page key, isViewFromObject matches a view to its key by
 * equality, and destroyItem removes it again.
 */
package chat.adapter

import android.view.View
import android.view.ViewGroup
import d5.a_2

class ViewListPagerAdapter(var views: List<View>) :
    a_2() {
    override fun getCount(): Int {
        return views.size
    }

    override fun isViewFromObject(p0: View, p1: Any): Boolean {
        return p0 == p1
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        container.addView(view)
        return view
    }

}
