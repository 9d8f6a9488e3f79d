/*
 * Holds fixed URL strings and storage bucket names as compile-time constants, and offers helpers
 * that classify, validate, extract and build URLs. isSpecialPageUrl and isHttpUrl are plain
 * substring and prefix checks. isValidUrl compiles its regex on every call, while extractUrl
 * compiles its pattern into urlPattern on first use and reuses it afterwards. The build methods
 * fill the ":chatroom_id", ":quantizationId" and ":token" placeholders in a template under
 * appMobileBaseUrl. They read the token from LoginMgr.loginInfo() on each call, so the URL
 * reflects whichever login is current at that moment.
 */
package app.core

import android.text.TextUtils
import android.util.Patterns
import app.chat5.LoginMgr
import java.util.regex.Pattern

/**
 * URL常量路由管理工具类
 * 集中管理应用中使用到的URL地址
 *
 * 包含：API接口地址、页面地址、Token生成地址、验证相关地址、协议地址和用户数据存储地址等
 * 支持静态URL和动态URL生成
 */
object AppUrls {
    /** pk列表 */
    const val pkListUrl = "https://uniapp.example/#/pages/pk/pk-list"

    // ==================量化==========

    /** 量化 */
    const val quantizationUrl = "https://app-mobile.example/quantization.html#/"

    /** 量化配置：是否有量化页面 */
    const val quantifyConfigUrl = "https://app-mobile.example/config.json"

    /** 量化首页 */
    const val quantizationHomeUrl = "https://app-mobile.example/quantization.html#/"

    /** 授权管理 */
    const val authorizationManagementUrl = "https://app-mobile.example/authorization-management.html"

    /** 群提醒 */
    const val groupRemindUrl = "https://app-mobile.example/group-remind.html#/"

    /** 问卷调查页面 */
    const val questionnaireUrl = "https://app-mobile.example/questionnaire.html#/"

    /** API基础地址 - 用于REST API调用 */
    const val cimApiBaseUrl = "https://cim-api.example/"

    /** 申请加入聊天室的链接前缀 */
    const val chatroomScheme = "example.chat:applychatroom/"

    // ==================基础URL==========

    /** extractUrl 使用的正则，首次使用时创建 */
    @JvmField
    var urlPattern: java.util.regex.Pattern? = null
    const val httpPrefix = "http://"
    const val httpsPrefix = "https://"

    /** 本地资源基础路径 */
    const val assetBasePath = "file:///android_asset/"

    /** API基础地址 - 用于REST API调用 */
    const val apiBaseUrl = "https://api.example/"

    /** 笔记服务基础地址 */
    const val noteBaseUrl = "https://note.example"

    /** Mobile基础地址 - 用于显示类页面 */
    const val appMobileBaseUrl = "https://app-mobile.example/"

    /** 测试存储桶基础地址 */
    const val testBucketBaseUrl = "https://test-bucket.example/"

    /** Dev存储服务BaseUrl */
    const val devBaseUrl = "https://dev-storage.example/"

    /** 聊天存储服务BaseUrl */
    const val chatBaseUrl = "https://chat-storage.example/"

    // ==================页面地址==========

    /** 隐私政策页面 */
    const val policyPageUrl = "file:///android_asset/policy.html"

    /** YBS token请求地址 */
    const val ybsTokenUrl = "https://api.example/token/ybs"

    /** YBS API基础地址 */
    const val ybsApiBaseUrl = "https://ybs-api.example/"

    /** 测试存储桶名称 */
    const val testBucketName = "ydj-test-bucket"

    /** 聊天存储桶名称 */
    const val chatBucketName = "yim-chat"

    /** Dev存储桶名称 */
    const val devBucketName = "yim-dev"

    /** 用户数据存储桶名称 */
    const val userDataBucketName = "yim-userdata"

    // ==================验证相关页面地址==========

    /** 验证绑定手机号码页面 */
    const val phoneVerifyConnectUrl = "https://ybs-app.example/#/phoneverify?type=connect"

    /** 找回验证页面 */
    const val phoneVerifyGetBackUrl = "https://ybs-app.example/#/phoneverify?type=getback"

    /** 验证修改手机号码页面 */
    const val phoneVerifyChangeUrl = "https://ybs-app.example/#/phoneverify?type=change"

    /** 绑定手机号码页面 */
    const val phoneVerifyBindUrl = "https://ybs-app.example/#/phoneverify?type=bindPhone"

    /** 修改姓名页面 */
    const val phoneVerifyChangeNameUrl = "https://ybs-app.example/#/phoneverify?type=changeName"

    /** 登录日志页面 */
    const val loginRecordUrl = "https://ybs-app.example/#/mobileloginRecord"

    /** 移动端页面基础地址 */
    const val mobileBaseUrl = "https://mobile.example/#/"

    /** uniapp页面基础地址 */
    const val uniappBaseUrl = "https://uniapp.example"

    /**
     * 排行榜页面
     */
    const val rankPageUrl = "https://uniapp.example/#/pages/rank/rank"

    /*
     * 特殊处理的地址
     */
    fun isSpecialPageUrl(url: String): Boolean =
        url.contains(rankPageUrl) || url.contains(pkListUrl) || url.contains(groupRemindUrl) || url.contains("/questionnaire.html")

    /**
     * 检查是否为 HTTP(S) URL
     */
    fun isHttpUrl(path: String?): Boolean {
        // A null path gives false. An empty string also gives false, because neither prefix
        // matches it.
        if (path == null) return false
        return path.lowercase().startsWith(httpsPrefix) ||
                path.lowercase().startsWith(httpPrefix)
    }

    /**
     * 校验去掉首尾空白后的字符串是否为URL
     */
    fun isValidUrl(urls: String): Boolean {
        val regex =
            "(((https|http)?://)?([a-z0-9]+[.])|(www.))" + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)"
        // trim { it <= ' ' } strips spaces and control characters at both ends, the same rule as
        // Java's String.trim. The pattern is compiled anew on each call.
        val pattern = Pattern.compile(regex.trim { it <= ' ' })
        // matches() requires the whole trimmed input to fit the pattern, not just a substring of
        // it.
        return pattern.matcher(urls.trim { it <= ' ' }).matches()
    }

    /**
     * 使用系统 WEB_URL 规则校验，空字符串返回 false
     */
    fun isWebUrl(input: String?): Boolean =
        input?.isNotEmpty() == true && Patterns.WEB_URL.matcher(input)
            .matches()

    /**
     * 从字符中提取第一条url子字段
     * @param isMatchAll 是否需要全字符匹配，是则原字符串全部为要提取的url时才返回，不是则可能截取掉部分字符停止
     */
    fun extractUrl(text: String?, isMatchAll: Boolean): String? {
        // Null or empty text gives null. Whitespace-only text passes this check, but it trims to
        // "" and neither alternative can match an empty string, so the result is still null.
        if (text == null || TextUtils.isEmpty(text)) return null
        // Trimming keeps surrounding whitespace from breaking the ^...$ anchors of the bare-domain
        // alternative and the equality test of isMatchAll.
        val trim = text.trim()
        // @formatter:off
        if (urlPattern == null) urlPattern = java.util.regex.Pattern.compile("(^[a-z0-9._-]+\\.(com|cn|net|org|edu|gov|mil|biz|info|name|museum|us|ca|uk|hk|tw|jp|it|io|me)" +
                    "(/[\\u4e00-\\u9fa5a-zA-Z0-9&%_./-~-,'+\$#]*)?\$)|" +
                    "((http|https)://" +
                    "(localhost|([a-zA-Z0-9._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))" +
                    "(:[0-9]{1,4})?" +
                    "(/[\\u4e00-\\u9fa5a-zA-Z0-9&%_./-~-,'+\$#]*)?)"
        )
        // @formatter:on
        val matcher = urlPattern!!.matcher(trim)
        // find() returns the first match anywhere in the text. The anchored bare-domain
        // alternative only matches when the whole trimmed text is a domain with an optional path,
        // while the http(s) alternative can match inside longer text.
        if (matcher.find()) {
            val url = matcher.group()
            return if (!isMatchAll || TextUtils.equals(trim, url)) url else null
        }
        // No candidate URL was found anywhere in the text.
        return null
    }

    /**
     * 构建聊天室URL
     * @param chatroomId 聊天室ID
     * @return 构建完成的URL字符串，包含聊天室ID和当前用户的token
     */
    fun buildChatroomUrl(chatroomId: Long?): String {
        // Example: chatroomId 12 gives appMobileBaseUrl + "new-quantization.html#/12?token="
        // followed by the token. A null id leaves the segment empty, as in "#/?token=".
        return (appMobileBaseUrl + "new-quantization.html#/:chatroom_id?token=:token").replace(
            ":chatroom_id",
            chatroomId?.toString() ?: "",
        ).replace(":token", LoginMgr.loginInfo().token)
    }

    /**
     * 构建填写量化表单URL
     * @param chatroomId 聊天室ID
     * @param quantizationId 量化ID
     * @return 构建完成的URL字符串，包含聊天室ID、量化ID和当前用户的token
     */
    fun buildQuantizationFillUrl(chatroomId: Long?, quantizationId: Long?): String {
        // Placeholders are replaced in the order chatroom id, quantization id, then token.
        // Example: (12, 34) gives ".../new-quantization.html#/12/34/fill?token=...". Null ids
        // leave empty segments, as in "#///fill".
        return (appMobileBaseUrl + "new-quantization.html#/:chatroom_id/:quantizationId/fill?token=:token").replace(
            ":chatroom_id",
            chatroomId?.toString() ?: "",
        ).replace(":quantizationId", quantizationId?.toString() ?: "").replace(
                ":token",
                LoginMgr.loginInfo().token,
            )
    }

    /**
     * 构建量化结果查看URL
     * @param chatroomId 聊天室ID
     * @param quantizationId 量化ID
     * @return 构建完成的URL字符串，包含聊天室ID、量化ID和当前用户的token
     */
    fun buildQuantizationMineUrl(chatroomId: Long?, quantizationId: Long?): String {
        // Same substitution as buildQuantizationFillUrl, with the path ending in "/mine" instead
        // of "/fill".
        return (appMobileBaseUrl + "new-quantization.html#/:chatroom_id/:quantizationId/mine?token=:token").replace(
            ":chatroom_id",
            chatroomId?.toString() ?: "",
        ).replace(":quantizationId", quantizationId?.toString() ?: "").replace(
                ":token",
                LoginMgr.loginInfo().token,
            )
    }

    /**
     * 选择聊天存储服务Base Url
     * @param isPrivate 为true时使用聊天存储服务，否则使用Dev存储服务
     * @return 存储服务Base Url
     */
    fun chooseChatBaseUrl(isPrivate: Boolean): String {
        // true selects chatBaseUrl; false selects devBaseUrl.
        return if (isPrivate) {
            chatBaseUrl
        } else {
            devBaseUrl
        }
    }
}
