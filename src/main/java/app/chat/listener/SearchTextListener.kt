/*
 * Callback receiving each new search text; unlike the others, not an MvpView.
 */
package app.chat.listener

interface SearchTextListener {
    fun onSearchTextChanged(searchText: String)
}
