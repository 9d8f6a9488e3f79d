/*
 * Callback for changes to the folder list and to the selected media entities.
 */
package app.eventbus

import app.sticker.state.MediaEntity
import app.sticker.state.MediaFolder

interface MediaObserver {
    fun onFoldersChanged(folders: List<MediaFolder>)
    fun onEntitiesSelected(selectMediaEntities: List<MediaEntity>)
}
