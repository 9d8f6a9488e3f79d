package com.fennoza.yim

import android.os.Bundle
import app.login2.ShareEntryPresenter
import app.mvp.BaseMvpActivity
import ui.account.BaseAccountView

/**
 * What other apps share into this one (a WeChat chat exported as an archive, or a text): the share
 * goes on once the login is known, else the login screen opens. It shows nothing of its own.
 */
class ShareEntryActivity : BaseMvpActivity<ShareEntryPresenter>(), BaseAccountView {

    override fun createPresenter() = ShareEntryPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter.handleIntent(intent)
    }
}
