/*
 * Row type for a bottom popup list of strings: it shows each string, coloured text_primary when it
 * equals the m_online string resource and text_black otherwise. Because matches always returns
 * true, any type registered after it in the same adapter never gets items.
 */
package app.recycler

import android.view.View
import androidx.core.content.ContextCompat
import com.fennoza.mvp.R
import lib.BaseLib
import ui.binding.PopupBottomItemBinding

class PopupBottomItemType : BaseItemType<String, BindingViewHolder<PopupBottomItemBinding>>() {

	override fun getLayoutRes() = R.layout.v_item_popup_bottom

	override fun newHolder(itemView: View) = BindingViewHolder<PopupBottomItemBinding>(itemView)


	override fun bindItem(holder: BindingViewHolder<PopupBottomItemBinding>, position: Int, item: String) {
		
		holder.binding.tvItem.text = item
		if (item == getString3(R.string.m_online)) {
			holder.binding.tvItem.setTextColor(ContextCompat.getColor(BaseLib.getContext(), R.color.text_primary))
		} else {
			holder.binding.tvItem.setTextColor(ContextCompat.getColor(BaseLib.getContext(), R.color.text_black))
		}

	}

	override fun matches(position: Int, item: String): Boolean {

		return true
	}

}
