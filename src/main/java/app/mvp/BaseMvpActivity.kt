/*
 * Base activity that binds itself as the MvpView of its presenter for its whole lifetime and sends
 * message and loading callbacks to shared helpers. createPresenter builds the presenter lazily on
 * first access, which is onCreate at the latest, so attach runs right after super.onCreate and
 * detach runs in onDestroy.
 */
package app.mvp

import android.os.Bundle
import app.tipdialog.TipDialogHelper
import app.util2.ErrorToast
import mvp.MvpView

abstract class BaseMvpActivity<T : BasePresenter<*, *>> : androidx.appcompat.app.AppCompatActivity(), MvpView {

    val mPresenter: T by lazy {
        createPresenter()
    }

    abstract fun createPresenter(): T

    /**
     * The property's own getter already compiles to getMPresenter, so this function needs a
     * different JVM name.
     */
    @JvmName("presenter2")
    fun getMPresenter(): T = mPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter.attach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detach()
    }

    override fun toastMsg(message: CharSequence?) { ErrorToast.showErrorToast(message) }

    /**
     * runOnUiThread lets a presenter call this from any thread.
     */
    override fun showLoading() {
        runOnUiThread {
            TipDialogHelper.show(this)
        }
    }

    override fun hideLoading() {
        runOnUiThread {
            TipDialogHelper.dismiss(this)
        }
    }
}
