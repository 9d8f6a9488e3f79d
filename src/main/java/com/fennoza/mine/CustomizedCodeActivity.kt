/*
 * Scans codes live through the HMS Scan Kit RemoteView placed inside a centred square, or decodes
 * a picture picked from the gallery. Either path hands the first HmsScan to
 * ScanResultPresenter.onScanResult. The RemoteView is built in onCreate, and the start, resume,
 * pause, stop and destroy callbacks are forwarded to it. A light-visible callback shows or hides a
 * tap target that switches the flashlight. A strip animation runs over the preview.
 */
package com.fennoza.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import app.base.BaseMvpActivity
import app.chat.ui2.ScanResultPresenter
import app.device.PictureSelectorHelper
import app.core2.AppUtils
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import mine.databinding.CustomizedCodeBinding
import app.util2.DebugLog
import java.io.File

class CustomizedCodeActivity : BaseMvpActivity<ScanResultPresenter, CustomizedCodeBinding>() {

	/**
	 * Null until onCreate builds it, which is why each forwarded lifecycle call checks it first.
	 */
	private var remoteView: RemoteView? = null
	private var screenWidth = 0
	private var screenHeight = 0
	private var camera: Camera? = null

	override fun createPresenter(): ScanResultPresenter = ScanResultPresenter()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setLayout()
		val systemDensity = resources.displayMetrics.density
		screenWidth = resources.displayMetrics.widthPixels
		screenHeight = resources.displayMetrics.heightPixels

		// set scan frame
		val rect = Rect()
		// The box side is BOX_SIZE dp in pixels. For example, density 3.0 on a 1080x2340 screen
		// gives 900 px, so left=90, right=990, top=720 and bottom=1620.
		rect.left = screenWidth / 2 - (BOX_SIZE * systemDensity).toInt() / 2
		rect.right = screenWidth / 2 + (BOX_SIZE * systemDensity).toInt() / 2
		rect.top = screenHeight / 2 - (BOX_SIZE * systemDensity).toInt() / 2
		rect.bottom = screenHeight / 2 + (BOX_SIZE * systemDensity).toInt() / 2
		remoteView = RemoteView.Builder()
			.setContext(this)
			.setBoundingBox(rect)
			.setIsCustomView(true)
			.build()
		// RemoteView must receive its own onCreate with the saved state before the later forwarded
		// lifecycle calls.
		remoteView?.onCreate(savedInstanceState)

		// set callback
		remoteView?.setOnResultCallback(::onScanResult)

		// set light visible callback
		remoteView?.setOnLightVisibleCallback(::onLightVisibleChanged)

		// 点击切换闪光灯
		binding.tvTooDark.setOnClickListener(::onLightButtonClick)

		// add RemoteView to activity layout
		val params = FrameLayout.LayoutParams(
			FrameLayout.LayoutParams.MATCH_PARENT,
			FrameLayout.LayoutParams.MATCH_PARENT
		)
		// Added at full size into flContain, so the scan box rect refers to whole-screen
		// coordinates.
		binding.flContain.addView(remoteView, params)

	}


	/**
	 * 初始化View操作
	 */
	override fun initView(view: View) {
		hideToolBar()
		startScanAnimation()
	}

	/**
	 * 初始化事件
	 */
	override fun initEvent() {
		binding.ivPhoto.setOnClickListener(::onAlbumClick)
		binding.ivBack.setOnClickListener(::onBackClick)
	}


	override fun setLayout(): Int {
		return R.layout.m_activity_customized_code
	}


	private fun onAlbumClick(view: View) {
		// The picked image comes back to onActivityResult, which accepts only request code 188.
		PictureSelectorHelper.openGallery(
			this@CustomizedCodeActivity, AppUtils.getMediaType(),
			1, 1, false, false, false
		)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// runCatching swallows any failure in reading, loading or decoding the picture, so a bad
		// pick silently does nothing.
		runCatching {
			if (resultCode == Activity.RESULT_OK && requestCode == 188) {
				val selectList = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data)
				if (!selectList.isNullOrEmpty()) {
					val media = selectList[0]
					// Prefers the real path and falls back to getPath when the real path is empty.
					var picPath = if (!TextUtils.isEmpty(media.getRealPath())) {
						media.getRealPath()
					} else {
						media.getPath()
					}
					DebugLog.debug("onActivityResult path = $media")
					val uri = if (picPath.contains("content://")) {
						Uri.parse(picPath)
					} else {
						Uri.fromFile(File(picPath))
					}
					val mBitmap = uri?.let { MediaStore.Images.Media.getBitmap(contentResolver, it) }
					mBitmap?.let {
						val hmsScans: Array<HmsScan>? =
							ScanUtil.decodeWithBitmap(
								this,
								mBitmap,
								HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
							)
						// Only the first decoded code is used, and unlike the live path its
						// originalValue is not checked for emptiness.
						if (hmsScans != null && hmsScans.isNotEmpty()) {
							mPresenter.onScanResult(hmsScans[0])
						}
					}
				}
			}
		}
	}

	private fun onBackClick(view: View) {
		finish()
	}

	private fun onScanResult(obj: Array<HmsScan>?) {
		// Live results are dropped when empty, when the first entry is null, or when its
		// originalValue is empty.
		if (obj != null && obj.isNotEmpty() && obj[0] != null && !TextUtils.isEmpty(obj[0].originalValue)) {
			mPresenter.onScanResult(obj[0])
		}
	}

	private fun onLightVisibleChanged(visible: Boolean) {
		if (visible) {
			binding.tvTooDark.visibility = View.VISIBLE
		} else {
			binding.tvTooDark.visibility = View.GONE
		}
	}

	private fun onLightButtonClick(view: View) {
		if (remoteView != null) {
			remoteView!!.switchLight()
		}
	}

	//开启扫描条
	private fun startScanAnimation() {
		val animationSet = AnimationUtils.loadAnimation(this, R.anim.code_set_anim)
		binding.ivCodeStrip.startAnimation(animationSet)
	}

	// all lifecycle of remoteView need to be called
	override fun onStart() {
		super.onStart()
		if (remoteView != null) {
			remoteView!!.onStart()
		}
	}

	override fun onStop() {
		super.onStop()
		if (remoteView != null) {
			remoteView!!.onStop()
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Any exception in teardown is printed and ignored, so the steps after a failing one,
		// including clearing the animation, are skipped.
		try {
			if (remoteView != null) {
				remoteView!!.onDestroy()
			}
			camera?.setPreviewCallback(null)
			camera?.stopPreview()
			camera?.lock()
			camera?.release()
			camera = null
			binding.ivCodeStrip.clearAnimation()
		} catch (e: Exception) {
			e.printStackTrace()
		}

	}

	override fun onPause() {
		super.onPause()
		if (remoteView != null) {
			remoteView!!.onPause()
		}
	}

	override fun onResume() {
		super.onResume()
		if (remoteView != null) {
			remoteView!!.onResume()
		}
	}
    companion object {
        private const val BOX_SIZE = 300
    }
}
