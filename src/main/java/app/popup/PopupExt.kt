package app.popup

import android.app.Activity
import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.fennoza.library.xpopup.R
import wk.b_2

@Deprecated("", ReplaceWith("get()"))
inline fun <reified T : BasePopupView> Context.buildPopup(
    popupView: T,
    block: (b_2.b_3.() -> Unit)? = null,
): T =
    createBuilder()
        .apply { block?.invoke(this) }
        .r(popupView) as T

/**
 * 创建统一配置的Builder，默认不允许点击外部关闭
 */
fun Context.createBuilder(): b_2.b_3 =
    b_2.b_3(this)
        .b0(true)
        .k0(android.R.color.black)
        .N(false)

@Deprecated("", ReplaceWith("showNow()"))
inline fun <reified T : BasePopupView> Context.showNowPopup(
    popupView: T,
    block: (b_2.b_3.() -> Unit)? = null,
): T =
    (
        createBuilder()
            .apply { block?.invoke(this) }
            .r(popupView) as T
    ).P() as T

@Deprecated("", ReplaceWith("showLoading()"))
fun Activity.showLoadingDialog(title: String = ""): LoadingPopupView =
    (
        b_2.b_3(this)
            .M(true)
            .N(false)
            .R(true)
            .k0(android.R.color.black)
            .S(false)
            .J(25f)
            .B(title) as LoadingPopupView
    ).apply { window.decorView.setTag(R.id.id_loading, this) }

@Deprecated("", ReplaceWith("LoadingExt.hideLoading()"))
fun Activity.hideLoadingDialog() {
    (window.decorView.getTag(R.id.id_loading) as? LoadingPopupView)?.apply {
        e0("")
        if (H()) {
            t()
        }
    }
}

// 为 BasePopupView 添加扩展函数

inline fun <reified T : BasePopupView> T.buildPopupFromView(block: (b_2.b_3.() -> Unit)? = null): T =
    context.buildPopup(this, block)

inline fun <reified T : BasePopupView> T.showPopupFromView(block: (b_2.b_3.() -> Unit)? = null): T =
    context.showNowPopup(this, block)

// 复用界面上缓存的Loading弹窗，没有则新建并显示
@Deprecated("", ReplaceWith("LoadingExt.showLoading()"))
fun Activity.showLoadingSafely(title: String = "") {
    runCatching { window.decorView.getTag(R.id.id_loading) as LoadingPopupView }
        .onSuccess { loadingView ->
            if (loadingView.H().not()) loadingView.P()
        }.onFailure {
            showLoadingDialog(title).P()
        }
}
