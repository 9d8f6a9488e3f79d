/*
 * Binds RoomFileInfo rows, choosing a thumbnail, folder icon or file-type icon and showing the
 * name, staff name, size, creation time and download count. When selectable is on, each row shows
 * a selection icon. Tapping it flips item.isSelect and redraws only that icon, so selection state
 * lives in the data items themselves. formatSize turns a byte count into a unit-suffixed string.
 */
package chat.adapter

import android.view.View
import app.model.RoomFileInfo
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.time.DateUtils
import app.util2.FileUtils2
import app.util2.ImageLoader
import chat.databinding.ItemRoomFileBinding
import com.fennoza.chat.R
import kotlin.math.ln
import kotlin.math.pow

class RoomFileAdapter : BaseItemType<RoomFileInfo, BindingViewHolder<ItemRoomFileBinding>>() {

	var selectable: Boolean = false

	override fun getLayoutRes(): Int {
		return R.layout.h_item_room_file
	}

	override fun newHolder(itemView: View): BindingViewHolder<ItemRoomFileBinding> {
		return BindingViewHolder(itemView)
	}

	override fun bindViewHolder(
		holder: BindingViewHolder<ItemRoomFileBinding>,
		position: Int,
		item: RoomFileInfo
	) {
		val binding = holder.binding
		// Previewability is decided from the url alone; for image or video urls the url itself is
		// loaded as the thumbnail, even when is_folder is set.
		if (isPreviewable(item.url)) {
			val url = item.url
			ImageLoader.loadImage(url, holder.binding.avatarImage)
		} else {
			if (item.is_folder) {
				holder.binding.avatarImage.setImageResource(R.drawable.h_ic_folder)
			} else {
				holder.binding.avatarImage.setImageResource(FileUtils2.getFileIconRes(item.url))
			}
		}

		// Folders hide the size text, the divider and the download-count text.
		binding.dateText.visibility = if (item.is_folder) View.GONE else View.VISIBLE
		binding.divider.visibility = if (item.is_folder) View.GONE else View.VISIBLE

		binding.sizeText.text = item.name
		binding.timeText.text = item.staff_name.toString()
		binding.dateText.text = formatSize(item.file_size.toString())
		binding.descText.text = DateUtils.formatWithPattern(item.created_at,"yyy/MM/dd HH:mm").toString()
		binding.iconImage.visibility = if (selectable) View.VISIBLE else View.GONE
		binding.iconImage.setImageResource(if (item.isSelect) R.drawable.ic_select_selected else R.drawable.ic_select_normal)
		// The listener is replaced on every bind so it captures the item currently shown by a
		// recycled holder.
		binding.iconImage.setOnClickListener { view ->
			onSelectClick(item, binding, view)
		}

		binding.nameText.visibility = if (item.is_folder) View.GONE else View.VISIBLE
		binding.nameText.text = "下载次数：" + item.download_count

	}

	private fun onSelectClick(
		item: RoomFileInfo,
		binding: ItemRoomFileBinding,
		view: View
	) {
		item.isSelect = !item.isSelect
		binding.iconImage.setImageResource(if (item.isSelect) R.drawable.ic_select_selected else R.drawable.ic_select_normal)
	}

	override fun isForViewType(position: Int, item: RoomFileInfo): Boolean {
		return true
	}

	fun formatSize(bytes: String, fixed: Int = 1): String {

		if (bytes.isEmpty() && bytes != "0") return "n/a"
		val bytesDouble = bytes.toDouble()

		if (bytesDouble.isNaN()) return bytes
		if (bytesDouble == 0.0) return "0B"

		val sizes = arrayOf("B", "KB", "MB", "GB", "TB")
		// i is the whole power of 1024 below the value: 1536 gives ln(1536)/ln(1024) ≈ 1.06, so i
		// = 1 and the result is 1536/1024 formatted as "1.5 KB" with the default fixed of 1.
		val i = (ln(bytesDouble) / ln(1024.0)).toInt()

		// Values below 1024 keep the raw double unformatted, so 500 becomes "500.0 B".
		if (i == 0) return bytesDouble.toString() + " " + sizes[i]


		val ppd = bytesDouble / 1024.0.pow(i.toDouble())
		val str = "%." + fixed + "f " + sizes[i]

		return String.format(str, ppd)
	}

	fun isPreviewable(type: String?): Boolean {
		return FileUtils2.isVideoFile(type) || FileUtils2.isImageFile(type)
	}
}
