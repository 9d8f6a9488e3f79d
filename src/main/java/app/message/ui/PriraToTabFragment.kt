package app.message.ui

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.chat.listener.MateListView
import app.chat.listener.SearchTextListener
import app.chat.span.EditDialogFragment
import app.contact.ContactSearchPresenter
import app.prirato.PriraToAdapter
import app.prirato.PriraToMoreAdapter
import app.prirato.PriraToRoomBodyAdapter
import app.prirato.PriraToSearchAdapter
import app.prirato.PriraToTitleAdapter
import app.model.PriraToInfo
import app.recycler.BaseRecyclerAdapter
import app.util2.EmptyUtils
import app.util2.KeyboardUtils2
import com.fennoza.message.PriraTo2Activity
import com.fennoza.message.R
import message.databinding.FragmentPriraToTabBinding

class PriraToTabFragment : BaseFragment<ContactSearchPresenter, FragmentPriraToTabBinding>(),MateListView,
    SearchTextListener {
    override fun onSearchTextChanged(searchText: String) {
        (adapter?.items as? MutableList)?.clear()
        adapter?.notifyDataSetChanged()
        if(ready){
            presenter.doSearch(searchText, tabType)
        }else{
            pendingKeyword = searchText
        }
    }

    companion object {
        const val KEY_TAB_TYPE="key_tab_type"
        const val TAB_TYPE_0=0
        const val TAB_TYPE_1=1
        const val TAB_TYPE_2=2
        const val TAB_TYPE_3=3
       fun newInstance(type:Int)= PriraToTabFragment().apply {
          arguments= Bundle().apply {
               putInt(KEY_TAB_TYPE, type)
           }
        }
    }
private var tabType=0
    override fun getLayoutId(): Int {
        return R.layout.e_fragment_find_mate_tab
    }
    private var ready=false
    private var adapter: BaseRecyclerAdapter<PriraToInfo>? = null
   override fun createPresenter2(): ContactSearchPresenter {
      return  ContactSearchPresenter()
    }

    override fun initView2(view: View) {
        tabType=arguments?.getInt(KEY_TAB_TYPE,TAB_TYPE_0)?:TAB_TYPE_0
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
        binding.rvMate.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtils2.hideKeyboard(requireActivity())
                }
            }
        })

    }

    override fun showMateInfo(info: PriraToInfo){
       val  dialog= EditDialogFragment(activity,
            "进群验证","",if( info.permit_notice==null || info.permit_notice!!.isEmpty() ) "请填写进群验证信息" else info.permit_notice!!,25,true)
         dialog.setListener(object  : EditDialogFragment.OnConfirmListener {
             override fun onConfirm(content: String?) {
                 if(content==null||content.isEmpty()) return
                 presenter.sendJoinRequest(info, content)

                 dialog.dismiss()
             }
         })
        dialog.show(childFragmentManager, "showPermitDialog")
    }
    override fun showMateList(mateList: MutableList<PriraToInfo>) {
        val mateAdapter= BaseRecyclerAdapter(context,mateList)
        mateAdapter.registerItemType(PriraToTitleAdapter())
        val headAdapter=PriraToAdapter()
        val bodyAdapter=PriraToRoomBodyAdapter()
        val onItemClickListener= AdapterView.OnItemClickListener { parent, view, position, id ->
            presenter.onItemTapped(position)
        }
        headAdapter.setItemClickListener(onItemClickListener)
        bodyAdapter.setOnItemClickListener(onItemClickListener)
        bodyAdapter.setOnJoinClick { it -> presenter.onJoinClick(it) }
        mateAdapter.registerItemType(headAdapter)

        mateAdapter.registerItemType(bodyAdapter)
        val moreAdapter=PriraToMoreAdapter()
        moreAdapter.setOnItemClickListener { parent, view, position, id ->
          presenter.openMoreList(position)
        }
        mateAdapter.registerItemType(moreAdapter)
        val searchAdapter=PriraToSearchAdapter()
        searchAdapter.setOnItemClickListener { parent, view, position, id ->
            presenter.openSearchPage(position,searchKeyword)
        }
        mateAdapter.registerItemType(searchAdapter)
        adapter=mateAdapter
        binding.rvMate.adapter=adapter
    }

    override fun updateKeyword(keyword: String?) {
        adapter?.notifyDataSetChanged()
        if(EmptyUtils.isEmpty(adapter?.items)&&!EmptyUtils.isBlank(keyword)){
            binding.tvEmptyTip.postDelayed({
                if(EmptyUtils.isEmpty(adapter?.items)) {
                    binding.tvEmptyTip.visibility = View.VISIBLE
                    val content =
                        String.format("找不到\"<font color='#00c8c8'>%s</font>\"相关的内容", Html.escapeHtml(keyword.orEmpty()))
                    binding.tvEmptyTip.text = Html.fromHtml(content)
                }
            }, 200)

        }else{
            binding.tvEmptyTip.visibility = View.GONE
        }

    }
    private val searchKeyword
        get() = (activity as PriraTo2Activity).searchText

}
