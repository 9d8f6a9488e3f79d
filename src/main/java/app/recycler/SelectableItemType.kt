/*
 * String row type that marks one value as selected: the row whose text equals selectedValue is
 * coloured with highlightColor, or text_primary when highlightColor is 0, and every other row uses
 * text_msg.
 */
package app.recycler

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.fennoza.mvp.R
import ui.binding.PopupDialogItemBinding

/** 单独作为一个item */
class SelectableItemType(

	var selectedValue: String? = null,

	var highlightColor: Int = 0

) : BaseItemType<String, BindingViewHolder<PopupDialogItemBinding>>() {


	@LayoutRes
	override fun getLayoutRes(): Int = R.layout.v_item_popup_dialog

	override fun newHolder(itemView: View) = BindingViewHolder<PopupDialogItemBinding>(itemView)

	override fun bindItem(holder: BindingViewHolder<PopupDialogItemBinding>, position: Int, item: String) {
		val binding = holder.binding

		val itemView = binding.tvContent
		itemView.text = item
		// A null selectedValue highlights no row.
		val color = if (selectedValue != null && item == selectedValue) {
			//前景色
			if (highlightColor == 0){
				ContextCompat.getColor(itemView.context, R.color.text_primary)
			}else{
				highlightColor
			}
		} else {
			ContextCompat.getColor(itemView.context, R.color.text_msg)
		}
		itemView.setTextColor(color)
	}

	override fun matches(position: Int, item: String): Boolean = true

	/**
	 * Only the stored state changes; rows already bound keep their colours until the adapter
	 * rebinds them, for example after refresh.
	 */
	fun select(value: String?, color: Int = highlightColor) {
		this.selectedValue = value
		this.highlightColor = color
	}
}
