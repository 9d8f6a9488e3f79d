/*
 * Retrofit service for the workplace features: cloud-disk spaces, folders and files, reading
 * records and the recycle bin; attendance clock-in, check-in and rules; system notices; and shared
 * notes. Each method describes one HTTP request. Most return an RxJava Single that sends the
 * request when subscribed, while downloadFile and getNoteContent return a Call that the caller
 * must execute or enqueue. Batch file actions share the path disk/file/0 and carry their targets
 * in an ids list, whereas single-file actions put the id in the path. Several pairs of methods hit
 * the same endpoint and differ only in parameter names or defaults.
 */
package api

import app.model.AnnouncePage
import app.model.AttendanceInfoBean
import app.model.CheckWorkBean2
import app.model.CheckinTime
import app.model.CloudFileParams
import app.model.CloudMemoMeta
import app.model.CloudMemoPage
import app.model.CloudMemoSignBean
import app.model.CloudStorageDisk
import app.model.GroupInfo
import app.model.PagedResult
import app.model.PunchInBean
import app.model.PunchInSuccessBean
import app.model.ShareContent
import app.model.SignPage
import app.model.UnsignedStaffList
import app.model.WorkGroup
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface WorkplaceApi {

    /**
     * 新建文件夹
     */
    @POST("disk/{id}/folder/{file_id}/folder")
    @FormUrlEncoded
    fun createFolder(@Path("id") spaceId: Long, @Path("file_id") fileId: Long, @Field("name") name: String?): Single<Any>

    /**
     * 检查签到状态
     */
    @GET("checkin")
    fun getCheckinStatus(): Single<CheckinTime>

    /**
     * 新建文件阅读记录
     */
    @POST("disk/file/{id}/record")
    @FormUrlEncoded
    fun createRecord(@Path("id") id: Long, @Field("is_download") is_download: Boolean? = false, ): Single<Any>

    /**
     * 上报打卡签到信息
     */
    @FormUrlEncoded
    @POST("api/attendance/clockIn")
    fun clockIn(
        @Field("type") type: String,
        @Field("model_type") modelType: Int,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("location_name") locationName: String,
        @Field("address") address: String,
        @Field("signature") signature: String?,
        @Field("timestamp") timestamp: String,
        @Field("is_fieldwork") is_fieldwork: Int,
        @Field("desc") desc: String? = "",
        @Field("attendance_method") attendance_method: String? = "1"
    ): Single<PunchInSuccessBean>

    /**
     * 获取部门/团队/全员未打卡/未巡店员工信息
     */
    @GET("nocheckin/list")
    fun getNoCheckinList(
        @Query("date") date: String,
        @Query("entity_id") entityId: Long,
        @Query("group_id") groupId: Long,
    ): Single<UnsignedStaffList>

    /**
     * 获取团队打卡评论信息
     */
    @GET("checkin/group/list")
    fun getCheckinGroupList(
        @Query("date") date: String,
        @Query("entity_id") entityId: Long,
        @Query("group_id") groupId: Long,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Single<SignPage>

    /**
     * 保存文件
     */
    @FormUrlEncoded
    @POST("disk/file/0/save")
    fun saveFiles(@Field("to_folder_id") fileId: Long, @Field("ids") ids: LongArray): Single<Any>

    /**
     * 获取新公告列表
     */
    @GET("notice/system")
    fun getNoticeSystem(@Query("page") page: Int, @Query("per_page") perPage: Int, @Query("search") search: String? = null): Single<AnnouncePage>

    /**
     * 结束考勤
     */
    @PUT("attendance/end")
    fun endAttendance(@Query("address") address: String): Single<PunchInBean?>

    /**
     * 复制文件
     */
    @FormUrlEncoded
    @POST("disk/file/0/copy")
    fun copyFiles(@Field("to_folder_id") fileId: Long, @Field("ids") ids: LongArray, @Field("to_space_id") to_space_id: Long): Single<Any>

    /**
     * 新建文件（上传）
     * @param duration 音视频时长
     * @param fileSize 文件大小
     * @param height 视频高
     * @param width 视频宽
     * @param url 文件 URL
     */
    @FormUrlEncoded
    @POST("disk/{id}/folder/{file_id}/file")
    fun createFile(
        @Path("id") id: Long,
        @Path("file_id") fileId: Long,
        @Field("name") name: String?,
        @Field("duration") duration: Long,
        @Field("file_size") fileSize: Long,
        @Field("file_type") fileType: String?,
        @Field("height") height: Int,
        @Field("width") width: Int,
        @Field("url") url: String?
    ): Single<Any>

    /**
     * 获取下载文件链接
     * @param url 文件网络地址
     * @return meta 元信息
     */
    @GET
    fun downloadFile(@Url url: String): Call<CloudMemoMeta?>

    /**
     * 获取云盘空间列表
     */
    @GET("disk")
    fun getSpaceList(): Single<List<CloudStorageDisk>>

    /**
     * 大文件下载
     * @param url 文件下载地址
     */
    @GET
    fun fetchText(@Url url: String): Single<String>

    /**
     * 获取我的考勤打卡/签到信息
     */
    @GET("attendance/record/me")
    fun getMyAttendanceRecord(@Query("date") date: String): Single<PunchInBean?>

    /**
     * 删除文件
     * @param ids 文件 IDs
     * @param force 是否强制删除
     */
    @DELETE("disk/file/0")
    fun deleteFiles(@Query("ids") ids: LongArray, @Query("force") del_directly: Boolean): Single<Any>

    /**
     * 开始考勤
     * @param address 当前地址对传参
     */
    @PUT("attendance/begin")
    fun beginAttendance(@Query("address") address: String): Single<PunchInBean?>

    /**
     * 空间解散
     */
    @DELETE("disk/{id}")
    fun deleteSpace(@Path("id") spaceId: Long): Single<Any>

    /**
     * 获取员工绑定的考勤组信息
     */
    @GET("api/attendance/employee/info")
    fun getEmployeeInfo(): Single<AttendanceInfoBean>

    /**
     * 获取云考勤信息（与 getEmployeeInfo 同一接口）
     */
    @GET("api/attendance/employee/info")
    fun getAttendanceInfo(): Single<AttendanceInfoBean>

    /**
     * 回收站
     */
    @GET("disk/bin")
    fun loadRecycleData(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("search") keyword: String,
        @Query("sort_by") sortBy: String = "updated_at",
        @Query("sort_asc") sortAsc: Boolean? = false
    ): Single<PagedResult>

    /**
     * 回收站（与 loadRecycleData 同一接口）
     */
    @GET("disk/bin")
    fun getRecycleBin(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("search") keyword: String,
        @Query("sort_by") orderBy: String,
        @Query("sort_asc") descending: Boolean
    ): Single<PagedResult>

    /**
     * 分享文件
     */
    @FormUrlEncoded
    @POST("disk/file/0/share")
    fun shareFiles(@Field("to_space_id") spaceId: Long, @Field("to_folder_id") fileId: Long, @Field("ids") ids: LongArray): Single<Any>

    /**
     * Creates a cloud-disk space with a form POST to disk. Members are sent as repeated keys, so
     * staffIds = [3, 5] and entityIds = [12] send staff_ids=3&staff_ids=5&entity_ids=12. Name and
     * desc are non-null and always sent, while a null avatar is left out of the body. The result
     * is typed Any, so no model of the created space comes back to the caller.
     */
    @FormUrlEncoded
    @POST("disk")
    fun createSpace(
        @Field("name") name: String,
        @Field("desc") desc: String,
        @Field("staff_ids") staffIds: LongArray,
        @Field("entity_ids") entityIds: LongArray,
        @Field("avatar") avatar: String?
    ): Single<Any>

    /**
     * 获取文件夹内的文件
     */
    @GET("disk/{id}/folder/{file_id}/file")
    fun loadSpace(
        @Path("id") spaceId: Long,
        @Path("file_id") fileId: Long,
        @Query("search") keyword: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("sort_by") sort_by: String? = "updated_at",
        @Query("sort_asc") sortAsc: Boolean? = false,
        @Query("search_staff") search_staff: String? = ""
    ): Single<PagedResult>

    /**
     * 搜索文件夹内的文件（与 loadSpace 同一接口）
     */
    @GET("disk/{id}/folder/{file_id}/file")
    fun getSpaceFiles(
        @Path("id") spaceId: Long,
        @Path("file_id") fileId: Long,
        @Query("search") keyword: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("sort_by") sort_by: String?,
        @Query("sort_asc") sortAsc: Boolean?,
        @Query("search_staff") search_staff: String?
    ): Single<PagedResult>

    /**
     * 工作圈-获取打卡规则
     */
    @GET("attendance/rule/me")
    fun getMyAttendanceRule(): Single<CheckWorkBean2?>

    /**
     * 创建笔记
     */
    @PUT("remind/note")
    fun createNote(
        @Query("title") title: String?,
        @Query("content") content: String,
        @Query("is_share") openShare: Boolean
    ): Single<Any>

    /**
     * 获取笔记分享信息
     */
    @GET("remind/note/sign")
    fun getNoteSign(@Query("uuid") uuid: String): Single<CloudMemoSignBean>

    /**
     * 更改笔记分享状态
     */
    @POST("remind/note/{id}")
    @FormUrlEncoded
    fun updateNoteShare(
        @Path("id") space_file_id: Long,
        @Field("is_share") is_open_share: Boolean
    ): Single<Any>

    /**
     * 提交签到
     */
    @FormUrlEncoded
    @POST("checkin")
    fun submitCheckin(
        @Field("country") country: String,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("district") district: String,
        @Field("address") address: String,
        @Field("position") position: String,
        @Field("longitude") longitude: Double,
        @Field("latitude") latitude: Double,
        @Field("remark") remark: String,
        @Field("images") images: List<String>?
    ): Single<Any>

    /**
     * Loads the workplace app entries from GET app as a MutableList of WorkGroup. Unlike the disk
     * and notice lists, it sends no paging, search or sort parameters.
     */
    @GET("app")
    fun getAppList(): Single<MutableList<WorkGroup>>


    /**
     * 新建文件（上传）
     * @param params 文件信息类
     */
    @POST("disk/{id}/folder/{file_id}/file")
    fun createFileByParams(@Path("id") spaceId: Long, @Path("file_id") fileId: Long, @Body params: CloudFileParams): Single<Any>

    /**
     * 空间退出
     * @param spaceId 空间 ID
     */
    @POST("disk/{id}/quit")
    fun quitSpace(@Path("id") spaceId: Long): Single<Any>

    /**
     * 删除文件
     * @param id 文件 ID
     * @param force 是否强制删除
     */
    @DELETE("disk/file/{id}")
    fun deleteFileById(@Path("id") id: Long, @Query("force") force: Boolean = false): Single<Any>

    /**
     * 创建笔记
     */
    @PUT("remind/note")
    fun createNoteFromBody(@Body content: ShareContent): Single<Any>

    /**
     * 获取笔记列表
     * @param page 页号
     * @param perPage 每页笔记个数
     * @param keyword 查询字符串
     */
    @GET("remind/note")
    fun getNoteList(@Query("page") page: Int, @Query("per_page") perPage: Int, @Query("keyword") keyword: String): Single<CloudMemoPage>

    /**
     * 修改笔记
     */
    @FormUrlEncoded
    @POST("remind/note/{id}")
    fun updateNote(
        @Path("id") id: Long,
        @Query("title") title: String?,
        @Field("content") content: String,
        @Field("is_share") openShare: Boolean
    ): Single<Any>

    /**
     * 文件恢复
     */
    @FormUrlEncoded
    @POST("disk/file/0/recover")
    fun recoverFiles(@Field("ids") ids: LongArray): Single<Any>

    /**
     * 修改空间
     * @param id 空间id
     */
    @PUT("disk/{id}")
    fun updateSpace(
        @Path("id") id: Long,
        @Body params: GroupInfo
    ): Single<Any>

    /**
     * 文件重命名
     * @param name 新名称
     */
    @FormUrlEncoded
    @POST("disk/file/{id}/rename")
    fun renameFile(@Path("id") id: Long, @Field("name") name: String?): Single<Any>

    /**
     * 删除阅读记录
     * @param ids 数组类型
     */
    @DELETE("disk/record/0")
    fun deleteRecords(@Query("ids") ids: LongArray): Single<Any>

    /**
     * 移动文件
     * @param ids 数组类型
     */
    @FormUrlEncoded
    @POST("disk/file/0/move")
    fun moveFiles(@Field("to_folder_id") fileId: Long, @Field("ids") ids: LongArray, @Field("to_space_id") to_space_id: Long): Single<Any>

    /**
     * 删除笔记
     * @param id 数组类型
     */
    @DELETE("remind/note")
    fun deleteNotes(@Query("note_ids") id: LongArray): Single<Any>

    /**
     * 获取阅读记录列表
     * @param page 页号
     * @param perPage 每页个数
     */
    @GET("disk/record")
    fun getRecordList(@Query("page") page: Int, @Query("per_page") perPage: Int, @Query("search") keyword: String): Single<PagedResult>


    /** 云备忘笔记的内容（链接预览用） */
    @GET
    fun getNoteContent(@Url url: String): retrofit2.Call<CloudMemoMeta>
}
