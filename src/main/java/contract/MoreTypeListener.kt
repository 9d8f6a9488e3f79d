package contract

import app.model.DrawableItem

/**
 * A choice in the more-actions popup (CloudStorageMorePopWindow).
 */
interface MoreTypeListener {
    fun onMoreTypeSelected(moreType: DrawableItem)
}
