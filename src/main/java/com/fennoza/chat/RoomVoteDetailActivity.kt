/*
 * Shows a single vote, or its result, in a DWebView. The companion functions put the room id, the
 * vote id and either the multiple-choice flag or the result flag into an intent, then start this
 * activity through ChatNavigator. showVote receives the multiple-choice flag, vote id and result
 * flag; it sets the title, hides the history button for results and loads the vote page. The page
 * reads the room and user ids through the bridge methods, and back navigation steps through web
 * history before leaving.
 */
package com.fennoza.chat

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import androidx.core.content.ContextCompat
import app.base.BaseMvpActivity
import app.chat.RoomVoteActivity2
import app.chat.navigation.ChatNavigator
import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.room.callback.VoteListener
import app.web.SafeWebViewClient
import chat.databinding.VoteActivityBinding
import com.tencent.mars.xlog.Log
import mvp.MvpView
import wendu.dsbridge.DWebView

class RoomVoteDetailActivity : BaseMvpActivity<RoomVoteActivity2, VoteActivityBinding>(), VoteListener {

    private lateinit var webView: DWebView
    companion object launcher {
        private const val KEY_RESULT = "key_result"
        private const val KEY_VOTE_ID="key_vote_id"

        fun openVote(mvpView: MvpView, item: ChatMsgItem) {
            val intent =  Intent()
            intent.putExtra("key_room_id", item.to_id)
            // When msgVote is null, both the vote id and the multiple-choice extras carry null.
            intent.putExtra(KEY_VOTE_ID, item.msgVote?.vote_id)
            intent.putExtra("key_is_multiple", item.msgVote?.is_multiple)
            ChatNavigator.getInstance().startActivitySafe(mvpView, RoomVoteDetailActivity::class.java, intent)
        }

        fun openVoteResult(mvpView: MvpView, item: ChatMsgItem) {
            val intent =  Intent()
            intent.putExtra("key_room_id", item.to_id)
            intent.putExtra(KEY_VOTE_ID, item.msgVoteResult?.vote_id)
            // A result launch sets the result flag but puts no multiple-choice extra.
            intent.putExtra(KEY_RESULT, true)
            ChatNavigator.getInstance().startActivitySafe(mvpView, RoomVoteDetailActivity::class.java, intent)
        }
    }

    override fun initView(view: View) {

        topRightView.text="投票历史"
        topRightView.setTextColor(ContextCompat.getColor(this, R.color.text_black))
        topRightView.setBackgroundColor(ContextCompat.getColor(this, R.color.white))

        webView = binding.webView
        // expose the @JavascriptInterface methods to the page
        webView.addJavascriptObject(this,null)
        webView.canGoBack() // 是否可以后退

        webView.webViewClient = SafeWebViewClient()
    }

    override fun setLayout()=R.layout.h_activity_vote

    override fun initEvent() {
        topRightView.setOnClickListener{
            mPresenter.openVoteHistory()
        }
    }

    override fun onBackPressed() {
        // The back action first moves back through the page's own history; the activity closes
        // only when there is none left.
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
                // Returning true consumes the key, so the default handling that would close the
                // activity is skipped.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun createPresenter(): RoomVoteActivity2 {
       return RoomVoteActivity2()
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

    override fun showVote(multiple: Boolean, voteId: Long,isResult:Boolean) {
        // The title follows these flags: multiple-choice and not a result gives the multi-select
        // title, single-choice and not a result gives the single-select title, and any result
        // gives the plain vote title.
        setToolbarTitle(
            if(multiple && !isResult){
                "多选投票"
            }else if(!multiple && !isResult){
                "单选投票"
            } else {
                "投票"
            }
        )
        // The history button is hidden on the result page and shown while voting.
        topRightView.visibility=if(isResult){View.GONE}else{View.VISIBLE}
        webView.loadUrl("https://web.example/voting.html#/vote/$voteId?token=${LoginManager.instance.loginInfo?.token}")
    }
}
