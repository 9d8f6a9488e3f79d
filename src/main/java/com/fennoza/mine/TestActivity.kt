/*
 * Provides a test screen that animates a wave progress view to 80 and shows a percentage beside
 * it. Its clickFinance method opens a web view activity by class name, passing title and URL
 * extras.
 */
package com.fennoza.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.chat.navigation.ChatNavigator
import com.fennoza.mvp.widget.WaveProgressView
import kotlin.math.roundToInt

/**
 * 测试页面
 */
class TestActivity: Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.m_activity_test)
        val wvProgress = findViewById<WaveProgressView>(R.id.wvp_progress)
        val tvProgress = findViewById<TextView>(R.id.tv_progress)
        wvProgress.textView = tvProgress
        wvProgress.isDrawSecondWave = true //设置绘制第二层波浪
        // Animates to 80 with 5000 as the duration argument. The text callback below hard-codes
        // the same 80, so both values must change together.
        wvProgress.setProgress(80f, 5000)
        wvProgress.setOnAnimationListener(object : WaveProgressView.OnAnimationListener {
            override fun getProgressText(interpolatedTime: Float, updateNum: Float, maxNum: Float): String {
                // Example: interpolatedTime 0.5 gives 40 after rounding, shown as "40%".
                return "${ (interpolatedTime * 80).roundToInt() }%"
            }

            override fun getWaveHeight(percent: Float, waveHeight: Float): Float {
                // Returning 0 here sets the height returned for every percent to 0.
                return 0f
            }

        })
    }

    fun clickFinance(view: View) {

        val intent1 = Intent()
        intent1.putExtra("key_title", "财务上传文件")
        intent1.putExtra("key_url", "https://test-oa.example/#/mobile/reimburse/addAttach/10657")
        // The target is looked up by class name string, so renaming that class leaves this call
        // pointing at the old name.
        ChatNavigator.getInstance().startActivityByNameSafe(
            this,
            "com.fennoza.chat.ui.webview.WebView2Activity",
            intent1
        )
    }
}
