/*
 * Builds the personal page. initView2 gives each entry a click handler that opens an activity by
 * its full class name through ChatNavigator. showLoginInfo is the LoginInfoView callback and fills
 * the profile header from an AuthInfo. The two share only the binding, so showLoginInfo must run
 * after the views exist. A null AuthInfo leaves whatever the header last showed.
 */
package app.mine

import android.content.Intent
import android.view.View
import app.base.BaseFragment
import app.chat.navigation.ChatNavigator
import app.chat.span.PopupActionListener
import app.chat.ui2.BusPresenter
import app.chat5.LoginManager
import app.chat5.UserInfoHelper
import app.emoji2.EmojiHelper
import app.image.loadAvatar
import app.model.AuthInfo
import app.route.ActivityRoutes
import com.fennoza.mine.R
import mine.databinding.MineFragmentBinding
import view.LoginInfoView

class MineFragment : BaseFragment<BusPresenter, MineFragmentBinding>(), LoginInfoView,
    PopupActionListener {

    override fun getDisplayText(): String {
        return "我的"
    }

    override fun initData() {

    }

    override fun initView2(view: View) {

        // Shows the header's more indicator, which matches the click handler below that opens the
        // profile activity.
        binding.oaAvatar.tvMore.visibility = View.VISIBLE

        binding.oaAvatar.setOnClickListener {
            // Passes a literal class name, unlike the entries that use ActivityRoutes constants.
            ChatNavigator.instance.startActivityByNameThrottled(this, "com.fennoza.mine.MineInfoActivity")
        }

        binding.tvCollect.setOnClickListener {
            ChatNavigator.instance.startActivityByNameThrottled(this,ActivityRoutes.collectMsgActivity)
        }

        binding.tvSyviRel.setOnClickListener {
            val intent = Intent()
            // With CLEAR_TOP and SINGLE_TOP, an instance already in the task is brought forward
            // and the activities above it are closed, instead of a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            ChatNavigator.instance.startActivityByNameThrottled(this,
              ActivityRoutes.syviRelListActivity,intent)
        }

        binding.tvSetting.setOnClickListener {
            ChatNavigator.instance.startActivityByNameThrottled(this, "com.fennoza.mine.SettingActivity")
        }

        binding.tvAuthorizationMgr.setOnClickListener {
            val intent = Intent()
            // The token is read at each click, so the page opens with whichever token is current
            // at that moment.
            intent.putExtra("key_url", "https://app-mobile.example/authorization-management.html?token=${LoginManager.instance.token2}")
            ChatNavigator.instance.startActivityByNameThrottled(this, ActivityRoutes.webView2Activity, intent)
        }

        binding.tvTest.setOnClickListener {
            ChatNavigator.instance.startActivityByNameThrottled(this,ActivityRoutes.compliancePromiseActivity)
        }
        binding.tvTest.setVisibility(View.GONE)

        binding.flWallet.setOnClickListener {
            ChatNavigator.instance.startActivityByNameThrottled(this, "com.fennoza.mine.MineWalletActivity")
        }
    }


    override fun onViewClick(view: View) {

    }

    override fun showLoginInfo(loginInfo: AuthInfo?) {
        loginInfo?:return

        binding.oaAvatar.tvName.text = loginInfo.nickname.toString()
        UserInfoHelper.setPositionIcon(loginInfo.identity_type, binding.oaAvatar.tvName)

        binding.oaAvatar.tvSign.setText(EmojiHelper.instance.toEmojiSpannableSmall(loginInfo.sign))

        // An empty sign hides the line rather than leaving a blank row.
        binding.oaAvatar.tvSign.visibility = if(loginInfo.sign.isEmpty()) View.GONE else View.VISIBLE

        // Any ali_user_id above zero hides the bind-pay entry, and zero or below shows it.
        binding.tvBindPay.visibility = if (loginInfo.ali_user_id > 0) View.GONE else View.VISIBLE
        // online is true only for group_type 1 or 2 with is_online false. For example, group_type
        // 2 with is_online false gives true, while group_type 3 gives false whatever is_online
        // holds.
        val online = loginInfo.organizational != null && (!loginInfo.organizational.is_online && (loginInfo.organizational.group_type == 1 || loginInfo.organizational.group_type == 2))
        binding.oaAvatar.ivAvatar.loadAvatar(loginInfo.nickname, loginInfo.avatar,online)

        // This is the same group_type test as above: only types 1 and 2 show ivOnline, with the
        // icon picked from is_online. Any other type, or no organizational, hides it.
        if (loginInfo.organizational != null && (loginInfo.organizational.group_type == 1 || loginInfo.organizational.group_type == 2)) {
            binding.oaAvatar.ivOnline.visibility = View.VISIBLE
            binding.oaAvatar.ivOnline.setImageResource(if (loginInfo.organizational.is_online) R.drawable.ic_online else R.drawable.ic_unonline)
        }else{
            binding.oaAvatar.ivOnline.visibility = View.GONE
        }

    }
    override fun createPresenter2() = BusPresenter()

    override fun getLayoutId(): Int {
        return R.layout.m_fragment_mine
    }

    companion object Factory {
        /**
         * Takes no arguments and sets none, so it is the same as calling the constructor.
         */
        fun newInstance(): MineFragment = MineFragment()
    }
}
