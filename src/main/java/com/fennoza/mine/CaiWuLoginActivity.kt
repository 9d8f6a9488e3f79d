/*
 * Lets page JavaScript in a DWebView start a native step and get its result back. WebBridgeHandler
 * is exposed to the page with this activity as its RequestCallback. When the page calls subscribe,
 * the CompletionHandler is stored and the presenter's openCustomizedCode runs. A RESULT_OK result
 * under loginRequestCode is then returned to the page through that handler. showWebPage, the
 * WebPageView callback, loads a URL and sets the toolbar title.
 */
package com.fennoza.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import app.base.BaseMvpActivity
import app.chat.ui2.TokenWebPresenter
import wendu.dsbridge.CompletionHandler
import mine.databinding.CaiWuLoginBinding
import view.RequestCallback
import view.WebBridgeHandler
import view.WebPageView
import wendu.dsbridge.DWebView

class CaiWuLoginActivity : BaseMvpActivity<TokenWebPresenter, CaiWuLoginBinding>(), WebPageView, RequestCallback {

    private lateinit var webView: DWebView
    /**
     * Set only in subscribe; because it is lateinit, a matching result that arrives before any
     * subscribe call throws on access.
     */
    private lateinit var resultHandler: CompletionHandler<String>
    /**
     * Handed to WebBridgeHandler and matched again in onActivityResult, so both sides must agree
     * on this value.
     */
    private val loginRequestCode = 1

    override fun createPresenter(): TokenWebPresenter {
        return TokenWebPresenter()
    }

    override fun initEvent() {

    }


    override fun setLayout(): Int {
        return R.layout.m_activity_caiwu
    }

    override fun initView(view: View) {
        webView = binding.webView
        // The page's mPresenter.title is read here, before any page has loaded.
        webView.addJavascriptObject(WebBridgeHandler(mPresenter.title, rxPermissions, loginRequestCode, this), null)
        webView.canGoBack()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == loginRequestCode) {
                // A missing Intent or "key_url" extra completes the handler without a value.
                val url = data?.getStringExtra("key_url")
                if (url != null) resultHandler.complete(url) else resultHandler.complete()
            }
        }
    }

    override fun showWebPage(url: String, title: String) {
        webView.loadUrl(url)//加载地址
        setToolbarTitle(title)//设置标题
    }

    override fun subscribe(handler: CompletionHandler<String>) {
        resultHandler = handler
        mPresenter.openCustomizedCode()
    }
}
