/*
 * A page script calls getUserMedia, the camera permission is requested, and the result either
 * hands the page's handler to RequestCallback or ends it with no value.
 */
package view

import android.Manifest
import android.webkit.JavascriptInterface
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import wendu.dsbridge.CompletionHandler

/**
 * 财务页面的 JS 接口（DWebView 的默认命名空间）：页面请求活码时，先申请相机权限，
 * 允许后把页面的回调交给 [callback]，扫码结果经它回到页面；拒绝时回调结束且不带结果。
 * 页面标题与扫码请求码由打开它的页面自己使用（请求码在它的 onActivityResult 里核对）。
 */
class WebBridgeHandler(
    @Suppress("UNUSED_PARAMETER") title: String,
    private val rxPermissions: RxPermissions,
    @Suppress("UNUSED_PARAMETER") requestCode: Int,
    private val callback: RequestCallback
) {

    @JavascriptInterface
    fun getUserMedia(arg: Any?, handler: CompletionHandler<String>) {
        // RxPermissions emits one Boolean for the single CAMERA request. When it is true, the
        // page's handler is passed on and answered later. When it is false, complete() is called
        // at once so the page's promise still settles. The arg from the page plays no part.
        rxPermissions.request(Manifest.permission.CAMERA)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { granted ->
                if (granted) callback.subscribe(handler) else handler.complete()
            }
    }
}
