/*
 * A labelled row showing a title, an optional value text, an optional more arrow and an optional
 * right-side content/action pair. The constructor inflates the layout, reads the styleable
 * attributes, passes them to bindData and then applies padding. bindData is what first assigns the
 * lateinit view fields, so it must run before any other member; callers may call it again to
 * rebind. When the text is null the title stretches across the row, and its original weight is
 * saved so a later call with text can restore it.
 */
package com.fennoza.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

import com.fennoza.mvp.R

import core.AppContext


class OaInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var titleView: TextView
    lateinit var textView: TextView
        private set
    lateinit var ivMore: ImageView
    private lateinit var llRightContainer:View
    lateinit var tvRightContent : TextView
    lateinit var tvRightAction :TextView
    /**
     * Stays null until bindData first sees a null text; then it keeps the title's layout weight
     * from before it was forced to 1.
     */
    private var defaultTitleWeight: Float? = null
    
    init {
        inflate(context, R.layout.v_view_oa_info, this)
        context.obtainStyledAttributes(attrs, R.styleable.OaInfoView, defStyleAttr, 0).run {
            bindData(
                getString(R.styleable.OaInfoView_aiv_title),
                getString(R.styleable.OaInfoView_aiv_text),
                getColor(
                    R.styleable.OaInfoView_aiv_text_color,
                    ContextCompat.getColor(context, R.color.text_black)
                ),
                getBoolean(R.styleable.OaInfoView_aiv_text_right, false),
                getBoolean(R.styleable.OaInfoView_aiv_more, false),
                getBoolean(R.styleable.OaInfoView_aiv_show_right_container, false),
                getString(R.styleable.OaInfoView_aiv_right_content),
                getString(R.styleable.OaInfoView_aiv_right_action)
            )
            // These are whole-pixel offsets despite the names: 8dp at density 2 gives 16.
            val titleRightDp =
                getDimensionPixelOffset(R.styleable.OaInfoView_aiv_title_right_dp, 0)
            val textLeftDp =
                getDimensionPixelOffset(R.styleable.OaInfoView_aiv_text_left_dp, 0)
            val textRightDp =
                getDimensionPixelOffset(R.styleable.OaInfoView_aiv_text_right_dp, 0)
            // Runs after bindData because titleView and textView are only assigned there.
            applyPadding(titleRightDp, textLeftDp, textRightDp)
            recycle()
        }
    }

    /**
     * Only the title's right padding and the text's left and right padding change; the other sides
     * keep their current values.
     */
    fun applyPadding(titleRightDp: Int, textLeftDp: Int, textRightDp: Int) {
        titleView.setPadding(
            titleView.paddingLeft, titleView.paddingTop,
            titleRightDp, titleView.paddingBottom
        )
        textView.setPadding(
            textLeftDp, textView.paddingTop,
            textRightDp, textView.paddingBottom
        )
    }

    fun bindData(
        title: String?,
        text: String?,
        textColor: Int,
        textRight: Boolean,
        showMore: Boolean,
        showRightContent:Boolean = false,
        rightContent:String? = "",
        rightAction:String? = ""
    ) {
        titleView = findViewById(R.id.tv_title)
        titleView.text = title
        textView = findViewById(R.id.tv_text)
        // For example, if the layout gives the title weight 0, the first null call saves 0 and
        // sets 1. A later call with text puts 0 back. The text is not cleared here, so the old
        // value stays in the hidden view.
        if (text == null) {
            textView.visibility = View.GONE
            if (defaultTitleWeight == null) {
                defaultTitleWeight = (titleView.layoutParams as LayoutParams).weight
            }
            (titleView.layoutParams as LayoutParams).weight = 1f
        } else {
            textView.visibility = View.VISIBLE
            // If text was never null, nothing was saved and the weight is left as it is.
            defaultTitleWeight?.let { (titleView.layoutParams as LayoutParams).weight = it }
            textView.text = text
        }
        textView.setTextColor(textColor)
        // This only ever sets RIGHT, so after an earlier true, a call with false still leaves the
        // text right-aligned.
        if (textRight) {
            textView.gravity = Gravity.RIGHT
        }
        ivMore = findViewById(R.id.iv_more)
        ivMore.visibility = if (showMore) View.VISIBLE else View.GONE

        llRightContainer = findViewById(R.id.right_container)
        llRightContainer.visibility = if(showRightContent) View.VISIBLE else View.GONE

        tvRightContent = findViewById(R.id.tv_right_content)
        tvRightAction = findViewById(R.id.tv_right_action)
        // The defaults of "" clear these views. An unset XML attribute passes null instead.
        tvRightContent.text = rightContent
        tvRightAction.text = rightAction

    }

    /**
     * Returns the view's current text as a String, so an empty view gives "" rather than null.
     */
    fun getText(): String? {
        return textView.text.toString()
    }

    fun setText(text: String?) {
        textView.text = text
    }

    /** [getText] / [setText] as the property some screens use. */
    var text: String?
        @JvmName("text2") get() = getText()
        @JvmName("text2") set(value) = setText(value)

    /**
     * Takes a CharSequence, so spanned text keeps its styling.
     */
    fun setTextC(text:CharSequence){
        textView.text = text
    }

    /**
     * color is a color resource id. It is resolved through AppContext.MainHandler.context, not
     * this view's context.
     */
    fun setTitleColor(color:Int = R.color.text_18){
        titleView.setTextColor(ContextCompat.getColor(AppContext.MainHandler.context, color))
    }

}
