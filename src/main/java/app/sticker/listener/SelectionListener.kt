/*
 * Callbacks reporting five on/off states: edit mode, delete enabled, lock, flip and border
 * visibility.
 */
package app.sticker.listener

interface SelectionListener
{
    fun onEditModeChanged(selected: Boolean)
    fun onDeleteEnabledChanged(selected: Boolean)
    fun onLockChanged(selected: Boolean)
    fun onFlipChanged(selected: Boolean)
    fun onBorderVisibilityChanged(selected: Boolean)
}
