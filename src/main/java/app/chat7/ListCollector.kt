/*
 * Stores a loaded list of GIF tabs on SingleChatModel.
 */
package app.chat7

import app.model.GifTab

object ListCollector : Function1<List<GifTab>, Unit> {
    override fun invoke(tabList: List<GifTab>) {
        SingleChatModel.setGifTabList(tabList)
    }
}
