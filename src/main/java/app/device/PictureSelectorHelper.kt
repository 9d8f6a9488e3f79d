/*
 * Opens the PictureSelector camera or gallery from an Activity with fixed settings. Each entry
 * point uses GlideEngine for image loading and returns its result to the Activity under request
 * code 188. Only the gallery entry points take caller options, and only openGallery applies a
 * custom WeChat-style look.
 */
package app.device

import android.app.Activity
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.core2.AppUtils
import app.parse.SystemUtils
import com.luck.picture.lib.PictureSelector
import com.fennoza.mvp.R
import com.luck.picture.lib.style.PictureParameterStyle

object PictureSelectorHelper {

    /**
     * Returns the object itself, so callers can reach the singleton through instance.
     */
    val instance: PictureSelectorHelper get() = this

    /**
     * Captures the app's media type with the camera; video is capped at 60 seconds, compression
     * quality is 90 and the minimum compress size is 100.
     */
    fun openPicker(context: Activity) {
        PictureSelector.create(context)
            .openCamera(AppUtils.getMediaType())
            .imageEngine(
                GlideEngine.instance
            )
            .loadImageEngine(GlideEngine.instance)
            .loadImageEngine(
                GlideEngine.instance
            )
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .recordVideoSecond(60)
            .compressQuality(90)
            .minimumCompressSize(100)
            .forResult(188)
    }

    /**
     * By default up to 9 items may be chosen with selectionMode 2 and at least 1 is required;
     * callers can change the count, mode, camera tile, GIF support and original-image control.
     */
    fun openGallery(
        context: Activity,
        openGallery: Int = AppUtils.getMediaType(),
        maxSelectNum: Int = 9,
        selectionMode: Int = 2,
        isCamera: Boolean = true,
        isGif: Boolean = false,
        isOriginalImageControl: Boolean = true
    ) {
        // Sets the status bar and title bar to the same dark colour and supplies the checkbox,
        // send button and check drawables used by the WeChat-style theme below.
        val config = PictureParameterStyle()
        config.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox
        config.pictureCompleteTextColor = ContextCompat.getColor(context, R.color.text_white)
        config.pictureStatusBarColor = Color.parseColor("#393a3e")
        config.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e")
        config.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg
        config.pictureCheckedStyle = R.drawable.phoenix_selector_check
        config.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox
        config.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb

        // Compression is on here, and the status bar font colour is changed only when
        // SystemUtils.isEnabled() returns false.
        PictureSelector.create(context)
            .openGallery(openGallery)
            .imageEngine(
                GlideEngine.instance
            )
            .setPictureStyle(config)
            .theme(R.style.picture_WeChat_style)
            .isWeChatStyle(true)
            .isCompress(true)
            .isZoomAnim(true)
            .maxSelectNum(maxSelectNum)
            .minSelectNum(1)
            .imageSpanCount(4)
            .isSingleDirectReturn(false)
            .isAndroidQTransform(true)
            .isChangeStatusBarFontColor(!SystemUtils.isEnabled())
            .setRequestedOrientation(-1)
            .isOriginalImageControl(isOriginalImageControl)
            .selectionMode(selectionMode)
            .isEnablePreviewAudio(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isCamera(isCamera)
            .isGif(isGif)
            .minimumCompressSize(100)
            .forResult(188)
    }

    /**
     * Opens the gallery with an optional camera tile rather than the camera directly. Exactly one
     * item is picked (selectionMode 1, maxSelectNum 1) and compression is off. When isCrop is
     * true, the crop is fixed at 1:1 with scaling allowed.
     */
    fun openCameraPicker(
        context: Activity, openGallery: Int = AppUtils.getMediaType(), isCamera: Boolean = true, isGif: Boolean = false, isCrop: Boolean = false
    ) {
        PictureSelector.create(context)
            .openGallery(openGallery)
            .imageEngine(
                GlideEngine.instance
            )
            .loadImageEngine(GlideEngine.instance)
            .isCamera(isCamera)
            .isGif(isGif)
            .isZoomAnim(true)
            .isCompress(false)
            .maxSelectNum(1)
            .imageSpanCount(4)
            .setRequestedOrientation(-1)
            .selectionMode(1)
            .isPreviewImage(true)
            .isEnableCrop(isCrop) // 图片是否裁剪
            .withAspectRatio(1, 1)
            .scaleEnabled(true)
            .minimumCompressSize(100)
            .forResult(188)
    }
}
