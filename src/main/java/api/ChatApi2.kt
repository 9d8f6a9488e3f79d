/*
 * Declares the HTTP endpoints for chat messages, chat rooms and their files, emoji, quick phrases,
 * redpack payments, work chains, ding reminders, PK and achievement data, and several other server
 * features as a Retrofit interface, so no hand-written request code exists here. Retrofit builds
 * each request from the annotations: @Path values fill the placeholders, @Query and @Field values
 * become query or form pairs, and @Body objects are serialized by the configured converter.
 * Methods returning Single send only when subscribed, Call methods send on execute or enqueue, and
 * the suspend method runs inside a coroutine. The interface holds no state, and some endpoints are
 * declared more than once with different return styles or parameter sets. A null @Query or @Field
 * value is left out of the request, so optional filters simply disappear.
 */
package api

import app.chat6.*
import app.chat6.UserProfile
import app.model.*
import app.model.Conversation
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.*

interface ChatApi2 {

    /**
     * 根据查询限制和id，查询一组聊天消息
     */
    @GET("conversation/{id}/message")
    fun getHistoryChatMsgInfoList(@Path("id") id: Long, @Query("msg_id") msg_id: Long, @Query("is_room") is_room: Int, @Query("count") count: Int, @Query("is_forward") is_forward: Boolean = false): Call<List<ChatMsgItem>>

    // keyword is left out of the query when null. toLongArray is sent as one repeated from_ids
    // pair per element, so an empty array adds no from_ids pair at all.
    @GET("conversation/{id}/message/search")
    fun searchConversationMessages(
        @Path("id") userId: Long,
        @Query("is_room") room: Boolean,
        @Query("keyword") keyword: String?,
        @Query("from_date") startTime: String,
        @Query("to_date") endTime: String,
        @Query("last_msg_id") lastMsgId: Long,
        @Query("from_ids") toLongArray: LongArray,
        @Query("per_page") perPage: Int,

        ): Single<List<ChatMsgItem>>

    /**
     * 跨会话检索消息
     */
    @GET("conversation/0/message/search")
    fun loadMsgFromHttp(
        @Query("keyword") keyword: String? = null,
        @Query("from_date") from_date: String? = null,
        @Query("to_date") to_date: String? = null,
        @Query("last_msg_id") last_msg_id: Long? = 0,
        @Query("per_page") per_page: Int? = 100,
        @Query("from_ids") from_ids: LongArray? = null,
        @Query("user_ids") user_ids: LongArray? = null,
        @Query("chatroom_ids") chatroom_ids: LongArray? = null,
        @Query("type") type: IntArray? = intArrayOf(1, 6, 18),
    ): Single<List<ChatMsgItem>>

    /**
     * 根据消息id，获取一条聊天消息
     * 获取会话一条消息
     */
    @GET("conversation/{id}/message/{msg_id}")
    fun getConversationMessage(@Path("id") id: Long, @Path("msg_id") msg_id: Long, @Query("is_room") is_room: Int): Call<ChatMsgItem>

    /**
     * 获取会话一条消息（与 getConversationMessage 同一接口）
     */
    @GET("conversation/{id}/message/{msg_id}")
    fun fetchMessage(@Path("id") id: Long, @Path("msg_id") msg_id: Long, @Query("is_room") is_room: Int): Call<ChatMsgItem>

    // Uses the same endpoint as getConversationMessage and fetchMessage but returns a Single.
    // Nothing is sent until it is subscribed.
    @GET("conversation/{id}/message/{msg_id}")
    fun getMessageDetail(@Path("id") id: Long, @Path("msg_id") msg_id: Long, @Query("is_room") is_room: Int): Single<ChatMsgItem>

    // Both to_id and msg_id fill path segments, while from_id and is_room go in the query. Here
    // is_room is sent as true/false, but the message endpoints above send it as a number.
    @GET("conversation/{to_id}/message/{msg_id}/pack")
    fun getPackMessages(
        @Path("to_id") id: Long,
        @Path("msg_id") msg_id: Long,
        @Query("from_id") from_id: Long,
        @Query("is_room") is_room: Boolean
    ): Single<List<ChatMsgItem>>

    /**
     * 发送指定的消息
     */

    @FormUrlEncoded
    @POST("conversation/{to_id}/message")
    fun sendMessageTo(
        @Path("to_id") id: Long,
        @Field("is_room") room: Boolean,
        @Field("type") type: Int,
        @Field("content") content: String,
        @Field("meta") meta: String
    ): Single<Any>

    // Calling this requires a coroutine. The values travel in the query string of a POST rather
    // than a form body. As with any suspend Retrofit method, a non-2xx response throws
    // HttpException instead of returning.
    @POST("conversation/{id}/message")
    suspend fun sendConversationMessage(
        @Path("id") id: Long,
        @Query("is_room") is_room: Int,
        @Query("type") type: Int,
        @Query("content") content: String,
        @Query("meta") meta: String,
        @Query("staff_type") staff_type: String
    ): ChatMsgItem?



    /**
     * 聊天室相关，请求聊天室信息
     */
    @GET("chatroom/{id}")
    fun getChatRoom(@Path("id") id: Long): Single<ChatRoomItem>

    // Retrofit rejects a null value for a @Path parameter, so callers must pass a real userId even
    // though the type allows null.
    @GET("chatroom/{id}/member/{user_id}")
    fun getChatRoomMember(@Path("id") roomId: Long, @Path("user_id") userId: Long?): Single<UserProfile>

    /**
     * 异步的版本
     */
    @GET("chatroom/{id}/member")
    fun getChatRoomMembers(@Path("id") roomId: Long, @Query("user_ids") user_ids: List<Long>?): Call<List<UserProfile>>

    // Uses the same member endpoint as getChatRoomMembers but without a user_ids filter, and
    // returns a Single instead of a Call.
    @GET("chatroom/{id}/member")
    fun getChatRoomMemberList(@Path("id") roomId: Long): Single<List<UserProfile>>

    // Has the same request as getChatRoomMemberList, returned as a Call for execute or enqueue.
    @GET("chatroom/{id}/member")
    fun getChatRoomMemberListAsync(@Path("id") roomId: Long): Call<List<UserProfile>>

    /**
     * 获取群成员列表（与 getChatRoomMemberListAsync 同一接口）
     */
    @GET("chatroom/{id}/member")
    fun fetchRoomMembers(@Path("id") roomId: Long): Call<List<UserProfile>>

    // Sends the whole ConversationProfile as the request body. The sibling PUTs on chatroom/{id}
    // each send a single query value instead.
    @PUT("chatroom/{id}")
    fun updateChatRoom(@Path("id") roomId: Long, @Body body: ConversationProfile): Single<ChatRoomItem>

    // A null sign drops the parameter, so the PUT goes out with no sign value at all.
    @PUT("chatroom/{id}")
    fun updateChatRoomSign(@Path("id") roomId: Long, @Query("sign") sign: String?): Single<ChatRoomItem>

    // The parameter is named sign in Kotlin, but its value is sent under the inviteable key.
    @PUT("chatroom/{id}")
    fun updateChatRoomInviteable(@Path("id") roomId: Long, @Query("inviteable") sign: Int): Single<ChatRoomItem>


    /**
     * 更新聊天室的历史聊天
     */

    @PUT("chatroom/{id}")
    fun updateChatRoomHistory(@Path("id") roomId: Long, @Query("show_history") history: Int): Single<ChatRoomItem>
    // The name value is sent under the message key. Each list becomes repeated pairs, and an empty
    // list contributes nothing, so passing empty staffIds and entityIds sends only user_ids.
    @PUT("chatroom/{id}/member")
    fun updateChatRoomMembers(
        @Path("id") roomId: Long,
        @Query("message") name: String?,
        @Query("user_ids") userIds: List<Long>,
        @Query("staff_ids") staffIds: List<Long>,
        @Query("entity_ids") entityIds: List<Long>,
    ): Single<Any>

    // Updates the remark on the member named by the user_id path segment. A null remark omits the
    // query pair.
    @PUT("chatroom/{id}/member/{user_id}")
    fun updateChatRoomMemberRemark(
        @Path("id") roomId: Long,
        @Path("user_id") id: Long,
        @Query("remark") remark: String?
    ): Single<UserProfile>

    // The literal me in the path stands in for a user id, so only roomId and the remark value are
    // needed.
    @PUT("chatroom/{id}/member/me")
    fun updateMyNickname(
        @Path("id") roomId: Long,
        @Query("remark") nickname: String?
    ): Single<UserProfile>

    // Each form field is omitted when null, so a caller can send any mix of is_all, user_id and
    // duration.
    @FormUrlEncoded
    @POST("chatroom/{id}/ban")
    fun banChatRoom(
        @Path("id") roomId: Long,
        @Field("is_all") is_all: Boolean?,
        @Field("user_id") user_id: Long?,
        @Field("duration") duration: Long?
    ): Single<Any>


    // Each non-null list becomes repeated form pairs under its key. Null lists are dropped
    // entirely.
    @FormUrlEncoded
    @POST("collection/message")
    fun addCollectionMessages(
        @Field("ids") ids: List<Long>?,
        @Field("user_ids") user_ids: List<Long>?,
        @Field("staff_ids") staff_ids: List<Long>?,
        @Field("chatroom_ids") chatroom_ids: List<Long>?,
    ): Single<Any>

    // Only to_id and is_room lack defaults, so callers must supply them. type is sent as 0 unless
    // overridden. msg_ids, from_id, content and meta disappear when left null.
    @FormUrlEncoded
    @POST("collection")
    fun forwardMessages(
        @Field("msg_ids") msg_ids: List<Long>? = null,
        // 发送者id
        @Field("from_id") from_id: Long? = null,
        @Field("to_id") to_id: Long,
        // 是否群消息
        @Field("is_room") is_room: Boolean,
        @Field("content") content: String? = null,
        @Field("type") type: Int = 0,
        @Field("meta") meta: String? = null
    ): Single<Any>

    // @Url replaces the base URL with the caller's address, so any absolute or relative URL can be
    // fetched. The response is parsed into VideoInfoWrap by the converter.
    @GET
    fun fetchFileMeta(@Url url: String): Call<VideoInfoWrap>

    // Works like fetchFileMeta, but the same kind of URL is parsed as ConfigResponse.
    @GET
    fun fetchFileInfo(@Url url: String): Call<ConfigResponse>

    // Parses the URL's response as FileImageInfo and delivers it through a Single.
    @GET
    fun fetchFileContent(@Url url: String): Single<FileImageInfo>

    // Sends the same request as fetchFileContent but returns a Call, for callers that execute or
    // enqueue it themselves.
    @GET
    fun fetchFileStream(@Url url: String): Call<FileImageInfo>

    /**
     * 聊天室相关，删除聊天室
     */
    @DELETE("chatroom/{id}")
    fun deleteChatRoom(@Path("id") roomId: Long, @Query("message") content: String?): Single<Any>

    // The DomainAttackRecord is serialized as the JSON body of the POST.
    @POST("network/log")
    fun uploadNetworkLog(@Body body: DomainAttackRecord): Single<Any>

    // With no arguments beyond roomId, this requests page 1 with 10 items per page.
    @GET("chatroom/{id}/notice")
    fun getRoomSign(@Path("id") roomId: Long, @Query("page") page: Int = 1, @Query("per_page") perPage: Int = 10): Single<RoomSignPage>

    // search and path are dropped when null. per_page defaults to 10, so callers only need roomId,
    // page and the two filters.
    @GET("chatroom/{chatroom_id}/file")
    fun getChatRoomFileList(@Path("chatroom_id") roomId: Long, @Query("page") page: Int, @Query("search") search: String?, @Query("path") path: String?, @Query("per_page") perPage: Int = 10): Single<PagedResponse<RoomFileInfo>>

    // All values travel in the query string of a POST. ids becomes one ids pair per element.
    @POST("chatroom/file/copy")
    fun copyChatRoomFiles(@Query("target_chatroom_id") roomId: Long, @Query("ids") ids: List<Long>): Single<Any>

    // Each array element becomes its own ids pair in the query.
    @POST("chatroom/file/download/times")
    fun recordFileDownloadTimes(@Query("ids") ids: LongArray): Single<Any>

    // Shares its endpoint with createChatRoomFolder. A null id drops the id pair, while every
    // other value is required and always sent.
    @POST("chatroom/{chatroom_id}/file")
    fun addChatRoomFile(
        @Path("chatroom_id") roomId: Long,
        @Query("id") id: Long?,
        @Query("name") name: String,
        @Query("is_folder") isFolder: Boolean,
        @Query("url") url: String,
        @Query("file_size") fileSize: Long,
        @Query("file_type") fileType: String?,
        @Query("width") width: Int,
        @Query("height") height: Int
    ): Single<Any>

    // Posts to the same file endpoint but identifies the content by transfer_url instead of url.
    // Its width and height are Long here, where addChatRoomFile uses Int.
    @POST("chatroom/{chatroom_id}/file")
    fun addChatRoomFileByTransfer(
        @Path("chatroom_id") roomId: Long,
        @Query("transfer_url") transferUrl: String?,
        @Query("name") name: String?,
        @Query("file_type") fileType: String?,
        @Query("file_size") fileSize: Long,
        @Query("width") width: Long,
        @Query("height") height: Long
    ): Single<Any>

    // A DELETE whose ids are repeated query pairs. An empty list sends no ids at all.
    @DELETE("chatroom/{chatroom_id}/file")
    fun deleteChatRoomFiles(@Path("chatroom_id") roomId: Long, @Query("ids") ids: List<Long>): Single<Any>

    // Uses the same endpoint as addChatRoomFile, sending only id, name and is_folder. A null id is
    // omitted.
    @POST("chatroom/{chatroom_id}/file")
    fun createChatRoomFolder(@Path("chatroom_id") roomId: Long, @Query("id") id: Long?, @Query("name") name: String, @Query("is_folder") isFolder: Boolean): Single<Any>

    // The value passed as roomId fills the {id} segment after rename/, and the new name goes in
    // the query.
    @PUT("chatroom/file/rename/{id}")
    fun renameChatRoomFile(@Path("id") roomId: Long, @Query("name") name: String): Single<Any>

    // A null content drops the remark pair.
    @PUT("chatroom/{id}/remark")
    fun updateChatRoomRemark(@Path("id") roomId: Long, @Query("remark") content: String?): Single<Any>


    // Both paging values are required here, unlike loadOfficialGif, which has defaults.
    @GET("emoji")
    fun getEmojis(@Query("page") page: Int, @Query("per_page") pageCount: Int): Single<GifPage>

    // Deletes every emoji whose id appears as a repeated ids query pair.
    @DELETE("emoji")
    fun deleteEmojis(@Query("ids") ids: List<Long>): Single<Any>


    // Takes no parameters and returns the list of tabs directly.
    @GET("emoji/tab")
    fun getEmojiTabs(): Single<List<GifTab>>
    // The form sends url every time. width and height are omitted when null.
    @FormUrlEncoded
    @POST("emoji")
    fun addEmoji(@Field("url") url: String, @Field("width") width: Int?, @Field("height") height: Int?): Single<Any>

    // With no arguments, this asks for page 1 with 300 items and type 1.
    @GET("emoji/official")
    fun loadOfficialGif(
        @Query("page") page: Int = 1,
        @Query("per_page") per_page: Int = 300,
        @Query("type") type: Int = 1
    ): Single<GifPage>


    // Returns all phrases in one CommonExpressWrap, with no paging parameters.
    @GET("quick/phrases")
    fun getQuickPhrases(): Single<CommonExpressWrap>


    // Content travels in the query string of the POST, not in a form body.
    @POST("quick/phrase")
    fun addQuickPhrase(@Query("content") content: String): Single<Any>

    // The phrase is chosen by the path id, and its replacement text is sent as content.
    @PUT("quick/phrase/{id}")
    fun updateQuickPhrase(@Path("id") id: Long, @Query("content") content: String): Single<Any>

    // Removes the phrase named by the path id.
    @DELETE("quick/phrase/{id}")
    fun deleteQuickPhrase(@Path("id") id: Long): Single<Any>


    // Both flags are required and sent as true/false. is_del_msg is a separate choice from
    // deleting the conversation entry.
    @DELETE("conversation/{id}")
    fun deleteConversation(
        @Path("id") id: Long,
        // 是否群消息
        @Query("is_room") is_room: Boolean,

        @Query("is_del_msg") is_del_msg: Boolean
    ): Single<Any>

    // Returns the whole conversation list with no paging parameters.
    @GET("conversation")
    fun getConversations(): Single<List<Conversation>>

    // Shares its endpoint with updateConversation but sends only is_room and is_to_bottom. Called
    // with just an id, it sends is_room=false&is_to_bottom=false.
    @FormUrlEncoded
    @PUT("conversation/{id}")
    fun updateConversationBottom(
        @Path("id") id: Long,
        // 是否群消息
        @Field("is_room") isRoom: Boolean = false,
        @Field("is_to_bottom") isToBottom: Boolean = false,
    ): Single<Conversation>

    // All three flags are required and sent together, so callers must pass the current values of
    // any flag they do not mean to change.
    @FormUrlEncoded
    @PUT("conversation/{id}")
    fun updateConversation(
        @Path("id") id: Long,
        // 是否群消息
        @Field("is_room") is_room: Boolean,
        @Field("is_to_top") is_to_top: Boolean,
        @Field("is_ignored") is_ignored: Boolean,
    ): Single<Any>


    // Sends the ali_order_id and is_room form pair for the conversation named by to_id.
    @FormUrlEncoded
    @POST("conversation/{to_id}/redpack")
    fun createRedpack(
        @Path("to_id") id: Long,
        @Field("ali_order_id") ali_order_id: String,
        @Field("is_room") is_room: Boolean
    ): Single<Any>

    // A call with amount 100 and count 5 sends amount=100&count=5&equally=false. A null
    // at_user_ids omits the list, and a non-null one becomes repeated pairs.
    @GET("conversation/{to_id}/redpack/url")
    fun redPacketUrl(
        @Path("to_id") to_id: Long,
        @Query("ali_user_id") ali_user_id: Long,
        @Query("is_room") is_room: Boolean,
        @Query("name") name: String,
        @Query("amount") amount: Int,
        @Query("count") count: Int,
        @Query("equally") equally: Boolean = false,
        @Query("at_user_ids") at_user_ids: List<Long>? = null
    ): Single<String>

    // The conversation comes from to_id and the redpack from packet_id, both in the path. The
    // account and room flag go in the form body.
    @FormUrlEncoded
    @POST("conversation/{to_id}/redpack/{packet_id}/open")
    fun openRedpack(
        @Path("to_id") id: Long,
        @Path("packet_id") packet_id: Long,
        @Field("ali_user_id") ali_user_id: Long,
        @Field("is_room") is_room: Boolean
    ): Single<Any>


    // Defaults to page 1 with 50 items per page.
    @GET("redpack")
    fun loadSendPacket(
        @Query("page") page: Int = 1,
        @Query("per_page") per_page: Int = 50
    ): Single<RedpackSendPage>

    // Sends the redpack chosen by the path id. The POST has no parameters beyond that.
    @POST("redpack/{id}/send")
    fun sendRedpack(
        @Path("id") id: Long
    ): Single<Any>

    // Uses the same default paging as loadSendPacket but returns VipPacketRecordBean2.
    @GET("redpack/luck")
    fun loadReceiveRedpack(
        @Query("page") page: Int = 1,
        @Query("per_page") per_page: Int = 50
    ): Single<VipPacketRecordBean2>


    // The failed orders come back as RedpackSend items.
    @GET("alipay/failed")
    fun getFailedAlipayOrders(): Single<List<RedpackSend>>

    // Removes one failed order by its path id.
    @DELETE("alipay/failed/{id}")

    fun deleteFailedAlipay(@Path("id") id: Long): Single<Any>

    // The AutoReplySwitchRequest is sent as the JSON body.
    @PUT("auto/reply")
    fun updateAutoReply(@Body body: AutoReplySwitchRequest): Single<Any>

    // 获取绑定url
    @GET("alipay/auth/url")
    fun getAlipayAuthUrl(): Single<String>

    // 绑定
    @PUT("alipay/auth")
    fun bindAlipayAuth(
        @Query("ali_user_id") ali_user_id: Long,
        @Query("auth_code") auth_code: String
    ): Single<Any>


    // The Kotlin parameter is named is_room, but it is sent as is_show and defaults to true.
    @GET("achievement/pk/{id}")
    fun achievementPkData(@Path("id") id: Long, @Query("is_show") is_room: Boolean = true): Single<AchievePkData>

    // Returns the same AchievePkData type as achievementPkData, but for a chat room's task view.
    @GET("pk/chatroom/{id}/task/show")
    fun getPkTaskShow(@Path("id") id: Long): Single<AchievePkData>

    // Returns AchievePkData2, unlike the two PK calls above.
    @GET("pk/chatroom/{chatroom_id}/show")
    fun getPkChatroomShow(@Path("chatroom_id") roomId: Long): Single<AchievePkData2>

    // Both ids fill path segments. No query values are sent.
    @GET("pk/chatroom/{chatroom_id}/task/group/{group_id}")
    fun getPkGroupTask(
        @Path("chatroom_id") chatroomId: Long,
        @Path("group_id") groupId: Long
    ): Single<PkTaskGroup>

    // Takes no parameters and returns the current staff record.
    @GET("staff/me")
    fun getStaffInfo(): Single<OAStaff>

    // Both type and id are required query values. The result is a plain list of strings.
    @GET("staff/care/content")
    fun getStaffCareContent(@Query("type") type: Int, @Query("id") id: Long): Single<List<String>>

    // Sends role_id as a query value on a POST. The same path with GET is getAiRoles.
    @POST("conversation/ai-role")
    fun createAiRole(@Query("role_id") roleId: Int): Single<Any>


    // Takes no parameters and returns UserInvalid.
    @GET("staff/account/status")
    fun getStaffAccountStatus(): Single<UserInvalid>

    // The leading slash resolves the path from the host root, ignoring any path segment in the
    // base URL.
    @GET("/ai/tools")
    fun getAiTools(): Single<List<AiTools>>

    // Returns the URL as a plain string.
    @GET("ai/iframe/url")
    fun getAiIframeUrl(): Single<String>

    // Uses the same path as createAiRole but with GET.
    @GET("conversation/ai-role")
    fun getAiRoles(): Single<AiRole>

    // Uses a different path from getAiRoles and returns AiRoleWrap.
    @GET("ai/role")
    fun getAiRole(): Single<AiRoleWrap>

    // is_room is required and sent as true/false.
    @GET("conversation/{id}")
    fun getConversation(@Path("id") id: Long, @Query("is_room") is_room: Boolean): Single<Conversation>

    // Takes no parameters and returns a single UserProfile.
    @GET("user/organizational/online")
    fun getOnlineOrganizationUser(): Single<UserProfile>

    // A GET with only the path id. The response body is typed as Any.
    @GET("app/{id}/click")
    fun getById(@Path("id") id: Long): Single<Any>

    // follow is sent as the form value is_follow.
    @FormUrlEncoded
    @POST("friend/{id}")
    fun followFriend(@Path("id") userId: Long, @Field("is_follow") follow: Int): Single<UserProfile>

    // The default @Url is absolute, so the base URL is bypassed unless a caller supplies another
    // address. A null key drops the key pair. getServerConfig declares the same request.
    @GET
    fun getCommonConfig(
        @Url url: String = "https://chat-api.example/common/config",
        @Query("key") key: String? = "app_webview_urls"
    ): Single<CommonConfig>

    /**
     * 获取服务器配置（与 getCommonConfig 同一接口）
     */
    @GET
    fun getServerConfig(
        @Url url: String = "https://chat-api.example/common/config",
        @Query("key") key: String? = "app_webview_urls"
    ): Single<CommonConfig>

    // A null remark omits the pair.
    @PUT("collection/{id}")
    fun updateCollectionRemark(
        @Path("id") id: Long,
        @Query("remark") remark: String?
    ): Single<Any>

    // type is required. Paging defaults to page 1 with 20 items.
    @GET("ding")
    fun getDingMsgList(
        @Query("type") type: Int,
        @Query("page") page: Int = 1,
        @Query("per_page") per_page: Int = 20
    ): Single<DingListPage>

    // All three values are required. chatroom_id narrows the list to one room.
    @GET("work/chains")
    fun getWorkChains(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("chatroom_id") chatroom_id: Long
    ): Single<WordChainList>

    // The PostChain object becomes the JSON body.
    @POST("work/chains")
    fun createWorkChain(@Body body: PostChain): Single<Any>

    // Returns the detail of one chain by path id.
    @GET("work/chains/{id}")
    fun getWorkChain(@Path("id") id: Long): Single<WordChainDetail>

    // chatroom_id is sent as 0 unless given. Empty to_ids or staff_ids lists add no pairs.
    @FormUrlEncoded
    @POST("ding")
    fun sendDingMessage(
        @Field("content") content: String,
        @Field("to_ids") to_ids: List<Long>,
        @Field("staff_ids") staff_ids: List<Long>,
        @Field("chatroom_id") chatroom_id: Long = 0
    ): Single<Any>

    // Shares its PUT endpoint with updateWorkChain but sends title, del_info_ids and contents as
    // query values. Each list expands to repeated pairs.
    @PUT("work/chains/{id}")
    fun updateWorkChainContents(
        @Path("id") id: Long,
        @Query("title") title: String,
        @Query("del_info_ids") del_info_ids: List<Long>,
        @Query("contents") contents: List<String>
    ): Single<Any>

    // Uses the same endpoint as updateWorkChainContents but sends an UpdateChain JSON body instead
    // of query values.
    @PUT("work/chains/{id}")
    fun updateWorkChain(@Path("id") id: Long, @Body body: UpdateChain): Single<Any>

    // Deletes the chain named by the path id.
    @DELETE("work/chains/{id}")
    fun deleteWorkChain(@Path("id") id: Long): Single<Any>

    // Returns every popup in one list.
    @GET("popup")
    fun getPopups(): Single<List<YbsBean>>

    // The popup id is a query value on the PUT.
    @PUT("popup")
    fun updatePopup(@Query("id") id: Long): Single<Any>

    // All three form strings are required, and the current time is passed in as text by the
    // caller.
    @FormUrlEncoded
    @POST("staff/signin/accept")
    fun acceptStaffSignin(
        @Field("server_address") server_address: String,
        @Field("client_address") client_address: String,
        @Field("current_time") currentTime: String,
    ): Single<Any>

    // A null qrcode omits the code field.
    @FormUrlEncoded
    @POST("ybs/staff/signin")
    fun staffSignIn(@Field("code") qrcode: String?): Single<Any>

    // Sends the ding_id form field for the ding being urged.
    @FormUrlEncoded
    @POST("ding/urge")
    fun urgeDing(@Field("ding_id") ding_id: Long): Single<Any>

    // dateType, rangeType and achievementRankType are required. is_refresh defaults to true.
    @GET("chatroom/{id}/achievement/ranking")
    fun onRefreshAchieve(
        @Path("id") id: Long,
        @Query("date_type") dateType: Int,
        @Query("range_type") rangeType: String,
        @Query("achievement_rank_type") achievementRankType: String,
        @Query("is_refresh") isRefresh: Boolean = true,

        ): Single<AchievementRank>

    /**
     * 发送群聊指标通告
     */
    @FormUrlEncoded
    @POST("chatroom/{id}/send/achievement/ranking")
    fun sendAchievementRanking(@Path("id") id: Long, @Field("dimension") dimension: String): Single<Any>

    // Takes no parameters and returns Rebroadcast2, the same type that begin and pause return.
    @GET("chatroom/union")
    fun getChatRoomUnion(): Single<Rebroadcast2>

    // Each array element becomes a repeated following_chatroom_ids form field.
    @FormUrlEncoded
    @POST("chatroom/{id}/union")
    fun joinChatroomUnion(
        @Path("id") roomId: Long,
        @Field("following_chatroom_ids") toLongArray: LongArray
    ): Single<UnionJoinResult>

    // Takes no parameters. Begin, pause and end act on whatever union the server holds for the
    // caller.
    @PUT("chatroom/union/begin")
    fun beginChatroomUnion(): Single<Rebroadcast2>

    // Returns earlier unions as a list of Rebroadcast.
    @GET("chatroom/union/history")
    fun getUnionHistory(): Single<List<Rebroadcast>>


    // Returns Rebroadcast2, like getChatRoomUnion and beginChatroomUnion.
    @PUT("chatroom/union/pause")
    fun pauseChatroomUnion(): Single<Rebroadcast2>

    // Unlike begin and pause, this returns an untyped body.
    @PUT("chatroom/union/end")
    fun endChatroomUnion(): Single<Any>


    // Targets one child through the child_id path segment.
    @PUT("chatroom/union/child/{child_id}/begin")
    fun beginUnionChild(@Path("child_id") id: Long): Single<Any>

    // The pause counterpart of beginUnionChild, using the same child_id path.
    @PUT("chatroom/union/child/{child_id}/pause")
    fun pauseUnionChild(@Path("child_id") id: Long): Single<Any>

    /**
     * 修改应用权限
     */
    @FormUrlEncoded
    @POST("chatroom/{chatroom_id}/app/permission")
    fun updateChatRoomAppPermission(@Path("chatroom_id") roomId: Long, @Field("app") app: String, @Field("is_permit") is_permit: Boolean): Single<PermitFlag>


    // Reads the permission with GET on the same path that updateChatRoomAppPermission posts to.
    // Both return PermitFlag.
    @GET("chatroom/{chatroom_id}/app/permission")
    fun getChatRoomAppPermission(@Path("chatroom_id") roomId: Long, @Query("app") app: String): Single<PermitFlag>

    // is_collect chooses whether the app is collected or not.
    @FormUrlEncoded
    @POST("chatroom/app/collect")
    fun collectChatRoomApp(@Field("app_id") app_id: Long, @Field("is_collect") is_collect: Boolean): Single<Any>

    // Takes no parameters and returns one ChatRoomApp.
    @GET("chatroom/apps")
    fun getChatRoomApps(): Single<ChatRoomApp>

    // The leading slash resolves from the host root. submitCertNotice posts to the same path.
    @GET("/cert/notice")
    fun getCertNotice(): Single<CertNotice>

    // A POST with no parameters or body, on the same root-relative path as getCertNotice.
    @POST("/cert/notice")
    fun submitCertNotice(): Single<Any>

    // The response body is parsed as a single Long.
    @GET("later/total")
    fun getLaterTotal(): Single<Long>

    /**
     * Used only by ConversationModel.getMsgDetail, which nothing calls; no endpoint in the code
     * names it, so the path (one waiting item by id) is inferred from its place in the model.
     */
    @GET("later/{id}")
    fun getMsgDetail(@Path("id") id: Long): Single<Any>

    /**
     * Used only by ConversationModel.observeTalkIds, which nothing calls; the path is inferred
     * from the name.
     */
    @GET("conversation/talk_ids")
    fun fetchTalkIds(): Single<String>

    // Returns the column names as strings.
    @GET("chatroom/quantify/oa_cols")
    fun getQuantifyOaColumns(): Single<List<String>>


    // Returns the same QuantifySimpleWrap type as reqChatroomStats, but selects the room by path
    // instead of query.
    @GET("chatroom/quantifys/{chatroom_id}/simple")
    fun getQuantifySimple(@Path("chatroom_id") roomId: Long): Single<QuantifySimpleWrap>

    // The QuantifyParam object is sent as the JSON body.
    @PUT("chatroom/quantify/mine")
    fun updateQuantifyMine(@Body data: QuantifyParam): Single<Any>


    // The room travels as a room_id query value, and simple defaults to true.
    @GET("room/stats")
    fun reqChatroomStats(
        @Query("room_id") roomId: Long,
        @Query("simple") simple: Boolean = true
    ): Single<QuantifySimpleWrap>

    // The id fills the path segment.
    @GET("chatroom/quantify/mine/{id}")
    fun getQuantifyMine(@Path("id") id: Long): Single<GroupQuantify>

    // Here the id goes in the query, while getQuantifyMine puts it in the path.
    @DELETE("chatroom/quantify/mine")
    fun deleteQuantifyMine(@Query("id") id: Long): Single<Any>

    // Both paging values are required, with no defaults.
    @GET("later")
    fun getLaterMessages(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Single<PendingDisposePage>


    // All four form fields are required and sent together. id is sent as from_id.
    @FormUrlEncoded
    @POST("later")
    fun addLaterMessage(
        // 从哪个来的
        @Field("from_id") id: Long,
        @Field("to_id") toId: Long,
        @Field("msg_id") msgId: Long,
        @Field("is_room") isRoom: Boolean,
    ): Single<Any>

    // The id goes in the query of the DELETE.
    @DELETE("later")
    fun deleteLaterMessage(@Query("id") id: Long): Single<Any>

    // A null keyword omits the filter. page, per_page and type are always sent.
    @GET("collection")
    fun getCollections(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("type") type: Int,
        @Query("keyword") keyword: String?
    ): Single<CollectMsgResp>

    // Each id becomes its own repeated query pair.
    @DELETE("collection")
    fun deleteCollections(@Query("ids") ids: List<Long>): Single<Any>

    // This and the next two methods post to the same endpoint. This one names only chat rooms as
    // targets.
    @FormUrlEncoded
    @POST("message/card")
    fun sendMessageCard(
        @Field("card_user_id") cardUserId: Long,
        @Field("card_staff_id") cardStaffId: Long,
        @Field("chatroom_ids") roomId: LongArray,
    ): Single<Any>

    // Sends user and staff targets. An empty array adds no pairs for its key.
    @FormUrlEncoded
    @POST("message/card")
    fun sendMessageCardToUsers(
        @Field("card_user_id") cardUserId: Long,
        @Field("card_staff_id") cardStaffId: Long,
        @Field("user_ids") id: LongArray,
        @Field("staff_ids") staffId: LongArray,

        ): Single<Any>

    // Combines room, user and staff targets in one request.
    @FormUrlEncoded
    @POST("message/card")
    fun sendMessageCardToTargets(
        @Field("card_user_id") iCardUserId: Long,
        @Field("card_staff_id") iCardStaffId: Long,
        @Field("chatroom_ids") roomIds: LongArray,
        @Field("user_ids") userIds: LongArray,
        @Field("staff_ids") staffIds: LongArray,

        ): Single<Any>

    // The MessageBatchSend object becomes the JSON body.
    @POST("message/batch/send")
    fun sendBatchMessages(@Body body: MessageBatchSend): Single<Any>

    // The ding id goes in the query of the PUT.
    @PUT("ding/read")
    fun markDingRead(@Query("id") id: Long): Single<Any>

    // is_room is sent as a number here, like the message fetch endpoints.
    @POST("conversation/{id}/message/{msg_id}/ai-reply")
    fun requestAiReply(@Path("id") id: Long, @Path("msg_id") msg_id: Long, @Query("is_room") is_room: Int): Single<Any>

    // Each id becomes a repeated ids query pair.
    @DELETE("ding")
    fun deleteDings(@Query("ids") ids: List<Long>): Single<Any>

    // Both user_id and chatroom_id are required and always sent.
    @DELETE("message/unread")
    fun deleteUnreadMessages(@Query("user_id") user_id: Long, @Query("chatroom_id") chatroom_id: Long): Single<Any>

    // Returns one RoomReadBean per entry for the room.
    @GET("chatroom/{id}/read")
    fun getChatRoomReadStatus(@Path("id") id: Long): Single<List<RoomReadBean>>

    // Because to_id follows defaulted parameters, a caller who wants the defaults must pass it by
    // name, as in loadWaitDisposeIds(id = 7), which sends page=1, per_page=1500, to_id=7 and
    // is_room=false.
    @GET("later/marked")
    fun loadWaitDisposeIds(
        @Query("page") page: Int = 1,
        @Query("per_page") pageCount: Int = 1500,
        @Query("to_id") id: Long,
        @Query("is_room") is_room: Boolean = false
    ): Single<WaitDisposeIdsOutBean>

    // Deletes a single message chosen by msg_id together with from_id, to_id and is_room.
    // deleteMessages uses the same endpoint with a list of msg_ids.
    @DELETE("message/delete")
    fun deleteMessage(@Query("msg_id") msg_id: Long, @Query("from_id") from_id: Long, @Query("to_id") to_id: Long, @Query("is_room") is_room: Boolean): Single<Any>

    /**
     * 删除一批消息
     */
    @DELETE("message/delete")
    fun deleteMessages(@Query("msg_ids") msg_ids: List<Long>, @Query("from_id") from_id: Long, @Query("to_id") to_id: Long, @Query("is_room") is_room: Boolean): Single<Any>

    /**
     * 赞赏该消息
     */
    @PUT("message/praise")
    fun praiseMessage(
        @Query("msg_id") msg_id: Long,
        @Query("from_id") from_id: Long,
        @Query("to_id") to_id: Long,
        @Query("is_room") is_room: Boolean
    ): Single<Any>

    // ---- the chat screen's message actions (SingleChatModel) -----------------------------------

    /** 置顶一条消息 */
    @POST("conversation/{id}/message/{msg_id}/top")
    fun addTopMessage(@Path("id") id: Long, @Path("msg_id") msg_id: Long, @Query("is_room") is_room: Int): Single<Any>

    /** 取消置顶 */
    @DELETE("message/top/{id}")
    fun cancelTopMessage(@Path("id") id: Long): Single<Any>

    /** 把一条消息的内容发给几位用户和几个群 */
    @FormUrlEncoded
    @POST("message/forward")
    fun forwardContent(@Field("content") content: String, @Field("user_ids") userIds: List<Long>, @Field("chatroom_ids") roomIds: List<Long>): Single<Any>

    /** 把消息同步到支付宝账号 */
    @POST("conversation/{id}/message/{msg_id}/alipay")
    fun syncToAli(@Path("id") id: Long, @Path("msg_id") msg_id: Long, @Query("ali_user_id") ali_user_id: Long, @Query("is_room") is_room: Boolean): Single<Any>

    /** 助手会话 */
    @GET("conversation/assistant")
    fun getAssistantConversation(): Single<Conversation>

    /** 输入框上方的快捷入口 */
    @GET("shortcuts")
    fun getShortcuts(): Single<List<ShortcutItem>>

    /** 聊天页横幅 */
    @GET("banner")
    fun requestBannerList(): Single<BannerList>
}
