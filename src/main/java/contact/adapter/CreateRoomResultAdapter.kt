/*
 * Binds every SelectInfo it is given to a row that shows only an avatar, loaded from oaName and
 * avatarUrl; isItemOfType accepts all items, and no other field of the item is read.
 */
package contact.adapter

import android.view.View
import app.image.loadAvatar
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.model.SelectInfo
import com.fennoza.contact.R
import contact.databinding.CreateRoomRetBinding

/**
 * Description: 创建群聊成功界面头像集合
 */
class CreateRoomResultAdapter :
    BaseItemType<SelectInfo, BindingViewHolder<CreateRoomRetBinding>>() {

    override fun getLayoutRes(): Int = R.layout.c_item_create_room_ret

    override fun isItemOfType(position: Int, item: SelectInfo): Boolean = true

    override fun newHolder(itemView: View): BindingViewHolder<CreateRoomRetBinding> =
        BindingViewHolder(itemView)

    override fun bindViewHolder(holder: BindingViewHolder<CreateRoomRetBinding>,
                                position: Int,
                                item: SelectInfo) {
        holder.binding.ivIcon.loadAvatar(item.oaName, item.avatarUrl)
    }
}
