/*
 * Connects an expandable contact list to ContactSelectPresenter within the shared selection screen
 * of SelectBaseActivity. The base class's confirm, search, search-clear and member callbacks are
 * each forwarded to the presenter. The presenter sends back the group tree through showGroupLevel,
 * which builds a new adapter each time. Taps on children and groups report indexes only, so the
 * presenter's data must keep the same order as the adapter's.
 */
package com.fennoza.contact

import android.view.View
import contact.base.SelectBaseActivity
import app.chat.callback.GroupLevelView
import app.chat.span.EditDialogFragment
import app.contact.select.ContactSelectPresenter
import app.model.SelectInfo
import app.model.SelectInfoGroup
import contact.adapter.ContactExpandableAdapter2
import contact.databinding.ActivityCreateRoomContactBinding

class SelectContactActivity : SelectBaseActivity<ContactSelectPresenter, ActivityCreateRoomContactBinding>(), GroupLevelView {

    /**
     * Stays unassigned until the first showGroupLevel call, so hideSelection before then throws.
     */
    private lateinit var adapter: ContactExpandableAdapter2

    override fun getLayoutId(): Int {
        return R.layout.c_activity_create_room_contact
    }

    override fun createPresenter(): ContactSelectPresenter {
        return ContactSelectPresenter()
    }

    override fun initEvent() {
        super.initEvent()

        // Returning false lets the list expand and collapse the group by itself.
        contentBinding.contactList.setOnGroupClickListener { p0, p1, p2, p3 -> false }
        contentBinding.contactList.setOnChildClickListener{ parent, view, groupPosition, childPosition, id ->
            mPresenter.onChildClick(groupPosition, childPosition)
            // Returning true consumes the child click after the presenter has handled it.
            true
        }
    }

    override fun onConfirm() {
        mPresenter.confirmSelection()
    }

    override fun onMemberSearchSelected(info: SelectInfo) {
        mPresenter.selectCurrentUserItem(info)
    }

    override fun onMemberInfoClicked(info: SelectInfo) {
        mPresenter.onItemClick(info)
    }

    override fun onKeywordChanged(keyword: String) {
        mPresenter.searchContacts(keyword)
    }

    override fun setLoading(b: Boolean) {
        // The list is shown only while the flag is true and removed from the layout otherwise.
        contentBinding.contactList.visibility = if (b) View.VISIBLE else View.GONE
    }

    override fun showGroupLevel(selectLevel: Int, groupList: List<SelectInfoGroup>) {
        setToolbarTitle(getString(R.string.contact))
        // Each call replaces the adapter, so any expand state from the previous adapter is lost.
        adapter = ContactExpandableAdapter2(this, selectLevel, groupList)
        adapter.onItemClickListener = android.widget.AdapterView.OnItemClickListener { parent, view, position, id ->
            mPresenter.onGroupClick(position)
        }
        contentBinding.contactList.setAdapter(adapter)
    }

    override fun showEmpty2() {
        val dialog = EditDialogFragment(this, getString(R.string.h_dilog_permit), "", getString(R.string.h_dilog_permit_hit), 25)
        dialog.setListener(object : EditDialogFragment.OnConfirmListener {
            override fun onConfirm(name: String?) {
                // The entered text goes to the presenter as it is, including null or empty.
                mPresenter.addMember(name)
            }
        })
        dialog.show(supportFragmentManager, "showAddMemberDialog")
    }

    override fun onSearchCleared() {
        mPresenter.clearKeyword()
    }

    override fun hideSelection() {
        // Redraws the rows from the adapter's current data without replacing the adapter.
        adapter.notifyDataSetChanged()
    }
}
