/*
 * Final step of creating a group room: it shows the chosen members in a horizontal list under a
 * count title, and takes a name plus an optional verification text. A switch decides whether
 * verification is required. Its state goes to setPermit and also shows or hides the verification
 * input along with the keyboard. The confirm button hands both texts to createGroup, and the
 * presenter supplies the members through showFilteredList.
 */
package com.fennoza.contact

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import contact.adapter.CreateRoomResultAdapter
import app.base.BaseMvpActivity
import app.chat.callback.FilterResultView
import contact.databinding.CreateRoomResultBinding
import app.model.SelectInfo
import app.contact.select.CreateGroupPresenter
import app.recycler.BaseRecyclerAdapter
import app.util2.KeyboardUtils2

class CreateRoomResultActivity : BaseMvpActivity<CreateGroupPresenter, CreateRoomResultBinding>(), FilterResultView {
    override fun setLayout(): Int = R.layout.c_activity_create_room_result

    override fun createPresenter(): CreateGroupPresenter = CreateGroupPresenter()

    override fun initEvent() {
        // 是否需要验证
        binding.switchOa.switchButton.setOnCheckedChangeListener { _, isChecked ->
            mPresenter.setPermit(isChecked)
            if (isChecked) {
                //需要验证被搜索
                binding.llContainer.visibility = View.VISIBLE
                KeyboardUtils2.showSoftInputFor(binding.etVerify)
            } else {
                binding.llContainer.visibility = View.GONE
                KeyboardUtils2.hideSoftInput(this)
            }
        }
        binding.btnConfirm.setOnClickListener {
            mPresenter.createGroup(binding.etName.text.toString(), binding.etVerify.text.toString())
        }
        // Toggling after the listener is attached runs the listener for the new state, so the
        // permit flag and the input's visibility match the switch from the start.
        binding.switchOa.switchButton.toggle()
    }

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.title_group_message))
        adapter.registerItemType(CreateRoomResultAdapter())
        binding.rvRoom.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRoom.adapter = adapter
    }

    override fun showFilteredList(retList: List<SelectInfo>) {
        binding.tvTitle.text = String.format(getString(R.string.group_member_count), retList.size)
        adapter.getData().clear()
        adapter.getData().addAll(retList)
        adapter.notifyDataSetChanged()
    }

    val adapter by lazy {
        BaseRecyclerAdapter<SelectInfo>(this)
    }
}
