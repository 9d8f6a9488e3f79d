package app.device

import android.app.Activity
import android.graphics.Color
import app.android.ext.ColorCompat
import app.parse.SystemUtils
import app.util.AppUtils
import com.luck.picture.lib.PictureSelector
import com.fennoza.mvp.R
import qk.b_2

object PictureSelectorHelper {

    /**
     * Takes no options; the media type always comes from AppUtils.getMediaType().
     */
    fun openPicker(context: Activity) {
        PictureSelector.create(context)
            .k(AppUtils.getMediaType())
            .A(
                HistoryStore.getInstance()
            )
            .m0(BasePresenter.getInstance())
            .m0(
                BasePresenter.getInstance()
            )
            .d0(true)
            .e0(true)
            .k(60)
            .p(90)
            .s0(100)
            .t(188)
    }

    /**
     * Defaults allow up to 9 items with selection mode 2, the camera entry shown and GIFs off.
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
        val config = b_2()
        config.Y = R.drawable.picture_original_wechat_checkbox
        config.G = ColorCompat.getColor(context, R.color.text_white)
        // g and h get the same dark color.
        config.g = Color.parseColor("#393a3e")
        config.h = Color.parseColor("#393a3e")
        config.I = R.drawable.picture_send_button_default_bg
        config.N = R.drawable.phoenix_selector_check
        // Y is assigned the same drawable a second time.
        config.Y = R.drawable.picture_original_wechat_checkbox
        config.Q = R.drawable.picture_wechat_select_cb

        PictureSelector.create(context)
            .l(openGallery)
            .A(
                HistoryStore.getInstance()
            )
            .V0(config)
            .g1(R.style.picture_WeChat_style)
            .j0(true)
            .k0(true)
            .Q(true)
            .o0(maxSelectNum)
            .p0(1)
            .C(4)
            .g0(false)
            .h(true)
            .g(!SystemUtils.isEnabled())
            .Y0(-1)
            .X(isOriginalImageControl)
            .I0(selectionMode)
            .h0(true)
            .d0(true)
            .e0(true)
            .F(isCamera)
            .P(isGif)
            .s0(100)
            .t(188)
    }

    /**
     * o0 and I0 both receive 1 here, where openGallery passes them maxSelectNum and selectionMode.
     */
    fun openCameraPicker(
        context: Activity, openGallery: Int = AppUtils.getMediaType(), isCamera: Boolean = true, isGif: Boolean = false, isCrop: Boolean = false
    ) {
        PictureSelector.create(context)
            .l(openGallery)
            .A(
                HistoryStore.getInstance()
            )
            .m0(BasePresenter.getInstance())
            .F(isCamera)
            .P(isGif)
            .Q(true)
            .k0(false)
            .o0(1)
            .C(4)
            .Y0(-1)
            .I0(1)
            .d0(true)
            .K(isCrop) // 图片是否裁剪
            .k1(1, 1)
            .f1(true)
            .s0(100)
            .t(188)
    }
}
