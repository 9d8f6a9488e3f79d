/*
 * Retrofit endpoints for AI tech-support chat. Sending a message and flushing the chat each post a
 * request object that the configured converter serializes into the body. The Trusteeship resource
 * is read with GET and updated with POST on the same path. Every call returns an RxJava Single.
 */
package api

import app.model.Trusteeship
import app.model.TrusteeshipUpdateRequest
import app.model.TechSupportChatRequest
import app.model.TechSupportChatResponse
import app.model.TechSupportFlushRequest
import app.model.TechSupportFlushResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AiSupportApi {
    @POST("ai_support/chat/message")
    fun sendChatMessage(@Body request: TechSupportChatRequest): Single<TechSupportChatResponse>

    @POST("ai_support/chat/flush")
    fun flushChat(@Body request: TechSupportFlushRequest): Single<TechSupportFlushResponse>

    @GET("ai_support/trusteeship")
    fun getTrusteeship(): Single<Trusteeship>

    @POST("ai_support/trusteeship")
    fun trusteeship(@Body request: TrusteeshipUpdateRequest): Single<Trusteeship>
}
