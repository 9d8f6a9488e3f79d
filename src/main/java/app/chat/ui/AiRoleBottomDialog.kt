/*
 * Shows a bottom dialog with one tappable row per AiRole in roles and reports the tapped role
 * through onRoleSelected. The rows are built only when bindContentView runs, so roles and
 * onRoleSelected should be assigned before that. Changing roles afterwards does not redraw the
 * list.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.chat.span.BaseBottomDialog
import app.model.AiRole
import chat.databinding.AiRoleBottomItemBinding
import com.fennoza.chat.R

class AiRoleBottomDialog: BaseBottomDialog() {
    private var container: LinearLayoutCompat ? = null

    var roles: List<AiRole> ? = null
    var onRoleSelected: ((AiRole) -> Unit) ? = null

    override fun getContentLayoutId(): Int {
        return R.layout.h_dialog_ai_role_bottom
    }

    override fun bindContentView(view: View) {
        container = view.findViewById<LinearLayoutCompat>(R.id.llAiRole)
        renderRoles()
    }

//Private-----------------------------------------------------------------------

    private fun renderRoles() {
        // container is looked up in bindContentView, so a call before that does nothing.
        // removeAllViews keeps a repeated call from stacking duplicate rows.
        val rolesView = container ?: return
        rolesView.removeAllViews()
        roles?.forEach iter@ { role ->
            val itemBinding = AiRoleBottomItemBinding.inflate(LayoutInflater.from(context), rolesView, false)
            rolesView.addView(itemBinding.root)
            itemBinding.labelText.text = role.name
            itemBinding.root.setOnClickListener { this@AiRoleBottomDialog.handleRoleClick(role, it) }
        }
    }

    private fun handleRoleClick(role: AiRole, view: View) {
        onRoleSelected?.invoke(role)
        // The callback runs before c6(), so it sees the role while the dialog is still in its
        // current state.
        c6()
    }
}
