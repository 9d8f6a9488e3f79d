/*
 * Draws a default avatar bitmap for a nickname: an 80x80 tile in one color with a full-size circle
 * of the same color, and up to two characters of the name in white near the center. takeInitials
 * chooses those characters, deciding which end of the name to use through containsChinese and
 * isChineseChar.
 */
package app.util2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import android.util.TypedValue
import androidx.core.content.ContextCompat
import core.AppContext
import com.fennoza.base.R

/**
 * 生成默认头像的工具类
 */
object AvatarGenerator
{

    /** 取名字的缩写：含中文取后两个字，否则取前两个字符*/
    private fun takeInitials(name: String): String {
        // With any character in isChineseChar's range, the last two characters are kept; otherwise
        // the first two are kept, so "Alice" gives "Al". Names of up to two characters are kept
        // whole.
        return if (containsChinese(name)) {
            if (name.length > 2) name.substring(name.length - 2, name.length) else name
        } else {
            if (name.length > 2) name.substring(0, 2) else name
        }
    }

    /**
     * 根据nickname生成默认头像
     * @param color R.color.*
     */
    fun createAvatar(nickname: String?, color: Int? = R.color.colorAccent): Bitmap {
        // A null nickname becomes empty, so no initials are drawn.
        val nickname = nickname ?: ""
        val width = 80
        val height = 80
        var bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        // 新建画笔
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG)
        // color is a resource id, and null falls back to colorAccent.
        paint.color = ContextCompat.getColor(AppContext.getContext(), color ?: R.color.colorAccent)
        val radius = DimensionUtils.dpToPx(4f).toFloat()
        // 画背景
        canvas.drawRoundRect(0f, 0f, 80f, 80f, radius, radius, paint)
        paint.style = Paint.Style.FILL
        //设置抗锯齿
        paint.isAntiAlias = true
        // 画圆圈
        canvas.drawCircle(40f, 40f, 40f, paint)
        //设置画笔的颜色为白色
        paint.color = Color.WHITE
        //设置画笔文字大小
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 30f, AppContext.getContext().resources.displayMetrics);
        //获取文字区域
        var rect = Rect()
        val name = takeInitials(nickname)
        paint.getTextBounds(name, 0, name.length, rect)
        //水平居中后左移2像素
        val x: Int = (width/2-2-rect.width()/2)
        //垂直居中后上移2像素
        val y: Int = (height/2-2+rect.height()/2)
        // Position comes from the text bounds: for bounds 34 wide and 22 high, x = 40-2-17 = 21,
        // and y = 40-2+11 = 49 is the baseline.
        canvas.drawText(name, x.toFloat(), y.toFloat(), paint)
        // 设置抗锯齿和位图过滤
        canvas.drawFilter = PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        return bmp
    }

    /**
     * 判断字符串中是否包含中文
     *
     * @param str 待校验字符串
     * @return true 包含中文字符 false 不包含中文字符
     */
    fun containsChinese(str: String): Boolean{
        if(str.isEmpty()) return false
        str.toCharArray().forEach {
            if (isChineseChar(it)) return true
        }
        return false
    }

    /**
     * 判断字符是否是中文
     *
     * @param c 字符
     * @return 是否是中文
     */
    fun isChineseChar(c: Char): Boolean {
        // Inclusive range test on the UTF-16 char value of c.
        return c.toInt() in 0x4E00..0x9FA5
    }
}
