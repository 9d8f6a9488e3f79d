/*
 * Binds selectable cloud-space file rows, and the mutable mode chooses what the secondary line
 * shows. bindItem picks a thumbnail from the item type, then builds the info line from deleted
 * state, path, owner, size and time according to mode. Last, it sets the check image from
 * selected.
 */
package app.adapter

import android.view.View
import app.databinding.ItemCloudStorageMoreSelectBinding
import app.model.CloudSpaceBean
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.FileUtils2
import app.util2.ImageLoader
import com.fennoza.work.R

/**
 * mode is a var, so changing it affects only rows bound afterwards.
 */
class CloudStorageMoreSelectAdapter(var mode: Int) :
    BaseItemType<CloudSpaceBean, BindingViewHolder<ItemCloudStorageMoreSelectBinding>>() {

    override fun getLayoutRes(): Int {
        return R.layout.w_item_cloud_storage_more_select
    }

    override fun newHolder(v: View): BindingViewHolder<ItemCloudStorageMoreSelectBinding> {
        return BindingViewHolder(v)
    }


    override fun bindItem(holder: BindingViewHolder<ItemCloudStorageMoreSelectBinding>, position: Int, item: CloudSpaceBean) {
        holder.binding.tvName.text = item.name

        // Types 1 and 2 load the URL as an image with an error fallback, type 3 shows a folder,
        // and any other type gets an icon that FileUtils2 picks from the URL.
        if (item.type == 1 || item.type == 2) {
            ImageLoader.loadChatMsgImage(item.url, holder.binding.ivImg,R.drawable.ic_chat_img_error2)
        } else if (item.type == 3) {
            holder.binding.ivImg.setImageResource(R.drawable.ic_folder)
        }else{
            val fileIcon = FileUtils2.getFileIconRes(item.url)
            holder.binding.ivImg.setImageResource(fileIcon)
        }

        // A null deleted_at counts as 0. Only mode -2 with a positive deleted_at labels the row
        // deleted.
        if ((item.deleted_at?:0)>0L && mode == -2){
            holder.binding.tvFrom.text = "已删除"
        }else{
            // Mode -2 shows path_names for items that are not deleted. Other modes build an owner
            // prefix of entity and staff joined by a hyphen, which is empty in mode 3. A missing
            // staff gives just "-".
            if (mode == -2){
                holder.binding.tvFrom.text = item.path_names
            }else{
                var preText = if (mode==3) "" else {
                    val staff = item.staff
                    (staff?.entityName ?: "") + "-" + (staff?.name ?: "")
                }
                // Folders (type 3) leave out the size. Other types put size, prefix and creation
                // time in that order, separated by spaces.
                if (item.type == 3) {
                    holder.binding.tvFrom.text = preText + " " + DateFormatter.formatDateTime(item.created_at)
                } else {
                    holder.binding.tvFrom.text =
                        FileUtils2.formatFileSize(item.file_size) + " " + preText + " " + DateFormatter.formatDateTime(item.created_at)
                }
            }
        }
        // Both states set an image, so recycled rows never show a stale check.
        holder.binding.ivSelect.setImageResource(if (item.selected) R.drawable.ic_select_selected else R.drawable.ic_select_normal)
    }

    override fun isForViewType(position: Int, item: CloudSpaceBean): Boolean {
        return true
    }
}
