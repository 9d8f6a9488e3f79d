/*
 * Screen callbacks for files, scripts, messages and failed submits.
 */
package view

import mvp.MvpView
import java.io.File

interface ChatView : MvpView {
    fun showFile(file: File)
    fun showScript(script: String, intro: String?)
    /**
     * Defaults to the inherited hideLoading, so implementers may leave it alone.
     */
    fun hideLoading4() = hideLoading()
    fun showNotice(message: String)
    fun showError(message: String)
    fun showInfo(message: String)
    fun onSubmitFailed()
}
