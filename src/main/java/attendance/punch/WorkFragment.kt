/*
 * Shows the work-group list with pull-to-refresh and hands all loading and item opening to
 * WorkListPresenter. A pull runs presenter.reload(), and the presenter answers through the
 * WorkView callbacks. showWorkList builds a fresh adapter and queues the delayed spinner.
 * notifyDataSetChanged or stopRefreshing then cancels that post and hides the spinner.
 * showWorkList must run before notifyDataSetChanged, since that method reads the lateinit adapter.
 */
package attendance.punch

import app.recycler.BaseRecyclerAdapter
import android.view.View
import core.AppContext
import app.base.BaseFragment
import com.fennoza.work.R
import app.databinding.FragmentWorkBinding
import app.adapter.WorkAdapter
import app.chat.span.PopupActionListener
import app.model.WorkGroup
import presenter.WorkListPresenter
import androidx.core.content.ContextCompat
import view.WorkView

class WorkFragment : BaseFragment<WorkListPresenter, FragmentWorkBinding>(), WorkView, PopupActionListener {
    override fun createPresenter(): WorkListPresenter {
        return WorkListPresenter()
    }

    override fun onViewClick(view: View) {
    }

    companion object {
        fun newInstance(): WorkFragment {
            return WorkFragment()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.w_fragment_work
    }

    /**
     * Assigned only in showWorkList, so calling notifyDataSetChanged before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: BaseRecyclerAdapter<WorkGroup>

    /**
     * Held as one field so that removeCallbacks can cancel the same instance that postDelayed
     * queued.
     */
    private val showRefreshing = Runnable {
        binding.swipeRefresh.isRefreshing = true
    }

    //UI初始化
    override fun initView(view: View) {
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(AppContext.getContext(), R.color.text_primary)
        )
    }

    override fun getDisplayTitle(): String {
        return "工作"
    }

    override fun initData() {
        // Only wires the gesture; the spinner is cleared later through notifyDataSetChanged or
        // stopRefreshing.
        binding.swipeRefresh.setOnRefreshListener {
            presenter.reload()
        }
    }

    override fun showWorkList(workList: List<WorkGroup>) {
        // Each call swaps in a new adapter over the given list, so the list is rebound rather than
        // diffed.
        adapter = BaseRecyclerAdapter(context, workList)
        val workAdapter = WorkAdapter()
        // Opening a work item is left to the presenter, which receives the clicked item.
        workAdapter.itemClickListener = { work ->
            presenter.fetchAndOpenWork(work)
        }
        adapter.registerItemType(workAdapter)
        binding.recyclerView.adapter = adapter
        if (!binding.swipeRefresh.isRefreshing) {
            // The spinner is switched on 300 ms after the list is bound, and only if a
            // pull-to-refresh has not already shown it. notifyDataSetChanged and stopRefreshing
            // cancel the pending post or switch it off.
            binding.swipeRefresh.removeCallbacks(showRefreshing)
            binding.swipeRefresh.postDelayed(showRefreshing, 300)
        }
    }

    override fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
        binding.swipeRefresh.removeCallbacks(showRefreshing)
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Cancels the pending spinner and hides it without touching the adapter, so it works even
     * before any list was shown.
     */
    override fun stopRefreshing() {
        binding.swipeRefresh.removeCallbacks(showRefreshing)
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

}
