/*
 * Serves the JavaScript calls an H5 page makes into the app and answers them through each call's
 * CompletionHandler. Most calls decode a Base64 argument, parse it as JSON into a model, and then
 * open a native screen, drive the recording, video or download helpers, or reply at once. Replies
 * that carry data go back as Base64-encoded JSON. Calls that wait on another screen park their
 * handler in locationCallback or contactCallback. bindPresenter must run first so the presenter's
 * results reach onLocationResult and onContactSelected, which each complete the parked handler
 * once and clear it.
 */
package app.room.callback;

import android.annotation.SuppressLint;
import android.app.Activity;
import androidx.fragment.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import app.chat.WebPresenter;
import app.chat.navigation.ChatNavigator;
import app.chat3.XlogManager;

import app.model.AuthInfo;
import app.model.CircleForwardInfo;
import app.model.ContactInfo;
import app.model.DownloadInfo;
import app.model.MediaBrowserState;
import app.model.MediaItem;
import app.model.MsgMeta;
import app.model.PicMessage;
import app.model.PlaceInfo;
import app.model.RouteModel;

import com.fennoza.chat.SingleChatActivity;
import com.fennoza.chat.model.ts.ComposeOptions;
import com.fennoza.chat.model.ts.ComposeResult;
import com.fennoza.chat.model.ts.VCManager;
import com.fennoza.chat.model.ts.VideoComposeListener;
import com.fennoza.chat.ui.webview.WebView2Activity;
import com.fennoza.mall.lib.ud.DownloadBuilder;
import com.fennoza.media.note.bean.RecordingCommand;
import com.tbruyelle.rxpermissions2.RxPermissions;

import core.AppContext;

import wendu.dsbridge.CompletionHandler;

import app.chat5.LoginManager;

import mvp.MvpView;

import app.util2.Base64Utils;
import app.util2.DebugLog;
import app.util2.ErrorToast;
import app.util2.GsonUtils;
import app.util2.MiniProgramLauncher;

import app.core.AppUrls;

import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * WebViewBridge -- 供 H5 页面调用的 JS 接口实现类
 * <p>
 * 负责：
 * - 接收H5页面通过JavaScript调用传入的数据（通过 @JavascriptInterface）
 * - 调用WebView页面中的JavaScript代码（通过回调 CompletionHandler）
 * - 管理JS交互的生命周期（位置选择回调、转发回调等）
 */
public class WebViewBridge {

    /**
     * Page or screen that owns the web view; it serves as the loading indicator and as the start
     * point for navigation.
     */
    public MvpView host;
    public RxPermissions callbackHub;
    /**
     * Null until bindPresenter runs; every JS method that touches it assumes binding already
     * happened.
     */
    public WebPresenter presenter;
    /**
     * Receives raw, undecoded arguments or handlers for staff chat, mini-program sharing and media
     * requests.
     */
    public StaffActionSink chatActions;

    // --- 位置选择回调 ---
    public CompletionHandler<String> locationCallback;

    // --- 联系人选择回调 ---
    public CompletionHandler<String> contactCallback;

    // --- 朋友圈转发状态 ---
    public boolean forwardPending = false;
    /**
     * Filled only when jumpToPage routes to /circleForward; onContactSelected sends it to the
     * picked contact and clears it.
     */
    public CircleForwardInfo pendingForward;

    /**
     * 构造函数，持有 MvpView、RxPermissions 和 StaffActionSink 的引用
     */
    public WebViewBridge(MvpView host, RxPermissions callbackHub, StaffActionSink chatActions) {
        // presenter is not set here, so bindPresenter must follow before the page can call in.
        this.host = host;
        this.callbackHub = callbackHub;
        this.chatActions = chatActions;
    }

    /**
     * 绑定 WebPresenter，设置位置监听器和联系人过滤回调
     */
    public WebViewBridge bindPresenter(WebPresenter presenter) {
        // Returns this so construction and binding can be chained.
        this.presenter = presenter;
        presenter.setLocationListener(this::onLocationResult);
        // The lambda captures the presenter passed in, so forwarding uses that instance even if
        // the field changes later.
        presenter.setContactFilter((contact) -> onContactSelected(presenter, contact));
        return this;
    }

    // =========================================================================
    //  公共辅助方法
    // =========================================================================

    public void showLoadingWithMessage(String msg) {
        // Shows the host's loading state only when a FragmentActivity can be resolved, so a
        // detached fragment host gets no call.
        FragmentActivity fa = this.getFragmentActivity();
        if (fa != null) {
            this.host.showLoading();
        }
    }

    public void dismissLoading() {
        FragmentActivity fa = this.getFragmentActivity();
        if (fa != null) {
            this.host.hideLoading();
        }
    }

    /**
     * An Activity host is used directly, and a Fragment host yields its current activity. Any
     * other host, or a fragment not attached, gives null.
     */
    public final FragmentActivity getFragmentActivity() {
        if (this.host instanceof FragmentActivity) {
            return (FragmentActivity) this.host;
        } else if (this.host instanceof Fragment) {
            Activity a = ((Fragment) this.host).getActivity();
            if (a instanceof FragmentActivity) {
                return (FragmentActivity) a;
            }
        }
        return null;
    }

    /**
     * Narrows the activity to WebView2Activity, showing an error toast and returning null for any
     * other activity; the recording calls stop on that null.
     */
    public final WebView2Activity getWebActivity() {
        FragmentActivity fa = this.getFragmentActivity();
        if (!(fa instanceof WebView2Activity)) {
            ErrorToast.INSTANCE.showErrorToast("请使用WebView2Activity");
            return null;
        }
        return (WebView2Activity) fa;
    }

    /**
     * Logs the same message to both the debug log and Xlog, the first with a prefix.
     */
    public final void logDebug(String msg) {
        String fullMsg = "WebViewBridge -> " + msg;
        DebugLog.INSTANCE.debug(fullMsg);
        XlogManager.INSTANCE.verbose("WebViewBridge ", msg);
    }

    // =========================================================================
    //  JS 接口方法
    // =========================================================================

    @JavascriptInterface
    public void onFinishView(Object arg0, CompletionHandler<String> response) {
        // Closes the page without completing response, so the page gets no reply.
        this.presenter.finishPage();
    }

    @JavascriptInterface
    public void postSuccess(Object arg0) {
        this.presenter.finishPage();
    }

    @SuppressLint({"CheckResult"})
    @JavascriptInterface
    public void getUserInfo(Object arg0, CompletionHandler<String> response) {
        // If the stored token is empty, fetches a token first. Either way the page receives Base64
        // JSON of the login info, and on a fetch error it gets that info without a token.
        AuthInfo authInfo = LoginManager.INSTANCE.getLoginInfo();
        if (TextUtils.isEmpty(authInfo.getYbs_token())) {
            this.presenter.getModel().getToken().compose(this.presenter.createFlow())
                    .subscribe(b -> onUserInfoLoaded(authInfo, response, b),
                            err -> onUserInfoError(authInfo, response, err));
        } else {
            String messageJson = GsonUtils.INSTANCE.toJson2(authInfo);
            String base64Str = Base64Utils.INSTANCE.encodeBase64(messageJson);
            response.complete(base64Str);
        }
    }

    @JavascriptInterface
    public void jumpToPage(Object arg0, CompletionHandler<String> response) {
        // A null argument ends the call without completing response.
        if (arg0 == null) {
            this.logDebug("jumpToPage: args is null");
            return;
        }
        String args = Base64Utils.INSTANCE.decodeBase64(arg0.toString());

        this.logDebug("jumpToPage: " + args);
        // An unparsable payload or an empty page_route does nothing and sends no reply.
        RouteModel route = GsonUtils.INSTANCE.parseObject(args, RouteModel.class);
        if (route != null && !TextUtils.isEmpty(route.getPage_route())) {
            String pageUrl = route.getPage_route();
            Uri uri = Uri.parse(pageUrl);
            String path = uri.getPath();
            if (TextUtils.isEmpty(path)) {
                ErrorToast.INSTANCE.showErrorToast("路由不能为空");
                return;
            }

            // Recomputed on every jump. A non-forward route clears the flag but leaves any earlier
            // pendingForward in place, and onContactSelected sends it only while the flag is set.
            this.forwardPending = "/circleForward".equals(path);
            if (this.forwardPending) {
                this.pendingForward = new CircleForwardInfo(route.getText(), route.getImages(), route.getVideo());
            }

            Intent intent = new Intent();
            String paramKey;
            switch (path) {
                case "/conversation": // 聊天页面
                    // targetId may be absent, in which case a null talk id is passed on.
                    String talkId = uri.getQueryParameter("targetId");
                    paramKey = "key_talk_id";
                    intent.putExtra(paramKey, talkId);
                    ChatNavigator.Companion.getInstance().startActivitySafe(this.host, SingleChatActivity.class, intent);
                    break;
                case "/selectContact": // 选择联系人
                case "/circleForward": // 转发朋友圈
                    // Both routes open the same contact picker and park response until
                    // onContactSelected answers it; a second jump overwrites the parked handler.
                    this.contactCallback = response;
                    intent.putExtra("key_transpond_from_web", true);
                    paramKey = "key_is_room";
                    intent.putExtra(paramKey, false);
                    intent.putExtra("key_user_id", LoginManager.INSTANCE.getUserId());
                    paramKey = "key_select_level";
                    intent.putExtra(paramKey, 2);
                    paramKey = "key_message_id";
                    intent.putExtra(paramKey, 0L);
                    intent.putExtra("key_send_msg_on_h5", true);
                    ChatNavigator.Companion.getInstance().startActivityByNameThrottled(this.host, "com.fennoza.contact.SelectNearListActivity", intent);
                    break;
                case "/userInfo": //进入用户主页
                    String userId = uri.getQueryParameter("user_id");
                    // The id stays 0 when user_id is missing or not numeric, so "abc" opens the
                    // profile with id 0.
                    long id = 0L;
                    if (!TextUtils.isEmpty(userId)) {
                        try {
                            id = Long.parseLong(userId);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    paramKey = "key_user_id";
                    intent.putExtra(paramKey, id);
                    ChatNavigator.Companion.getInstance().startActivityByNameThrottled(this.host, "com.fennoza.chat.MateInfoActivity", intent);
                    break;
                default:
                    // Any other route opens in WebView2Activity only if the URL passes
                    // isSpecialPageUrl; otherwise nothing opens and response is never completed.
                    if (AppUrls.INSTANCE.isSpecialPageUrl(pageUrl)) {

                        paramKey = "key_url";
                        intent.putExtra(paramKey, pageUrl);
                        ChatNavigator.Companion.getInstance().startActivityByNameThrottled(this.host, "com.fennoza.chat.ui.webview.WebView2Activity", intent);
                    }

            }

        }
    }

    @JavascriptInterface
    public void getLocationInfo(Object arg0, CompletionHandler<String> response) {
        // The decoded argument is only logged; the location screen gets an empty intent.
        this.logDebug("getLocationInfo: " + argumentToString(arg0));
        // Replaces any earlier pending location handler; onLocationResult completes whichever
        // handler is stored last.
        this.locationCallback = response;
        Intent intent = new Intent();
        ChatNavigator.Companion.getInstance().startActivityByNameThrottled(this.host, "com.fennoza.work.LocationWaitSendActivity", intent);
    }

    @JavascriptInterface
    public void showNativeToast(Object arg0, CompletionHandler<String> response) {
        // A null argument shows nothing. No reply is sent in either case.
        if (arg0 != null) {
            ErrorToast.INSTANCE.showErrorToast(arg0.toString());
        }

    }

    @JavascriptInterface
    public void openImageBrowser(Object arg0, CompletionHandler<String> response) {
        // The argument is Base64-decoded without URL decoding.
        String args = this.argumentToString(arg0);
        this.logDebug("openImageBrowser: " + args);
        MediaBrowserState browserState = GsonUtils.INSTANCE.parseObject(args, MediaBrowserState.class);
        if (browserState == null) {
            return;
        }
        ArrayList<PicMessage> imgs = new ArrayList();
        // isImage stays true only while every item has type 1; once one item differs, it stays
        // false.
        boolean isImage = true;
        int videoIndex = -1;
        List<MediaItem> mediaItems = browserState.getDataSource();

        for (int i = 0; mediaItems != null && i < mediaItems.size(); ++i) {
            MediaItem item = mediaItems.get(i);
            imgs.add(new PicMessage(item.getUrl(), "", 0L));
            if (isImage) {
                isImage = item.getType() == 1;
            }
            // Records the first item whose type is not 1. For types [1, 2, 1], isImage ends false
            // and videoIndex is 1, so the player opens item 1's URL.
            if (videoIndex < 0 && item.getType() != 1) {
                videoIndex = i;
            }
        }

        Intent intent = new Intent();
        String paramKey;
        // A null or empty data source leaves isImage true, so the picture screen opens with an
        // empty list.
        if (isImage) {
            paramKey = "key_imgs";
            intent.putExtra(paramKey, imgs);
            paramKey = "key_img_position";
            intent.putExtra(paramKey, browserState.getCurrentPage());
            ChatNavigator.Companion.getInstance().startActivityByNameThrottled(this.host, "com.fennoza.mine.PictureActivity", intent);
        } else {
            paramKey = "key_url";
            // The PicMessage is sent under key_url as a Parcelable, and the player receives the
            // whole object rather than just the URL string.
            intent.putExtra(paramKey, (Parcelable) imgs.get(videoIndex));
            ChatNavigator.Companion.getInstance().startActivityByNameThrottled(this.host, "com.fennoza.chat.SimpleVideoPlayerActivity", intent);
        }

    }

    @JavascriptInterface
    public void jumpToMiniProgram(Object arg0, CompletionHandler<String> response) {
        // The raw argument goes to the launcher without Base64 decoding. Hosts that are neither an
        // Activity nor a Fragment do nothing.
        if (this.host instanceof Activity) {
            MiniProgramLauncher.INSTANCE.jumpToMiniProgram((Activity) this.host, arg0.toString());
        } else if (this.host instanceof Fragment) {
            Activity context = ((Fragment) this.host).getActivity();
            MiniProgramLauncher.INSTANCE.jumpToMiniProgram(context, arg0.toString());
        }

    }

    @JavascriptInterface
    public void shareOrderToMiniProgram(Object arg0) {
        this.logDebug("shareOrderToMiniProgram: " + arg0);
        // The raw argument string is handed on as-is; no reply handler exists for this call.
        this.chatActions.onParamsReady(arg0.toString());
    }

    @JavascriptInterface
    public void getUserMedia(Object arg0, CompletionHandler<String> response) {
        this.logDebug("getUserMedia: " + arg0);
        // Ownership of response passes to chatActions, which must complete it.
        this.chatActions.onHandlerReady(response);
    }

    @JavascriptInterface
    public String userId(Object arg0) {
        // Answers synchronously with the return value instead of a handler.
        return "" + LoginManager.INSTANCE.getUserId();
    }

    @JavascriptInterface
    public void showNativeLoading(Object arg0, CompletionHandler<String> response) {
        this.logDebug("showNativeLoading");
        // Unlike showLoadingWithMessage, this calls the host without first resolving an activity.
        this.host.showLoading();
    }

    @JavascriptInterface
    public void hideNativeLoading(Object arg0, CompletionHandler<String> response) {
        this.logDebug("hideNativeLoading");
        this.host.hideLoading();
    }

    @JavascriptInterface
    public void createVideo(Object arg0, CompletionHandler<String> response) {
        try {
            // Uses both Base64 and URL decoding, unlike the other calls.
            String videoArgs = this.decodeArgument(arg0, true);
            this.logDebug("createVideo: " + videoArgs);
            ComposeOptions options = GsonUtils.INSTANCE.parseObject(videoArgs, ComposeOptions.class);
            // With no activity, the call returns before queuing and the page gets no reply.
            if (this.getFragmentActivity() == null) {
                return;
            }

            if (options != null) {
                // Tags the task with the current page URL before it is queued.
                options.setWebUrl(this.presenter.getUrl());
                // The reply depends on how the task ends. A successful upload sends the uploaded
                // path. A failed upload shows the error and completes empty. A failed compose
                // completes empty, while a successful compose waits for the upload.
                VCManager.INSTANCE.addTask(options, new VideoComposeListener() {
                    @Override
                    public void onUploadEnd(@NonNull ComposeResult result) {
                        super.onUploadEnd(result);
                        if (result.isSuccess()) {
                            response.complete(result.getPath());
                        } else {
                            ErrorToast.INSTANCE.showErrorToast(result.getError());
                            response.complete();
                        }

                    }

                    @Override
                    public void onComposeEnd(@NonNull ComposeResult result) {
                        super.onComposeEnd(result);
                        if (!result.isSuccess()) {
                            response.complete();
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any exception is only logged; response stays uncompleted.
            this.logDebug("createVideo err: " + e.getMessage());
        }

    }

    @JavascriptInterface
    @SuppressLint({"CheckResult"})
    public void getWebInfo(Object arg0, CompletionHandler<String> response) {
        this.logDebug("getWebInfo: " + arg0);
        // The raw argument is taken as the link. A link rejected by isSpecialPageUrl gets "0" plus
        // a toast.
        if (AppUrls.INSTANCE.isSpecialPageUrl(arg0.toString())) {
            if (this.presenter != null) {
                // If presenter is null, nothing is fetched and no reply is sent.
                this.presenter.fetchMeta(arg0.toString())
                        .compose(this.presenter.createFlow())
                        .subscribe((m, i) -> onWebInfoResult(response, m, i));
            }
        } else {
            response.complete("0");
            ErrorToast.INSTANCE.showErrorToast("请输入正确的链接");
        }

    }

    @JavascriptInterface
    public void circleForward(Object arg0, CompletionHandler<String> response) {
        // Only logs; forwarding actually runs through jumpToPage with the /circleForward route.
        this.logDebug("circleForward" + arg0.toString());
    }

    @JavascriptInterface
    public void getStatusBarHeight(Object arg0, CompletionHandler<String> response) {
        // Reads the platform's status_bar_height dimension. If the lookup or the read fails, the
        // fallback value 26 is returned unchanged.
        int resourceId = AppContext.Companion.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 26;
        if (resourceId > 0) {
            try {
                statusBarHeight = AppContext.Companion.getResources().getDimensionPixelSize(resourceId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.logDebug("getStatusBarHeight: " + statusBarHeight);
        // The height goes back as a decimal string.
        response.complete("" + statusBarHeight);
    }

    @JavascriptInterface
    public void downloadFile(Object arg0, CompletionHandler<String> response) {
        String args = this.argumentToString(arg0);
        this.logDebug("downloadFile: " + args);
        DownloadInfo downloadInfo = GsonUtils.INSTANCE.parseObject(args, DownloadInfo.class);
        // Requires a parsed payload with at least one URL; otherwise it shows the empty-URL toast.
        // No reply is sent either way.
        if (downloadInfo != null && downloadInfo.getUrls() != null && !downloadInfo.getUrls().isEmpty()) {
            (new DownloadBuilder())
                    .addUrls(downloadInfo.getUrls())
                    .withStartCallback(this::onDownloadStart)
                    .withFailureCallback(this::onDownloadFailed)
                    .withSuccessCallback((s) -> {
                        // The builder's callbacks return Unit, so each handler below returns
                        // Unit.INSTANCE.
                        return this.onDownloadComplete(s);
                    })
                    .start();
        } else {
            ErrorToast.INSTANCE.showErrorToast("下载失败：url为空");
        }

    }

    @JavascriptInterface
    public void noteRecording(Object arg0, CompletionHandler<String> response) {
        this.logDebug("noteRecording: " + arg0.toString());
        // The command JSON is parsed from the raw argument without Base64 decoding.
        RecordingCommand command = GsonUtils.INSTANCE.parseObject(arg0.toString(), RecordingCommand.class);
        if (command != null && !TextUtils.isEmpty(command.getAction())) {
            WebView2Activity webActivity = this.getWebActivity();
            if (webActivity == null) {
                return;
            }

            String action = command.getAction();
            // Runs the action through AppContext's handler instead of on the JavaScript interface
            // call's own thread.
            AppContext.Companion.getHandler().post(
                    () -> handleRecordingAction(webActivity, action));
        } else {
            this.logDebug("noteRecording: invalid command");
        }

    }

    @JavascriptInterface
    public void renderRecordingState(Object arg0, CompletionHandler<String> response) {
        this.logDebug("renderRecordingState: " + arg0.toString());
        WebView2Activity webActivity = this.getWebActivity();
        if (webActivity == null) {
            return;
        }

        // Asks the recording delegate to render its current state; the argument is only logged.
        webActivity.getRecordingDelegate().renderState();
    }

    @JavascriptInterface
    public void showHideRecordingFloatingWindow(Object arg0, CompletionHandler<String> response) {
        this.logDebug("showRecordingFloatWindow: " + arg0.toString());
        WebView2Activity webActivity = this.getWebActivity();
        if (webActivity == null) {
            return;
        }

        // Parsed only after a WebView2Activity is confirmed; an unparsable command does nothing.
        RecordingCommand command = GsonUtils.INSTANCE.parseObject(arg0.toString(), RecordingCommand.class);
        if (command != null) {
            webActivity.getRecordingDelegate().show(command.getShowFloat());
        }

    }

    @JavascriptInterface
    public void chatwithUserId(Object arg0) {
        this.logDebug("chatwithUserId: " + arg0);
        String args = arg0.toString();
        // The raw string, not decoded, goes to chatActions.
        this.chatActions.onStaffSelected(args);
    }

    // =========================================================================
    //  回调处理方法
    // =========================================================================

    private void handleRecordingAction(WebView2Activity webActivity, String action) {
        // The activity may have become inactive between the post and this run, so the action is
        // dropped then.
        if (!webActivity.isActivityActive()) {
            return;
        }

        // Matching is exact and case-sensitive; "start" falls to the default case and is only
        // logged.
        switch (action) {
            case "START":
                webActivity.getRecordingDelegate().requestMicAndStart(webActivity);
                break;
            case "PAUSE":
                webActivity.getRecordingDelegate().pause();
                break;
            case "RESUME":
                webActivity.getRecordingDelegate().resume();
                break;
            case "STOP":
                webActivity.getRecordingDelegate().stop();
                break;
            case "CANCEL":
                webActivity.getRecordingDelegate().cancel();
                break;
            default:
                this.logDebug("noteRecording: unknown action=" + action);
                break;
        }

    }

    /**
     * Shows the loading state without the text passed in.
     */
    private Unit onDownloadStart() {
        this.showLoadingWithMessage("下载中...");
        return Unit.INSTANCE;
    }

    /**
     * The failure text from the downloader is appended after the prefix.
     */
    private Unit onDownloadFailed(String error) {
        this.dismissLoading();
        String msg = "下载失败：" + error;
        ErrorToast.INSTANCE.showErrorToast(msg);
        return Unit.INSTANCE;
    }

    /**
     * The success notice uses the error-toast helper, and the file list is ignored.
     */
    private Unit onDownloadComplete(List files) {
        this.dismissLoading();
        String msg = "下载完成";
        ErrorToast.INSTANCE.showErrorToast(msg);
        return Unit.INSTANCE;
    }

    /**
     * Any error returns "0", the same answer getWebInfo gives for a rejected link. Otherwise the
     * page gets Base64 JSON of the metadata.
     */
    public static void onWebInfoResult(CompletionHandler<String> response, MsgMeta m, Throwable error) throws Exception {
        if (error != null) {
            response.complete("0");
            return;
        }
        String messageJson = GsonUtils.INSTANCE.toJson2(m);
        String base64Str = Base64Utils.INSTANCE.encodeBase64(messageJson);
        response.complete(base64Str);
    }

    public static void onUserInfoLoaded(AuthInfo authInfo, CompletionHandler<String> response, Object b) throws Exception {
        // The new token is stored and saved before encoding, so later calls take the fast path.
        authInfo.setYbs_token(b.toString());
        LoginManager.INSTANCE.saveLoginInfo(authInfo);
        String messageJson = GsonUtils.INSTANCE.toJson2(authInfo);
        String base64Str = Base64Utils.INSTANCE.encodeBase64(messageJson);
        response.complete(base64Str);
    }

    /**
     * The error is ignored and the page still gets the login info, without the token.
     */
    public static void onUserInfoError(AuthInfo authInfo, CompletionHandler<String> response, Throwable err) throws Exception {
        String messageJson = GsonUtils.INSTANCE.toJson2(authInfo);
        String base64Str = Base64Utils.INSTANCE.encodeBase64(messageJson);
        response.complete(base64Str);
    }

    public final String argumentToString(Object arg0) {
        return this.decodeArgument(arg0, false);
    }

    /**
     * Always Base64-decodes first. When isUrlDecode is true, it also URL-decodes, for example
     * "a%20b" to "a b". An empty URL-decoded result keeps the Base64-decoded text.
     */
    public final String decodeArgument(Object arg0, Boolean isUrlDecode) {
        String args = Base64Utils.INSTANCE.decodeBase64(arg0.toString());
        if (isUrlDecode) {
            String urlArgs;
            // API 33 and above use the Charset overload with the default charset. Older versions
            // try "utf-8" by name and fall back to the single-argument decode.
            if (Build.VERSION.SDK_INT >= 33) {
                urlArgs = URLDecoder.decode(args, Charset.defaultCharset());
            } else {
                try {
                    urlArgs = URLDecoder.decode(args, "utf-8");
                } catch (Exception e) {
                    e.printStackTrace();
                    urlArgs = URLDecoder.decode(args);
                }
            }

            if (!TextUtils.isEmpty(urlArgs)) {
                args = urlArgs;
            }
        }

        return args;
    }

    /**
     * Completes the parked handler once and clears it, so a later result with no handler waiting
     * is dropped.
     */
    private Unit onLocationResult(PlaceInfo location) {
        if (this.locationCallback != null) {
            String messageJson = GsonUtils.INSTANCE.toJson2(location);
            this.logDebug("location: " + messageJson);
            String base64Str = Base64Utils.INSTANCE.encodeBase64(messageJson);
            this.locationCallback.complete(base64Str);
            this.locationCallback = null;
        }

        return null;
    }

    /**
     * Answers the page with the contact first, then sends any pending forward. It returns whether
     * a forward was pending, and the flag is cleared in every case.
     */
    private Boolean onContactSelected(WebPresenter presenter, ContactInfo contact) {
        boolean needForward = this.forwardPending;
        if (this.contactCallback != null) {
            String messageJson = GsonUtils.INSTANCE.toJson2(contact);
            this.logDebug("SelectContact: " + messageJson);
            String base64Str = Base64Utils.INSTANCE.encodeBase64(messageJson);
            this.contactCallback.complete(base64Str);
            this.contactCallback = null;
        }

        if (needForward && this.pendingForward != null) {
            String messageJson = GsonUtils.INSTANCE.toJson2(this.pendingForward);
            this.logDebug(messageJson);
            // Sends a fresh copy built from the same text, images and video, then clears the field
            // so it cannot be sent twice.
            presenter.sendContactMessage(contact, this.pendingForward.copy(this.pendingForward.getText(), this.pendingForward.getImages(), this.pendingForward.getVideo()));
            this.pendingForward = null;
        }

        this.forwardPending = false;
        return needForward;
    }
}
