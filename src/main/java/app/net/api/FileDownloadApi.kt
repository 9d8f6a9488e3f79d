/*
 * Retrofit endpoints that stream a file from a full URL, either plainly, with a byte Range header
 * for partial fetches, or with identity encoding so the body is not compressed.
 */
package app.net.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileDownloadApi {
    @GET
    @Streaming
    fun downloadRange(@Url url:String,@Header("Range") range: String):Call<ResponseBody>
    @GET
    @Headers("Accept-Encoding:identity")
    @Streaming
    fun downloadIdentity(@Url url:String):Call<ResponseBody>
    @GET
    @Streaming
    fun download(@Url url:String):Call<ResponseBody>
}
