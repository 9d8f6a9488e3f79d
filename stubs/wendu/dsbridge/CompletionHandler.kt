// Stand-in for DSBridge's CompletionHandler (wendu.dsbridge, not served): the answer handler that
// DWebView hands to an app method a page calls asynchronously. It is the app's own app.bridge.Callback
// (the same three members) under this name.
package wendu.dsbridge

import app.bridge.Callback

interface CompletionHandler<T> : Callback<T>
