/*
 * Lists OA accounts from BindOaAccountActivity, which acts as the presenter here, so the user can
 * pick one and log in. The presenter calls showList to build the adapter, showError to show the
 * empty layout, and onEmpty after the list changes. Item taps go to selectAccount and the login
 * button goes to loginOaAccount.
 */
package com.fennoza.mine

import android.view.View
import app.base.BaseMvpActivity
import app.chat.span.DividerItemDecoration
import app.chat.ui2.BindOaAccountActivity
import app.mine.adapter.OaLoginAdapter
import app.model.OaLoginBean
import app.recycler.BaseRecyclerAdapter
import app.util2.DimensionUtils
import mine.databinding.ActivityLoginEmptyBinding
import view.ListView2

class OALoginActivity : BaseMvpActivity<BindOaAccountActivity, ActivityLoginEmptyBinding>(),
    ListView2 {
    /**
     * Assigned in showList; onEmpty reads it, so showList must run before onEmpty.
     */
    lateinit var adapter: BaseRecyclerAdapter<OaLoginBean>

    override fun createPresenter(): BindOaAccountActivity {
        return BindOaAccountActivity()
    }

    override fun initEvent() {
        binding.btnLogin.setOnClickListener(this::onLoginClick)
        binding.btnClose.setOnClickListener(this::onCloseClick)
    }

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.m_oa_login))
        // A close icon replaces the back arrow, and btnClose also finishes the screen.
        setBackIcon(R.drawable.m_ic_close)
    }

    override fun setLayout(): Int {
        return R.layout.m_activity_oa_login
    }

    private fun onAccountItemClick(position: Int) {
        mPresenter.selectAccount(position)
    }

    private fun onLoginClick(view: View) {
        mPresenter.loginOaAccount()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    override fun showError(message: String?) {
        // The message is not displayed; only the visibility of the two layouts changes.
        binding.emptyLayout.visibility = View.VISIBLE
        binding.listLayout.visibility = View.GONE
    }

    override fun showList(list: List<OaLoginBean>) {
        adapter = BaseRecyclerAdapter(this, list)
        adapter.registerItemType(OaLoginAdapter())
        adapter.setItemClickListener { _, _, position, _ ->
            onAccountItemClick(position)
        }
        binding.recyclerView.adapter = adapter
        // A divider decoration with a 68 dp value is added on each showList call, so repeated
        // calls add more decorations to the same RecyclerView.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                1,
                R.drawable.v_rv_divider, false, false, DimensionUtils.dpToPx(68f)
            )
        )
    }

    override fun onEmpty() {
        // Redraws the rows from the adapter's current items before the layout visibility is set.
        adapter.notifyDataSetChanged()
        binding.emptyLayout.visibility = if (adapter.getItems().isEmpty()) View.GONE else View.VISIBLE
        binding.listLayout.visibility = if (adapter.getItems().isEmpty()) View.VISIBLE else View.GONE
    }
}
