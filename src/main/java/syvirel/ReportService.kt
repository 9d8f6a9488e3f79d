package syvirel

import app.base.StringProvider
import app.core.ServiceLocator
import app.payment.FileUploader
import app.model.ChatMessage3
import app.model.ComplianceReportDetail
import app.model.ComplianceReportList
import app.model.ComplianceReportReq
import app.model.ComplianceReportTitle
import io.reactivex.Single

/**
 * 微信沟通记录上报相关的服务调用。
 */
class ReportService : StringProvider() {

    fun loadReportDetail(id: Long): Single<ComplianceReportDetail> =
         ServiceLocator.configService.getReportDetail(id)

    /**
     * Unlike submitReport, orderCode and handset are passed through here without blank filtering.
     */
    fun loadReportList(page: Int, perPage: Int, orderCode: String? = null, handset: String? = null): Single<ComplianceReportList> =
        ServiceLocator.configService.getReportList(page, perPage,orderCode,handset)

    fun submitReport(
        title: String,
        handset: String?,
        orderCode: String?,
        my_nickname: String?,
        messages: List<ChatMessage3>,
    ): Single<Any> {
        // Blank or whitespace-only order code and handset become null, so the request never
        // carries an empty value for them. The nickname is passed unchanged.
        val validOrderCode = orderCode?.takeIf { it.isNotBlank() }
        val validHandset = handset?.takeIf { it.isNotBlank() }
        val req = ComplianceReportReq(
            title = title,
            order_code = validOrderCode,
            handset = validHandset,
            my_nickname = my_nickname,
            messages = messages,
        )
        return ServiceLocator.configService.createReport(req)
    }

    fun updateReportTitle(id: Long, title: String): Single<ComplianceReportTitle> {
        return ServiceLocator.configService.updateReportTitle(id, title)
    }

    /**
     * 上传聊天记录中的文件，通过 onProgress 回报上传进度。
     */
    suspend fun uploadFile(
        filePath: String,
        isPrivate: Boolean = true,
        onProgress: (Int) -> Unit = {}
    ): String? {
        // Only the third callback argument, the progress value, reaches onProgress. The first two
        // are dropped.
        return FileUploader.uploadAndAwait(filePath, isPrivate, progressStep = 5) { _, _, progress -> onProgress(progress) }
    }
}
