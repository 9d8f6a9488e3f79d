/*
 * Shows a group QR code built from the id passed in the intent, with an optional logo loaded from
 * a URL, and lets the user save it or leave. initView loads the logo on the IO dispatcher, then
 * renders the code on the main thread, shows it and hands the bitmap to the presenter, which
 * saveQrCode later works with. The save button requests storage permission before asking the
 * presenter to save.
 */
package com.fennoza.chat

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseMvpActivity
import app.chat.QrCodeFragment
import app.room.callback.EmptyView
import chat.databinding.GroupQrcodeActivityBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qrcode.QrCodeGenerator
import app.util2.ImageLoader

class GroupQrcodeActivity: BaseMvpActivity<QrCodeFragment, GroupQrcodeActivityBinding>(), EmptyView{

    /**
     * Defaults to 0 when the intent has no key_id extra, and a code is still generated with that
     * value.
     */
    private var qrId: Long = 0
    private var logoBitmap: Bitmap? = null
    /**
     * Assigned only on the main thread, once rendering finishes.
     */
    private lateinit var qrBitmap: Bitmap

    override fun createPresenter(): QrCodeFragment {
        return QrCodeFragment()
    }

    override fun initEvent() {
        // imageSecond also displays the QR bitmap, so tapping the code itself closes the screen.
        binding.imageSecond.setOnClickListener(::onBackClick)
        binding.imageFirst.setOnClickListener(::onSaveClick)
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    @SuppressLint("CheckResult")
    private fun onSaveClick(view: View?) {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { p ->
            if (p) {
                mPresenter.saveQrCode()
            } else {
                toastMsg(getString(R.string.permission_prompt))
            }
        }
    }

    override fun initView(view: View) {
        hideToolBar()

        qrId = intent.getLongExtra("key_id", 0)
        val url = intent.getStringExtra("key_url")
        lifecycleScope.launch {
            // load the logo off the main thread, then render the QR code on it
            withContext(Dispatchers.IO) {
                // Without key_url, logoBitmap stays null and the code is created with a null logo.
                if (url!=null) {
                    logoBitmap = ImageLoader.getBitmap(url)
                }
            }
            withContext(Dispatchers.Main) {
                val content = "examplecorp.yim:applychatroom/$qrId"
                // The content embeds qrId, and 1080 is passed as the size argument.
                qrBitmap = QrCodeGenerator.createQrCodeWithLogo(content, 1080, logoBitmap)
                binding.imageSecond.setImageBitmap(qrBitmap)

                mPresenter.setQrBitmap(qrBitmap)
            }
        }
    }

    override fun setLayout(): Int {
        return R.layout.h_activity_group_qrcode
    }

}
