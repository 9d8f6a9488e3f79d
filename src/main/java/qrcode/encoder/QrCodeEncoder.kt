/*
 * Renders a QR code into a square bitmap. zxing builds the module matrix, each cell becomes one
 * pixel in codeColor or white, and any logo is drawn scaled into the centre of a mutable copy.
 */
package qrcode.encoder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * 二维码编码：[content] 编成 [size] 像素见方的二维码图片（zxing 编码），可在中间放一个 Logo。
 */
object QrCodeEncoder {

    fun encodeQrCode(content: String?, size: Int, logo: Bitmap?): Bitmap =
        encodeColoredQrCodeWithLogo(content, size, logo, 0.2f, Color.BLACK)

    fun encodeQrCodeWithLogo(content: String?, size: Int, logo: Bitmap?, codeColor: Int): Bitmap =
        encodeColoredQrCodeWithLogo(content, size, logo, 0.2f, codeColor)

    /** [logoRatio] 是 Logo 边长占二维码边长的比例；有 Logo 时用最高纠错级别，遮住的部分仍可识别。 */
    fun encodeColoredQrCodeWithLogo(content: String?, size: Int, logo: Bitmap?, logoRatio: Float, codeColor: Int): Bitmap {
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.MARGIN to 1,
            EncodeHintType.ERROR_CORRECTION to if (logo != null) ErrorCorrectionLevel.H else ErrorCorrectionLevel.M,
        )
        val matrix = QRCodeWriter().encode(content.orEmpty(), BarcodeFormat.QR_CODE, size, size, hints)
        // Pixels are row-major: index it gives x = it % size and y = it / size, so with size 200,
        // index 201 is (1, 1).
        val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) codeColor else Color.WHITE }
        val bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
        if (logo == null) return bitmap
        // A bitmap built from a pixel array is immutable, so drawing needs a mutable copy.
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        // With size 500 and ratio 0.2, side is 100 and left is 200, so the logo covers 200 to 300
        // on both axes.
        val side = (size * logoRatio).toInt()
        val left = (size - side) / 2
        Canvas(result).drawBitmap(logo, null, Rect(left, left, left + side, left + side), null)
        return result
    }
}
