/*
 * Holds the app-wide media state in one lazily created instance: folder, entity and
 * selected-entity lists, plus the registered MediaObserver listeners. The clear methods empty the
 * lists in place, so references held elsewhere see the change.
 */
package app.eventbus

import app.sticker.state.MediaEntity
import app.sticker.state.MediaFolder

class MediaStore2: ObserverRegistry {

    companion object{
        private val lazyInstance = lazy { MediaStore2() }
        val instance by lazyInstance

    }
    private val observers = ArrayList<MediaObserver>()
    var folders: MutableList<MediaFolder>? = ArrayList<MediaFolder>()
        get() {
        if (field == null)
            field = ArrayList()
        return field
    }
        set(value) {
        if (value != null)
            field = value
    }
    var entities: MutableList<MediaEntity> = ArrayList<MediaEntity>()
    val selectedEntities: MutableList<MediaEntity> =ArrayList<MediaEntity>()

    override fun removeObserver(observerListener: MediaObserver) {
       if (observers.contains(observerListener))
           observers.remove(observerListener)
    }

    override fun addObserver(observerListener: MediaObserver) {
        observers.add(observerListener)
    }

    fun clearEntities(){
        entities.clear()
    }

    fun clearFolders() {
        folders?.clear()
    }

    fun clearSelectedEntities(){
        selectedEntities.clear()
    }
}
