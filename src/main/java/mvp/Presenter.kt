/*
 * Presenter lifecycle: attach binds an MvpView, and detach releases it.
 */
package mvp

interface Presenter {

    fun attach(view: MvpView)
    fun detach()
}
