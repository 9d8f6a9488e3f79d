// Stand-in for DSBridge's CompletionHandler (wendu.dsbridge, not served) under the name the app
// imports: the answer handler that DWebView hands to an app method a page calls asynchronously. It
// is the app's own app.bridge.Callback (the same three members) under this name.
package jsbridge

import app.bridge.Callback

interface JsResponseHandler<T> : Callback<T>
