// Stand-in: renamed name of DSBridge's CompletionHandler, kept while callers move to
// wendu.dsbridge.CompletionHandler.
package jsbridge

import wendu.dsbridge.CompletionHandler

interface JsResponseHandler<T> : CompletionHandler<T>
