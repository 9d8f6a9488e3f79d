package app.util

import java.util.concurrent.TimeUnit
import us.b0_2

fun <T> b0_2<T>.throttleClick(): b0_2<T> = throttleFirst(300, TimeUnit.MILLISECONDS)
