/*
 * Bottom sheet for one PK task group, opened by ChatRoomPkAchievementPop with the fetched group.
 * It shows the metric name, the group name after the "汇总：" prefix, the group total and a member
 * ranking through RankAdapter. All content is bound once, from onCreate through bindData.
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
import app.model.PkTaskGroup
import app.model.SalesMetric
import app.chat.ui.RankAdapter
import com.lxj.xpopup.XPopup

@SuppressLint("ViewConstructor")
class ChatRoomPkGroupPop(context: Context, val data: PkTaskGroup) :
    BottomPopupView(context) {

    companion object {
        fun create(context: Context, data: PkTaskGroup) = XPopup.Builder(context)
            .asCustom(ChatRoomPkGroupPop(context, data))
            .show() as ChatRoomPkGroupPop
    }

    private val adapter = RankAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.h_layout_chat_show_pk_group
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
        bindData()
    }

    fun bindData() {
        findViewById<TextView>(R.id.tvMethodName).let {
            it.text = SalesMetric.getMethodName(data.method)
        }
        findViewById<TextView>(R.id.tvName).let {
            it.text = "汇总：${data.name}"
        }

        // Methods 1, 2 and 4 show two decimals, the others a whole number
        if (data.method == 1
            || data.method == 2
            || data.method == 4
        ) {
            findViewById<TextView>(R.id.tvValue).let {
                // Example: "12.3" shows as "12.30"; format uses the default locale, so the decimal
                // separator follows it.
                it.text = ("%.2f".format(data.value.toDoubleOrZero()))
            }
        } else {
            // toInt truncates toward zero, so "12.9" shows as "12".
            data.value.toDoubleOrZero().toInt().toString().let {
                findViewById<TextView>(R.id.tvValue).text = it
            }
        }
        // Passes a copy of the member list, or null when members is null, plus the whole group.
        adapter.updateData(data?.members?.toMutableList(), data)
    }

}
