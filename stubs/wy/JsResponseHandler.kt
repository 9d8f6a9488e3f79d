// Stand-in: obfuscated-package name of DSBridge's CompletionHandler (wendu.dsbridge, not served); it is
// the stand-in's jsbridge.JsResponseHandler under the name view.RequestCallback imports.
package wy

typealias JsResponseHandler<T> = jsbridge.JsResponseHandler<T>
