package app.message.ui

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.chat.listener.MateSelectView
import app.chat.listener.SearchTextListener
import app.contact.SearchSessionPresenter
import app.prirato.PriraToBodyAdapter
import app.message.dialog.SearchRecordPopup
import app.model.TalkInfo
import app.recycler.BaseRecyclerAdapter
import app.util2.EmptyUtils
import app.util2.KeyboardUtils2
import com.fennoza.message.R
import message.databinding.FragmentFindMsgTabBinding

class FindMsgTabFragment : BaseFragment<SearchSessionPresenter, FragmentFindMsgTabBinding>(),
    MateSelectView, SearchTextListener {
    override fun onSearchTextChanged(searchText: String) {
        (adapter?.items as? MutableList)?.clear()
        adapter?.notifyDataSetChanged()
        if(ready){
            presenter.setKeyword(searchText)
            if(!EmptyUtils.isBlank(searchText)){
                presenter.loadSearchResults()
            }else{
                updateKeyword(searchText)
            }
        }else{
            pendingKeyword = searchText
        }
    }

    companion object {
        fun newInstance()= FindMsgTabFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.e_fragment_find_msg_tab
    }

    private var ready=false
    private var adapter: BaseRecyclerAdapter<TalkInfo>? = null
   override fun createPresenter2(): SearchSessionPresenter {
      return SearchSessionPresenter()
    }
    override fun onMemberSelected(select:Boolean,type:Int){
        binding.ivSelect.setImageResource(if(select) R.drawable.e_ic_search_select_press else R.drawable.e_ic_search_select_normal)
        when(type){
            1  ->{
                //刷新范围成员
                timePopup?.refreshSelectList(true)
            }
            2 -> {
                //刷新发送者列表
                timePopup?.refreshSendPersonList(true)
            }
        }
    }
    override fun initView2(view: View) {
    }
    private var pendingKeyword=""
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ready=true
        if(!EmptyUtils.isBlank(pendingKeyword)){
            onSearchTextChanged(pendingKeyword)
            pendingKeyword=""
        }
    }
    override fun initData() {
        binding.llSelect.setOnClickListener { handleFilterClick(it) }
        binding.rvMsg.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtils2.hideKeyboard(requireActivity())
                }
            }
        })

    }

    override fun showMateList(mateList: MutableList<TalkInfo>) {
        val mateAdapter= BaseRecyclerAdapter(context,mateList)
        val bodyAdapter=PriraToBodyAdapter(true)
        bodyAdapter.setOnItemClickListener { _, _, position, _ ->
            handleItemClick(position)
        }
        mateAdapter.registerItemType(bodyAdapter)
        adapter=mateAdapter
        binding.rvMsg.adapter=adapter
    }

    override fun updateKeyword(keyword: String?) {
        adapter?.notifyDataSetChanged()
        if(EmptyUtils.isEmpty(adapter?.items) && !EmptyUtils.isBlank(keyword)){
            binding.tvEmptyTip.visibility=View.VISIBLE
            val content= String.format("找不到\"<font color='#00c8c8'>%s</font>\"相关的内容",Html.escapeHtml(keyword.orEmpty()))
            binding.tvEmptyTip.text=Html.fromHtml(content)
        }else{
            binding.tvEmptyTip.visibility=View.GONE
        }
    }
    private var timePopup: SearchRecordPopup? = null
    override fun onTimeRangeChanged(startTime:Long,endTime:Long){
        if (timePopup == null) {
            timePopup = SearchRecordPopup(
                activity,
                presenter.fromList,
                presenter.toList,
                presenter.startDate,
                presenter.endDate
            )
            timePopup!!.setDismissListener{   //隐藏事件
                binding.ivRight.setImageResource(R.drawable.v_ic_down_gray)
            }
            timePopup?.setSearchListener{ startDt, endDt  ->
                presenter.startDate =startDt
                presenter.endDate =endDt
                presenter.loadSearchResults()
            }
        }
        binding.ivRight.setImageResource(R.drawable.v_ic_up_gray)
        timePopup?.showAsDropDown(binding.viewLine)
        timePopup?.applyTimeRange(startTime, endTime, false)
    }
    private fun handleItemClick(position: Int) {
     presenter.onItemClick(position)
    }
    private fun handleFilterClick(v: View) {
      presenter.onSelectClick()
    }
}
