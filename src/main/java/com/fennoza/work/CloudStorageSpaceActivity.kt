/*
 * Browses one cloud storage space, acting as the view for CloudSpacePresenter, which decides what
 * to show and receives each user choice. showFileList builds the list, shows or hides the new
 * button by access level, and adds the top-right more button for every type except 3. It then
 * calls initEvent, so paging and the header listeners attach to the new adapter. Popups and
 * dialogs for the more menu, details, sort time, uploads, delete, rename and new folder are built
 * here. Each one hands its choice back to the presenter as a position, label or name. Picker
 * results come back through onActivityResult, and only RESULT_OK ones are used.
 */
package com.fennoza.work

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import app.adapter.NearStorageAdapter
import app.base.BaseMvpActivity
import app.chat.span.DividerItemDecoration
import app.chat.span.EditDialogFragment
import app.chat.span.ItemClickListener
import app.chat.span.WarnDialog
import app.databinding.ActivityCloudStorageSpaceBinding
import app.device.PictureSelectorHelper
import app.model.CloudSpaceBean
import app.model.DrawableItem
import app.recycler.AdapterViewClick
import app.recycler.BaseRecyclerAdapter
import com.fennoza.mvp.widget.BottomCenterItemPop
import com.fennoza.work.widget.CloudStorageMorePopWindow
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper
import com.lxj.xpopup.XPopup
import presenter.CloudSpacePresenter
import contract.MoreTypeListener
import contract.SpaceView

class CloudStorageSpaceActivity : BaseMvpActivity<CloudSpacePresenter, ActivityCloudStorageSpaceBinding>(),
    SpaceView, MoreTypeListener, ItemClickListener {

    /**
     * Stays null until showFileList runs; every use goes through ?., so earlier calls do nothing.
     */
    private var adapter: BaseRecyclerAdapter<CloudSpaceBean>? = null

    /**
     * Set in showFileList. The row and action click listeners are attached to this item type.
     */
    private lateinit var item: NearStorageAdapter

    override fun showMoreDetailDialog(moreDetailList: MutableList<String>) {
        val bottomPop = BottomCenterItemPop(this@CloudStorageSpaceActivity, moreDetailList, object : ItemClickListener {
            override fun onItemClick(position: Int) {
                // Turns the tapped index back into its label, so the presenter gets the string and
                // not the position.
                mPresenter.onMenuItemClick(moreDetailList[position])
            }
        })
        XPopup.Builder(this@CloudStorageSpaceActivity).asCustom(bottomPop).show()
    }

    override fun showMoreMenu(moreItemList: List<DrawableItem>, item: CloudSpaceBean) {
        // This activity is passed as the MoreTypeListener, so the chosen entry comes back through
        // onMoreTypeSelected.
        XPopup.Builder(this@CloudStorageSpaceActivity).asCustom(
            CloudStorageMorePopWindow(
                this@CloudStorageSpaceActivity, moreItemList, item, this
            )
        ).show()
    }

    override fun showDeleteDialog(file: CloudSpaceBean?) {
        val deleteDialog = WarnDialog(
            context = this@CloudStorageSpaceActivity,
            title = "删除",
            content = "确定删除吗？",
        )
        deleteDialog.setValidatedCallback(object : WarnDialog.ConfirmCallback {
            // The typed content is ignored. Confirming deletes the file captured when the dialog
            // was built, which may be null.
            override fun onInput(content: String?) {
                mPresenter.deleteFile(file)
            }
        })
        deleteDialog.show(supportFragmentManager, "showDeleteFileDialog")
    }

    override fun showTimeList(timeList: MutableList<String>) {
        // Passes this activity as the ItemClickListener, so a tapped entry reaches onItemClick and
        // then selectTab with its position.
        XPopup.Builder(this@CloudStorageSpaceActivity).asCustom(BottomCenterItemPop(this@CloudStorageSpaceActivity, timeList, this)).show()
    }

    override fun showFileList(type: Int, title: String, mList: List<CloudSpaceBean>, accessLevel: Int) {
        setToolbarTitle(title)
        // An accessLevel of 0 hides the new button; any other value shows it.
        binding.newIcon.visibility = if (accessLevel == 0) View.GONE else View.VISIBLE
        // Type 3 gets no more icon. For every other type the icon calls openMenuOrDetail.
        if (type != 3) {
            showTopRightIcon(R.drawable.ic_more_three).setOnClickListener {
                mPresenter.openMenuOrDetail()
            }
        }
        adapter = BaseRecyclerAdapter(this, mList)
        item = NearStorageAdapter(type, "")
        adapter?.registerItemType(item)
        // Action taps show the more menu and row taps open the file (a deleted one asks to delete
        // it), both by position in mList.
        item.onActionClickListener = AdapterViewClick { holder, view, position, data ->
            mPresenter.selectFolder(position)
        }
        // Only the position reaches deleteFileAt; holder, view and data are not used.
        item.onItemClickListener = AdapterViewClick { holder, view, position, data ->
            mPresenter.deleteFileAt(position)
        }
        // The inset comes from margin_68, read as pixels and cut to an int.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this, 1,
                R.drawable.v_rv_divider, true, false, resources.getDimension(
                    R.dimen.margin_68
                ).toInt()
            )
        )
        binding.recyclerView.adapter = adapter
        initEvent()
    }

    override fun onMoreTypeSelected(moreType: DrawableItem) {
        // Called by CloudStorageMorePopWindow; the chosen DrawableItem goes to the presenter
        // unchanged.
        mPresenter.onMoreClick(moreType)
    }

    override fun notifyDataChanged() {
        adapter?.notifyDataSetChanged()
    }

    override fun setTimeText(timeContent: String) {
        // Shows the label the presenter reports for the current time sort.
        binding.sortText.text = timeContent
    }

    override fun createPresenter() = CloudSpacePresenter()

    override fun onItemClick(position: Int) {
        // Reached only from the time list popup. The other popups use their own anonymous
        // listeners.
        mPresenter.selectTab(position)
    }

    override fun initEvent() {
        binding.sortText.setOnClickListener {
            mPresenter.showTabTitles()
        }

        binding.newIcon.setOnClickListener {
            mPresenter.openSpaceByType()
        }

        binding.searchLayout.setOnClickListener {
            mPresenter.openSearch()
        }

        // The wrapper replaces the adapter in the RecyclerView and passes its callback argument
        // unchanged to loadList. The "no more" footer is turned off.
        adapter?.let { LoadMoreWrapper.with(it).setShowNoMoreEnabled(false).setLoadMoreEnabled(true).setListener { after -> mPresenter.loadList(after) }.into(binding.recyclerView) }
    }

    /**
     * Holds the activity explicitly because it is not inner. The confirmed name goes to
     * searchSpace, which creates the folder.
     */
    private class CreateFolderListener(private val activity: CloudStorageSpaceActivity) : EditDialogFragment.OnConfirmListener {
        override fun onConfirm(name: String?) {
            // The name may be null and is passed on unchecked.
            activity.mPresenter.searchSpace(name)
        }
    }

    override fun initView(view: View) {
    }

    // 底部菜单：上传文件、上传图片/视频、新建文件夹
    override fun showUploadMenu(type: Int) {
        // The index is fixed by the label order: 0 upload file, 1 upload image or video, 2 new
        // folder. If the list is reordered, the when branches must be reordered too.
        val showUploadMenuDialog = BottomCenterItemPop(this@CloudStorageSpaceActivity, mutableListOf("上传文件", "上传图片/视频", "新建文件夹"), object : ItemClickListener {
            override fun onItemClick(position: Int) {
                when (position) {
                    0 -> {
                        // Uploading a file asks only for write-storage permission. When it is
                        // granted the presenter opens the picker; when it is refused a toast is
                        // shown.
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
                            if (granted) {
                                mPresenter.openFilePicker()
                            } else {
                                toastMsg(getString(R.string.permission_prompt))
                            }
                        }
                    }
                    1 -> {
                        // RxPermissions emits one boolean for the whole request, true only when
                        // camera, write and read storage are all granted.
                        rxPermissions.request(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ).subscribe { granted ->
                            if (granted) {
                                // Opens the gallery with the camera turned off.
                                PictureSelectorHelper.openGallery(
                                    this@CloudStorageSpaceActivity,
                                    isCamera = false
                                )
                            } else {
                                toastMsg(getString(R.string.permission_prompt))
                            }
                        }
                    }
                    2 -> {
                        // The title means "new folder" and the input starts empty with a
                        // 32-character cap. Its confirm is handled by CreateFolderListener.
                        val createFolderDialog = EditDialogFragment(this@CloudStorageSpaceActivity, "新建文件夹", "",
                            "请输入文件夹名称", maxLength = 32
                        )
                        createFolderDialog.setListener(CreateFolderListener(this@CloudStorageSpaceActivity))
                        createFolderDialog.show(supportFragmentManager, "showCreateContactGroupDialog")
                    }
                }
            }
        })
        XPopup.Builder(this@CloudStorageSpaceActivity).asCustom(showUploadMenuDialog).show()
    }

    override fun confirmDelete(title: String, content: String) {
        val deleteDialog = WarnDialog(
            context = this@CloudStorageSpaceActivity,
            title = title,
            content = content,
        )
        deleteDialog.setValidatedCallback(object : WarnDialog.ConfirmCallback {
            override fun onInput(s: String?) {
                // The dialog title is passed back as the key, so the presenter learns which action
                // was confirmed. For example, a dialog titled "删除" leads to onMoreMenuClick("删除").
                mPresenter.onMoreMenuClick(title)
            }
        })
        deleteDialog.show(supportFragmentManager, "showDeleteFileDialog")
    }

    override fun showRenameDialog(item: CloudSpaceBean) {
        // Prefilled with the current name, or empty when the name is null, and capped at 32
        // characters.
        val createFolderDialog = EditDialogFragment(this@CloudStorageSpaceActivity, "重命名", item.name ?: "",
            "请输入名称", maxLength = 32
        )
        createFolderDialog.setListener(object : EditDialogFragment.OnConfirmListener {

            override fun onConfirm(name: String?) {
                // Only the new name is passed on. item is used just to prefill the field.
                mPresenter.renameFile(name)
            }

        })
        createFolderDialog.show(supportFragmentManager, "showCreateContactGroupDialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onActivityResult(requestCode, resultCode, result)
        // Cancelled picker results are dropped; only RESULT_OK passes the request code and data to
        // the presenter.
        if (resultCode == Activity.RESULT_OK) {
            mPresenter.onActivityResult(requestCode, result)
        }
    }

    override fun setLayout() = R.layout.w_activity_cloud_storage_space

}
