/*
 * Declares a recycler row type for UserProfile items that inflates the chatting record member
 * layout into a binding-backed holder.
 */
package chat.adapter

import android.view.View
import app.chat6.UserProfile
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import chat.databinding.ItemChattingRecordMemberBinding
import com.fennoza.chat.R

class ChattingRecordMemberAdapter : BaseItemType<UserProfile, BindingViewHolder<ItemChattingRecordMemberBinding>>() {

	override fun getLayoutRes(): Int {
		return R.layout.h_item_chatting_record_member
	}

	override fun newHolder(itemView: View): BindingViewHolder<ItemChattingRecordMemberBinding> {
		return BindingViewHolder(itemView)
	}

	override fun bindViewHolder(bindingViewHolder: BindingViewHolder<ItemChattingRecordMemberBinding>, i: Int, forwardItem: UserProfile) {
	}

	/**
	 * Matching is unconditional: every UserProfile is accepted and the position argument is
	 * ignored.
	 */
	override fun isForViewType(i: Int, forwardItem: UserProfile): Boolean {
		return true
	}
}
