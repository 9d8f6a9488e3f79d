/*
 * Contract for adding and removing MediaObserver listeners, implemented by MediaStore2.
 */
package app.eventbus

interface ObserverRegistry {
    fun removeObserver(observerListener: MediaObserver)
    fun addObserver(observerListener: MediaObserver)
}
