package api

import app.model.Trusteeship
import app.model.TrusteeshipUpdateRequest
import app.model.TechSupportChatRequest
import app.model.TechSupportChatResponse
import app.model.TechSupportFlushRequest
import app.model.TechSupportFlushResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import us.k0_2

interface AiSupportApi {
    /**
     * Chat messages and flushes are separate posts, each sending a JSON body.
     */
    @POST("ai_support/chat/message")
    fun sendChatMessage(@Body request: TechSupportChatRequest): k0_2<TechSupportChatResponse>

    @POST("ai_support/chat/flush")
    fun flushChat(@Body request: TechSupportFlushRequest): k0_2<TechSupportFlushResponse>

    /**
     * GET and POST share this path. One reads the trusteeship state, the other posts an update and
     * receives a Trusteeship back.
     */
    @GET("ai_support/trusteeship")
    fun getTrusteeship(): k0_2<Trusteeship>

    @POST("ai_support/trusteeship")
    fun trusteeship(@Body request: TrusteeshipUpdateRequest): k0_2<Trusteeship>
}
