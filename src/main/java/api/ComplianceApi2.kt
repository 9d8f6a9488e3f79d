/*
 * Retrofit endpoints for the employee compliance promise: one submits a video URL with an optional
 * code, the other fetches the standard speech.
 */
package api

import app.model.CompliancePromise
import app.model.ComplianceSpeechBean
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ComplianceApi2 {

    /**
     * A null code is left out of the form body.
     */
    @POST("api/employee/compliance/promises")
    @FormUrlEncoded
    fun submitCompliancePromise(@Field("video_url") videoUrl: String, @Field("code") code: String?) : Single<CompliancePromise>

    @GET("api/employee/compliance/promise/standard/speech")
    fun getSpeechStandard(): Single<ComplianceSpeechBean>

}
