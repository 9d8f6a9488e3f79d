/*
 * Binds shared cloud entries into rows, choosing the icon, source text, text colours and arrow by
 * each item's type. Folders (type 3) get the arrow and their own colours; images, videos and other
 * files get a size-prefixed source text and the text_bf colour. The constructor type only decides
 * whether staff details appear in the source.
 */
package app.adapter

import android.view.View
import app.databinding.ItemCloudStorageShareFileBinding
import app.model.CloudSpaceBean
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DateFormatter
import app.util2.FileUtils2
import app.util2.ImageLoader
import com.fennoza.work.R

class ShareFileAdapter(var type: Int) :
    BaseItemType<CloudSpaceBean, BindingViewHolder<ItemCloudStorageShareFileBinding>>() {
    override fun getLayoutRes(): Int {
        return R.layout.w_item_cloud_storage_share_file
    }

    override fun newHolder(view: View): BindingViewHolder<ItemCloudStorageShareFileBinding> {
        return BindingViewHolder(view)
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<ItemCloudStorageShareFileBinding>,
        position: Int,
        item: CloudSpaceBean
    ) {

        holder.binding.tvName.text = item.name
        // List type 3 drops the staff credit, leaving only the size and time or, for folders, a
        // leading space before the time.
        val source =
            if (type != 3) "${item.staff?.entityName ?: ""}-${item.staff?.name ?: ""}" else ""
        // Image and video rows put two spaces between source and time; other files use one.
        if (item.type == 1 || item.type == 2) {
            ImageLoader.loadChatMsgImage(
                item.url,
                holder.binding.ivImg,
                R.drawable.ic_chat_img_error2
            )
            holder.binding.tvFrom.text =
                FileUtils2.formatFileSize(item.file_size) + " " + source + "  " + DateFormatter.formatDateTime(
                    item.created_at
                )

            // Colours and arrow visibility are set in every branch, so a recycled row never keeps
            // a folder's styling.
            holder.binding.tvFrom.setTextColor(getColor2(R.color.text_bf))
            holder.binding.tvName.setTextColor(getColor2(R.color.text_bf))
            holder.binding.ivRight.visibility = View.GONE
        } else if (item.type == 3) {
            holder.binding.ivImg.setImageResource(R.drawable.ic_folder)
            holder.binding.tvFrom.text =
                source + " " + DateFormatter.formatDateTime(item.created_at)
            holder.binding.tvFrom.setTextColor(getColor2(R.color.text_1e))
            holder.binding.tvName.setTextColor(getColor2(R.color.text_7f))
            holder.binding.ivRight.visibility = View.VISIBLE
        } else {
            // Non-media files use an icon derived from url rather than loading url as an image.
            holder.binding.ivImg.setImageResource(FileUtils2.getFileIconRes(item.url))
            holder.binding.tvFrom.text =
                FileUtils2.formatFileSize(item.file_size) + " " + source + " " + DateFormatter.formatDateTime(
                    item.created_at
                )
            holder.binding.tvFrom.setTextColor(getColor2(R.color.text_bf))
            holder.binding.tvName.setTextColor(getColor2(R.color.text_bf))
            holder.binding.ivRight.visibility = View.GONE
        }
    }

    override fun isForViewType(position: Int, item: CloudSpaceBean): Boolean {
        return true
    }

}
