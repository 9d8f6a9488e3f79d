/*
 * One callback that hands a result string to the screen for display.
 */
package view

import mvp.MvpView

interface ResultView : MvpView {
    fun showResult(result: String)
}
