/*
 * Launches WeChat mini programs and shares a mini program card through the WeChat OpenSDK. The
 * shared api field is created and registered by registerApi, which the init block runs on first
 * access to the object, so the field is set before any method runs. openMiniProgram and
 * shareOrderToMiniProgram use that field, while the other launch methods build a separate api on
 * each call.
 */
package app.util2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.fennoza.base.R
import core.AppContext
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.net.URLDecoder

object MiniProgramLauncher {
    private const val appId = "YOUR_WECHAT_APP_ID"
    lateinit var api: IWXAPI

    init {
        registerApi(AppContext.instance.appContext())
    }

    @SuppressLint("LogNotTimber")
    fun jumpToMiniProgram(activity: Activity, args: Any?) {
        // args is turned to text, decoded by Base64Utils.decodeBase64 and parsed as a JSON object
        // that needs string fields path and username. Invalid JSON or a missing field makes
        // org.json throw, and null args does nothing.
        args?.let {
            val base64Data = Base64Utils.decodeBase64(it.toString())
            val jsonObject = JSONObject(base64Data)
            openMiniProgram(activity, jsonObject.getString("path"), jsonObject.getString("username"))
            Log.i("jumpToMiniProgram", "js交互：：：jumpToMiniProgram(), args = ${jsonObject.getString("path")}  ${jsonObject.getString("username")}")
        }
    }

    fun openMiniProgram(context: Activity, path: String, userName: String? = "") {
        // Without WeChat installed, the api is registered again against this activity and the call
        // returns without launching anything.
        if (!api.isWXAppInstalled) {
            registerApi(context)
            return
        }
        Log.d("wx", "openToWXService path: ${URLDecoder.decode(path)}  username: $userName")
        val req = WXLaunchMiniProgram.Req()
        // A null userName becomes the text "null" through toString.
        req.userName = userName.toString() // 填小程序原始id
        // path arrives URL-encoded and is decoded here with the platform default charset.
        req.path = URLDecoder.decode(path) // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0 // WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE 正式版，0
        api.sendReq(req)
    }

    fun registerApi(context: Context) {
        api = WXAPIFactory.createWXAPI(context, appId, false)
        api.registerApp(appId)
    }

    /**
     * 打开小程序
     *
     * @param context      上下文
     * @param path         小程序页面路径，开发者可以填空字符串
     * @param originId     小程序原始ID
     */
    fun launchMiniProgram(context: Context, path: String, originId: String) {
        val api = WXAPIFactory.createWXAPI(context, appId, false)
        val req = WXLaunchMiniProgram.Req()
        req.userName = originId // 填小程序原始id
        req.path = path //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        api.sendReq(req)
    }

    fun openOfficialAccount(context: Context) {
        val api = WXAPIFactory.createWXAPI(context, appId, false)
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID_1" // 填小程序原始id
        req.path = "views/index/index" // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        api.sendReq(req)
    }


    /**
     * 打开首页
     *
     * @param context
     */
    fun openHomeMiniProgram(context: Context) {
        val api = WXAPIFactory.createWXAPI(context, appId, false)
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID_2"// 填小程序原始id
        req.path = "/pages/index/index"//拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0 // WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE 正式版，0
        api.sendReq(req)
    }

    fun shareOrderToMiniProgram(context: Context, path: String, imgBitmap: Bitmap?, title: String, originId: String) {
        // Registers the shared api again with the given context on each call, before the share
        // message is built.
        registerApi(context)
        val miniProgram = WXMiniProgramObject()

        miniProgram.miniprogramType = 0 // WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE 正式版，0
        miniProgram.webpageUrl = "http://www.shop.example" // 兼容低版本的网页链接
        miniProgram.userName = originId // 填小程序原始id
        // The caller's path travels as a single encoded query parameter of the index page, so
        // "a/b?x=1" becomes path=a%2Fb%3Fx%3D1.
        miniProgram.path = "/pages/index/index?path=${Uri.encode(path, "UTF-8")}" //小程序页面路径，可带参
        val msg = WXMediaMessage(miniProgram)
        msg.title = title // 小程序消息Title
        msg.description = "订单支付" // 小程序消息Desc
        // A null bitmap falls back to the ic_share_wx drawable. Either source is scaled to 320 by
        // 370 and PNG-compressed at quality 100 into thumbData.
        val mBitmap = imgBitmap ?: BitmapFactory.decodeResource(context.resources, R.drawable.ic_share_wx)
        val thumbBmp = Bitmap.createScaledBitmap(mBitmap, 320, 370, true)
        val baos = ByteArrayOutputStream()
        thumbBmp?.compress(Bitmap.CompressFormat.PNG, 100, baos)
        msg.thumbData = baos.toByteArray() // 小程序消息封面图片 320 x 370
        DebugLog.debug("shareOrderToMiniProgram  thumbData= ${msg.thumbData.size}   ")
        baos.flush()
        baos.close()
        // Both the source bitmap and the scaled bitmap are recycled here, so a bitmap passed in as
        // imgBitmap cannot be drawn by the caller after this call.
        mBitmap.recycle()
        thumbBmp.recycle()
        val req = SendMessageToWX.Req()
        req.transaction = "miniProgram"
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession // 分享到会话
        DebugLog.debug("shareOrderToMiniProgram  方法path = $path   originId = $originId    ")
        api.sendReq(req)
    }

}
