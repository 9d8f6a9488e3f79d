/*
 * A floating view for the video composer that inflates its layout into itself through data binding
 * and starts hidden. Its close button sets VCManager.isHideFloatWindow and hides the content. In
 * the layout editor it inflates the layout plainly and skips the binding.
 */
package com.fennoza.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil

import com.fennoza.chat.R
import com.fennoza.chat.model.ts.VCManager

import chat.databinding.VideoComposerFloatBinding


class VideoComposerFloatWindow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated lazily and attached to this view on first access, which happens in
     * init.
     */
    val binding: VideoComposerFloatBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.h_view_video_composer_float, this, true) as VideoComposerFloatBinding
    }

    init {
        // In preview, plain inflation avoids touching the binding and VCManager.
        if (isInEditMode()) {
            View.inflate(context, R.layout.h_view_video_composer_float, this)
        } else {
            setFloatVisible(false)
            binding.ivClose.setOnClickListener { view ->
                //点击隐藏
                VCManager.isHideFloatWindow = true
                setFloatVisible(false)
            }
        }
    }

    fun setFloatVisible(visible: Boolean) {
        // Hides the inflated layout root, not this FrameLayout itself.
        binding.root.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
