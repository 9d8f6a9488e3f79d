/*
 * Shows whether a payment account is bound and sends taps to AccountBindPresenter. dismissProgress
 * is the ProgressView callback, and initView also calls it. It switches the screen between a bound
 * layout (ali_user_id above zero) and an unbound one. Only the bound layout gets the top-right
 * more icon, which opens the unbind dialog, and confirming that dialog calls unbindAli.
 */
package com.fennoza.mine

import android.view.View
import app.base.BaseMvpActivity
import app.chat.ui2.AccountBindPresenter
import app.chat5.LoginManager
import app.dialog.UnbindPayDialog
import app.image.loadAvatar
import mine.databinding.WalletActivityBinding
import view.ProgressView

class MineWalletActivity : BaseMvpActivity<AccountBindPresenter, WalletActivityBinding>(),
    ProgressView {

    override fun createPresenter(): AccountBindPresenter {
        return AccountBindPresenter()
    }

    override fun initEvent() {
        // A tap on tvBalance calls authorizeAli and a tap on tvAction calls openPacketRecord.
        binding.tvBalance.setOnClickListener(this::onBindAccountClick)
        binding.tvAction.setOnClickListener(this::onUnbindAccountClick)
    }

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.m_title_money))
        // Called once here so the first layout matches the stored login state before any presenter
        // callback arrives.
        dismissProgress()
    }

    override fun setLayout(): Int {
        return R.layout.m_activity_mine_wallet
    }

    private fun onBindAccountClick(view: View) {
        mPresenter.authorizeAli()
    }

    private fun onUnbindAccountClick(view: View) {
        mPresenter.openPacketRecord()
    }

    private fun onMoreClick(view: View) {
        showUnbindDialog()
    }

    override fun dismissProgress() {
        // An ali_user_id above zero counts as bound: the content is hidden, tvAction is shown, the
        // header is refreshed and the more icon is added. Zero or a negative value shows rlContent
        // and hides the icon.
        if (LoginManager.getLoginInfo().ali_user_id > 0) {
            binding.rlContent.visibility = View.GONE
            binding.tvAction.visibility = View.VISIBLE
            refreshUserInfo()
            showTopRightIcon(R.drawable.v_iv_dot_more).setOnClickListener(this::onMoreClick)
        } else {
            binding.rlContent.visibility = View.VISIBLE
            binding.tvAction.visibility = View.GONE
            setTopRightIconVisible(false)
        }
    }

    fun showUnbindDialog() {
        // The tag works as a toggle: if a dialog with this tag is already attached, it is removed
        // instead of a second one being added.
        val fragment = supportFragmentManager.findFragmentByTag("showUnbindPayDialog")
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        } else {
            val unbindPayDialog = UnbindPayDialog()
            // The dialog runs this callback when the user confirms, and it forwards to the
            // presenter.
            unbindPayDialog.onUnbind = {
                mPresenter.unbindAli()
            }
            supportFragmentManager.beginTransaction().add(unbindPayDialog, "showUnbindPayDialog")
                .commit()
        }
    }

    fun refreshUserInfo() {
        val loginInfo = LoginManager.getLoginInfo()
        // Reads the avatar and showName from LoginManager at call time, so the header shows
        // whatever login info is stored at that moment.
        loadAvatar(binding.ivAvatar, loginInfo.oaName, loginInfo.avatar)
        binding.tvAmount.text = loginInfo.showName
    }

}
