package app.time

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan

fun SpannableStringBuilder.appendText(text: CharSequence?): SpannableStringBuilder {
    text ?: return this
    return append(text)
}


fun SpannableStringBuilder.appendSpan(text: CharSequence?, span: Any): SpannableStringBuilder {
    text ?: return this
    val start = length
    append(text)
    setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}


fun SpannableStringBuilder.appendSpans(text: CharSequence?, vararg spans: Any): SpannableStringBuilder {
    text ?: return this
    val start = length
    append(text)
    spans.forEach {
        setSpan(it, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return this
}

/**
 * @param price the price to append.
 * @param firstTextSize text size of the integer part.
 * @param secondTextSize text size of the decimal part.
 * @param isFirstBold make the integer part bold.
 * @param isSecondBold make the decimal part bold.
 */
fun SpannableStringBuilder.appendPrice(price: Double?,
                                       firstTextSize: Int,
                                       secondTextSize: Int,
                                       isFirstBold: Boolean = false,
                                       isSecondBold: Boolean = false
): SpannableStringBuilder = price?.run {
    this@appendPrice.appendPriceText(this.toString(), firstTextSize, secondTextSize, isFirstBold, isSecondBold)
} ?: this

/**
 * @param price the price text to append.
 * @param firstTextSize text size of the integer part.
 * @param secondTextSize text size of the decimal part.
 * @param isFirstBold make the integer part bold.
 * @param isSecondBold make the decimal part bold.
 */
fun SpannableStringBuilder.appendPriceText(price: String?,
                                         firstTextSize: Int,
                                         secondTextSize: Int,
                                         isFirstBold: Boolean = false,
                                         isSecondBold: Boolean = false
): SpannableStringBuilder {
    price ?: return this

    val trimText = stripTrailingZeros(price) ?: ""
    val priceStart = length
    val priceLength = trimText.length
    append(trimText)
    setSpan(trimText, priceStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    // split integer and decimal.
    val pointIndex = trimText.indexOf(".")

    setSpan(AbsoluteSizeSpan(firstTextSize),
        priceStart,
        priceStart + (if (pointIndex >= 0) pointIndex else priceLength),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    if (isFirstBold) {
        setSpan(StyleSpan(Typeface.BOLD),
            priceStart,
            priceStart + (if (pointIndex >= 0) pointIndex else priceLength),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    if (pointIndex >= 0) {
        setSpan(
            AbsoluteSizeSpan(secondTextSize),
            priceStart + pointIndex,
            priceStart + priceLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (isSecondBold) {
            setSpan(StyleSpan(Typeface.BOLD),
                priceStart + pointIndex,
                priceStart + priceLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    return this
}


fun stripTrailingZeros(number: String?): String? {
    return if (number == null) null else {
        if (number.indexOf(".") > 0) {
            number.replace("0+?$".toRegex(), "")
                .replace("[.]$".toRegex(), "")
        } else {
            number
        }
    }
}
