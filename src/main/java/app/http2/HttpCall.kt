/*
 * Describes an HTTP call whose response body can be read, which may throw IOException, or which
 * can be aborted.
 */
package app.http2

import okhttp3.ResponseBody
import java.io.IOException

interface HttpCall {
    @Throws(IOException::class)
    fun getBody(): ResponseBody
    fun abort()
}
