/*
 * Edits a nickname in one text field. The presenter sets the title, content, hint and maximum
 * length through showEditDialog. The top-right save button starts disabled, and showEditDialog and
 * its text watcher enable it. A tap on save sends the text to finishWithNickname unless the text
 * contains '<', '>' or '/'.
 */
package com.fennoza.mine

import android.text.Editable
import android.text.InputFilter
import android.view.View
import app.base.BaseMvpActivity
import app.chat.span.EmptyTextWatcher
import app.chat.ui2.NicknameEditPresenter
import app.util2.EmptyUtils
import mine.databinding.NickNameActivityBinding
import view.EditInfoView

class NickNameActivity : BaseMvpActivity<NicknameEditPresenter, NickNameActivityBinding>(), EditInfoView {

    override fun createPresenter(): NicknameEditPresenter {
        return NicknameEditPresenter()
    }

    override fun initEvent() {

    }

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.m_nick_name_title))
        getTopRightView().text = getString(R.string.v_save)
        getTopRightView().setOnClickListener(this::onSaveClick)
        // Stays disabled until showEditDialog decides from the initial content.
        getTopRightView().isEnabled = false
    }

    override fun setLayout(): Int {
        return R.layout.m_activity_nick_name
    }

    private fun onSaveClick(view: View) {
        // Any '<', '>' or '/' anywhere in the text rejects the whole text with a toast; for
        // example, "a/b" is rejected and "ab" is saved.
        if (!binding.etContent.text.toString().contains("<") &&
            !binding.etContent.text.toString().contains(">") &&
            !binding.etContent.text.toString().contains("/")
        ) {
            mPresenter.finishWithNickname(binding.etContent.text.toString())
        } else {
            toastMsg(getString(R.string.m_no_special),)
        }
    }

    override fun showEditDialog(title: String?, content: String?, hint: String?, maxLength: Int?, isEmpty: Boolean) {
        setToolbarTitle(title)
        binding.etContent.setText(content)
        // Puts the cursor after the last character of the prefilled text.
        binding.etContent.setSelection(binding.etContent.length())
        binding.etContent.hint = hint
        // A null maxLength falls back to a limit of 1000 characters.
        binding.etContent.filters = arrayOf(InputFilter.LengthFilter(maxLength ?: 1000))

        // When isEmpty is true, the button state is not changed here, so it stays as initView left
        // it until the text changes.
        if (!isEmpty) {
            getTopRightView().isEnabled = binding.etContent.text.toString().isNotEmpty()
        }

        binding.etContent.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Blank text, as judged by EmptyUtils.isBlank, enables save only when isEmpty is
                // true; any other text enables it. Each showEditDialog call attaches a new watcher
                // to the same field.
                getTopRightView().isEnabled = if (EmptyUtils.isBlank(binding.etContent.getText().toString())) {
                    isEmpty
                } else {
                    true
                }
            }
        })
    }

}
