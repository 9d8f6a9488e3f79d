/*
 * Video preview screen. The presenter supplies the URL through showKeyUrl, which starts playback,
 * and it also builds the bottom menu for forwarding, saving or locating the video. The menu opens
 * from the more button, or when a touch moves or lifts more than 500 ms after going down.
 * OrientationUtils handles rotation, and in landscape the back key first returns to portrait. The
 * player manager and the orientation listener are released in onDestroy.
 */
package com.fennoza.chat

import android.Manifest
import android.content.pm.ActivityInfo
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import app.base.BaseMvpActivity
import app.room.callback.KeyUrlView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import chat.databinding.SimpleVideoActivityBinding
import app.chat.VideoPreviewPresenter
import app.chat.span.BottomListPopup

class SimpleVideoPlayerActivity : BaseMvpActivity<VideoPreviewPresenter, SimpleVideoActivityBinding>(),
    KeyUrlView {

    /**
     * This holds the time of the last ACTION_DOWN in ms; together with popupShown, it lets a held
     * touch open the menu at most once per gesture.
     */
    private var lastTouchTime: Long = 0
    private var popupShown = false

    var orientationUtils: OrientationUtils? = null

    /**
     * The menu is built on first use, so buildMenuItems runs once. Clicks are matched by comparing
     * item text with string resources, so the menu items must equal those strings exactly.
     */
    private val popupMenu by lazy {
        val menuList = mPresenter.buildMenuItems()
        BottomListPopup(activity, menuList, -1).apply {
            adapter.setItemClickListener { _, _, position, _ ->
                val item = menuList[position] as String
                if (item == getString(R.string.c_video_transfer)) {
                    mPresenter.forwardVideo()
                } else if (item == getString(R.string.c_video_save)) {
                    // Saving needs write-storage permission. The menu is dismissed right away,
                    // before the asynchronous grant result arrives.
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
                        if (granted) {
                            mPresenter.saveVideo()
                        } else {
                            toastMsg(getString(R.string.permission_prompt))
                        }
                    }
                } else if (item == getString(R.string.c_video_position)) {
                    mPresenter.openChat()
                } else {
                    dismiss()
                }
                dismiss()
            }
        }
    }

    override fun createPresenter(): VideoPreviewPresenter {
        return VideoPreviewPresenter()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchTime = System.currentTimeMillis()
                popupShown = false
            }
            // Example: a touch goes down at t=0 and moves at t=600 ms, which opens the menu; later
            // moves in that gesture do nothing, because popupShown stays true until the next down.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE -> {
                if (System.currentTimeMillis() - lastTouchTime > 500) {
                    if (!popupShown) {
                        popupShown = true
                        popupMenu.showAtLocation(binding.videoPlayer, Gravity.BOTTOM, 0, 0)
                    }
                }
            }
        }
        // Every event is still passed on, so the player keeps receiving its touches.
        return super.dispatchTouchEvent(ev)
    }

    override fun handleScrollFinish(): Boolean {
        return false
    }

    override fun initEvent() {
        binding.backImage.setOnClickListener { onBackPressed() }

        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        binding.videoPlayer.getFullscreenButton().setOnClickListener { orientationUtils?.resolveByClick() }
        binding.moreImage.setOnClickListener {
            popupMenu.showAtLocation(binding.videoPlayer, Gravity.BOTTOM, 0, 0)
        }
    }

    override fun initView(view: View) {
        hideToolBar()

        binding.videoPlayer.getBackButton().visibility = View.GONE
        //是否可以滑动调整
        binding.videoPlayer.setIsTouchWiget(true)
        //设置旋转
        binding.videoPlayer.setRotateViewAuto(true)
        binding.videoPlayer.setAutoFullWithSize(true)
        orientationUtils = OrientationUtils(this, binding.videoPlayer)

    }

    override fun setLayout(): Int {
        return R.layout.h_activity_simple_video
    }

    override fun showKeyUrl(url: String?) {
        binding.videoPlayer.setUp(url, true, "")
        binding.videoPlayer.startPlayLogic()
    }

    override fun onBackPressed() {
        // In landscape, the back key only clicks the fullscreen button to rotate back, and the
        // activity stays open.
        if (orientationUtils?.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            binding.videoPlayer.getFullscreenButton().performClick()
            return
        }

        // The player callbacks are cleared before the activity goes through its normal back
        // handling.
        binding.videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses and resumes together with the activity.
        binding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

}
