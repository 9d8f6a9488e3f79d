/*
 * Binds cloud storage entries (images, videos, folders and other files) into rows with an icon, a
 * highlighted name, a source line, and either a read-only mark or a more button. The constructor's
 * type decides how the source line is built, while each item's own type decides the icon and
 * whether the size is shown. Taps on the more button and on the whole row go to two separate
 * listeners; each gets the bind-time position and a null parent.
 */
package app.adapter

import android.view.View
import android.widget.AdapterView
import app.databinding.ItemCloudStorageNearBinding
import app.model.CloudSpaceBean
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.FileUtils2
import app.util2.ImageLoader
import app.util2.KeywordHighlighter
import com.fennoza.work.R

class NearStorageAdapter(var type: Int, var keyword: String?) :
    BaseItemType<CloudSpaceBean, BindingViewHolder<ItemCloudStorageNearBinding>>() {
    override fun getLayoutRes(): Int {
        return R.layout.w_item_cloud_storage_near
    }

    override fun newHolder(view: View): BindingViewHolder<ItemCloudStorageNearBinding> {
        return BindingViewHolder(view)
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<ItemCloudStorageNearBinding>,
        position: Int,
        item: CloudSpaceBean
    ) {

        // Item types 1 and 2 load a preview from url, type 3 shows a folder icon, and any other
        // type shows an icon derived from url.
        if (item.type == 1 || item.type == 2) {
            ImageLoader.loadChatMsgImage(
                item.url,
                holder.binding.ivImg,
                R.drawable.ic_chat_img_error2
            )
        } else if (item.type == 3) {
            holder.binding.ivImg.setImageResource(R.drawable.ic_folder)
        } else {
            holder.binding.ivImg.setImageResource(FileUtils2.getFileIconRes(item.url))
        }
        // For file_type "unknown" a dot is inserted, giving "report.unknown"; any other file_type
        // is appended as it is.
        val name = if (("unknown" == item.file_type)) {
            item.name + "." + item.file_type
        } else {
            item.name + item.file_type
        }
        holder.binding.nameText.text = KeywordHighlighter.highlightKeyword(name, keyword)

        // List type -2 shows either a deleted label or the path names; other list types build a
        // source from staff details plus the creation time.
        if (item.deleted_at ?: 0 > 0 && type == -2) {
            holder.binding.fromText.text = "已删除"
        } else if (type == -2) {
            holder.binding.fromText.text = item.path_names
        } else {
            // List type 3 has no source, type -1 credits del_staff and other types credit staff,
            // each as entity-name pair followed by two or one spaces.
            val source =
                if (type == 3) "" else if (type == -1) {
                    "${item.del_staff?.entityName ?: ""}-${item.del_staff?.name ?: ""}  "
                } else
                    "${item.staff?.entityName ?: ""}-${item.staff?.name ?: ""} "
            // Folder items leave out the size prefix.
            if (item.type == 3)
                holder.binding.fromText.text =
                    source + DateFormatter.formatDateTime(item.created_at)
            else
                holder.binding.fromText.text =
                    FileUtils2.formatFileSize(item.file_size) + " " + source + DateFormatter.formatDateTime(
                        item.created_at
                    )
        }
        // Read-only items show the read mark and hide the more button; both visibilities are
        // always set together.
        holder.binding.readImage.visibility = if (item.i_readonly) View.VISIBLE else View.GONE
        holder.binding.moreImage.visibility = if (item.i_readonly) View.GONE else View.VISIBLE
        holder.binding.moreImage.setOnClickListener {
            if (null != onActionClickListener) {
                onActionClickListener!!.onItemClick(
                    null,
                    holder.binding.moreImage,
                    position,
                    0
                )
            }
        }
        holder.itemView.setOnClickListener {
            if (null != onItemClickListener) {
                onItemClickListener!!.onItemClick(null, holder.itemView, position, 0)
            }
        }
    }

    override fun isForViewType(position: Int, item: CloudSpaceBean): Boolean {
        return true
    }

    var onActionClickListener: AdapterView.OnItemClickListener? = null
    var onItemClickListener: AdapterView.OnItemClickListener? = null

}
