/*
 * Shows the message notification settings screen and keeps five switches and a system settings row
 * in step with one another. The presenter pushes saved values in through updateNotifySettings, and
 * each user toggle goes back out through one presenter setter. switchTwo is the master switch:
 * when it is off, the detail, red packet, vibration and ringtone rows are hidden. On API 26 and
 * above, notificationLayout, which opens the system notification settings, is shown in place of
 * the vibration and ringtone rows. Turning off both vibration and ringtone also turns the master
 * switch off, with its listener detached so that the change does not run the master listener.
 */
package com.fennoza.mine

import android.content.Intent
import android.os.Build
import android.view.View
import app.base.BaseMvpActivity
import app.chat.navigation.ChatNavigator
import app.chat.ui2.NotifySettingsPresenter
import com.fennoza.mvp.widget.SwitchButton
import mine.databinding.ActivitySettingNewMessageBinding
import view.NotifySettingsView

class SettingNewMessageActivity :
    BaseMvpActivity<NotifySettingsPresenter, ActivitySettingNewMessageBinding>(),
    NotifySettingsView {

    override fun createPresenter(): NotifySettingsPresenter {
        return NotifySettingsPresenter()
    }

    override fun initView(view: View) {
        setToolbarTitle(resources.getString(R.string.title_setting_message))
    }

    override fun setLayout(): Int {
        return R.layout.m_activity_setting_new_message
    }

    override fun updateNotifySettings(
        notify: Boolean,
        voice: Boolean,
        shake: Boolean,
        detail: Boolean,
        redPacket: Boolean
    ) {
        // Maps the presenter values onto switches: switchTwo is notify, switchOne is detail,
        // switchFive is voice, switchFour is shake and switchThree is red packet.
        binding.switchTwo.switchButton.setChecked(notify)
        binding.switchOne.switchButton.setChecked(detail)
        binding.switchFive.switchButton.setChecked(voice)
        binding.switchFour.switchButton.setChecked(shake)
        binding.switchThree.switchButton.setChecked(redPacket)
        // On API 26 and above this method leaves the visibility of switchFour and switchFive
        // alone, so those rows keep whatever visibility they already have.
        if (Build.VERSION.SDK_INT >= 26) {
            binding.notificationLayout.setVisibility(if (notify) View.VISIBLE else View.GONE)
        } else {
            binding.switchFour.setVisibility(if (notify) View.VISIBLE else View.GONE)
            binding.switchFive.setVisibility(if (notify) View.VISIBLE else View.GONE)
        }
        binding.switchOne.setVisibility(if (notify) View.VISIBLE else View.GONE)
        //若是没有开启消息通知，则不显示
        binding.switchThree.setVisibility(if (notify) View.VISIBLE else View.GONE)

    }

    override fun initEvent() {
        // 接收到消息时通知开关
        if (binding.switchTwo.switchButton.isChecked) {
            binding.switchFour.setVisibility(View.VISIBLE)
            binding.switchFive.setVisibility(View.VISIBLE)
            //若是没有开启消息通知，则不显示
            binding.switchThree.setVisibility(View.VISIBLE)
        } else {
            binding.switchFour.setVisibility(View.GONE)
            binding.switchFive.setVisibility(View.GONE)
            //若是没有开启消息通知，则不显示
            binding.switchThree.setVisibility(View.GONE)
        }

        // Held in a local value so the vibration and ringtone handlers can detach this exact
        // listener and attach it again.
        val oaNotifyCheckedListener =
            SwitchButton.OnCheckedChangeListener { button, isChecked ->
                if (isChecked) {
                    // On API 26 and above, only the system settings row is revealed. Below 26,
                    // vibration and ringtone are shown and forced on, so re-enabling the master
                    // switch never leaves both of them off.
                    if (Build.VERSION.SDK_INT >= 26) {
                        binding.notificationLayout.setVisibility(View.VISIBLE)
                    } else {
                        binding.switchFour.setVisibility(View.VISIBLE) //震动
                        binding.switchFour.switchButton.setChecked(true)
                        binding.switchFive.setVisibility(View.VISIBLE) //响铃
                        binding.switchFive.switchButton.setChecked(true)
                    }
                    //打开推送开关，打开详情推
                    binding.switchOne.switchButton.setChecked(true)
                    binding.switchOne.setVisibility(View.VISIBLE)
                    //若是没有开启消息通知时，不应该显示
                    binding.switchThree.setVisibility(View.VISIBLE)
                } else {
                    // The off branch hides every dependent row on all API levels, including rows
                    // that may not have been shown.
                    binding.notificationLayout.setVisibility(View.GONE)
                    binding.switchFour.setVisibility(View.GONE)
                    binding.switchFive.setVisibility(View.GONE)
                    binding.switchOne.setVisibility(View.GONE)
                    //关闭推送开关时，不应该显示
                    binding.switchThree.setVisibility(View.GONE)
                }
                // The presenter is told only after the visibility changes are done.
                onNotifyCheckedChanged(button, isChecked)
            }
        binding.switchTwo.switchButton.setOnCheckedChangeListener(oaNotifyCheckedListener)

        // 接受到消息时通知详情开关
        binding.switchOne.switchButton.setOnCheckedChangeListener()
        { buttonView, isChecked ->
            onDetailCheckedChanged(buttonView, isChecked)
        }

        // 开启通知时 ，红包消息开关
        binding.switchThree.switchButton.setOnCheckedChangeListener()
        { buttonView, isChecked ->
            onRedPacketCheckedChanged(buttonView, isChecked)
        }

        // The master listener is passed in so the vibration handler can reattach it after
        // switching the master off without running it.
        binding.switchFour.switchButton.setOnCheckedChangeListener()
        { buttonView, isChecked ->
            onShakeCheckedChanged(oaNotifyCheckedListener, buttonView, isChecked);
        }

        binding.switchFive.switchButton.setOnCheckedChangeListener()
        { buttonView, isChecked ->
            onVoiceCheckedChanged(oaNotifyCheckedListener, buttonView, isChecked);
        }

        // Tapping the row opens the system notification settings for this app (see
        // onNotifySettingsClick).
        binding.notificationLayout.setOnClickListener {
            onNotifySettingsClick(it)
        }
    }

    /**
     * 接收到消息时通知，开关事件 oaNotify
     *
     * @param buttonView
     * @param isChecked
     */
    private fun onNotifyCheckedChanged(buttonView: SwitchButton, isChecked: Boolean) {
        // The master switch maps to one presenter call that covers notify, voice and shake
        // together.
        mPresenter.setNotifyAndVoiceShake(isChecked)
    }

    /**
     *  接受到消息时通知详情 messageDetail
     */
    private fun onDetailCheckedChanged(buttonView: SwitchButton, isChecked: Boolean) {
        mPresenter.setNotify(isChecked)
    }

    /**
     * 新消息红包提醒
     */
    private fun onRedPacketCheckedChanged(buttonView: SwitchButton, isChecked: Boolean) {
        mPresenter.setRedPacket(isChecked)
    }

    /**
     * 震动消息提醒
     */
    private fun onShakeCheckedChanged(
        oaNotifyCheckedListener: SwitchButton.OnCheckedChangeListener,
        buttonView: SwitchButton,
        isChecked: Boolean
    ) {
        // Example: vibration is on and ringtone is off, and the user turns vibration off. Both
        // rows are hidden and the master switch is set to off. Because the listener is detached
        // first, it cannot run during setChecked(false), so no setNotifyAndVoiceShake call is made
        // and switchOne and switchThree keep their visibility.
        if (!isChecked && !binding.switchFive.switchButton.isChecked) {
            binding.switchFour.setVisibility(View.GONE) //震动
            binding.switchFive.setVisibility(View.GONE) //响铃
            //关闭推送开关
            binding.switchTwo.switchButton.setOnCheckedChangeListener(null)
            binding.switchTwo.switchButton.setChecked(false)
            binding.switchTwo.switchButton.setOnCheckedChangeListener(oaNotifyCheckedListener)
        }
        // Runs in every case, after any change to the master switch, so the shake value is always
        // saved.
        mPresenter.setShake(isChecked)
    }

    /**
     * 响铃消息提醒
     */
    private fun onVoiceCheckedChanged(
        oaNotifyCheckedListener: SwitchButton.OnCheckedChangeListener,
        buttonView: SwitchButton,
        isChecked: Boolean
    ) {
        // Mirrors onShakeCheckedChanged: turning ringtone off while vibration is already off
        // switches the master switch off silently.
        if (!isChecked && !binding.switchFour.switchButton.isChecked) {
            binding.switchFive.setVisibility(View.GONE) //响铃
            binding.switchFour.setVisibility(View.GONE) //震动
            //关闭推送开关
            binding.switchTwo.switchButton.setOnCheckedChangeListener(null)
            binding.switchTwo.switchButton.setChecked(false)
            binding.switchTwo.switchButton.setOnCheckedChangeListener(oaNotifyCheckedListener)
        }
        mPresenter.setVoice(isChecked)
    }

    /**
     * 新消息通知
     */
    private fun onNotifySettingsClick(view: View?) {
        // API 28 and above opens the app-level notification page. API 26 and 27 open a channel
        // page and pass the package name as the channel id. Below 26, neither branch matches and
        // the click does nothing.
        if (Build.VERSION.SDK_INT >= 28) {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            ChatNavigator.getInstance().startActivityNoResult(this, intent)
        } else if (Build.VERSION.SDK_INT >= 26) {
            val intent = Intent()
            intent.action = "android.settings.CHANNEL_NOTIFICATION_SETTINGS"
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            intent.putExtra("android.provider.extra.CHANNEL_ID", context.packageName)
            ChatNavigator.getInstance().startActivityNoResult(this, intent)
        }
    }

}
