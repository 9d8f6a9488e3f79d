/*
 * Shows the logged-in user's avatar, a header medal and a three-column grid of medals that
 * MedalListPresenter supplies through the UserInfoView callbacks. Taps on grid items go to
 * selectMedal and taps on the container go to loadMedals; the presenter answers through
 * showMedals, showMedal, setLoading or refreshUserInfo. The adapter is assigned only in
 * showMedals, so setLoading and refreshUserInfo need showMedals to have run first.
 */
package com.fennoza.mine

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseMvpActivity
import app.chat.ui2.MedalListPresenter
import app.chat5.LoginManager
import app.image.loadAvatar
import app.mine.adapter.MineMedalAdapter
import app.model.MedalInfo
import app.recycler.BaseRecyclerAdapter
import app.util2.ImageLoader
import mine.databinding.MineMedalActivityBinding
import view.UserInfoView

/**
 * 个人勋章列表
 */
class MineMedalActivity : BaseMvpActivity<MedalListPresenter, MineMedalActivityBinding>(), UserInfoView {
    /**
     * Built anew on every showMedals call; because it is lateinit, reading it before the first
     * call throws.
     */
    lateinit var adapter: BaseRecyclerAdapter<MedalInfo>

    override fun createPresenter(): MedalListPresenter {
        return MedalListPresenter()
    }

    override fun initEvent() {
        binding.ivBack.setOnClickListener(this::onBackClick)
        binding.container.setOnClickListener(this::onSecondaryClick)
    }

    override fun initView(view: View) {
        hideToolBar()
    }

    override fun setLayout(): Int {
        return R.layout.m_activity_mine_medal
    }

    private fun onMedalItemClick(position: Int) {
        mPresenter.selectMedal(position)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSecondaryClick(view: View) {
        mPresenter.loadMedals()
    }

    override fun showMedals(medal: List<MedalInfo>, avatar: String) {
        val loginInfo = LoginManager.getLoginInfo()
        // inGroup is true only when organizational is present, is_online is false and group_type
        // is 1 or 2; for example, group_type 3 gives false. The flag is passed as the last
        // argument to loadAvatar.
        val inGroup = null != loginInfo.organizational && !loginInfo.organizational.is_online && (loginInfo.organizational.group_type == 1 || loginInfo.organizational.group_type == 2)
        loadAvatar(
            binding.ivAvatar,
            loginInfo.oaName,
            avatar,
            inGroup
        )

        // The first medal in the list becomes the header medal, and an empty list hides the header
        // image.
        if (medal.isNotEmpty()) {
            ImageLoader.loadAvatarPlain(medal[0].icon, binding.ivMedal)
            binding.ivMedal.visibility = View.VISIBLE
        } else {
            binding.ivMedal.visibility = View.GONE
        }

        // Every call replaces both the adapter and the layout manager, so the grid shows the list
        // from the latest call.
        adapter = BaseRecyclerAdapter(this, medal)
        adapter.registerItemType(MineMedalAdapter())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        // The tapped row index goes unchanged to the presenter's selectMedal.
        adapter.setItemClickListener { _, _, position, _ ->
            onMedalItemClick(position)
        }
    }

    override fun setLoading(isDefaultUser: Boolean) {
        // The container shows only when isDefaultUser is true, and tapping it reloads the medals
        // through onSecondaryClick.
        binding.container.visibility = if (isDefaultUser) View.VISIBLE else View.GONE
        adapter.notifyDataSetChanged()
    }

    override fun showMedal(userInfoMedal: MedalInfo) {
        ImageLoader.loadAvatarPlain(userInfoMedal.icon, binding.ivMedal)
    }

    override fun refreshUserInfo() {
        adapter.notifyDataSetChanged()
    }
}
