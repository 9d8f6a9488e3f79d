/*
 * A compound view that inflates a fixed avatar-row layout into this RelativeLayout. It exposes the
 * avatar, name, sign, more and online views as public properties so callers fill them in directly;
 * the only helper it adds toggles the sign line.
 */
package com.fennoza.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.fennoza.mvp.R

class OaAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var ivAvatar: ImageView
    var tvName: TextView
    var tvSign: TextView
    var ivMore: ImageView
    var ivOnline: ImageView
    var tvMore:TextView
    init {
        // inflate attaches the layout's children to this view, so the findViewById lookups below
        // resolve. They must stay in init because these properties are non-null and not lateinit.
        inflate(context, R.layout.v_view_oa_avatar, this)
        ivAvatar = findViewById(R.id.iv_avatar)
        tvName = findViewById(R.id.tv_name)
        tvSign = findViewById(R.id.tv_sign)
        ivMore = findViewById(R.id.iv_more)
        ivOnline = findViewById(R.id.iv_online)
        tvMore = findViewById(R.id.tv_more)
    }

    /**
     * GONE rather than INVISIBLE, so a hidden sign takes no space and the name row can shift to
     * fill it.
     */
    fun setSignVisible(visible: Boolean) {
        tvSign.setVisibility(
            if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }

}
