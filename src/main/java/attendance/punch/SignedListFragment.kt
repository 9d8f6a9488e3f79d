/*
 * Shows a paged list of sign records, each able to open an image preview. The presenter pushes
 * data in through showList. That method builds an adapter with a DevPresenter item type, attaches
 * it, and then calls initData to wrap it in a load-more wrapper. Scrolling to the end asks the
 * presenter for the next page, and onDataUpdated refreshes the adapter.
 */
package attendance.punch

import android.view.View
import app.adapter.DevPresenter
import app.base.BaseFragment
import app.databinding.FragmentSignedBinding
import app.chat.span.DividerItemDecoration
import app.model.SignRecord
import app.recycler.BaseRecyclerAdapter
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper
import com.fennoza.work.R
import presenter.PhotoListPresenter
import contract.PhotoListView

class SignedListFragment : BaseFragment<PhotoListPresenter, FragmentSignedBinding>(), PhotoListView {
    private var adapter: BaseRecyclerAdapter<SignRecord>? = null
    override fun createPresenter2(): PhotoListPresenter {
        return PhotoListPresenter()
    }

    override fun initData() {
        // This does nothing while the adapter is null, so the wrapper is attached only after
        // showList has created one.
        adapter?.let {
            // The no-more footer is hidden. Each load-more event passes its Enabled handle to the
            // presenter, which can use it to stop further loading.
            LoadMoreWrapper.with(it)
                .setShowNoMoreEnabled(false)
                .setLoadMoreEnabled(true)
                .setListener({ loadMore: LoadMoreAdapter.Enabled -> onLoadMore(loadMore) })
                .into(binding.recyclerView)
        }
    }

    override fun initView2(view: View) {}

    /**
     * Calls made before the first load has finished are dropped rather than queued.
     */
    fun loadData(time: String) {
        if (isDataLoaded) {
            presenter.reload(time)
        }
    }

    private fun onLoadMore(loadMore: LoadMoreAdapter.Enabled) {
        presenter.loadData(loadMore)
    }

    override fun getLayoutId(): Int {
        return R.layout.w_fragment_signed
    }

    /**
     * Each call builds a new adapter over the given list. Image clicks pass the row position,
     * image index and URL to presenter.previewImage.
     */
    override fun showList(list: List<SignRecord>) {
        adapter = BaseRecyclerAdapter(context, list)
        val devPresenter = DevPresenter()
        devPresenter.setListener(object : DevPresenter.OnImageClickListener {
            override fun onImageClick(position: Int, index: Int, url: String) {
                presenter.previewImage(position, index, url)
            }
        })
        adapter?.registerItemType(devPresenter)
        binding.recyclerView.adapter = adapter
        binding.recyclerView
            .addItemDecoration(
                DividerItemDecoration(
                    context!!,
                    1,
                    R.drawable.v_rv_divider_large,
                    true,
                    true,
                    0
                )
            )
        // This runs after the adapter is set so the load-more wrapper wraps the current adapter.
        initData()

    }

    override fun onDataUpdated(data: List<SignRecord>) {
        adapter?.notifyDataSetChanged()
    }
}
