package app.message.ui

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import app.base.BaseFragment
import app.chat.span.DividerItemDecoration
import app.chat.listener.RoomReadMemberListener
import app.chat6.UserProfile
import app.contact.FriendProfilePresenter
import app.prirato.RoomReadMemberAdapter
import app.recycler.BaseRecyclerAdapter
import app.util2.EmptyUtils
import com.fennoza.message.R
import com.fennoza.message.RoomReadActivity
import message.databinding.RoomReadMemberBinding

class RoomReadMemberFragment : BaseFragment<FriendProfilePresenter, RoomReadMemberBinding>(),
    RoomReadMemberListener {
    override fun onLoadMore() {
        val memberType=arguments?.getInt(KEY_ARGUMENT_READ,STATUS_READ)?:STATUS_READ
        showMembers((activity as RoomReadActivity).getMembersByType(memberType))
    }

    override fun getLayoutId(): Int {
        return R.layout.e_fragment_room_read_member
    }
private var memberAdapter:BaseRecyclerAdapter<UserProfile>?=null
   override fun createPresenter2(): FriendProfilePresenter {
      return  FriendProfilePresenter()
    }
    companion object{
        const val STATUS_READ=0
        const val STATUS_UNREAD=1
        const val KEY_ARGUMENT_READ="key_argument_read"
        fun newInstance(status:Int)=RoomReadMemberFragment().apply {
            val bundle=Bundle()
            bundle.putInt(KEY_ARGUMENT_READ, status)
            arguments=bundle
        }
    }
    override fun initData() {
    }

    override fun initView2(view: View) {
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireActivity(), LinearLayout.VERTICAL, R.drawable.v_rv_divider, true, false, 0)
        )
    }

    override fun showMembers(memberList: MutableList<UserProfile>) {
        memberAdapter= BaseRecyclerAdapter(activity,memberList)
       memberAdapter?.apply {
           this.registerItemType(RoomReadMemberAdapter())
       }
        memberAdapter?.itemClickListener=AdapterView.OnItemClickListener { parent, view, position, id ->
            handleMemberClick(position)
        }
        binding.recyclerView.adapter=memberAdapter
        if(EmptyUtils.isEmpty(memberList)){
            binding.tvAllRead.visibility= View.VISIBLE
            val memberType=arguments?.getInt(KEY_ARGUMENT_READ,STATUS_READ)?:STATUS_READ
            if(memberType==STATUS_READ){
                binding.tvAllRead.text="全部成员已读"
            }else{
                binding.tvAllRead.text="全部成员未读"
            }
        }else{
            binding.tvAllRead.visibility= View.GONE
        }
    }
    private fun handleMemberClick(position: Int){
       presenter.openFriendProfile(memberAdapter?.items?.get(position))
    }
}
