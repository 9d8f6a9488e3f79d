/*
 * Sends an id to one test path, either as a POST form field or as a GET query, and returns the
 * body as a String.
 */
package api

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TestApi {
    @POST("url/to/test/data")
    @FormUrlEncoded
    fun postTestData(@Field("id") id: String): Single<String>

    @GET("url/to/test/data")
    fun getTestData(@Query("id") id: String): Single<String>
}
