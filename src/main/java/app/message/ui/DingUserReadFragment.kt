/*
 * Lists the users for one read-state tab of a ding message; the tab type comes from the fragment
 * arguments. Nothing is loaded here. When the presenter calls onLoadComplete, the fragment asks
 * its host DingMsgLookActivity for the users of this type, binds them with DingUserReadAdapter and
 * opens a chat through the presenter when a row is tapped.
 */
package app.message.ui

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.chat.listener.DingUserReadView
import app.contact.ReadListPresenter
import app.prirato.DingUserReadAdapter
import app.model.ChatSessionItem
import app.recycler.BaseRecyclerAdapter
import com.fennoza.message.DingMsgLookActivity
import com.fennoza.message.R
import message.databinding.FragmentDingUserReadBinding

class DingUserReadFragment : BaseFragment<ReadListPresenter, FragmentDingUserReadBinding>(), DingUserReadView {

    private lateinit var adapter: BaseRecyclerAdapter<ChatSessionItem>

    override val count: Int
        get() = arguments?.getInt(KEY_TYPE) ?: TYPE_ONE

    override fun createPresenter(): ReadListPresenter = ReadListPresenter()

    override fun getLayoutId(): Int = R.layout.e_fragment_ding_user_read

    override fun initData() {
    }

    override fun initView(view: View) {
    }

    override fun onLoadComplete() {
        // The host must be a DingMsgLookActivity that already holds the user lists. Tapping a row
        // passes the item at that position to openUserChat.
        val list = (activity as DingMsgLookActivity).getUserList(count)
        adapter = BaseRecyclerAdapter(context, list)
        adapter.registerItemType(DingUserReadAdapter())
        adapter.setItemClickListener { _, _, position, _ ->
            mPresenter.openUserChat(adapter.items[position])
        }
        binding.recyclerView.adapter = adapter
    }

    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val KEY_TYPE = "key_type"
        fun newInstance(type: Int): DingUserReadFragment {
            val args = Bundle()
            args.putInt(KEY_TYPE, type)
            val fragment = DingUserReadFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
