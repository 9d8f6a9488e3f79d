/*
 * Retrofit endpoints for compliance reports: creating one from a request object, retitling one by
 * form fields, fetching one report's detail by id, and paging through the list. Every call returns
 * an RxJava Single.
 */
package api

import app.model.ComplianceReportDetail
import app.model.ComplianceReportList
import app.model.ComplianceReportReq
import app.model.ComplianceReportTitle
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * createReport sends a serialized body, while updateReportTitle is form-encoded. When orderCode or
 * handset is null, Retrofit leaves it out of the list query, so the request carries only page and
 * per_page.
 */
interface ComplianceApi {

    /**
     * 创建合规报告
     */
    @POST("monitor/compliance/report")
    fun createReport(@Body body: ComplianceReportReq): Single<Any>

    /**
     * 更新合规报告标题
     */
    @FormUrlEncoded
    @POST("monitor/compliance/report/title")
    fun updateReportTitle(
        @Field("id") id: Long,
        @Field("title") title: String,
    ): Single<ComplianceReportTitle>

    /**
     * 获取合规报告详情
     */
    @GET("monitor/compliance/report/detail")
    fun getReportDetail(
        @Query("id") id: Long,
    ): Single<ComplianceReportDetail>

    /**
     * 获取合规报告
     */
    @GET("monitor/compliance/report")
    fun getReportList(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("order_code") orderCode: String?=null,
        @Query("handset") handset: String?=null
    ): Single<ComplianceReportList>

}
