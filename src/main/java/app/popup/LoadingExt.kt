/*
 * Gives any FragmentActivity shortcuts to the single LoadingPopupManager, so every caller acts on
 * one shared loading popup.
 */
package app.popup

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.impl.LoadingPopupView

fun FragmentActivity.showLoading(title: String = ""): LoadingPopupView {
    val loadingManager = LoadingPopupManager.getInstance()
    return loadingManager.show(this, title)
}

fun FragmentActivity.hideLoading() = LoadingPopupManager.getInstance().dismiss()

fun FragmentActivity.updateLoadingTitle(title: String) =
    LoadingPopupManager.getInstance().setTitle(title)
