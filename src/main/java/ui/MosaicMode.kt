/*
 * Two mosaic styles, Grid and Blur, each returning the drawable resource used as its mode
 * background.
 */
package ui

import com.guoxiaoxing.phoenix.R

enum class MosaicMode {
    Grid {
        override fun getModeBgResource() = R.drawable.phoenix_selector_edit_image_traditional_mosaic
    },
    Blur {
        override fun getModeBgResource() = R.drawable.phoenix_selector_edit_image_brush_mosaic
    };

    abstract fun getModeBgResource(): Int
}
