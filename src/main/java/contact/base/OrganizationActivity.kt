/*
 * Lists organization groups in an expandable list. initView shows the loading view first. The
 * presenter then calls showItems to build the adapter, and hideItems to switch to the content
 * view, showing an empty image when there are no groups. Child taps go to the presenter by
 * position.
 */
package contact.base

import contact.adapter.OrganizationExpandableAdapter
import android.view.View
import app.base.BaseMvpActivity
import app.model.OrganizationBean
import app.chat.callback.ItemListView
import com.fennoza.contact.R
import contact.databinding.OrganizationBinding
import app.contact.select.OrganizationGroupPresenter

class OrganizationActivity : BaseMvpActivity<OrganizationGroupPresenter, OrganizationBinding>(),
    ItemListView {

    /**
     * Set in showItems; hideItems throws if it runs before then.
     */
    private lateinit var mAdapter: OrganizationExpandableAdapter

    override fun createPresenter(): OrganizationGroupPresenter {
        return OrganizationGroupPresenter()
    }

    override fun showItems(list: List<OrganizationBean>) {
        mAdapter = OrganizationExpandableAdapter(this, list)
        binding.organizationList.setAdapter(mAdapter)
    }

    /**
     * Chooses the empty image or the list from groupCount after the refresh.
     */
    override fun hideItems() {
        showContentView()
        mAdapter.notifyDataSetChanged()
        if (mAdapter.groupCount > 0) {
            hideImgEmpty()
        } else {
            showImgEmpty()
        }
    }

    override fun initEvent() {
        binding.organizationList.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            mPresenter.onChildClick(groupPosition, childPosition)
            // Returning true marks the click as handled.
            true
        }
    }

    override fun initView(view: View) {
        setToolbarTitle(resources.getString(R.string.title_organization))
        showLoadingView()
    }

    override fun setLayout(): Int = R.layout.c_activity_organization
}
