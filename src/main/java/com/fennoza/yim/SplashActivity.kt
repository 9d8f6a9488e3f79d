package com.fennoza.yim

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.login.LoginPrefetch
import app.ui.binding.ActivitySplashBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 启动页：显示图标、名称和版本；已登录进入主页（带上启动 Intent 的参数），否则进入登录页
 */
class SplashActivity : AppCompatActivity() {

    private val binding: ActivitySplashBinding by lazy { ActivitySplashBinding.inflate(layoutInflater) }

    private var loginCheck: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.appIcon.setImageResource(R.drawable.ic_yim_logo)
        binding.appNameText.setText(R.string.app_name)
        binding.versionText.text = "V 1.50.0"

        // LoginPrefetch switches the database to the saved user, so it runs off the main thread.
        loginCheck = LoginPrefetch().getLoginInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { info, error ->
                if (info != null && error == null) {
                    openMainActivity()
                } else {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
                finish()
            }
    }

    /**
     * The launch intent's extras (for example a notification's talk id) go on to the main screen.
     */
    private fun openMainActivity() {
        val main = Intent().setClassName(this, "com.fennoza.yim.MainActivity")
        intent.extras?.let { main.putExtras(it) }
        startActivity(main)
    }

    override fun onDestroy() {
        loginCheck?.dispose()
        super.onDestroy()
    }
}
