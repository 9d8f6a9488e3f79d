/*
 * Shows the change login password screen with old, new and confirm fields. Each field has an eye
 * icon that switches it between masked and plain text. A filter on the new and confirm fields
 * drops any input that contains Chinese and strips spaces from everything else. The submit button
 * passes all three strings to the presenter, whose class is named ChangePasswordActivity.
 */
package com.fennoza.mine

import android.text.InputFilter
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.base.BaseMvpActivity
import app.chat.ui2.ChangePasswordActivity
import app.util2.AvatarGenerator
import mine.databinding.ActivityUpdatePwdBinding
import view.ChangePasswordView

class UpdatePwdActivity : BaseMvpActivity<ChangePasswordActivity, ActivityUpdatePwdBinding>(),
    ChangePasswordView {
    override fun createPresenter(): ChangePasswordActivity {
        return ChangePasswordActivity()
    }

    override fun initView(view: View) {
        setToolbarTitle("修改登录密码")
    }

    override fun setLayout(): Int {
        return R.layout.m_activity_update_pwd
    }

    override fun initEvent() {
        // 设置自定义的 InputFilter
        val existingFilters = binding.etNewPwd.filters
        // Copies the new password field's existing filters and appends the space and Chinese
        // filter as the last entry.
        val newFilters = Array(existingFilters.size + 1) { index ->
            if (index < existingFilters.size) {
                existingFilters[index]
            } else {
                InputFilter { source, start, end, dest, dstart, dend ->
                    filterSpaces(
                        source,
                        start,
                        end,
                        dest,
                        dstart,
                        dend
                    )
                }
            }
        }
        binding.etNewPwd.filters = newFilters
        // The same array is given to the confirm field, so it takes on the new field's filters in
        // place of its own. The old password field is not filtered.
        binding.etAgainPwd.filters = newFilters

        binding.ivOldPwd.setOnClickListener { v -> onOldPwdVisibilityClick(v) }
        binding.ivNewPwd.setOnClickListener { v -> onNewPwdVisibilityClick(v) }
        binding.ivAgainPwd.setOnClickListener { v -> onAgainPwdVisibilityClick(v) }
        binding.tvOk.setOnClickListener { v -> onSubmitClick(v) }
    }

    // 过滤中文字符, 过滤空格
    private fun filterSpaces(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // Example: pasting "ab c" yields "abc". A paste containing any character that
        // containsChinese flags is rejected entirely. Because a string is always returned, the
        // replacement is always applied and any spans in the source are lost.
        val hasChinese: Boolean = AvatarGenerator.containsChinese(source.toString())
        return if (hasChinese) {
            ""
        } else {
            source.toString().replace(" ", "")
        }
    }

    // 旧密码
    private fun onOldPwdVisibilityClick(v: View?) {
        togglePasswordVisibility(binding.etOldPwd, binding.ivOldPwd)
    }

    // 新密码
    private fun onNewPwdVisibilityClick(v: View?) {
        togglePasswordVisibility(binding.etNewPwd, binding.ivNewPwd)
    }


    // 确认密码
    private fun onAgainPwdVisibilityClick(v: View?) {
        togglePasswordVisibility(binding.etAgainPwd, binding.ivAgainPwd)
    }


    /**
     * The icon's tag holds the state: null means masked and "visible" means shown. The first tap
     * on a field therefore reveals its text.
     */
    private fun togglePasswordVisibility(et: EditText, iv: ImageView) {
        val tag: Any? = iv.tag
        if (tag == null) {
            iv.tag = "visible"
            iv.setImageResource(R.drawable.m_ic_pwd_visible)
            et.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
        } else {
            iv.tag = null
            iv.setImageResource(R.drawable.m_ic_pwd_invisible)
            et.setTransformationMethod(PasswordTransformationMethod.getInstance())
        }
        // Puts the cursor back at the end after the transformation method changes.
        et.setSelection(et.text.toString().length)
    }

    // 修改密码完成
    private fun onSubmitClick(v: View?) {
        // Passes the three raw strings to the presenter. Nothing on this screen compares the new
        // and confirm values before the call.
        mPresenter.changePassword(
            binding.etOldPwd.text.toString(),
            binding.etNewPwd.text.toString(),
            binding.etAgainPwd.text.toString()
        )
    }
}
