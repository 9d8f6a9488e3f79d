package api

import app.model.ComplianceReportDetail
import app.model.ComplianceReportList
import app.model.ComplianceReportReq
import app.model.ComplianceReportTitle
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import us.k0_2

/**
 * The create call sends a JSON body, while the title update is form-encoded. In getReportList a
 * null orderCode or handset is left out of the query, but page and perPage are always sent.
 */
interface ComplianceApi {

    /**
     * 创建合规报告
     */
    @POST("monitor/compliance/report")
    fun createReport(@Body body: ComplianceReportReq): k0_2<Any>

    /**
     * 更新合规报告标题
     */
    @FormUrlEncoded
    @POST("monitor/compliance/report/title")
    fun updateReportTitle(
        @Field("id") id: Long,
        @Field("title") title: String,
    ): k0_2<ComplianceReportTitle>

    /**
     * 获取合规报告详情
     */
    @GET("monitor/compliance/report/detail")
    fun getReportDetail(
        @Query("id") id: Long,
    ): k0_2<ComplianceReportDetail>

    /**
     * 获取合规报告
     */
    @GET("monitor/compliance/report")
    fun getReportList(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("order_code") orderCode: String?=null,
        @Query("handset") handset: String?=null
    ): k0_2<ComplianceReportList>

}
