package com.fennoza.library.views.countdown

import app.util2.DimensionUtils

/** This many dp, in pixels. */
val Int.dp: Int get() = DimensionUtils.dpToPx(toFloat())
