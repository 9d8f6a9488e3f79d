/*
 * Hosts a subclass's content layout inside a shared header layout that has a back icon, a clear
 * icon and a search field in editText. initView inflates the layout from getContentLayout into
 * layoutRight, places it below ll_search and binds it into contentBinding, so contentBinding can
 * only be read after initView has run. initEvent attaches the two icon handlers: the first
 * finishes the activity and the second empties the search field.
 */
package app.chat.ui3

import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import app.base.BaseMvpActivity
import app.base.BasePresenter
import com.fennoza.chat.R
import chat.databinding.HistoryMsgHeadBinding
import app.util2.KeyboardUtils2

abstract class BaseBindingActivity<P : BasePresenter<*, *>, T : ViewDataBinding> : BaseMvpActivity<P, HistoryMsgHeadBinding>() {
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var contentBinding:T
    abstract fun getContentLayout():Int
    fun onBackClick(view: View?) {
        finish()
    }

    fun onClearClick(view: View?) {
        (binding as HistoryMsgHeadBinding).editText.setTag(null)
        (binding as HistoryMsgHeadBinding).editText.setText("")
        KeyboardUtils2.hideKeyboard(this)
        KeyboardUtils2.showKeyboard(this)
    }

    fun setFooterVisible(visible: Boolean) {
        (binding as HistoryMsgHeadBinding).imageViewTwo.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    override fun setLayout(): Int {
        return R.layout.h_activity_history_msg_head
    }

    override fun initEvent() {
        // The listener check means a repeated initEvent call leaves the existing handlers in
        // place.
        if (!(binding as HistoryMsgHeadBinding).imageViewOne.hasOnClickListeners()) {
            (binding as HistoryMsgHeadBinding).imageViewOne.setOnClickListener { view -> onBackClick(view) }
            (binding as HistoryMsgHeadBinding).imageViewTwo.setOnClickListener { view -> onClearClick(view) }
        }
    }

    override fun initView(view: View) {
        hideToolBar()
        // Inflating with attachToRoot false still gives the view layoutRight's layout params,
        // which the cast below expects to be RelativeLayout params.
        val contentView: View = layoutInflater.inflate(getContentLayout(),(binding as HistoryMsgHeadBinding).layoutRight , false)
        (binding as HistoryMsgHeadBinding).layoutRight!!.addView(contentView)
        val layoutParams: RelativeLayout.LayoutParams = contentView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(RelativeLayout.BELOW, R.id.ll_search)
        // If the content layout is not a data-binding layout, bind returns null and the !! throws.
        contentBinding =  androidx.databinding.DataBindingUtil.bind<ViewDataBinding>(contentView)!! as T
    }

}
