/*
 * Shows where and when a sign-in happened and lets the user attach images and a remark before
 * submitting. The presenter supplies the result through showSignResult and the image list through
 * setImages, and calls refreshAdapter after changes. Taps on images go back to the presenter,
 * which removes or previews them. Camera permission is requested before the presenter opens its
 * image picker, and every activity result is handed to the presenter.
 */
package com.fennoza.work

import android.Manifest
import android.content.Intent
import android.view.View
import app.base.BaseMvpActivity
import contract.SignResultView
import app.databinding.SignResultBinding
import app.location.model.GeoResult
import app.adapter.SignImageAdapter
import presenter.NewLocationMemoPresenter
import app.recycler.BaseRecyclerAdapter

/**
 * 签到完成页面
 */
class SignResultActivity: BaseMvpActivity<NewLocationMemoPresenter, SignResultBinding>(), SignResultView {

    /**
     * Built in setImages, so refreshAdapter must not run before that.
     */
    private lateinit var adapter: BaseRecyclerAdapter<String>

    override fun setLayout() = R.layout.w_activity_sign_result

    override fun createPresenter(): NewLocationMemoPresenter {
        return NewLocationMemoPresenter()
    }

    override fun showSignResult(location: GeoResult, time: String) {
        binding.timeText.text = time.toString()
        // Shows the location description and the street address joined by a comma.
        binding.addressText.text = "${location.locationDescribe},${location.addrStr}"
    }

    override fun requestCameraPermission(position: Int) {
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe {
                if (it) {
                    mPresenter.openImagePicker(position)
                } else {
                    // A denied permission only shows a toast; the picker is not opened.
                    toastMsg(getString(R.string.permission_prompt))
                }
            }
    }

    override fun refreshAdapter() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Builds a new adapter on each call, with SignImageAdapter registered to draw each image path.
     */
    override fun setImages(imgs: ArrayList<String>) {
        adapter = BaseRecyclerAdapter(this, imgs)
        val imageAdapter = SignImageAdapter()
        adapter.registerItemType(imageAdapter)
        // The image adapter's own click listener removes the image at that position, while the row
        // click below previews it.
        imageAdapter.onItemClickListener = android.widget.AdapterView.OnItemClickListener { parent, view, position, id ->
            // 点击图片
            mPresenter.removeImage(position)
        }
        adapter.setItemClickListener { parent, view, position, id ->
            // 预览
            mPresenter.previewImage(position)
        }
        binding.imageList.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded whatever the request code is; the result code is not passed on.
        mPresenter.onActivityResult(requestCode, data)
    }

    override fun initEvent() {
        binding.submitButton.setOnClickListener {
            // The remark is trimmed of surrounding whitespace before it is submitted.
            mPresenter.submitRemark(binding.remarkEdit.text.toString().trim())
        }
    }

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.w_title_sing))
    }


}
