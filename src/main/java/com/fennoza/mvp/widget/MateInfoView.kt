/*
 * Shows a title, a content text and an optional trailing icon inflated from v_view_mate_info, with
 * values from miv_* attributes read once in the constructor. Only the content text can change
 * later, through getText/setText or the text property.
 */
package com.fennoza.mvp.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.fennoza.mvp.R

class MateInfoView : RelativeLayout {

    private lateinit var titleView: TextView
    private lateinit var contentView: TextView
    private lateinit var ivMore: ImageView

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        // This must come before bindData, which looks up the child views this inflation adds.
        View.inflate(context, R.layout.v_view_mate_info, this)

        context.obtainStyledAttributes(attrs, R.styleable.MateInfoView, defStyleAttr, 0).run {
            val title = getString(R.styleable.MateInfoView_miv_title)
            val content = getString(R.styleable.MateInfoView_miv_content)
            val showMoreIcon = getBoolean(R.styleable.MateInfoView_miv_more, false)
            val drawable = getDrawable(R.styleable.MateInfoView_miv_more_drawable)

            bindData(title, content, showMoreIcon, drawable)
            recycle()
        }
    }

    private fun bindData(title: String?, content: String?, showMoreIcon: Boolean, drawable: Drawable?) {
        titleView = findViewById(R.id.tv_title)
        titleView.text = title

        contentView = findViewById(R.id.tv_content)
        contentView.text = content

        ivMore = findViewById(R.id.iv_right)
        // GONE rather than INVISIBLE, so a hidden icon takes no space.
        ivMore.visibility = if (showMoreIcon) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Without miv_more_drawable the icon falls back to ic_more, even when hidden.
        if (drawable == null) {
            ivMore.setImageResource(R.drawable.ic_more)
        } else {
            ivMore.setImageDrawable(drawable)
        }
    }

    /** 获取 [contentView] 文本内容 */
    fun getText() = contentView.text.toString()

    /** 设置 [contentView] 文本内容 */
    fun setText(text: String?) {
        contentView.text = text
    }

    /** [getText] / [setText] as the property the profile screen uses. */
    var text: String?
        @JvmName("text2") get() = getText()
        /**
         * Both accessors get the JVM name text2 because their default names, getText and setText,
         * would clash with the functions above.
         */
        @JvmName("text2") set(value) = setText(value)
}
