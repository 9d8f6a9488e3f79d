/*
 * Holds one collected link for use as a list entry.
 */
package app.chat.ui

import app.model.LinkInfo

class CollectItemHolder(val collectItem: LinkInfo)
