package app.util

import java.util.concurrent.TimeUnit
import us.b0_2

fun <T> b0_2<T>.throttleClick(): b0_2<T> = u6(300, TimeUnit.MILLISECONDS)
