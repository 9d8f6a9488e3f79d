/*
 * Wraps the `view_assist_help` layout placed over a page's title bar. `attach` inflates it into a
 * `RelativeLayout` parent and pins it to the bottom and end of `base_ll_title`. Every getter and
 * setter then works through `rootView`. Child views are looked up by ID on each call, not cached,
 * and all lookups yield null before `attach`.
 */
package app.frame

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.fennoza.yim.R

class AssistViewHolder {
    /**
     * Stays null until `attach` runs, and until then every getter returns null and every setter
     * does nothing.
     */
    var rootView: View? = null

    fun getFlAssist(): View? {
        return rootView?.findViewById(R.id.fl_assist)
    }

    fun getIvAssist(): ImageView? {
        return rootView?.findViewById(R.id.iv_assist)
    }

    fun getIvMsgDing(): View? {
        return rootView?.findViewById(R.id.iv_msg_ding)
    }

    fun getIvMsgFoldingChat(): ImageView? {
        return rootView?.findViewById(R.id.iv_msg_folding_chat)
    }

    fun getFlMsgComputer(): View? {
        return rootView?.findViewById(R.id.fl_msg_computer)
    }

    fun getFlMsgDing(): View? {
        return rootView?.findViewById(R.id.fl_msg_ding)
    }

    fun getFlMsgFoldingChat(): View? {
        return rootView?.findViewById(R.id.fl_msg_folding_chat)
    }

    fun getFlMsgMore(): View? {
        return rootView?.findViewById(R.id.fl_msg_more)
    }

    fun getTvTitle(): TextView? {
        // This ID comes from a different module's R class than the other lookups.
        return rootView?.findViewById(com.fennoza.net.R.id.tv_title)
    }

    fun getPbLoading() : View? {
        return rootView?.findViewById(R.id.pb_loading)
    }

    fun attach(context: Activity, parentView: ViewGroup){
        // Inflating with a parent but attachToRoot false gives the view the parent's layout params
        // type without adding it yet. The cast below therefore throws unless the parent is a
        // `RelativeLayout`.
        val view = context.layoutInflater.inflate(R.layout.view_assist_help, parentView,
            false);
        this.rootView = view
        // The rules are added to the same params object the view already holds, so they take
        // effect on the layout that `addView` triggers. `base_ll_title` must be a sibling in the
        // same parent for them to resolve.
        parentView.addView(view)
        (view.layoutParams as RelativeLayout.LayoutParams).addRule(
            RelativeLayout.ALIGN_BOTTOM,
            R.id.base_ll_title
        )
        (view.layoutParams as RelativeLayout.LayoutParams).addRule(
            RelativeLayout.ALIGN_END,
            R.id.base_ll_title
        )
    }

    fun setVisible(isVisible: Boolean) {
        // `GONE` is used instead of `INVISIBLE`, so the hidden view takes no space.
        this.rootView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @SuppressLint("SetTextI18n")
    fun setMsgDingNum(num: Int) {
        val tvNum = rootView?.findViewById<TextView>(R.id.tv_msg_ding_num)
        // Zero hides the badge, while a negative count is shown as its plain number.
        if(num == 0) {
            tvNum?.visibility = View.GONE
        } else {
            tvNum?.visibility = View.VISIBLE
            // For example, 100 shows as `99+` and 99 shows as `99`.
            if (num > 99) {
                tvNum?.text = "99+"
            } else {
                tvNum?.text = "$num"
            }
        }
    }

    fun setLoadingVisible(visible: Boolean) {
        getPbLoading()?.let {
            // These checks skip setting a state the view is already in. An `INVISIBLE` bar counts
            // as not hidden, so it is changed to `GONE`.
            if (visible && it.visibility == View.VISIBLE) {
                return
            }
            if (!visible && it.visibility == View.GONE) {
                return
            }
            it.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
