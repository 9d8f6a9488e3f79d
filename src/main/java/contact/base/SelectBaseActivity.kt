/*
 * Provides a base screen for a selection flow: it hosts a subclass-supplied content layout inside
 * a shared frame that contains a SelectRetView search and result bar. User actions on
 * SelectRetView are forwarded to abstract hooks the subclass implements, and the top-right view
 * calls onConfirm. The presenter drives the show callbacks, which refresh the bar's lists and keep
 * the top-right label and enabled state in step with the number of chosen items.
 */
package contact.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.BaseMvpActivity
import app.chat.callback.SelectionBaseView
import app.contact.select.ForwardPresenter
import app.model.SelectInfo
import com.fennoza.chat.widget.TransformWithMsgDialog
import com.fennoza.contact.R
import com.fennoza.contact.widget.SelectRetView
import contact.databinding.SelectBaseActivityBinding
import app.util2.KeyboardUtils2

abstract class SelectBaseActivity<P : ForwardPresenter<*, *>, T : ViewDataBinding> : BaseMvpActivity<P, SelectBaseActivityBinding>(),
    SelectionBaseView {
    abstract fun getLayoutId(): Int
    /**
     * Set in initView; reading it earlier throws, because it is lateinit.
     */
    lateinit var contentBinding: T

    override fun initEvent() {
        // onRoomMemberRemoved is forwarded to onMemberSearchSelected and onCreateRoomInfoSelected
        // to onMemberInfoClicked; a submitted keyword also hides the keyboard.
        binding.selectRetView.searchListener = object : SelectRetView.SearchListener {
            override fun onSearchCleared() {
                this@SelectBaseActivity.onSearchCleared()
            }

            override fun onRoomMemberRemoved(info: SelectInfo) {
                this@SelectBaseActivity.onMemberSearchSelected(info)
            }

            override fun onCreateRoomInfoSelected(info: SelectInfo) {
                this@SelectBaseActivity.onMemberInfoClicked(info)
            }

            override fun onKeywordSubmit(keyword: String) {
                this@SelectBaseActivity.onKeywordChanged(keyword)
                KeyboardUtils2.hideKeyboard(this@SelectBaseActivity)
            }
        }
    }

    override fun initView(view: View) {
        // The view is inflated with attachToRoot false and added by hand so that
        // DataBindingUtil.bind can then return it as type T; getLayoutId must name a data-binding
        // layout for the non-null assertion to hold.
        val inflated = layoutInflater.inflate(getLayoutId(), binding.llContent, false)
        binding.llContent.addView(inflated)
        contentBinding = DataBindingUtil.bind<T>(inflated)!!

        topRightView.setOnClickListener { onConfirm() }
    }

    abstract fun onConfirm()

    abstract fun onMemberSearchSelected(info: SelectInfo)

    abstract fun onMemberInfoClicked(info: SelectInfo)

    abstract fun onKeywordChanged(keyword: String)
    abstract fun onSearchCleared()
    override fun setLayout(): Int {
        return R.layout.c_activity_select_base
    }

    override fun setSendAction(send: (String?) -> Unit) {

        // An empty entry is passed on as null, so send never receives an empty string.
        TransformWithMsgDialog.create(this).itemClick = { editText ->
            if (!editText.isEmpty()) {
                send(editText)
            } else {
                send(null)
            }
        }
    }

    override fun showAddedList(retList: List<SelectInfo>) {
        val size = retList.size
        val topRight = topRightView
        // At selectLevel 7 the button stays enabled even with nothing chosen; at other levels it
        // needs at least one item. Example: with two items the label is group_sure formatted with
        // 2.
        if(mPresenter!!.selectLevel==7){
            topRight.isEnabled = true
        }else{
            topRight.isEnabled = size > 0
        }
        if (size > 0) {
            topRight.text = String.format(getString(R.string.group_sure), size)
        } else {
            topRight.text = getString(R.string.menu_sure)
        }

    }

    override fun setSelectLevel(selectLevel: Int) {

        binding.selectRetView.bodyItem.selectLevel = selectLevel
    }

    override fun showRemovedList(retList: List<SelectInfo>) {
        // Refreshes the bar's list, then reuses showAddedList so the button matches the new count.
        binding.selectRetView.refreshRetList()
        showAddedList(retList)
    }

    override fun showPendingList(retList: List<SelectInfo>) {
        binding.selectRetView.setRetList(retList)
    }

    override fun showSelectedList(list: List<SelectInfo>?) {
        binding.selectRetView.showSearchList(list)
        // A null list hides the empty view; only a non-null empty list shows it, together with the
        // current keyword.
        if (list != null && list.size <= 0) {
            showEmpty(binding.selectRetView.keyword.toString())
        } else {
            hideEmpty()
        }
    }

}
