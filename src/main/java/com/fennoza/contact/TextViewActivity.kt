/*
 * Shows text supplied by ContentEditPresenter in a single view. The view and event setup hooks are
 * empty, so the screen has no interaction of its own.
 */
package com.fennoza.contact

import android.view.View
import app.chat.callback.ContentView
import contact.databinding.ActivityTextViewBinding
import app.base.BaseMvpActivity
import app.contact.select.ContentEditPresenter

class TextViewActivity : BaseMvpActivity<ContentEditPresenter, ActivityTextViewBinding>(), ContentView {
    override fun createPresenter() = ContentEditPresenter()

    override fun setLayout() = R.layout.c_activity_textview

    override fun showContent(content: String?) {
        // A null content clears the view, because TextView shows null as empty text.
        binding.contentText.text=content
    }

    override fun initView(view: View) {

    }
    override fun initEvent() {

    }
}
