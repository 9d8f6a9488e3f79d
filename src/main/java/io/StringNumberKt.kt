/*
 * Converts nullable strings to numbers with a zero fallback, and formats floats using the 万 and 亿
 * units.
 */
package io

import java.math.BigDecimal

fun String?.toIntOrZero() = this?.toIntOrNull() ?: 0

fun String?.toLongOrZero() = this?.toLongOrNull() ?: 0L

fun String?.toDoubleOrZero() = this?.toDoubleOrNull() ?: 0.0

fun String?.toFloatOrZero() = this?.toFloatOrNull() ?: 0.0f

/**
 * Only null or empty text becomes zero here; any other unparsable text reaches the BigDecimal
 * constructor and throws.
 */
fun String?.toBigDecimalOrZero(): BigDecimal = BigDecimal(if (this.isNullOrEmpty()) "0" else this)

fun Float.formatChineseNumber(): String =
    when {
        // E.g. 25000f gives 2.50万, while values below 10000 lose their fraction, so 9999.9f gives
        // 9999.
        this >= 100_000_000 -> "${String.format("%.2f", this / 100_000_000)}亿"
        this >= 10_000 -> "${String.format("%.2f", this / 10_000)}万"
        else -> this.toLong().toString() // 小于 10000 直接显示
    }
