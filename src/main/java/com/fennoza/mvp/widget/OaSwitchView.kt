/*
 * A row with a title and a SwitchButton, inflated into this LinearLayout. The title comes from the
 * osv_title attribute, and bindTitle also looks up the switch, so switchButton is assigned once
 * construction finishes.
 */
package com.fennoza.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.fennoza.mvp.R

class OaSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var switchButton: SwitchButton

    init {
        inflate(context, R.layout.v_view_oa_switch, this)
        context.obtainStyledAttributes(attrs, R.styleable.OaSwitchView, defStyleAttr, 0).run {
            bindTitle(
                getString(R.styleable.OaSwitchView_osv_title)
            )
            recycle()
        }
    }

    /**
     * Callers can call this again to change the title. switchButton is simply looked up again from
     * the same layout.
     */
    fun bindTitle(title: String?) {
        findViewById<TextView>(R.id.tv_title).text = title
        switchButton = findViewById(R.id.sb_btn)
    }

}
