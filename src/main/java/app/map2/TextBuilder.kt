/*
 * Fluent wrapper over an SDK search-options builder whose setters forward each value and return
 * this.
 */
package app.map2

import app.locate.MapSdk
import app.map.SearchOptionsBuilder

class TextBuilder {
    var builder: SearchOptionsBuilder<*> = MapSdk.getImplementation().newTextBuilder()

    fun setKeyword(keyword: String): TextBuilder {
        builder.withKeyword(keyword)
        return this
    }

    /**
     * The title is passed on as the builder's text.
     */
    fun setTitle(title: String): TextBuilder {
        builder.withText(title)
        return this
    }

    fun setSize(size: Int): TextBuilder {
        builder.withSize(size)
        return this
    }

    /**
     * Visibility maps onto the builder's enabled flag.
     */
    fun setVisible(visible: Boolean): TextBuilder {
        builder.withEnabled(visible)
        return this
    }
}
