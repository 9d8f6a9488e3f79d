/*
 * Checks that PreferenceStore round-trips strings, booleans and longs and returns the caller's
 * default for a missing key. Also checks that the price appenders leave out a zero fraction.
 */
package app.util2

import android.text.SpannableStringBuilder
import app.time.appendPrice
import app.time.appendPriceText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {

    @Test
    fun valuesRoundTrip() {
        PreferenceStore.putString(key = "key_register_sign", value = "sign-1")
        PreferenceStore.putBoolean2("key_pref_agree_policy", true)
        PreferenceStore.putLong2("count", 42L)

        assertEquals("sign-1", PreferenceStore.getString("key_register_sign", ""))
        assertTrue(PreferenceStore.getBoolean("key_pref_agree_policy", false))
        assertEquals(42L, PreferenceStore.getLong2("count", 0L))
        // "absent" was never written, so the default passed in comes back.
        assertEquals("fallback", PreferenceStore.getString("absent", "fallback"))
    }

    @Test
    fun aWholePriceShowsNoDecimalPoint() {
        assertEquals("12", SpannableStringBuilder().appendPrice(12.0, 20, 12).toString())
        // "12.50" given as text loses only its trailing zero and becomes 12.5.
        assertEquals("12.5", SpannableStringBuilder().appendPriceText("12.50", 20, 12).toString())
    }
}
