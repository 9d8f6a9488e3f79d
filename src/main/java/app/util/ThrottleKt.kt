/*
 * Keeps the first item of each burst, then drops further items for 300 ms, which guards against
 * repeated clicks.
 */
package app.util

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

fun <T> Observable<T>.throttleClick(): Observable<T> = throttleFirst(300, TimeUnit.MILLISECONDS)
