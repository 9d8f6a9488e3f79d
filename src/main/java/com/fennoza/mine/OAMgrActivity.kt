/*
 * Lists OA identities from StaffPresenter and lets the user switch to another one after
 * confirming. showList builds the adapter. Item taps go through onSwitchItemClick, which filters
 * out some entries, asks for confirmation and then calls switchStaff with the position. onEmpty
 * only redraws the rows.
 */
package com.fennoza.mine

import android.view.View
import app.base.BaseMvpActivity
import app.chat.ui2.StaffPresenter
import app.mine.adapter.OaManagerAdapter
import app.model.OAAccount
import app.recycler.BaseRecyclerAdapter
import mine.databinding.ActivityOaMgrBinding
import view.SecondListView

class OAMgrActivity : BaseMvpActivity<StaffPresenter, ActivityOaMgrBinding>(), SecondListView {
    lateinit var adapter: BaseRecyclerAdapter<OAAccount>

    override fun createPresenter(): StaffPresenter {
        return StaffPresenter()
    }

    override fun initEvent() {
    }

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.setting_oa_mgr))
    }

    override fun setLayout(): Int {
        return R.layout.m_activity_oa_mgr
    }

    private fun onSwitchItemClick(position: Int) {
        // A position outside the current list returns without doing anything.
        val item = adapter.getItems().getOrNull(position) ?: return
        // Host entries and entries with valid_flag 0 cannot be switched to, so taps on them are
        // ignored.
        if (item.isHost || item.valid_flag == 0L) return
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setMessage(getString(R.string.mine_switch_identities_tips))
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                switchIdentity(position)
            }
            .create()
            .show()
    }

    private fun switchIdentity(position: Int) {
        mPresenter.switchStaff(position)
    }

    override fun showError(message: String?) {
    }

    override fun showList(list: List<OAAccount>) {
        adapter = BaseRecyclerAdapter(this, list)
        adapter.registerItemType(OaManagerAdapter())
        adapter.setItemClickListener { _, _, position, _ ->
            onSwitchItemClick(position)
        }
        binding.recyclerView.adapter = adapter
    }

    override fun onEmpty() {
        adapter.notifyDataSetChanged()
    }
}
