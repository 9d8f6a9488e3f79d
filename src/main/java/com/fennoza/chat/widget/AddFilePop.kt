/*
 * A bottom popup that offers three choices: pick a file, a folder or an image. On creation it
 * loads the three icons into their image views. It then wires each row to run its optional
 * callback and close the popup. The close icon only closes it. The companion create builds the
 * popup through XPopup, shows it at once and returns it so the caller can attach callbacks
 * afterwards.
 */
package com.fennoza.chat.widget

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.fennoza.chat.R
import io.clickWithTrigger
import app.util2.ImageLoader

class AddFilePop(context: Context) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val ivChooseFile = findViewById<ImageView>(R.id.ivChooseFile)// 文件
        val ivChooseFolder = findViewById<ImageView>(R.id.ivChooseFolder)// 文件夹
        val ivChooseImg = findViewById<ImageView>(R.id.ivChooseImg)// 相册
        val llChooseFile = findViewById<ViewGroup>(R.id.llChooseFile)// 文件
        val llChooseFolder = findViewById<ViewGroup>(R.id.llChooseFolder)// 文件夹
        val llChooseImg = findViewById<ViewGroup>(R.id.llChooseImg)// 相册
        val ivClose = findViewById<ImageView>(R.id.ivClose)// 关闭

        // 底部文件按钮
        ImageLoader.loadImage("https://static.example/android/im/h_ic_upload_file.png", ivChooseFile)
        ImageLoader.loadImage("https://static.example/android/im/h_ic_upload_folder.png", ivChooseFolder)
        ImageLoader.loadImage("https://static.example/android/im/h_ic_upload_image.png", ivChooseImg)

        ivClose.clickWithTrigger {
            dismiss()
        }

        // Each row runs its callback first and then dismisses. If no listener was set, the tap
        // just closes the popup.
        llChooseFile.clickWithTrigger {
            chooseFileListener?.invoke()
            dismiss()
        }
        llChooseFolder.clickWithTrigger {
            chooseFolderListener?.invoke()
            dismiss()
        }
        llChooseImg.clickWithTrigger {
            chooseImgListener?.invoke()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        // 将布局文件的id返回
        return R.layout.h_dialog_add_file
    }

    /**
     * These stay null until a setter runs. The click handlers read them only when a row is tapped,
     * so setting them after create() has already shown the popup still takes effect.
     */
    private var chooseFileListener : (()->Unit)? = null//选择文件
    private var chooseFolderListener: (()->Unit)? = null//选择文件夹
    private var chooseImgListener : (()->Unit)? = null//选择图片

    fun setChooseFileListener(listener: () -> Unit) {
        chooseFileListener = listener
    }

    fun setChooseFolderListener(listener: () -> Unit) {
        chooseFolderListener = listener
    }

    fun setChooseImgListener(listener: () -> Unit) {
        chooseImgListener = listener
    }

    companion object {
        fun create(context: Context):AddFilePop{
            // show() hands back the popup as its base type, so it is cast back to AddFilePop for
            // the caller's setter calls.
            return XPopup.Builder(context)
                .asCustom(AddFilePop(context))
                .show() as AddFilePop
        }
    }
}
