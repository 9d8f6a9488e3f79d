/*
 * Bottom dialog that shows a phone number and, when the number is tapped, opens the system dialer
 * with it prefilled through ACTION_DIAL. Both that tap and cancel then call c6(). The number is
 * kept in a field, so setPhone may run before the view exists and bindContentView reapplies it.
 */
package app.chat.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.chat.navigation.ChatNavigator
import app.chat.span.BaseBottomDialog
import com.fennoza.chat.R
import mvp.MvpView

class CallPhoneDialog : BaseBottomDialog() {

    private var phone: String? = null
    private var phoneView : TextView? = null

    override fun getContentLayoutId(): Int {
        return R.layout.h_dialog_call_phone
    }

    override fun bindContentView(view: View) {
        phoneView = view.findViewById(R.id.tv_phone)
        phoneView?.setOnClickListener { onCallClicked(it) }
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { onCancelClicked(it) }
        setPhone(phone)
    }

    private fun onCancelClicked(view: View) {
        c6()
    }

    private fun onCallClicked(view: View) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:${phone}")
        // view.context is cast to MvpView, so the dialog must be shown from a context implementing
        // it, or the cast throws.
        ChatNavigator.getInstance().startActivityNoResult(view.context as MvpView, intent)
        c6()
    }

    /**
     * Before binding, phoneView is null, so only the field is stored.
     */
    fun setPhone(pPhone: String?) {
        phone = pPhone
        phoneView?.text = "呼叫 $phone"
    }

}
