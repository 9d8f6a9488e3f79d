/*
 * Makes blurred or mosaic copies of a bitmap and leaves the source bitmap unchanged. blurBitmap
 * runs boxBlur twice. The first call averages along rows and writes the result transposed, so the
 * second call, with width and height swapped, averages the original columns and transposes the
 * data back. mosaicBitmap paints 20-pixel blocks, each in the colour of the block's top-left
 * pixel.
 */
package ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import kotlin.math.ceil

object MosaicBlur {

    /**
     * 模糊算法实现
     */
    fun boxBlur(pixels: IntArray, outPixels: IntArray, w: Int, h: Int, r: Int) {
        val bitmapWidthLess1 = w - 1
        // dv maps any channel sum of widthR values to its average without a division, since such
        // sums stay below widthR * 256. With r 8, widthR is 17, and a sum of 1700 gives dv[1700] =
        // 100.
        val widthR = r * 2 + 1
        val divide = widthR * 256
        val dv = IntArray(divide)
        for (i in 0 until divide) {
            dv[i] = i / widthR
        }
        // y 为行号，yi 为该行在像素数组中的起始偏移
        var y = 0
        var yi = 0
        val heightLess1 = h - 1
        while (y <= heightLess1) {
            var rSum = 0
            var gSum = 0
            var bSum = 0
            var aSum = 0
            // The first window, for x 0, reaches past the row's start; clamping repeats the edge
            // pixel, so with r 8 pixel 0 is counted nine times.
            var i = -r
            while (i <= r) {
                val pixel: Int = pixels[yi + clamp(i, 0, bitmapWidthLess1)]
                aSum += pixel shr 24 and 0xFF
                rSum += pixel shr 16 and 0xFF
                gSum += pixel shr 8 and 0xFF
                bSum += pixel and 0xFF
                i++
            }
            // 输出按列写入（转置），便于第二遍处理纵向
            var index = y
            var x = 0
            while (x <= bitmapWidthLess1) {
                outPixels[index] = dv[aSum] shl 24 or (dv[rSum] shl 16) or (dv[gSum] shl 8) or dv[bSum]
                // Sliding the window adds the pixel entering on the right and drops the one
                // leaving on the left, with both clamped to the row.
                var ins = x + r + 1
                if (ins > bitmapWidthLess1) {
                    ins = bitmapWidthLess1
                }
                var out = x - r
                if (out < 0) {
                    out = 0
                }
                val ap = pixels[yi + ins]
                val ao = pixels[yi + out]
                aSum = aSum + (ap shr 24 and 0xFF) - (ao shr 24 and 0xFF)
                // The masked difference is an exact multiple of 65536, so the shift gives the
                // signed change in red.
                rSum += ((ap and 0x00FF0000) - (ao and 0x00FF0000)).shr(16)
                gSum += ((ap and 0x0000FF00) - (ao and 0x0000FF00)).shr(8)
                bSum += (ap and 0x000000FF) - (ao and 0x000000FF)
                // The output for row y, column x lands at x * h + y, which stores the result
                // transposed.
                index += h
                x++
            }
            yi += w
            y++
        }
    }

    fun clamp(value: Int, min: Int, max: Int): Int {
        return when {
            value < min -> min
            value > max -> max
            else -> value
        }
    }

    /**
     * 模糊
     */
    fun blurBitmap(target: Bitmap): Bitmap {
        val radius = 8
        val width = target.width
        val height = target.height
        val size = width * height
        val inPixels = IntArray(size)
        val outPixels = IntArray(size)
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        target.getPixels(inPixels, 0, width, 0, 0, width, height)
        boxBlur(inPixels, outPixels, width, height, radius)
        // The result ends up in inPixels in the original row order.
        boxBlur(outPixels, inPixels, height, width, radius)
        result.setPixels(inPixels, 0, width, 0, 0, width, height)
        return result
    }

    /**
     * 马赛克
     */
    fun mosaicBitmap(target: Bitmap): Bitmap {
        val width = target.width
        val height = target.height
        val mosaic = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(mosaic)
        val mosaicSize = 20f

        // 获取横向，纵向能挖多少块
        val colsOfMosaic = ceil(width / mosaicSize).toInt()
        val rowsOfMosaic = ceil(height / mosaicSize).toInt()
        val mosaicPaint = Paint()
        mosaicPaint.isAntiAlias = true
        for (i in 0 until colsOfMosaic) { //X轴分块，i个
            for (j in 0 until rowsOfMosaic) { //Y轴分块，j个
                val startX = (i * mosaicSize).toInt()
                val startY = (j * mosaicSize).toInt()


                //计算小块时的上下左右边界
                var endX = (i * mosaicSize + mosaicSize).toInt()
                if (endX > width) {
                    endX = width
                }
                var endY = (j * mosaicSize + mosaicSize).toInt()
                if (endY > height) {
                    endY = height
                }

                //进行马赛克
                val originColor = target.getPixel(startX, startY)
                val mosaicBlock = Rect(startX, startY, endX, endY)
                mosaicPaint.color = originColor
                canvas.drawRect(mosaicBlock, mosaicPaint)
            }
        }
        return mosaic
    }
}
