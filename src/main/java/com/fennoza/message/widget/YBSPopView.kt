/*
 * Shows a centred popup with the title, content and images of an optional YbsBean, plus a button
 * that opens its mobile_link in a web view screen. onCreate calls initView, which fills the texts,
 * binds the image list and wires both buttons. getMaxHeight sizes the popup from the image count.
 * A null bean or null fields fall back to empty text, an empty image list, a hidden check button
 * and 40% height.
 */
package com.fennoza.message.widget

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.CenterPopupView
import com.fennoza.message.R
import app.prirato.ImageMsgAdapter
import app.util2.DimensionUtils
import app.model.ImageInfo2
import app.model.YbsBean
import app.chat.navigation.ChatNavigator
import app.recycler.BaseRecyclerAdapter

class YBSPopView(context: Context, var bean: YbsBean?) :
    CenterPopupView(context) {

    private lateinit var mAdapter: BaseRecyclerAdapter<ImageInfo2>

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.e_pop_ybs
    }

    override fun getMaxHeight(): Int {
        // No images or exactly one image gives 40% of screen height, and two or more give 85%. On
        // a 2000px screen, 3 images give 1700px and 1 image gives 800px.
        val maxHeight: Int = if (bean?.imgs == null || bean?.imgs.isNullOrEmpty()) {
            (DimensionUtils.getScreenHeight(context) * 0.4F).toInt()
        } else {
            (DimensionUtils.getScreenHeight(context) * if (bean?.imgs?.size != 1) 0.85F
            else{
                0.4F
            }).toInt()
        }
        return maxHeight
    }

    fun initView() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_check).setOnClickListener {
            val intent = Intent()
            // A null link becomes an empty string, but the button is hidden at the end of initView
            // whenever the link is null or empty.
            val mobileLink = bean?.mobile_link ?: ""
            intent.putExtra(
                "key_url",
                mobileLink
            )//当前地址
            ChatNavigator.instance.startActivityByNameSafe(
                activity,
                "com.fennoza.chat.ui.webview.WebView2Activity", intent
            )
            dismiss()
        }
        findViewById<TextView>(R.id.tv_title)?.text = bean?.title ?: ""
        findViewById<TextView>(R.id.tv_content)?.text = bean?.content ?: ""
        mAdapter =
            BaseRecyclerAdapter(
                context,
                bean?.imgs ?: ArrayList<ImageInfo2>()
            )
        mAdapter.registerItemType(ImageMsgAdapter())
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // The lookup may return null, so the adapter is attached only when the layout has
        // recyclerView, with nested scrolling turned off for it.
        if (recyclerView != null) {
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = mAdapter
        }
        findViewById<TextView>(R.id.tv_check)?.visibility =
            if (bean?.mobile_link.isNullOrEmpty()) View.GONE else View.VISIBLE

    }

}
