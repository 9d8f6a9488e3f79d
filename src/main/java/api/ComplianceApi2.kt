package api

import app.model.CompliancePromise
import app.model.ComplianceSpeechBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import us.k0_2

/**
 * Paths carry the api/ prefix and resolve under the base URL.
 */
interface ComplianceApi2 {

    /**
     * A null code is left out of the form.
     */
    @POST("api/employee/compliance/promises")
    @FormUrlEncoded
    fun submitCompliancePromise(@Field("video_url") videoUrl: String, @Field("code") code: String?) : k0_2<CompliancePromise>

    @GET("api/employee/compliance/promise/standard/speech")
    fun getSpeechStandard(): k0_2<ComplianceSpeechBean>

}
