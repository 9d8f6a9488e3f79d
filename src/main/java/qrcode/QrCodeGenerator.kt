package qrcode

import android.graphics.Bitmap
import android.graphics.Color
import qrcode.encoder.QrCodeEncoder

/**
 * 描述　: 生成二维码图片工具类
 */
object QrCodeGenerator {

    /**
     * 创建二维码图片
     * @param content 二维码包含的内容
     * @param heightPix 生成的图片高度
     * @return 二维码图片
     */
    fun createQrCode(content: String?, heightPix: Int): Bitmap {
        // Passes null as the logo, so the code has no icon.
        return QrCodeEncoder.encodeQrCode(content, heightPix, null)
    }

    /**
     * 创建二维码
     * @param content  二维码中包含的文本信息
     * @param heightPix 生成的二维码高度
     * @param logo 二维码的Logo图标
     * @return 二维码图片
     */
    fun createQrCodeWithLogo(content: String?, heightPix: Int, logo: Bitmap?): Bitmap {
        // The code colour is fixed to black here.
        return QrCodeEncoder.encodeQrCodeWithLogo(content, heightPix, logo, Color.BLACK)
    }

    /**
     * 生成带有颜色和Logo的二维码
     *
     * @param content   二维码中包含的文本信息
     * @param heightPix 生成二维码高度
     * @param logo      二维码的Logo图标
     * @param codeColor 编码内容的颜色
     * @return 二维码图片
     */
    fun createColoredQrCodeWithLogo(content: String?, heightPix: Int, logo: Bitmap?, codeColor: Int): Bitmap {
        // The 0.2f argument is fixed, so callers cannot change it.
        return QrCodeEncoder.encodeColoredQrCodeWithLogo(content, heightPix, logo, 0.2f, codeColor)
    }

}
