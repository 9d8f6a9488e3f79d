/*
 * Provides lazy delegates that read typed values from a Fragment's arguments Bundle or an
 * activity's launch Intent on first access and cache them, falling back to a default, or to null
 * for Parcelable and String, when the key is absent.
 */
package app.popup

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Reading waits until first use, so the delegate can be declared as a property before arguments
 * are attached; the Elvis returns defaultValue when arguments is null.
 */
fun Fragment.lazyBooleanArg(
    key: String?,
    defaultValue: Boolean = false,
): Lazy<Boolean> = lazy { arguments?.getBoolean(key, defaultValue) ?: defaultValue }

/**
 * The value is read once from the current intent; later changes to that Intent are not seen.
 */
fun FragmentActivity.lazyBooleanExtra(
    key: String?,
    defaultValue: Boolean = false,
): Lazy<Boolean> = lazy { intent.getBooleanExtra(key, defaultValue) }

fun Fragment.lazyIntArg(
    key: String?,
    defaultValue: Int = -1,
): Lazy<Int> = lazy { arguments?.getInt(key, defaultValue) ?: defaultValue }

fun FragmentActivity.lazyIntExtra(
    key: String?,
    defaultValue: Int = -1,
): Lazy<Int> = lazy { intent.getIntExtra(key, defaultValue) }

fun Fragment.lazyLongArg(
    key: String?,
    defaultValue: Long = -1L,
): Lazy<Long> = lazy { arguments?.getLong(key, defaultValue) ?: defaultValue }

fun FragmentActivity.lazyLongExtra(
    key: String?,
    defaultValue: Long = -1L,
): Lazy<Long> = lazy { intent.getLongExtra(key, defaultValue) }

fun <T : Parcelable> Fragment.lazyParcelableArg(key: String?): Lazy<T?> = lazy { arguments?.getParcelable(key) }

fun <T : Parcelable> FragmentActivity.lazyParcelableExtra(key: String?): Lazy<T?> = lazy { intent.getParcelableExtra(key) }

fun Fragment.lazyStringArg(key: String?): Lazy<String?> = lazy { arguments?.getString(key) }

fun FragmentActivity.lazyStringExtra(key: String?): Lazy<String?> = lazy { intent.getStringExtra(key) }
