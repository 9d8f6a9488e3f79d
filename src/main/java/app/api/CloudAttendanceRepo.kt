/*
 * Wraps the login service's attendance calls from ServiceLocator: reading attendance info,
 * submitting a punch with location, signature and fieldwork details, and fetching a token. Each
 * method forwards its arguments and returns the service's Single unchanged, so nothing runs until
 * a caller subscribes, and no state is kept between calls.
 */
package app.api

import app.base.StringProvider
import app.model.AttendanceInfoBean
import app.model.PunchInSuccessBean
import io.reactivex.Single

/**
 * 考勤模块相关的API方法
 */
class CloudAttendanceRepo : StringProvider() {
    /**
     * 获取云考勤信息
     */
    fun getAttendanceInfo(): Single<AttendanceInfoBean> {
        return app.core.ServiceLocator.getLoginService().getAttendanceInfo()
    }

    /**
     * 打卡
     */
    fun submitAttendance(
        type: String,
        modelType: Int,
        latitude: String,//纬度GPS
        longitude: String,//经度GPS
        locationName: String,//打卡位置名称
        address: String,//打卡地址
        signature: String?,//签名
        timestamp: String,//时间戳
        is_fieldwork: Int,//是否外勤
        desc: String?,//打卡描述
        attendance_method: String?,//考勤方式
    ): Single<PunchInSuccessBean> {
        // Every parameter is passed by name to clockIn unchanged; signature, desc and
        // attendance_method may be null.
        return app.core.ServiceLocator.getLoginService()
            .clockIn(
                type = type,
                modelType = modelType,
                latitude = latitude,
                longitude = longitude,
                locationName = locationName,
                address = address,
                signature = signature,
                timestamp = timestamp,
                is_fieldwork = is_fieldwork,
                desc = desc,
                attendance_method = attendance_method,
            )
    }

    fun getAttendanceToken(): Single<String> {
        // Fetches the token as plain text from a fixed address.
        return app.core.ServiceLocator.getLoginService().fetchText("https://im-api.example/token/ybs")
    }
}
