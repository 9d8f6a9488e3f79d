/*
 * Base fragment that creates a fresh presenter on every onAttach and binds itself as its MvpView.
 * On onDetach it detaches the presenter and clears the field through reflection, so hasPresenter
 * reports false until the next attach. Loading-dialog and UI-thread work go through the host
 * activity and are skipped while the fragment has no activity.
 */
package app.mvp

import android.content.Context
import app.tipdialog.TipDialogHelper
import app.util2.DebugLog
import app.util2.ErrorToast
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaField
import mvp.MvpView

abstract class BaseMvpFragment<T : BasePresenter<*, *>> : androidx.fragment.app.Fragment(),
    MvpView {

    // 在 onAttach() 中创建并绑定
    lateinit var mPresenter: T
    /**
     * isInitialized checks that the backing field is non-null, so it turns false again once
     * onDetach clears the field.
     */
    fun hasPresenter(): Boolean = this::mPresenter.isInitialized

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each attach creates a new presenter, so state held in the presenter is lost after a
        // detach and reattach.
        mPresenter = createPresenter2()
        mPresenter.attach(this)
    }

    override fun onDetach() {
        super.onDetach()
        mPresenter.detach()
        // Kotlin cannot assign null to a lateinit property, so the backing field is written
        // directly; failures are only logged.
        runCatching {
            // 通过反射把 mPresenter 字段置空
            BaseMvpFragment::class.declaredMemberProperties.forEach { kProp ->
                kProp.isAccessible = true
                // declaredMemberProperties lists only properties declared in BaseMvpFragment
                // itself, so subclass properties are never touched here.
                if (kProp.name == "mPresenter") {
                    kProp.javaField?.set(this, null)
                    DebugLog.debug("onDestroy mPresenter: ${kProp.javaField?.get(this)}")
                }
            }
        }.onFailure { e ->
            DebugLog.error("onDestroy e: ${mPresenter}  ${e.message}")
        }
    }

    abstract fun createPresenter2(): T

    override fun toastMsg(message: CharSequence?) {
        ErrorToast.showErrorToast(message)
    }

    /**
     * 返回键交给宿主 Activity 处理
     */
    override fun onBackPressed() {
        activity?.onBackPressed()
    }

    /**
     * 在主线程中显示加载弹窗, Fragment 未附着到 Activity 时不做操作
     */
    override fun showLoading() {
        activity?.runOnUiThread {
            TipDialogHelper.show(this)
        }
    }

    override fun hideLoading() {
        activity?.runOnUiThread {
            TipDialogHelper.dismiss(this)
        }
    }

    /**
     *  提交 UI 操作到主线程前先验证 Fragment 状态( [this.activity] 暂时不为空)
     *  block 抛出的异常会被忽略
     */
    fun runSafelyOnUi(block: () -> Unit) {
        // The activity is checked when the block is posted, not when it runs, and anything the
        // block throws is swallowed by runCatching.
        activity?.runOnUiThread {
            runCatching { block() }
        }
    }
}
