package attendance.punch

import android.view.View
import app.adapter.UnsignAdapter
import app.base.BaseFragment
import app.databinding.FragmentUnsignBinding
import app.model.UnSignBean
import app.recycler.BaseRecyclerAdapter
import com.fennoza.work.R
import presenter.StaffListPresenter
import ui.StaffListView

/** 团队签到 > 未签: the team's staff who have not signed in on the day shown. */
class UnsignListFragment : BaseFragment<StaffListPresenter, FragmentUnsignBinding>(), StaffListView {
    private var adapter: BaseRecyclerAdapter<UnSignBean>? = null

    override fun createPresenter2(): StaffListPresenter = StaffListPresenter()

    override fun getLayoutId(): Int = R.layout.w_fragment_unsign

    override fun initView2(view: View) {}

    override fun initData() {}

    /** Reloads for [date] once the page has been built (its first load is its own). */
    fun loadData(date: String) {
        if (isDataLoaded) {
            presenter.loadStaffList(date)
        }
    }

    override fun setStaffList(list: List<UnSignBean>) {
        adapter = BaseRecyclerAdapter(context, list).also { it.registerItemType(UnsignAdapter()) }
        binding.recyclerView.adapter = adapter
    }

    override fun refreshList() {
        adapter?.notifyDataSetChanged()
    }
}
