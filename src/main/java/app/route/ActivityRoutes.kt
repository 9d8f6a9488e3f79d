/*
 * Holds the full class names of activities as string constants, which are passed to
 * ChatNavigator's name-based start call in place of class references. Nothing here is a class
 * literal, so the compiler checks no entry against a real class. Entries are grouped only loosely,
 * by the comments beside them.
 */
package app.route

/**
 * Each entry is a const val, so its text is inlined at every use, and a caller compiled against an
 * old value keeps that value until it is rebuilt.
 */
object ActivityRoutes {

    /**
     * The prefix is the package that declares the class. Entries span the mine, message, chat,
     * work, contact and telsaza packages, and a wrong prefix only shows when the route is opened.
     */
    const val medalActivity = "com.fennoza.mine.MedalActivity"

    /**
     * roomReadActivity and pcLoginConfirmActivity resolve to classes in the message package, so
     * moving either class means editing its string here.
     */
    const val roomReadActivity = "com.fennoza.message.RoomReadActivity"

    const val pcLoginConfirmActivity = "com.fennoza.message.PCLoginConfirmActivity"

    //绩效目标
    const val performanceGoalActivity = "com.fennoza.mine.PerformanceGoalActivity"

    /**
     * The login entries here and caiWuLoginActivity all point into the mine package.
     */
    const val oaLoginActivity = "com.fennoza.mine.OALoginActivity"

    /**
     * mineWalletActivity further down holds the same string that MineFragment passes as a literal
     * for its wallet entry, so renaming that class means editing both places. MineFragment's
     * profile and settings targets have no entry here at all.
     */
    const val collegeLoginActivity = "com.fennoza.mine.CollegeLoginActivity"

    //企业合规承诺书
    const val compliancePromiseActivity = "com.fennoza.mine.CompliancePromiseActivity"

    //历史消息图片
    const val historyMsgImageActivity = "com.fennoza.chat.HistoryMsgImageActivity"

    //财务登录
    const val caiWuLoginActivity = "com.fennoza.mine.CaiWuLoginActivity"

    //位置等待发送
    const val locationWaitSendActivity = "com.fennoza.work.LocationWaitSendActivity"

    //位置显示
    const val locationShowActivity = "com.fennoza.work.LocationShowActivity"

    // 定制消息查看
    const val dingMsgCheckActivity = "com.fennoza.message.DingMsgCheckActivity"

    // 云文件
    const val cloudStorageActivity = "com.fennoza.work.CloudStorageActivity"

    // 视频单独播放
    const val simpleVideoPlayerActivity = "com.fennoza.chat.SimpleVideoPlayerActivity"

    // 文件预览
    const val filePreviewActivity = "com.fennoza.chat.FilePreviewActivity"

    /**
     * MineFragment launches webView2Activity with the page address in a key_url extra, and
     * syviRelListActivity with CLEAR_TOP and SINGLE_TOP. Those extras and flags travel with the
     * caller's Intent, not with the name kept here.
     */
    const val selectOrganizationActivity = "com.fennoza.contact.SelectOrganizationActivity"

    // 云文件分享文件
    const val cloudStorageShareFileActivity = "com.fennoza.work.CloudStorageShareFileActivity"

    // 云备忘录
    const val cloudMemoActivity = "com.fennoza.work.CloudMemoActivity"

    //OA 管理页面
    const val oaMgrActivity = "com.fennoza.mine.OAMgrActivity"

    //房间文件列表
    const val roomFileListActivity = "com.fennoza.chat.RoomFileListActivity"

    //微信历史
    const val syviRelListActivity = "com.fennoza.chat.ui.syvirel.SyviRelListActivity"

    //合规上报管理
    const val complianceReportListActivity = "com.fennoza.chat.ui.syvirel.ComplianceReportListActivity"

    //ai 笔记录音主页
    const val recordingHomeActivity = "com.telsaza.home.RecordingHomeActivity"

    //ai 笔记录音页
    const val recordingActivity = "com.telsaza.recording.RecordingActivity"

    //主页面
    const val mainActivity = "com.fennoza.yim.MainActivity"

    //单聊
    const val singleChatActivity = "com.fennoza.chat.SingleChatActivity"

    //搜索群聊
    const val searchGroupChatActivity = "com.fennoza.contact.SearchGroupChatActivity"

    //搜索oa 同事
    const val searchOaWorkerActivity = "com.fennoza.contact.SearchOAWorkerActivity"

    //查找搭子
    const val priraTo2Activity = "com.fennoza.message.PriraTo2Activity"

    //搭子信息
    const val mateInfoActivity = "com.fennoza.chat.MateInfoActivity"

    //附近列表
    const val selectNearListActivity = "com.fennoza.contact.SelectNearListActivity"

    // 选择群组
    const val selectRoomActivity = "com.fennoza.contact.SelectRoomActivity"

    // 选择其他
    const val selectOtherActivity = "com.fennoza.contact.SelectOtherActivity"

    // 选择群组转播
    const val selectRoomRebroadcastActivity = "com.fennoza.contact.SelectRoomRebroadcastActivity"

    // 移入群组
    const val moveInGroupActivity = "com.fennoza.message.MoveInGroupActivity"

    // 图片预览查看器
    const val pictureActivity = "com.fennoza.mine.PictureActivity"

    // 新的webview容器
    const val webView2Activity = "com.fennoza.chat.ui.webview.WebView2Activity"

    // 消息收藏
    const val collectMsgActivity = "com.fennoza.chat.CollectMsgActivity"

    // OA打卡中心
    const val punchInNewActivity = "com.fennoza.work.PunchInNewActivity"

    // 新打卡页
    const val punchIn2Activity = "com.fennoza.work.PunchIn2Activity"

    // OA签到页
    const val signActivity = "com.fennoza.work.SignActivity"

    // 通知页
    const val notificationActivity = "com.fennoza.message.NotificationActivity"

    // 红包打开页
    const val packetReceiveActivity = "com.fennoza.contact.PacketReceiveActivity"

    // 红包收发记录页
    const val packetRecordActivity = "com.fennoza.chat.PacketRecordActivity"

    // 钱包页
    const val mineWalletActivity = "com.fennoza.mine.MineWalletActivity"

    // 预览聊天记录
    const val previewChatActivity = "com.fennoza.chat.PreviewChatActivity"

    // 通告
    const val announceActivity = "com.fennoza.work.AnnounceActivity"

    // 超文本阅读页
    const val textViewActivity = "com.fennoza.contact.TextViewActivity"

    // 定制码页面
    const val customizedCodeActivity = "com.fennoza.mine.CustomizedCodeActivity"
}
