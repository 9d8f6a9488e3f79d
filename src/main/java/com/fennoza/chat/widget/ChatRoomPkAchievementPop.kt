/*
 * Bottom sheet ranking the groups of a PK achievement: the title is the metric's method name, and
 * the groups are handed to PkRankAdapter together with the largest group value. Tapping a group
 * parses the room id from talkId and fetches that group's task through the message service. On
 * success it opens ChatRoomPkGroupPop. With a null talkId, taps do nothing.
 */
package com.fennoza.chat.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.fennoza.chat.R
import io.toDoubleOrZero
import app.chat5.MessageUtils
import app.model.AchievePkData
import app.model.SalesMetric
import app.core.ServiceLocator
import app.chat.ui.PkRankAdapter
import com.lxj.xpopup.XPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@SuppressLint("ViewConstructor")
class ChatRoomPkAchievementPop(
    context: Context,
    val data: AchievePkData?,
    private val talkId: String?
) :
    BottomPopupView(context) {

    companion object {
        fun create(context: Context, data: AchievePkData?, talkId: String?) = XPopup.Builder(context)
            .asCustom(ChatRoomPkAchievementPop(context, data, talkId))
            .show() as ChatRoomPkAchievementPop
    }

    private val adapter = PkRankAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.h_layout_chat_show_pk_achievement
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close)
            .setOnClickListener { v ->
                onCloseClick(v)
            }
        val appList = findViewById<RecyclerView>(R.id.rv_apps)
        appList.adapter = adapter
        adapter.onItemClick = { group ->
            talkId?.let {
                // Only the first component of the parsed talk id, the room id, is needed for the
                // request.
                val (roomId) = MessageUtils.parseTalkId(it)
                ServiceLocator.getMessageService().getPkGroupTask(roomId, group.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { t, e ->
                        if (t != null && e == null) {
                            // A failed request or a null result shows nothing.
                            ChatRoomPkGroupPop.create(context, t)
                        }
                    }
            }
        }
        bindData()
    }

    fun bindData() {
        findViewById<TextView>(R.id.tv_title).let {
            it.text = SalesMetric.getMethodName(data?.method)
        }
        // Largest group value, passed to the adapter for scaling
        var num = 0.0
        // Example: group values "3.5" and "7" give num = 7.0; because num starts at 0.0, no groups
        // or only negative values leave it at 0.0.
        data?.groups?.forEach {
            if (it.value.toDoubleOrZero() > num) {
                num = it.value.toDoubleOrZero()
            }
        }
        // Null data or null groups give an empty list, so the adapter always receives a list.
        adapter.setData(data?.groups?.toMutableList() ?: mutableListOf(), num, data)
    }
}
