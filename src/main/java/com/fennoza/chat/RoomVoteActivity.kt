/*
 * Hosts the vote creation web page in a DWebView. The presenter supplies a value through
 * onRoomResult, which loads the page for it with the logged-in token appended. The top-right vote
 * history button opens history through the presenter. The page calls postSuccess over the
 * JavaScript bridge to close the screen.
 */
package com.fennoza.chat

import android.graphics.Typeface
import android.view.View
import android.webkit.JavascriptInterface
import androidx.core.content.ContextCompat
import app.base.BaseMvpActivity
import app.chat.RoomVoteHistoryPresenter
import app.chat5.LoginManager
import app.room.callback.RoomExitView
import chat.databinding.VoteActivityBinding
import com.tencent.mars.xlog.Log
import wendu.dsbridge.DWebView

class RoomVoteActivity : BaseMvpActivity<RoomVoteHistoryPresenter, VoteActivityBinding>(), RoomExitView {

    private lateinit var webView:DWebView

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.h_chat_title_vote))
        topRightView.text="投票历史"
        topRightView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        topRightView.setTextColor(ContextCompat.getColor(this, R.color.text_black))
        topRightView.setBackgroundColor(ContextCompat.getColor(this, R.color.white))

        webView = binding.webView
        // expose the @JavascriptInterface methods to the page
        webView.addJavascriptObject(this,null)
        webView.canGoBack() // 是否可以后退
    }

    override fun setLayout()=R.layout.h_activity_vote

    override fun initEvent() {
        topRightView.setOnClickListener{
            mPresenter.openVoteHistory(false)
        }
    }

    override fun createPresenter(): RoomVoteHistoryPresenter {
        return RoomVoteHistoryPresenter()
    }

    override fun onRoomResult(result: Long) {
        // If loginInfo is null, the string template writes the text null into the token parameter.
        webView.loadUrl("https://web.example/voting.html#/$result?token=${LoginManager.instance.loginInfo?.token}")
    }

    @JavascriptInterface
    fun postSuccess(msg:Any){
        Log.d("RoomVoteActivity", "postSuccess  方法被执行 ")
        finish()
    }
}
