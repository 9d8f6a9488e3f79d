/*
 * Shows room apps as icon-and-name rows, drawn in full colour and clickable only when both the
 * manager and owner checks in ChatRoomApp pass for the app's name. Permission flags come from the
 * presenter through updatePermissions and are read at bind time, so call it before setMembers,
 * whose full refresh rebinds every row. Taps on allowed rows go to onMemberClick; other rows show
 * an error toast.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.SingleChatPresenter
import app.model.AppInfo
import app.model.ChatRoomApp
import app.recycler.BindingViewHolder
import app.util2.ErrorToast
import chat.databinding.ChatRoomAppCollectBinding
import com.bumptech.glide.Glide
import com.fennoza.chat.R

class RoomMemberAdapter(
    val data: MutableList<AppInfo> = mutableListOf()
) : RecyclerView.Adapter<BindingViewHolder<ChatRoomAppCollectBinding>>() {
    // 当前角色权限状态
    var isRoomMgr: Boolean = false
    var isRoomOwner: Boolean = false
    var onMemberClick: ((AppInfo) -> Unit)? = null
    /**
     * isRoomMgr comes from canSendRoomMessage and isRoomOwner from canRoomBroadcast. Nothing is
     * refreshed here, so rows already shown keep their old state until they are rebound.
     */
    fun updatePermissions(presenter: SingleChatPresenter) {
        isRoomMgr = presenter.canSendRoomMessage()
        isRoomOwner = presenter.canRoomBroadcast()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ChatRoomAppCollectBinding> {
        val binding = ChatRoomAppCollectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder(binding.root)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ChatRoomAppCollectBinding>,
        position: Int
    ) {
        with(holder.binding) {
            val item = data[position]
            val name = item.name
            val allowMgr = ChatRoomApp.isRoomMgrPermissions(isRoomMgr, name)
            val allowOwner = ChatRoomApp.isRoomOwnerPermissions(isRoomOwner, name)
            with(appIcon.context) {
                appName.text = name

                Glide.with(this)
                    .load(item.icon)
                    .into(appIcon)

                // Both branches set the icon filter and the text colour because recycled holders
                // keep whatever the previous item left on them. A saturation of 0 turns the icon
                // greyscale.
                if (allowMgr && allowOwner) {
                    appIcon.clearColorFilter()
                    appName.setTextColor(getColor(R.color.text_21))
                } else {
                    val matrix = ColorMatrix().apply {
                        setSaturation(0f)
                    }
                    appIcon.colorFilter = ColorMatrixColorFilter(matrix)
                    appName.setTextColor(getColor(R.color.color_e5))
                }

                // The permission results are captured at bind time, so a tap uses the permissions
                // that applied when the row was last bound.
                root.setOnClickListener {
                    if (allowMgr && allowOwner){
                        onMemberClick?.invoke(item)
                    }else{
                        ErrorToast.showErrorToast("暂无权限")
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMembers(data: List<AppInfo>) {
        // Refills the adapter's own list in place, so the caller's list is copied rather than
        // kept.
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size
}
