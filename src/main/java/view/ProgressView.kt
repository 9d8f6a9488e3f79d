/*
 * Adds to MvpView only a callback that dismisses a progress indicator.
 */
package view

import mvp.MvpView

interface ProgressView : MvpView {
    fun dismissProgress()
}
