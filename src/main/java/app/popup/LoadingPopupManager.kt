/*
 * Keeps at most one loading popup stored per process: show clears any previous one, builds a new
 * one through XPopup.Builder for the given activity and stores it, and dismiss and setTitle act on
 * that stored view.
 */
package app.popup

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * 单例的Loading管理器
 * 提供全局统一的Loading弹窗管理
 */
class LoadingPopupManager private constructor() {
    private var loadingView: LoadingPopupView? = null

    companion object {
        @Volatile
        private var INSTANCE: LoadingPopupManager? = null
        private val LOCK = Any()

        /**
         * The unlocked read of the volatile INSTANCE skips locking once created; the second check
         * inside synchronized stops two racing threads from each creating a manager.
         */
        fun getInstance(): LoadingPopupManager =
            INSTANCE ?: synchronized(LOCK) {
                INSTANCE ?: LoadingPopupManager().also { INSTANCE = it }
            }
    }

    fun show(
        activity: FragmentActivity,
        title: String = "",
    ): LoadingPopupView {
        // Clearing the old popup first keeps only one stored; otherwise its reference would be
        // overwritten and dismiss could never reach it.
        dismiss()
        loadingView =
            XPopup.Builder(activity)
                .J(10.0f)
                .M(true)
                .N(false)
                .R(true)
                .k0(android.R.color.black)
                .S(false)
                .b0(true)
                .u0(0)
                .B(title)
                .P() as LoadingPopupView
        return loadingView!!
    }

    fun dismiss() {
        loadingView?.t()
        loadingView = null
    }

    /**
     * Does nothing when no popup is stored, such as after dismiss.
     */
    fun setTitle(title: String) {
        loadingView?.e0(title)
    }
}
