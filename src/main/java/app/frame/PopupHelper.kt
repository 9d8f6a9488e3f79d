/*
 * Shows popups on the top activity from `ActivityStack`: an announcement dialog, the ding push
 * floating view, a live push dialog and the `YBSPopView` popup. Each public method catches
 * exceptions and only prints them, so a missing or non-`FragmentActivity` top activity never
 * reaches the caller. For a ding, the previous floating view is first hidden on every stacked
 * activity. The new one is shown a second later on whatever activity is on top then.
 */
package app.frame

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.core2.ActivityStack
import app.message.dialog.DingPushView
import app.message.dialog.LivePushDialog
import app.model.Announce
import app.model.FlexElement
import app.model.YbsBean
import app.punch.dialog.AnnounceDialog
import app.util2.DebugLog
import app.util2.GsonUtils
import core.AppContext
import com.fennoza.message.widget.YBSPopView
import com.fennoza.yim.R
import com.lxj.xpopup.XPopup
import mvp.MvpView

/**
 * 弹窗帮助管理类
 */
object PopupHelper {
    // 定时刷新
    fun scheduleRefresh(dingId: Long) {
        // After 10 ms this only hides the view for `dingId` on the current top activity, which may
        // be null by then.
        AppContext.mainHandler().postDelayed({
            val currentActivity = ActivityStack.topActivity
            // 先隐藏之前的浮窗
            DingPushView.hide(dingId, currentActivity)
        }, 10)
    }

    /**
     * 弹出公告框
     *
     */
    fun showAnnounceDialog(announceBean: Announce) {
        try {
            val currentActivity = ActivityStack.topActivity ?: return
            val annDialog = AnnounceDialog.newInstance(announceBean)
            // The cast throws when the top activity is not a `FragmentActivity`, and the catch
            // turns that into a silent skip.
            annDialog.show((currentActivity as FragmentActivity).supportFragmentManager, "showAnnounceDialog")
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    // 钉推送浮窗
    fun notifyDingMessage(dingId: Long, name: String, content: String) {
        try {

            for (activity in ActivityStack.activityList) {
                // Reads the ID stored under this tag key on each window. A missing or non-numeric
                // tag gives 0, which is passed on to hide.
                val tagValue = activity.window.decorView.getTag(R.layout.e_item_ding_user_read)
                val prevId = tagValue?.toString()?.toLongOrNull() ?: 0L
                DingPushView.hide(
                    prevId,
                    activity
                )
            }
            // The top activity is read again when the delay ends, so the view lands on the
            // activity visible then.
            AppContext.mainHandler()?.postDelayed(
                {
                    // 显示钉消息
                    val currentActivity = ActivityStack.topActivity
                    DingPushView.show(
                        dingId,
                        currentActivity,
                        name,
                        content
                    )
                },
                1000
            )
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 显示直播中实时弹窗
     *
     * @param context 上下文
     */
    fun showLiveMsgPushDialog(
        context: MvpView,
        flexText: String
    ) {
        try {
            val currentActivity = ActivityStack.topActivity ?: return
            val flexElement = GsonUtils
                .parseObject(flexText, FlexElement::class.java) ?: return
            DebugLog.debug(
                "FlexElementEvent -----show 执行，flexElement.live_id = " + flexElement.live_id + "，为空？= "
                        + (flexElement.live_id == null) + "，" + (flexElement.live_id != null && flexElement.live_id == 0L)
            )
            // A missing or zero `live_id` means no dialog is shown.
            if (null != flexElement.live_id && 0L != flexElement.live_id) {
                val builder = LivePushDialog.FACTORY.create(context, flexText)
                // An instance that is already added is not shown again, which avoids a duplicate
                // fragment transaction.
                if (builder.isAdded) {
                    return
                }
                DebugLog.debug("FlexElementEvent -----flexElement :" + flexText)
                builder.show(
                    (currentActivity as FragmentActivity).supportFragmentManager, "showLiveMsgPushDialog"
                )
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 心语包弹窗
     */
    fun showPopView(
        context: Context,
        activity: Activity,
        bean: YbsBean?
    ) {
        try {
            // This only checks that some activity is on screen, and the popup is built with the
            // `context` passed in.
            if (ActivityStack.topActivity == null) return
            XPopup.Builder(context)
                .asCustom(YBSPopView(context, bean))
                .show()
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

}
