/*
 * Builds popups through XPopup.Builder with the shared defaults of createBuilder, and keeps a
 * loading popup as a tag on the activity's decor view under R.id.id_loading. showLoadingDialog
 * stores that tag; hideLoadingDialog and showLoadingSafely read it back, so they depend on it
 * having been set.
 */
package app.popup

import android.app.Activity
import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.XPopup
import com.fennoza.library.xpopup.R

/**
 * The optional block runs on the builder after the shared defaults, so it can override them before
 * r receives popupView.
 */
@Deprecated("", ReplaceWith("get()"))
inline fun <reified T : BasePopupView> Context.buildPopup(
    popupView: T,
    block: (XPopup.Builder.() -> Unit)? = null,
): T =
    createBuilder()
        .apply { block?.invoke(this) }
        .r(popupView) as T

/**
 * 创建统一配置的Builder，默认不允许点击外部关闭
 */
fun Context.createBuilder(): XPopup.Builder =
    XPopup.Builder(this)
        .b0(true)
        .k0(android.R.color.black)
        .N(false)

/**
 * Builds like buildPopup, then calls P on the built view and casts that result back to T.
 */
@Deprecated("", ReplaceWith("showNow()"))
inline fun <reified T : BasePopupView> Context.showNowPopup(
    popupView: T,
    block: (XPopup.Builder.() -> Unit)? = null,
): T =
    (
        createBuilder()
            .apply { block?.invoke(this) }
            .r(popupView) as T
    ).P() as T

@Deprecated("", ReplaceWith("showLoading()"))
fun Activity.showLoadingDialog(title: String = ""): LoadingPopupView =
    (
        XPopup.Builder(this)
            .M(true)
            .N(false)
            .R(true)
            .k0(android.R.color.black)
            .S(false)
            .J(25f)
            .B(title) as LoadingPopupView
    ).apply { window.decorView.setTag(R.id.id_loading, this) }

/**
 * Does nothing when no LoadingPopupView is tagged; otherwise clears the title and calls t only
 * while H returns true.
 */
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

inline fun <reified T : BasePopupView> T.buildPopupFromView(block: (XPopup.Builder.() -> Unit)? = null): T =
    context.buildPopup(this, block)

inline fun <reified T : BasePopupView> T.showPopupFromView(block: (XPopup.Builder.() -> Unit)? = null): T =
    context.showNowPopup(this, block)

// 复用界面上缓存的Loading弹窗，没有则新建并显示
@Deprecated("", ReplaceWith("LoadingExt.showLoading()"))
fun Activity.showLoadingSafely(title: String = "") {
    // With no tag, casting null to the non-null type throws, so onFailure builds and stores a new
    // popup; a stored one gets P only when H returns false.
    runCatching { window.decorView.getTag(R.id.id_loading) as LoadingPopupView }
        .onSuccess { loadingView ->
            if (loadingView.H().not()) loadingView.P()
        }.onFailure {
            showLoadingDialog(title).P()
        }
}
