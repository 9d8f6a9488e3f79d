/*
 * Counts down 60 seconds in one-second ticks on the send button of the given PhoneLoginView,
 * showing the seconds left and re-enabling the button at the end.
 */
package com.fennoza.yim.weight

import android.annotation.SuppressLint
import android.os.CountDownTimer

/**
 * 短信验证码发送倒计时辅助类
 *
 * 用于管理自定义登录页面中"获取验证码"按钮的倒计时显示。
 * 发送验证码并显示成功提示后启动此计时器。
 */
class CodeCountDownTimer(private val view: PhoneLoginView) : CountDownTimer((60 * 1000).toLong(), 1000) {

    /**
     * 倒计时结束回调，恢复按钮为可用状态
     */
    override fun onFinish() {
        view.binding.btnSendCode.isEnabled = true
        view.binding.btnSendCode.text = "获取验证码"
    }

    /**
     * 倒计时进行中回调，显示剩余秒数
     */
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors, so 42,700 ms shows 42.
        view.binding.btnSendCode.text = "${millisUntilFinished / 1000}秒重新获取"
    }
}
