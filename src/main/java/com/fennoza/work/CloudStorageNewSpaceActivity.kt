/*
 * Screen for creating or editing a shared space: two text fields, an avatar picked from a bottom
 * popup and a member list, with SpaceEditPresenter holding the data and calling back through
 * CloudStorageNewSpaceView. The presenter fills the screen through showSpaceInfo, setAvatar and
 * setList. refreshMembers only works after setList has created mAdapter. Results with RESULT_OK
 * are passed to the presenter by request code, so images picked after pickImage are handled there.
 */
package com.fennoza.work

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import app.adapter.CloudSpaceNewAdapter
import app.base.BaseMvpActivity
import contract.CloudStorageNewSpaceView
import app.databinding.ActivityCloudStorageNewSpaceBinding
import app.image.loadAvatar
import app.model.SelectInfo
import presenter.SpaceEditPresenter
import app.recycler.AdapterViewClick
import app.recycler.BaseRecyclerAdapter
import app.util2.KeyboardUtils2
import app.chat.span.BottomListPopup

class CloudStorageNewSpaceActivity : BaseMvpActivity<SpaceEditPresenter, ActivityCloudStorageNewSpaceBinding>(),CloudStorageNewSpaceView {


    override fun createPresenter(): SpaceEditPresenter = SpaceEditPresenter()

    /**
     * Created only in setList, and any read before that throws, which is why onSaveClick checks
     * isInitialized first.
     */
    lateinit var mAdapter: BaseRecyclerAdapter<SelectInfo>

    override fun setLayout(): Int = R.layout.w_activity_cloud_storage_new_space

    override fun initEvent() {
        binding.titleText.setOnClickListener { onSaveClick() }
        binding.layoutTop.setOnClickListener { onAvatarClick() }

    }

    private fun onAvatarClick() {
        // The combined request emits one Boolean, so denying either permission shows the prompt
        // toast instead of the popup.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { granted ->
                if (granted) {
                    showAvatarPopup()
                } else {
                    toastMsg(getString(R.string.permission_prompt))
                }
            }
    }

    private fun onSaveClick() {
        // Checks run in order and stop at the first failure, so each tap shows at most one toast.
        if (binding.sizeEdit.text.toString().isEmpty()) {
            toastMsg("请输入空间的名称")
            return
        }
        if (binding.nameEdit.text.toString().isEmpty()) {
            toastMsg("请输入空间的简介")
            return
        }
        // At least two list entries are needed to save. If setList never ran, this check is
        // skipped and saving goes ahead.
        if (::mAdapter.isInitialized && mAdapter.items.size <= 1) {
            toastMsg("请先选择共享的成员")
            return
        }
        mPresenter.createSpace(binding.sizeEdit.text.toString(), binding.nameEdit.text.toString())
    }

    override fun initView(view: View) {
        setToolbarTitle("新建空间")
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are dropped here.
        if (resultCode == Activity.RESULT_OK) {
            mPresenter.handleResult(requestCode, data)
        }
    }

    /*头像操作弹窗*/
    val morePopupLazy = lazy {
        val activity =getActivity()
        // Built on first use and reused by every later showAvatarPopup call, with its entries
        // taken from the avatar_change string array.
        BottomListPopup(this@CloudStorageNewSpaceActivity,
            mutableListOf(*resources.getStringArray(R.array.avatar_change)),
            -1
        ).apply {
            getAdapter().itemClickListener = (object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Entries are matched by their text, so these labels must equal the array
                    // strings. Resetting clears the presenter avatar and reloads the view with an
                    // empty string.
                    when (getAdapter().items[position] as String) {
                        "更换头像" -> mPresenter.pickImage()
                        "恢复默认" -> {
                            mPresenter.avatar = ""
                            setAvatar("")
                        }
                        "取消" -> dismiss()
                    }
                    // Closes the popup after any tap. The isShowing check avoids a second dismiss
                    // after the cancel entry.
                    if (isShowing) {
                        dismiss()
                    }
                }
            })

        }
    }

    fun showAvatarPopup() {
        getAvatarPopup().showAtLocation(
            binding.layoutBottom,
            Gravity.BOTTOM,
            0,
            0
        )
    }

    override fun setAvatar(mCloudAvatar: String) {
        binding.ivAvatar.loadAvatar("自", mCloudAvatar)
        binding.ivAvatar.visibility = View.VISIBLE
    }


    fun getAvatarPopup(): BottomListPopup = morePopupLazy.value


    override fun showSpaceInfo(title: String, content: String, avatar: String?, type: Int) {
        setToolbarTitle("编辑空间")
        binding.sizeEdit.setText(title)
        binding.nameEdit.setText(content)
        // For type 1 or 2 the avatar row is hidden and nameEdit cannot take focus by touch. Any
        // other type shows the given avatar.
        if (type == 1 || type == 2) {
            binding.layoutTop.visibility = View.GONE
            binding.nameEdit.apply {
                this.setFocusableInTouchMode(false)
            }
        } else {
            binding.ivAvatar.loadAvatar("自", avatar)
            binding.ivAvatar.visibility = View.VISIBLE
        }
    }


    override fun setList(list: List<SelectInfo>) {
        // Each call replaces the adapter with one over the given list, and refreshMembers then
        // redraws that list.
        mAdapter = BaseRecyclerAdapter(this@CloudStorageNewSpaceActivity, list)
        mAdapter.registerItemType(CloudSpaceNewAdapter().apply {
            // A click on the registered item view removes that member, while the adapter-wide
            // click below opens it through onMemberClick. Both hide the keyboard first.
            this.itemClickListener = AdapterViewClick { _, _, position, _ ->
                KeyboardUtils2.hideKeyboard(this@CloudStorageNewSpaceActivity)
                mPresenter.removeMember(position)
            }
        })
        mAdapter.setItemClickListener { _, _, position, _ ->
            KeyboardUtils2.hideKeyboard(this)
            mPresenter.onMemberClick(position)
        }
        binding.recyclerView.setAdapter(mAdapter)
    }

    override fun refreshMembers() {
        mAdapter.notifyDataSetChanged()
    }

}
