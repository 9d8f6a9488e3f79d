/*
 * Collects red-packet input in one of three modes (normal, VIP or fixed amount), chosen by the
 * packet_type argument, checks it and asks RedPacketPresenter to create the packet. initView2
 * reads the mode and adapts the layout, and initData wires the text watchers and click handlers.
 * Normal and fixed-amount modes work out the total locally in updateSendButton. VIP mode hands the
 * per-person amount to the presenter, which answers through showEachAmount with the recipient
 * count. Both paths store the parsed count and total in the tags of inputThree and inputOne, and
 * sendRedPacket reads only those tags, never the typed text.
 */
package app.chat.ui3

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.ImageView
import app.base.BaseFragment
import app.chat.RedPacketPresenter
import app.chat.span.EmptyTextWatcher
import app.chat6.UserProfile
import app.image.loadAvatar
import app.room.callback.MemberCountView
import app.util2.DateFormatter
import app.util2.EmptyUtils
import app.util2.ErrorToast
import chat.databinding.VipRedPacketFragmentBinding
import com.fennoza.chat.R

class RedPacketFragment : BaseFragment<RedPacketPresenter, VipRedPacketFragmentBinding>(),
    MemberCountView {

    companion object {
        const val ARG_PACKET_TYPE = "packet_type"
        const val TYPE_NORMAL = 0
        const val TYPE_VIP = 1
        const val TYPE_FIXED_AMOUNT = 2

        /**
         * Uses the fixed-amount mode when no type is passed.
         */
        fun getInstance(type: Int = TYPE_FIXED_AMOUNT): RedPacketFragment {
            return RedPacketFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PACKET_TYPE, type)
                }
            }
        }
    }

    /**
     * Overwritten in initView2 from the arguments, so this default matters only before that runs.
     */
    private var packetType: Int = TYPE_FIXED_AMOUNT

    override fun createPresenter2(): RedPacketPresenter {
        return RedPacketPresenter()
    }

    /**
     * Shows at most three avatars while textFour shows the full count. It then passes the current
     * amount text to presenter.onEachAmountChanged again, the same call VIP mode makes when the
     * amount changes.
     */
    override fun showUserList(userList: List<UserProfile>) {
        binding.rowThree.removeAllViews()
        for (user in userList.take(3)) {
            val avatar = layoutInflater.inflate(
                R.layout.h_item_packet_receive_user,
                binding.rowThree,
                false
            ) as ImageView
            avatar.loadAvatar(user.oaName,user.avatar)
            binding.rowThree.addView(avatar)
        }
        binding.textFour.text = userList.size.toString() + "人"
        presenter.onEachAmountChanged(binding.inputOne.text.toString())
    }

    /**
     * The values come from tags set by the last enabling updateSendButton or showEachAmount, and a
     * missing tag yields 0. isExclusive is true for VIP and fixed-amount packets and false for
     * normal ones.
     */
    private fun sendRedPacket() {
        val isVip = packetType == TYPE_VIP
        val isExclusive = isVip || packetType == TYPE_FIXED_AMOUNT

        // Parse total amount
        val amount = binding.inputOne.tag?.toString()?.toDoubleOrNull() ?: 0.0

        // Parse recipient count for validation
        val number = binding.inputThree.tag?.toString()?.toIntOrNull() ?: 0
        // Fixed-amount mode checks the total against 0.01 and 400. Normal mode checks each
        // packet's share: 10 across 4 is 2.5 and passes, while 0.03 across 4 is 0.0075 and is
        // rejected. Because number < 1 is tested first, number is at least 1 in the later
        // normal-mode division.
        if (packetType == TYPE_FIXED_AMOUNT && amount < 0.01) {
            ErrorToast.showErrorToast("单个红包金额不可低于0.01元")
            return
        }

        //固定金额红包且金额大于400 返回
        if (packetType == TYPE_FIXED_AMOUNT && amount > 400) {
            ErrorToast.showErrorToast("单次支付总额不可超过400元")
            return
        }
        // 普通红包且单个金额低于0.01元，返回
        if (packetType == TYPE_NORMAL && (number < 1 || (amount / number) < 0.01)) {
            ErrorToast.showErrorToast("单个红包金额不可低于0.01元")
            return
        }

        // 普通红包且单个金额大于400，返回
        if (packetType == TYPE_NORMAL && amount / number > 400) {
            ErrorToast.showErrorToast("单个红包不得高于400")
            return
        }
        // VIP红包且单个金额大于400，返回
        if (packetType == TYPE_VIP && amount / number > 400) {
            ErrorToast.showErrorToast("单个红包金额不可超过400元")
            return
        }

        // Get message
        val message = binding.inputTwo.text.toString().let {
            // A blank VIP greeting is replaced with the default VIP text, while other modes send
            // whatever was typed, even if it is blank.
            if (EmptyUtils.isBlank(it) && packetType == TYPE_VIP) {
                getString(R.string.h_chat_vip_packet_text)
            } else {
                it
            }
        }

        presenter.createRedPacket(amount, number, message, isExclusive)
    }

    /**
     * Enables textSix and stores the parsed values only when both count and amount are non-blank.
     * Fixed mode (2) forces the count to "1", and a blank count in normal mode (0) becomes "0". As
     * a result, normal mode with only an amount still enables the button with a count of 0, which
     * sendRedPacket then rejects.
     */
    private fun updateSendButton(packetNum: String, packetAmount: String) {
        var finalPacketNum = packetNum
        if (this.packetType == 2){
            finalPacketNum = "1"
        }
        if (this.packetType == 0 && EmptyUtils.isBlank(finalPacketNum)) {
            finalPacketNum = "0"
        }
        if (EmptyUtils.isBlank(finalPacketNum) || EmptyUtils.isBlank(packetAmount)) {
            val yuan: String = DateFormatter.formatYuan(0.0)
            binding.textSix.text = "${yuan}元 发红包"
            binding.textSix.isEnabled = false
            binding.textSix.setBackgroundResource(R.drawable.h_shape_send_red_packet)
            binding.textSix.setTextColor(Color.parseColor("#ffcead93"))
        } else {
            val number = finalPacketNum.toIntOrNull() ?: 0
            var amount = packetAmount
            // Puts a zero before a leading dot, so ".5" becomes "0.5" before parsing.
            amount = if (amount.startsWith(".")) {
                "0$amount"
            } else {
                amount
            }
            val totalAmount = (amount.toDoubleOrNull() ?: 0.0)
            val yuan: String = DateFormatter.formatYuan(totalAmount)
            binding.textSix.text = "${yuan}元 发红包"
            binding.textSix.isEnabled = true
            binding.textSix.setBackgroundResource(R.drawable.h_shape_send_red_packet2)
            binding.textSix.setTextColor(Color.parseColor("#ff963f01"))
            // sendRedPacket reads these tags. The disabled branch never clears them, so values
            // from an earlier enabling pass remain.
            binding.inputThree.tag = number
            binding.inputOne.tag = totalAmount
        }
    }

    override fun showMemberNum(memberNum: Int) {
        binding.textOne.text = "本群组共" + memberNum + "人"
    }

    private fun onSendClick(view: View) {
        sendRedPacket()
    }

    private fun onSelectMemberClick(view: View) {
        presenter.openReceiveRecords()
    }

    override fun initData() {
        // Only normal mode reacts to count edits. The other modes get their count from the forced
        // "1" or from the presenter.
        binding.inputThree.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                if (packetType == TYPE_NORMAL) {
                    updateSendButton(
                        binding.inputThree.text.toString(),
                        binding.inputOne.text.toString()
                    )
                }
            }
        })

        binding.inputOne.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                val originMoney: String = binding.inputOne.text.toString().trim()
                val money: String = originMoney
                val index = money.indexOf(".")
                // Keeps at most two decimals. For "1.234" the index is 1 and 5-1-1 = 3 > 2, so the
                // character at index 4 is deleted. That edit fires this watcher again, which then
                // takes the update branch.
                if (index > -1 && money.length - index - 1 > 2) {
                    binding.inputOne.text.delete(index + 3, index + 4)
                } else {
                    if (packetType == TYPE_NORMAL) {
                        updateSendButton(
                            binding.inputThree.text.toString(),
                            binding.inputOne.text.toString().trim()
                        )
                    } else if (packetType == TYPE_FIXED_AMOUNT) {
                        updateSendButton(
                            binding.inputThree.text.toString(),
                            binding.inputOne.text.toString().trim()
                        )
                    } else if (packetType == TYPE_VIP) {
                        // VIP mode does not total locally, and the result comes back through
                        // showEachAmount.
                        presenter.onEachAmountChanged(binding.inputOne.text.toString().trim())
                    }
                }
            }
        })

        binding.textSix.setOnClickListener { view -> onSendClick(view) }
        binding.rowTwo.setOnClickListener { view -> onSelectMemberClick(view) }
    }

    override fun initView2(view: View) {
        // getInt returns 0, which is TYPE_NORMAL, when arguments exist but the key is missing. The
        // fixed-amount fallback applies only when arguments is null.
        packetType = arguments?.getInt(ARG_PACKET_TYPE) ?: TYPE_FIXED_AMOUNT
        presenter.chatType = packetType

        if (packetType == TYPE_FIXED_AMOUNT) {
            binding.textThree.visibility = View.GONE
            binding.rowOne.visibility = View.GONE
            binding.textOne.visibility = View.GONE
            binding.textTwo.text = "金额"
        }
        if (packetType == TYPE_VIP) {
            binding.rowTwo.visibility = View.VISIBLE
            binding.textFive.visibility = View.VISIBLE
            binding.rowOne.visibility = View.GONE
            binding.textTwo.text = "单个金额"
            binding.textThree.text = getString(R.string.h_red_packet_vip_tip)
            binding.inputTwo.hint = getString(R.string.h_chat_vip_packet_text)
        }
    }

    /**
     * The total is each times size, for example 1.5 x 4 = 6.0. The labels always update, but the
     * button is enabled and the tags are stored only when size is at least 1 and each is at least
     * 0.01.
     */
    override fun showEachAmount(each: Double, size: Int) {
        val total = each * size
        val eachStr: String = DateFormatter.formatYuan(each)
        binding.textFive.text = eachStr + "元" + " x " + size + "人"
        val totalStr: String = DateFormatter.formatYuan(total)
        binding.textSix.text = "${totalStr}元 发红包"

        if (size < 1 || each < 0.01) {
            binding.textSix.isEnabled = false
            binding.textSix.setBackgroundResource(R.drawable.h_shape_send_red_packet)
            binding.textSix.setTextColor(Color.parseColor("#ffcead93"))
        } else {
            binding.textSix.isEnabled = true
            binding.textSix.setBackgroundResource(R.drawable.h_shape_send_red_packet2)
            binding.textSix.setTextColor(Color.parseColor("#ff963f01"))
            binding.inputThree.tag = size
            binding.inputOne.tag = total
        }
    }

    override fun getLayoutId(): Int = R.layout.h_fragment_vip_red_packet
}
