/*
 * Shows a full-screen swipeable preview of picture messages that the presenter hands in through
 * showImages, with a page counter, a save button, a more button and an entry to all pictures of a
 * conversation. currentPosition follows the selected page and is what page changes and permission
 * results pass to the presenter. A tap on an image closes the screen, while a long press or the
 * more button asks for camera and storage permission before asking the presenter to load the
 * image. showPopMenu builds or reuses a bottom dialog whose chosen item is routed back to the
 * presenter or to saving.
 */
package com.fennoza.mine

import app.mine.adapter.PicturePagerAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.base.BaseMvpActivity
import mine.databinding.PictureBinding
import app.dialog.PictureBottomDialog
import app.model.PicMessage
import app.chat.ui2.PicturePresenter
import app.util2.EmptyUtils
import view.ImagePreviewView

/**
 * 大图预览
 */
@SuppressLint("CheckResult")
class PictureActivity : BaseMvpActivity<PicturePresenter, PictureBinding>(),
    ImagePreviewView {

    /**
     * Index of the page on screen; set from showImages and from each page selection, and read when
     * the counter is drawn and when permission results are handed to the presenter.
     */
    private var currentPosition = 0
    private var imgList = ArrayList<PicMessage>()
    private lateinit var adapter: PicturePagerAdapter

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            currentPosition = position
            // Runs after currentPosition is updated so the counter and the presenter both see the
            // new page.
            updateCounter()
            mPresenter.clearScanResult(currentPosition)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    private val adapterCallback = object : PicturePagerAdapter.ImageActionListener {
        override fun onClick() {
            finish()
        }

        override fun onLongClick() {
            requestCameraPermission()
        }
    }

    override fun createPresenter(): PicturePresenter {
        return PicturePresenter()
    }

    override fun setLayout(): Int {
        return R.layout.m_activity_picture
    }

    override fun handleScrollFinish(): Boolean {
        return false
    }

    override fun initView(view: View) {
        hideToolBar()
    }

    override fun initEvent() {
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
        binding.ivLoad.setOnClickListener { requestSaveImage() }
        binding.ivMore.setOnClickListener { requestCameraPermission() }
        binding.ivAllPicture.setOnClickListener { mPresenter.openHistory() }
    }

    override fun showImages(
        imgList: ArrayList<PicMessage>,
        position: Int,
        showDownload: Boolean,
        showPosition: Boolean
    ) {
        this.imgList = imgList
        currentPosition = position
        // A new adapter is built on every call, replacing the list and listener of any earlier
        // one.
        adapter = PicturePagerAdapter(context, imgList)
        adapter.listener = adapterCallback

        binding.viewPager.adapter = adapter
        // Setting the item after attaching the adapter opens the pager at the requested index.
        binding.viewPager.currentItem = position
        binding.ivLoad.visibility = if (showDownload) View.VISIBLE else View.GONE
        // The more button shares the download flag, so both appear or disappear together.
        binding.ivMore.visibility = if (showDownload) View.VISIBLE else View.GONE

        // The all-pictures entry appears only when the launching intent carries a non-empty
        // key_talk_id extra.
        binding.ivAllPicture.visibility = if (EmptyUtils.isEmpty(intent.getStringExtra("key_talk_id"))){
            View.GONE
        }else{
            View.VISIBLE
        }
        updateCounter()
    }

    override fun showPopMenu(popWinList: List<String>) {

        if (isFinishing || isDestroyed) {
            return
        }
        // Looks up a dialog already attached under this tag so repeated calls reuse it instead of
        // stacking new ones.
        var popDialog = supportFragmentManager.findFragmentByTag("showPictureBottomDialog") as? PictureBottomDialog
        if (popDialog != null) {
            // A dialog found but not added is left as it is, though its menu items are still
            // replaced below.
            if (popDialog.isAdded) {
                supportFragmentManager.beginTransaction().show(popDialog).commit()
            }
        } else {
            popDialog = PictureBottomDialog()
            // The click handler is attached only when the dialog is created here; items are
            // matched against localized strings, so popWinList must hold exactly those texts for a
            // choice to act.
            popDialog.onItemClickListener = { item ->

                if (item == getString(R.string.m_pic_transfer)) {
                    // Uses the pager's current item rather than currentPosition, like the save
                    // action.
                    mPresenter.locationMenu(binding.viewPager.currentItem)
                } else if (item == getString(R.string.m_pic_hms_code)) {
                    mPresenter.scanCodeMenu()
                } else if (item == getString(R.string.m_pic_save_album)) {
                    requestSaveImage()
                } else if (item == getString(R.string.m_pic_chat_position)) {
                    mPresenter.openChatRoom()
                }
            }
            supportFragmentManager.beginTransaction().add(popDialog, "showPictureBottomDialog").commit()
        }
        popDialog.setMenuItems(popWinList)
    }

    private fun requestSaveImage() {
        // Saving needs write-storage permission; on refusal a prompt is toasted and nothing is
        // passed to the presenter.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { aBoolean ->
                if (aBoolean) {
                    mPresenter.collectImage(binding.viewPager.currentItem)
                } else {
                    toastMsg(getString(R.string.permission_prompt))
                }
            }
    }

    private fun requestCameraPermission() {
        // Skips asking for permission when isActivityActive reports false.
        if (!isActivityActive()) return
        rxPermissions.request(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .subscribe { aBoolean ->
                if (aBoolean) {
                    mPresenter.loaderImage(currentPosition)
                } else {
                    toastMsg(getString(R.string.permission_prompt))
                    // After a refusal the presenter is told to rebuild the menu with false for the
                    // current page.
                    mPresenter.refreshMenu(false, currentPosition)
                }
            }
    }

    private fun updateCounter() {
        // On the third of five images the counter reads 3/5; with one image the text is left
        // unchanged and the counter is hidden.
        if (imgList!!.size > 1) {
            binding.tvPosition.text =
                (currentPosition + 1).toString() + "/" + imgList!!.size
        }
        binding.tvPosition.visibility = if (imgList!!.size > 1) View.VISIBLE else View.GONE
    }

}
