/*
 * Shows and hides one loading dialog per host activity, found through a fixed fragment tag. Each
 * public call resolves the MvpView to a FragmentActivity, either directly or through a Fragment's
 * activity. Any other view type, or a fragment with no activity, makes the call do nothing.
 * Showing reuses a tagged LoadTipDialog and skips it if it is already added, so repeated calls do
 * not stack dialogs.
 */
package app.tipdialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import mvp.MvpView

object TipDialogHelper {
    private const val TIP_DIALOG_TAG = "tip_dialog_tag"

    fun show(mvpView: MvpView) {
        if (mvpView is FragmentActivity) {
            showTipDialog(mvpView)
        } else if (mvpView is Fragment) {
            mvpView.activity?.let { showTipDialog(it) }
        }
    }

    /** Other names callers use for [show] and [dismiss]. */
    fun showLoadingDialog(mvpView: MvpView) = show(mvpView)

    fun hideLoadingDialog(mvpView: MvpView) = dismiss(mvpView)

    fun dismiss(mvpView: MvpView) {
        if (mvpView is FragmentActivity) {
            dismissTipDialog(mvpView)
        } else if (mvpView is Fragment) {
            mvpView.activity?.let { dismissTipDialog(it) }
        }
    }

    /**
     * 显示提示对话框
     *
     * @param activity 宿主 Activity
     */
    private fun showTipDialog(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        val findFragment = fragmentManager.findFragmentByTag(TIP_DIALOG_TAG)
        val dialog = if (findFragment is LoadTipDialog) {
            findFragment
        } else {
            LoadTipDialog.newInstance()
        }
        // Because the add below commits synchronously, a second show right after the first finds
        // the added dialog here and returns.
        if (dialog.isAdded) {
            return
        }
        // commitNow adds immediately, and allowing state loss lets this run even after the
        // activity's state is saved.
        fragmentManager.beginTransaction().add(dialog, TIP_DIALOG_TAG).commitNowAllowingStateLoss()
    }

    /**
     * 隐藏提示对话框
     *
     * @param activity 宿主 Activity
     */
    private fun dismissTipDialog(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        val findFragment = fragmentManager.findFragmentByTag(TIP_DIALOG_TAG)
        // If no tagged LoadTipDialog exists, dismissing does nothing. The removal commit is queued
        // rather than run immediately, and it also allows state loss.
        if (findFragment is LoadTipDialog) {
            fragmentManager.beginTransaction().remove(findFragment).commitAllowingStateLoss()
        }
    }
}
