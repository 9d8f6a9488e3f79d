/*
 * Serializable upgrade descriptor whose Gson annotations let versionCode, versionName and
 * updateContent be read from either camelCase or snake_case keys. Unannotated fields such as
 * updated_at must match their property names exactly.
 */
package app.upgrade

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class VersionUpgradeInfo(
    // 安装包地址
    var url: String? = "",
    // 是否强制更新
    val force: Int = 0,
    @SerializedName(alternate = ["version_code"], value = "versionCode") // 版本号
    val versionCode: Int = 1,
    @SerializedName(alternate = ["version_name"], value = "versionName")// 版本名称 版本号：x.x.x
    val versionName: String = "1.0.0",
    // 升级日志
    @SerializedName(alternate = ["update_content"], value = "updateContent")
    val updateContent: String? = "发现新版本",
    // 安装包详情的md5
    val md5: String? = "",
    val updated_at: Long  = 0,
    val extra: String? = null,
    var extraInfo: ExtraInfo? = null
) : Serializable
