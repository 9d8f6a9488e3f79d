/*
 * Screen callbacks for a sign string and a list of tag strings.
 */
package view

import mvp.MvpView

interface SignView : MvpView {
    fun showSign(sign: String)
    fun showTags(list: List<String>)
}
