/*
 * Displays the viewer's medal groups in a list, along with the medal count, the default medal and
 * the avatar. MedalPresenter drives this screen through the UserListView callbacks: showList must
 * run first because it creates the adapter, and setLoading and showDetail then refresh that
 * adapter. Tapping a group opens a bottom pop, and the pop hands its result back to the
 * presenter's onItemClick.
 */
package com.fennoza.mine

import android.view.View
import androidx.core.view.isVisible
import app.chat.ui2.MedalPresenter
import app.base.BaseMvpActivity
import app.dialog.MedalRuleDialog
import app.image.loadAvatar
import app.chat6.UserProfile
import app.mine.adapter.MedalDescAdapter
import app.model.MedalGroup
import app.model.MedalList
import app.recycler.BaseRecyclerAdapter
import app.util2.ImageLoader
import com.fennoza.mine.widget.TakeMedalBottomPop
import mine.databinding.ActivityMedalBinding
import view.UserListView

class MedalActivity :
    BaseMvpActivity<MedalPresenter, ActivityMedalBinding>(), UserListView {

    override fun createPresenter(): MedalPresenter {
        return MedalPresenter()
    }

    /**
     * Assigned only in showList. If setLoading or showDetail runs before showList, reading this
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: BaseRecyclerAdapter<MedalGroup>

    override fun setLoading(loading: Boolean) {
        // The loading flag is ignored, so every call only redraws the current rows.
        adapter.notifyDataSetChanged()
    }

    override fun showDetail(data: MedalList) {
        // Whether the list or the empty view llContent is shown depends on the adapter's current
        // rows, not on the contents of data.
        if (adapter.getDataList().size > 0) {
            binding.recyclerView.isVisible = true
            binding.llContent.isVisible = false
        } else {
            binding.recyclerView.isVisible = false
            binding.llContent.isVisible = true
        }
        binding.apply {
            // The count comes from data.myMedalList, not from the adapter, so it can differ from
            // the number of rows shown.
            tvTitle.setText("已获勋章：${data.myMedalList.size}枚")
            adapter.notifyDataSetChanged()
            //显示默认徽章
            data.defaultMedal.apply {
                if(this == null) {
                    ivMedal.isVisible = false
                } else {
                    ivMedal.isVisible = true
                    // A default medal whose icon is null is still shown, and an empty path is
                    // passed to the loader in its place.
                    ImageLoader.loadAvatarPlain(icon ?: "", ivMedal)
                }
            }
        }
    }

    override fun showList(showList: MutableList<MedalGroup>) {
        adapter = BaseRecyclerAdapter(this, showList)
        adapter.registerItemType(MedalDescAdapter().apply {
            // Each tap opens the bottom pop for the tapped item, using the presenter's userId. The
            // pop's callback sends its value back to the presenter.
            itemClickListener = {
                TakeMedalBottomPop.show2(this@MedalActivity, it, mPresenter.userId) {
                    mPresenter.onItemClick(it)
                }
            }
        })
        binding.recyclerView.adapter = adapter
    }

    override fun setLayout(): Int {
        return R.layout.m_activity_medal
    }

    override fun initView(view: View) {
        hideToolBar()
    }

    override fun initEvent() {
        binding.apply {
            // Closes the screen rather than sharing anything.
            ivShare.setOnClickListener {
                finish()
            }
            ivMore.setOnClickListener {
                MedalRuleDialog().show(
                    supportFragmentManager,
                    "MedalRuleDialog"
                )
            }
        }
    }


    override fun showUser(info: UserProfile?) {
        info?.apply {
            //云聊头像显示
            val online =
                organizational?.let { !it.is_online && (it.group_type == 1 || it.group_type == 2) }
                    ?: false
            binding.ivAvatar.loadAvatar(
                oaName, avatar, online
            )
        }
    }
}
