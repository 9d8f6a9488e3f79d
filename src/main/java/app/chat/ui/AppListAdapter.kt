/*
 * Lists room apps, each with an icon, a name and a collect badge, and greys out and blocks the
 * apps the current user may not use. onBindViewHolder reads the permission flags that
 * updatePermissions takes from the presenter, so that call should come before binding. setApps
 * replaces the data. Collecting is handed to onCollectClick along with the position, and the
 * adapter never changes is_collect itself.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.AppInfo
import app.model.ChatRoomApp
import app.chat.SingleChatPresenter
import app.recycler.BindingViewHolder
import app.util2.ErrorToast
import chat.databinding.RoomAppBinding
import com.bumptech.glide.Glide
import com.fennoza.chat.R

class AppListAdapter(
    val apps: MutableList<AppInfo> = mutableListOf()
) : RecyclerView.Adapter<BindingViewHolder<RoomAppBinding>>() {

    var onCollectClick: ((AppInfo, Int) -> Unit)? = null
    var onAppClick: ((AppInfo) -> Unit)? = null
    var isRoomMgr = false
    var isRoomOwner = false

    fun updatePermissions(presenter: SingleChatPresenter) {
        isRoomMgr = presenter.canSendRoomMessage()
        isRoomOwner = presenter.canRoomBroadcast()
    }

    override fun onBindViewHolder(holder: BindingViewHolder<RoomAppBinding>, position: Int) {
        with(holder.binding) {
            val app = apps[position]
            val name = app.name

            // 设置收藏按钮图标
            val collectIcon = if (app.is_collect) {
                R.mipmap.chat_ic_app_collect
            } else {
                R.mipmap.chat_ic_app_not_collect
            }
            badgeImage.setImageResource(collectIcon)
            badgeImage.setOnClickListener {
                // 检查是否超过最大收藏数
                val collectCount = apps.count { it.is_collect }
                if (collectCount >= 5 && !app.is_collect) {
                    ErrorToast.showErrorToast("最多支持5个收藏应用")
                    return@setOnClickListener
                }
                onCollectClick?.invoke(app, position)
            }

            // 判断权限
            val hasBasicPermission = ChatRoomApp.isRoomMgrPermissions(isRoomMgr, name)
            val hasOwnerPermission = ChatRoomApp.isRoomOwnerPermissions(isRoomOwner, name)
            // An app is usable only when both the manager check and the owner check pass for its
            // name. If either fails, the row is greyed out and its clicks are refused.
            val hasPermission = hasBasicPermission && hasOwnerPermission

            // 根据权限设置灰度效果
            if (hasPermission) {
                iconImage.clearColorFilter()
                labelText.setTextColor(iconImage.context.getColor(R.color.text_21))
            } else {
                // 设置灰度效果
                val colorMatrix = ColorMatrix().apply { setSaturation(0f) }
                val filter = ColorMatrixColorFilter(colorMatrix)
                iconImage.colorFilter = filter
                labelText.setTextColor(iconImage.context.getColor(R.color.color_e5))
            }
            
            labelText.text = name

            Glide.with(iconImage.context).load(app.icon)
                .into(iconImage)

            // 设置整个item的点击事件
            root.setOnClickListener {
                // hasPermission is captured when the row is bound. After updatePermissions, the
                // rows must be rebound before clicks follow the new rights.
                if (hasPermission) {
                    onAppClick?.invoke(app)
                } else {
                    ErrorToast.showErrorToast("暂无权限")
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<RoomAppBinding> {
        val b = RoomAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(b.root)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setApps(data: List<AppInfo>) {
        apps.clear()
        apps.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = apps.size
}
