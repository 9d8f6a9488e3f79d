/*
 * Lets the user write a DING and pick its receivers. The toolbar's right-hand action sends the
 * typed text through the presenter, and tapping the container asks the presenter to choose
 * contacts. The presenter then reports the chosen receivers back as one string, which is shown as
 * the title.
 */
package com.fennoza.message

import android.view.View
import app.base.BaseMvpActivity
import app.chat.listener.DingReceiversView
import app.contact.DingSendPresenter
import app.util2.EmptyUtils
import message.databinding.ActivityDingMsgAddBinding

class DingMsgAddActivity : BaseMvpActivity<DingSendPresenter, ActivityDingMsgAddBinding>(), DingReceiversView {

    override fun initView(view: View) {
        setToolbarTitle("新建DING")
        topRightView.text = "发送"
        topRightView.setOnClickListener {
            mPresenter.sendDing(binding.etMessage.text.toString())
        }
    }

    override fun initEvent() {
        binding.llContainer.setOnClickListener {
            mPresenter.selectContacts()
        }
    }

    override fun showDingReceivers(dingReceiverList: String) {
        // A blank receiver string clears the title so no empty "接收者：" label is left behind.
        if (EmptyUtils.isBlank(dingReceiverList)) {
            binding.tvTitle.text = ""
        } else {
            // dropLast(1) removes the last character of the receiver string, so a list ending in a
            // separator such as "A,B," is shown as "A,B".
            binding.tvTitle.text = "接收者：${dingReceiverList.dropLast(1)}"
        }
    }

    override fun setLayout(): Int {
        return R.layout.e_activity_ding_msg_add
    }

    override fun createPresenter(): DingSendPresenter {
        return DingSendPresenter()
    }

}
