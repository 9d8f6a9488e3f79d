/*
 * Chained builder for keyword, size, enabled flag and text settings; build produces the
 * implementation's T.
 */
package app.map

interface SearchOptionsBuilder<T> {
    fun withKeyword(keyword: String): SearchOptionsBuilder<T>
    fun withSize(size: Int): SearchOptionsBuilder<T>
    fun build(): T

    fun withEnabled(b: Boolean): SearchOptionsBuilder<T>

    fun withText(value: String): SearchOptionsBuilder<T>
}
