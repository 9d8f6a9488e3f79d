/*
 * Shows a sheet that slides up from the bottom and then hosts either a web fragment or a fragment
 * class named in a ShareConfig passed through the launching intent. launch fills a new config
 * through the caller's block and stores it under "ai_config". In onCreate the slide-in starts, and
 * when it ends loadContentFragment reads that extra back. While the keyboard is up, a keyboard
 * listener shrinks the root view by the keyboard's height. A back press or a tap on the empty area
 * slides the sheet down, and only then does the default back handling run.
 */
package com.fennoza.library.ai

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import presenter.BasePresenter
import kotlin.jvm.JvmStatic
import ai.chat.ShareConfig
import web.StringUtil
import ai.chat.WebViewFragment

class AiPopupActivity : AppCompatActivity() {

    companion object {

        @JvmStatic
        fun launch(context: FragmentActivity, block: (ShareConfig) -> Unit) {
            // The block sets only the fields it needs on a fresh config; for example, launchUrl
            // sets just source.
            val config = ShareConfig().also(block)

            val intent = Intent(context, AiPopupActivity::class.java)
            intent.putExtra("ai_config", config)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchUrl(context: FragmentActivity, url: String) {
            launch(context) {
                it.source = url
            }
        }

        /** The names callers use for [launchUrl]. */
        fun start(context: FragmentActivity, url: String) = launchUrl(context, url)

        fun show(context: FragmentActivity, url: String) = launchUrl(context, url)

    }

    /**
     * Kept so onDestroy can cancel a slide-out that is still running.
     */
    private var backAnimator: ObjectAnimator? = null

    private val rootView by lazy { findViewById<View>(R.id.root_view) }

    private val containerWrapper by lazy { findViewById<FrameLayout>(R.id.container_wrapper) }

    private val emptyView by lazy { findViewById<View>(R.id.empty_view) }

    /**
     * Lazy, so the view and height are read after setContentView. The sheet slides from 80% of the
     * screen height down to 0 over 300 ms.
     */
    private val startAnimator by lazy {
        ObjectAnimator.ofFloat(
            containerWrapper,
            View.TRANSLATION_Y,
            getSheetHeight(this).toFloat(),
            0F
        ).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {
                    // The fragment is attached only once the sheet has fully slid in.
                    loadContentFragment()
                }

                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
            duration = 300
        }
    }

    private fun getSheetHeight(context: Context): Int {
        // For example, a 2400 px tall screen gives a 1920 px offset.
        return (getScreenHeight(context) * 0.8f).toInt()
    }

    private fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    private fun detachKeyboardListener() {
        StringUtil.removeKeyboardListener(this)
    }

    /**
     * 创建网页Fragment
     */
    fun createWebFragment(url: String, config: ShareConfig): WebViewFragment {
        return WebViewFragment.newInstance(url, config)
    }

    @SuppressLint("CommitTransaction")
    private fun loadContentFragment() {
        // Without the extra, nothing is loaded and the sheet stays empty.
        val config: ShareConfig = intent.getParcelableExtra("ai_config") ?: return

        // Here sessionId is used as a fragment class name.
        val fragmentName = config.sessionId

        // A null or empty source builds a share URL from shareId, ydjApp and ydjToken, each
        // URL-encoded. Any other source is used as it is.
        val url: String = when {
            config.source.isNullOrEmpty() -> {
                val token = config.ydjToken

                val shareId = config.shareId
                val ydjApp = config.ydjApp

                "https://ai.example/chat/share-wrapper?shareId=${Uri.encode(shareId)}&ydjApp=${Uri.encode(ydjApp)}&ydjToken=${Uri.encode(token)}"
            }
            else -> {
                config.source!!
            }
        }

        // A named class needs a public no-argument constructor, and the instance it creates gets
        // neither url nor config. Any exception while loading or creating the class falls back to
        // the web fragment.
        val fragment: Fragment =
            if (fragmentName.isNullOrEmpty()) {
                createWebFragment(url, config)
            } else try {
                val fragmentClass =
                    FragmentFactory.loadFragmentClass(classLoader, fragmentName)

                val defaultConstructor = fragmentClass.getConstructor()
                defaultConstructor.newInstance()
            } catch (e: Exception) {
                createWebFragment(url, config)
            }
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    private fun registerKeyboardListener() {
        // Captured by the listener so the first measured height is kept across callbacks.
        var originalRootHeight = 0

        StringUtil.addKeyboardListener(this) { keyboardHeight ->
            // 键盘弹起时按键盘高度缩小根布局，收起时恢复原高度
            if (keyboardHeight > 0) {
                // Measured only on the first keyboard show, so later shrinks subtract from the
                // full height. For example, a 1600 px root and a 600 px keyboard give 1000 px.
                if (originalRootHeight == 0) {
                    originalRootHeight = rootView.measuredHeight
                }
                val layoutParams = rootView.layoutParams
                layoutParams.height = originalRootHeight - keyboardHeight
                rootView.layoutParams = layoutParams
            } else {
                // If the keyboard never appeared, the height is left as laid out.
                if (originalRootHeight != 0) {
                    val layoutParams = rootView.layoutParams
                    layoutParams.height = originalRootHeight
                    rootView.layoutParams = layoutParams
                }
            }
        }
    }

    override fun onBackPressed() {
        // Detached first so keyboard resizing stops during the slide-out.
        detachKeyboardListener()
        ObjectAnimator.ofFloat(
            containerWrapper, View.TRANSLATION_Y, 0F, getSheetHeight(this).toFloat()
        ).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {
                    // The default back handling runs only after the slide-down finishes.
                    super@AiPopupActivity.onBackPressed()
                }

                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
            duration = 300
            start()
            backAnimator = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        BasePresenter().with(this).apply {
            setEnabled(true)
            commit()
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.ai_activity_popup)

        registerKeyboardListener()

        startAnimator.start()
        // A tap outside the sheet acts like back.
        emptyView.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are removed before cancel, because cancelling an animator also calls
        // onAnimationEnd, which would otherwise load the fragment.
        startAnimator.removeAllListeners()
        startAnimator.cancel()
        backAnimator?.cancel()
    }

}
