/*
 * Retrofit declarations for the chat backend: organizations and staff, conversations, message and
 * cloud-file forwarding, friends and friend groups, chatrooms and their members, and user lookup.
 * Most calls return RxJava Singles, but createConversationSync, getChatroom and fetchRoom return a
 * Call that the caller must execute or enqueue. Several methods share one endpoint; for example,
 * createConversation, getContactInfo and createConversationSync all post to conversation. Form
 * calls send a list or array field as one repeated field per element. Retrofit drops null fields
 * and query values, while an omitted argument with a Kotlin default such as 0L or false is still
 * sent as that value.
 */
package api

import app.chat6.ChatRoomItem
import app.chat6.FriendGroupItem
import app.chat6.UserProfile
import app.model.Conversation
import app.model.OrganizationGroupBean
import app.model.OrganizationOut
import app.model.OrganizationStaffBean
import app.model.SearchOaWorkerBean
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 声明网络请求操作
 */
interface ChatApi {

    /**
     * Call sites get a deprecation warning with this message. The call returns the same
     * OrganizationOut model that getEntityWeb reads from entity/web.
     */
    @Deprecated("\u63a5\u53e3\u5c06\u5e9f\u5f03")
    @GET("entity")
    fun getEntities(): Single<OrganizationOut>

    /**
     * The entity id is placed into the path. The result is the same OrganizationGroupBean type
     * that getEntityWeb2 returns when looking an entity up by entity_name.
     */
    @GET("entity/{id}")
    fun getEntity(@Path("id") mEntityId: Long): Single<OrganizationGroupBean>

    /**
     * 创建会话
     *
     * [userId]想要聊天的对象用户id，[staff_id] 工作账号的id
     */
    @FormUrlEncoded
    @POST("conversation")
    fun createConversation(
        @Field("user_id") userId: Long = 0L,
        @Field("staff_id") staff_id: Long = 0L,
        @Field("is_room") isRoom: Boolean = false
    ): Single<Conversation>

    /**
     * 获取与联系人的会话（与 createConversation 同一接口）
     */
    @FormUrlEncoded
    @POST("conversation")
    fun getContactInfo(
        @Field("user_id") userId: Long = 0L,
        @Field("staff_id") staff_id: Long = 0L,
        @Field("is_room") isRoom: Boolean = false
    ): Single<Conversation>

    /**
     * 创建会话 同步
     */
    @FormUrlEncoded
    @POST("conversation")
    fun createConversationSync(
        @Field("user_id") userId: Long = 0L,// 用户ID
        @Field("staff_id") staff_id: Long = 0L,// 工作账号ID
        @Field("is_room") isRoom: Boolean = false
    ): Call<Conversation>

    /**
     * 转发信息接口
     */
    @FormUrlEncoded
    @POST("conversation/{id}/message/{msg_id}/forward")
    fun tanspondSend(
        @Path("id") conversationId: Long,
        @Path("msg_id") msgId: Long,
        @Field("is_room") room: Boolean,
        @Field("user_ids") userIds: List<Long>,
        @Field("staff_ids") staffIds: List<Long>,
        @Field("chatroom_ids") roomIds: List<Long>,
        @Field("unique_id") uniqueId: String? = null,
        @Field("message") message: String? = null
    ): Single<Any>

    // 合并转发
    @FormUrlEncoded
    @POST("conversation/{id}/message/forward")
    fun forwardSend(
        @Path("id") conversationId: Long,
        @Field("is_room") room: Boolean,
        @Field("user_ids") userIds: List<Long>,
        @Field("chatroom_ids") roomIds: List<Long>,
        @Field("staff_ids") staffIds: List<Long>,
        @Field("msg_ids") msgIds: List<Long>,
        @Field("is_packed") isPacked: Boolean,
        @Field("message") message: String? = null
    ): Single<Any>

    /**
     * 好友列表
     */
    @GET("friend")
    fun getFriends(
    ): Single<List<UserProfile>>

    /**
     * 根据分组查询好友列表
     *
     */
    @GET("friend")
    fun getFriendsByCate(
        @Query("cate_id") cate_id: Int
    ): Single<List<UserProfile>>

    /**
     * 查询好友分组
     */
    @GET("friend/cate")
    fun getFriendCates(
    ): Single<List<FriendGroupItem>>

    /**
     * 创建好友分组
     * [FriendGroupItem]
     */
    @FormUrlEncoded
    @POST("friend/cate")
    fun createFriendCate(
        @Field("name") content: String
    ): Single<FriendGroupItem>

    /**
     * 修改好友分组
     * [FriendGroupItem]
     */
    @FormUrlEncoded
    @PUT("friend/cate/{id}")
    fun renameGroups(
        @Path("id") id: Long,
        @Field("name") content: String? = null,
        @Field("new_friend_ids") friendIds: LongArray? = null,
        @Field("new_staff_ids") staffIds: LongArray? = null
    ): Single<FriendGroupItem>

    /**
     * 删除好友分组
     */
    @DELETE("friend/cate/{id}")
    fun deleteFriendCate(
        @Path("id") id: Long

    ): Single<Any?>

    /**
     * 删除好友
     */
    @DELETE("friend")
    fun deleteFriends(
        @Query("ids") ids: LongArray
    ): Single<Any?>

    /**
     * Sends no query parameters to the chatroom path. That path is also used by getChatroomsByIds
     * and, with POST, by createChatroom to create a room.
     */
    @GET("chatroom")
    fun getChatrooms(): Single<List<ChatRoomItem>>

    /**
     * Retrofit adds one ids parameter per array element, so [3, 7] becomes chatroom?ids=3&ids=7.
     * An empty array adds no parameter, which makes the request identical to getChatrooms.
     */
    @GET("chatroom")
    fun getChatroomsByIds(@Query("ids") list: LongArray): Single<List<ChatRoomItem>>

    /**
     * 获取指定群聊的详细信息
     */
    @GET("chatroom/{id}")
    fun getChatroomDetail(
        @Path("id") roomId: Long
    ): Single<ChatRoomItem>

    /**
     * 创建群聊
     * nickname 群名称 name
     * permit_required 权限验证
     * permit_notice 权限验证提示
     * user_ids：好友id  room有效
     * staff_ids: 公司id room有效
     */
    @POST("chatroom")
    @FormUrlEncoded
    fun createChatroom(
        @Field("nickname") nickname: String
        , @Field("permit_required") checked: Boolean
        , @Field("permit_notice") permitNotice: String
        , @Field("user_ids") userIds: List<Long>?
        , @Field("staff_ids") staffIds: List<Long>?
        , @Field("entity_ids") entityIds: List<Long>?
    ): Single<ChatRoomItem>

    /**
     * 编辑群聊成员信息
     */
    @PUT("chatroom/{id}/member/{user_id}")
    fun updateRoomMember(
        @Path("id") roomId: Long
        , @Path("user_id") id: Long
        , @Query("remark") remark: String?
        , @Query("level") level: Int
    ): Single<UserProfile>

    /**
     * 编辑好友信息
     */
    @FormUrlEncoded
    @PUT("friend/{id}")
    fun updateFriendInfo(
        @Path("id") id: Long
        , @Field("remark") remark: String? = null
        , @Field("cate_id") cate_id: Long? = 0
    ): Single<UserProfile>


    /**
     * 移出群成员，一次一个
     */
    @DELETE("chatroom/{id}/member/{user_id}")
    fun removeRoomMember(
        @Path("id") roomId: Long,
        @Path("user_id") user_id: Long
    ): Single<Any?>


    /**
     * 移出群成员，可批量
     */
    @DELETE("chatroom/{id}/member")
    fun removeRoomMembers(
        @Path("id") roomId: Long,
        @Query("user_ids") list: LongArray
    ): Single<Any?>

    /**
     * 查询好友
     */
    @GET("user/{id}")
    fun getUser(@Path("id") id: Long): Single<UserProfile>

    /**
     * 转发云盘文件
     */
    @FormUrlEncoded
    @POST("disk/file/forward")
    fun forwardCloudFiles(
        @Field("ids") cloudFileIds: LongArray,
        @Field("user_ids") userIds: List<Long>,
        @Field("staff_ids") staffIds: List<Long>,
        @Field("chatroom_ids") roomIds: List<Long>
    ): Single<Any>

    /**
     * Reads the same path as getChatroomDetail but returns a one-shot Call instead of a Single.
     * execute() blocks the calling thread, and a Call that has already run must be cloned before
     * it can run again. fetchRoom declares the same request.
     */
    @GET("chatroom/{id}")
    fun getChatroom(@Path("id") roomId: Long): Call<ChatRoomItem?>

    /**
     * 获取群信息（与 getChatroom 同一接口）
     */
    @GET("chatroom/{id}")
    fun fetchRoom(@Path("id") roomId: Long): Call<ChatRoomItem?>


    /**
     * Reads one member of a room. updateRoomMember (PUT) and removeRoomMember (DELETE) act on this
     * same path.
     */
    @GET("chatroom/{id}/member/{user_id}")
    fun getRoomMember(@Path("id") roomId: Long, @Path("user_id") id: Long): Single<UserProfile>

    /**
     * 向服务器申请加入某群
     */
    @FormUrlEncoded
    @POST("chatroom/{id}/apply")
    fun applyToChatroom(
        @Path("id") id: Long,
        @Field("message") content: String
    ): Single<String>

    /**
     * 查询好友或者聊天室
     */
    @GET("chatroom/search")
    fun searchChatroom(@Query("keyword") toLong: Long): Single<ChatRoomItem>

    /**
     * 查询组织成员
     */
    @GET("staff")
    fun getStaff(@Query("entity_id") entityId: Long, @Query("page") page: Int, @Query("per_page") perPage: Int): Single<OrganizationStaffBean>

    /**
     * 查询组织
     */
    @GET("entity/web/2")
    fun getEntityWeb2(
        @Query("entity_name") name: String
    ): Single<OrganizationGroupBean>

    /**
     * 查询组织
     */
    @GET("entity/web")
    fun getEntityWeb(
    ): Single<OrganizationOut>

    /**
     * 工号的搜索接口
     */
    @GET("staff/search")
    fun searchStaff(
        @Query("keyWord") name: String
    ): Single<List<SearchOaWorkerBean>>


    /**
     * 获取通讯录公司列表
     */
    @GET("staff")
    fun loadOrganization(
        @Query("keyword") keyWord: String?
        , @Query("entity_id") id: Long
        , @Query("page") page: Int? = 0
        , @Query("per_page") per_page: Int? = 1000
    ): Single<OrganizationStaffBean>

}
