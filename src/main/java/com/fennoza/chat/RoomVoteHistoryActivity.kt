/*
 * Shows a room's vote history page in a DWebView, with no toolbar action. The presenter calls
 * enterRoom with the room id, which loads the history page for that room with the login token. The
 * page reads the room and user ids through the two bridge methods. Back presses walk the web
 * history before leaving the screen.
 */
package com.fennoza.chat

import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import app.base.BaseMvpActivity
import app.chat.RoomStatusActivity
import app.chat5.LoginManager
import app.room.callback.EnterRoomListener
import chat.databinding.VoteActivityBinding
import com.tencent.mars.xlog.Log
import wendu.dsbridge.DWebView

class RoomVoteHistoryActivity : BaseMvpActivity<RoomStatusActivity, VoteActivityBinding>(), EnterRoomListener {

    private lateinit var webView:DWebView

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.h_chat_title_vote_history))

        webView = binding.webView
        // expose the @JavascriptInterface methods to the page
        webView.addJavascriptObject(this,null)
        webView.canGoBack() // 是否可以后退
    }

    override fun setLayout()=R.layout.h_activity_vote

    override fun initEvent() {
    }

    override fun createPresenter(): RoomStatusActivity {
        return RoomStatusActivity()
    }

    override fun onBackPressed() {
        // The back action steps back inside the page while it has history and closes the activity
        // only after that.
        if (webView.canGoBack()) {
            webView.goBack() // 后退
            return
        }
        super.onBackPressed()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack() // 后退
                // Consuming the key here keeps the default back handling from finishing the
                // activity.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    @JavascriptInterface
    fun chatroomId(msg:Any):String{
        Log.d("RoomVoteActivity 详情", "chatroomId  方法被执行  id = ${mPresenter.roomId}")
        return mPresenter.roomId.toString()
    }

    @JavascriptInterface
    fun userId(msg:Any):String{
        Log.d("RoomVoteActivity 详情", "userId  方法被执行  id = ${LoginManager.instance.userId}")
        return LoginManager.instance.userId.toString()
    }

    override fun enterRoom(roomId: Long) {
        // The room id goes into the history route; a null loginInfo puts the text null into the
        // token parameter.
        webView.loadUrl("https://web.example/voting.html#/logs/$roomId?token=${LoginManager.instance.loginInfo?.token}")
    }

}
