/*
 * Wraps a provider's settings object, which is nullable and can be replaced, together with an
 * abstract enabled switch.
 */
package app.map

abstract class SettingsHolder<T : Any>(var settings: T?) {
    fun getSettingsRaw(): T? {
        return settings
    }

    abstract fun setEnabled(enabled: Boolean)
}
