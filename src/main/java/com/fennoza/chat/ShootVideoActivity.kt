/*
 * Camera screen that captures either a photo or a video and hands the result back to the caller. A
 * captured photo is saved to a new image file and opened in the picture editor under
 * REQUEST_PICTURE_EDIT, and the edited path returns through onActivityResult. A recorded video's
 * URL is returned at once. Both outcomes finish with RESULT_OK and the path in the "key_video"
 * extra. The camera view is paused and resumed along with the activity.
 */
package com.fennoza.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import app.base.BaseMvpActivity
import com.guoxiaoxing.phoenix.picker.ui.editor.PictureEditActivity
import chat.databinding.ShootVideoActivityBinding
import app.chat.BlankPresenter
import app.util2.DebugLog
import app.util2.FileUtils2
import com.cjt2325.cameralibrary.listener.ErrorListener
import com.cjt2325.cameralibrary.listener.JCameraListener
import com.guoxiaoxing.phoenix.core.PhoenixOption
import java.io.File

class ShootVideoActivity : BaseMvpActivity<BlankPresenter, ShootVideoActivityBinding>() {

    companion object {
        const val REQUEST_PICTURE_EDIT = 1
    }

    override fun createPresenter(): BlankPresenter {
        return BlankPresenter()
    }

    /**
     * Starts the picture editor on the saved image, with the options in a parcelable bundle and
     * the file path as an extra; the save path is the image cache directory with a trailing
     * separator added.
     */
    fun openPictureEditor(path: String) {
        val option = PhoenixOption()

        option.k(0)
        option.N(10)
        option.P(10 * 1000)
        option.d(false)

        option.j(true)
        option.R(false)
        option.f(false)
        option.T(true)
        option.g(false)
        option.a(1024)
        option.savePath(FileUtils2.getImageCacheDir().absolutePath
            .toString() + File.separator)

        val intent = Intent(this, PictureEditActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("PHOENIX_OPTION", option)
        intent.putExtra("KEY_FILE_PATH", path)
        intent.putExtras(bundle)

        // The editor's result comes back in onActivityResult, matched by this request code.
        startActivityForResult(intent, REQUEST_PICTURE_EDIT)
    }

    override fun initEvent() {
        binding.cameraView.setErrorLisenter(object : ErrorListener {
            override fun onError() {
                toastMsg("打开Camera失败")
            }

            override fun AudioPermissionError() {
                toastMsg("没有录取权限")
            }
        })

        binding.cameraView.setJCameraLisenter(object : JCameraListener {
            override fun captureSuccess(bitmap: Bitmap?) {
                // 获取图片bitmap
                DebugLog.debug("bitmap = " + bitmap?.getWidth())

                // The editor opens only when the bitmap is non-null and saving it to the new file
                // succeeded; otherwise the capture is dropped and this screen stays open.
                bitmap?.let {
                    val file = FileUtils2.createImageFile()
                    val result = FileUtils2.saveBitmap(bitmap, file)
                    if (result) {
                        this@ShootVideoActivity.openPictureEditor(file.absolutePath)
                    }
                }

                // The bitmap is recycled whether or not saving succeeded, and it is not used after
                // this.
                bitmap?.recycle()
            }

            override fun recordSuccess(url: String?, firstFrame: Bitmap?) {
                // 录制回调
                val intent = Intent()
                // This is the same extra key that onActivityResult uses for the edited photo, so
                // callers read one key for both outcomes.
                intent.putExtra("key_video", url)
                activity.setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })

        binding.cameraView.setLeftClickListener {
            binding.cameraView.onPause()
            finish()
        }
    }

    override fun initView(view: View) {
        hideToolBar()

        // If reading the external storage path throws, the app's internal files directory is used
        // instead; both paths end in a JCamera folder.
        val storageDirect = try {
            Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera"
        } catch (e: Throwable) {
            null
        }

        val path = storageDirect ?: context.getFilesDir().getPath() + File.separator + "JCamera"

        binding.cameraView.setSaveVideoPath(path)
        binding.cameraView.setFeatures(259)
        binding.cameraView
            .setMediaQuality(1600000)
    }

    override fun setLayout(): Int {
        return R.layout.h_activity_shoot_video
    }

    public override fun onResume() {
        super.onResume()
        // Any Throwable from the camera view is caught and ignored, here and in onPause.
        try {
            binding.cameraView.onResume()
        } catch (e: Throwable) {
        }

    }

    public override fun onPause() {
        super.onPause()
        try {
            binding.cameraView.onPause()
        } catch (e: Throwable) {
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Log.d("ShootVideoActivity : ",
            "requestCode = " + requestCode + "resultCode = " + resultCode + "data = " + data)

        if (requestCode == REQUEST_PICTURE_EDIT) {
            // resultCode is not checked; only a non-null data intent sets a result and finishes,
            // so null data leaves the camera open.
            data?.let {
                val path = data.getStringExtra("KEY_FILE_PATH")
                val intent = Intent()
                intent.putExtra("key_video", path)
                activity.setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
