/*
 * Shows the signed-in user's avatar and name, then fills in an attendance rule from a
 * CheckWorkBean2 in showRuleInfo: the group name, the weekly working hours and the allowed
 * check-in addresses. Working hours are built by walking the time entries in list order and
 * merging each entry into the previous line when its begin and end match, so consecutive entries
 * with equal hours share one line. Addresses go into a recycler adapter created in initView, which
 * therefore has to run before showRuleInfo.
 */
package com.fennoza.work

import android.view.View
import app.base.BaseMvpActivity
import contract.PunchInRuleDisplay
import app.databinding.ActivityPunchInRuleBinding
import app.image.loadAvatar
import app.adapter.PunchInAddressAdapter
import app.chat5.LoginManager
import app.model.CheckWorkBean2
import app.model.GeoFenceRule
import presenter.TimesPresenter
import app.recycler.BaseRecyclerAdapter

/**
 * 考勤规则页
 */
class PunchInRuleActivity : BaseMvpActivity<TimesPresenter, ActivityPunchInRuleBinding>(),
    PunchInRuleDisplay {

    /**
     * Created in initView; holds GeoFenceRule rows drawn by PunchInAddressAdapter.
     */
    private lateinit var mAdapter: BaseRecyclerAdapter<GeoFenceRule>

    override fun setLayout() = R.layout.w_activity_punch_in_rule

    override fun createPresenter(): TimesPresenter {
        return TimesPresenter()
    }

    override fun initView(view: View) {
        val loginInfo = LoginManager.getLoginInfo()
        binding.ivAvatar.loadAvatar(loginInfo.oaName, loginInfo.avatar)
        binding.tvName.text = loginInfo.showName
        mAdapter = BaseRecyclerAdapter(this)
        mAdapter.registerItemType(PunchInAddressAdapter())
        binding.recyclerView.adapter = mAdapter
    }

    override fun initEvent() {

    }

    override fun showRuleInfo(info: CheckWorkBean2) {
        binding.tvGroup.text = "考勤组：${info.name}"
        val buffer = StringBuffer()
        val times = info.times
        // Turns true after any merge or any flush of a previous run. It decides whether the last
        // run's time range is written after the loop, together with a non-empty last begin.
        var needAppend = false
        // Worked example: entries (1, 09:00-18:00), (2, 09:00-18:00), (6, 10:00-15:00) give "周一、二
        // 09:00 -18:00\n周六  10:00 -15:00\n". The first entry starts a line with "周一", the second
        // matches and adds "、二", the third differs, so the pending range is written and "周六 "
        // starts a new line, and the step after the loop closes that line.
        if (!times.isNullOrEmpty()) {
            var lastBegin = ""
            var lastEnd = ""
            // Only the previous entry is compared, so equal hours separated by a different entry
            // in the list get separate lines.
            for (time in times) {
                // Each weekday value from 0 (Sunday) to 6 (Saturday) runs the same merge-or-flush
                // steps with its own label; any other value is skipped and leaves the pending
                // range untouched.
                when (time.weekday) {
                    0 -> {
                        // Same hours as the pending run: only the short day name is added, and the
                        // range is written later.
                        if (lastBegin == time.begin && lastEnd == time.end) {
                            buffer.append("、日")
                            needAppend = true
                        } else {
                            // Writes the previous run's range to end its line; an empty lastBegin
                            // means no run is pending yet, as on the first entry.
                            if (lastBegin.isNotEmpty()) {
                                buffer.append(" $lastBegin -$lastEnd\n")
                                needAppend = true
                            } else {
                                needAppend = false
                            }
                            buffer.append("周日 ")

                            lastBegin = time.begin
                            lastEnd = time.end
                        }

                    }

                    1 -> {
                        if (lastBegin == time.begin && lastEnd == time.end) {
                            buffer.append("、一")
                            needAppend = true
                        } else {
                            if (lastBegin.isNotEmpty()) {
                                buffer.append(" $lastBegin -$lastEnd\n")
                                needAppend = true
                            } else {
                                needAppend = false
                            }
                            // Unlike the other labels that start a new line, the Monday label has
                            // no trailing space.
                            buffer.append("周一")

                            lastBegin = time.begin
                            lastEnd = time.end
                        }
                    }

                    2 -> {
                        if (lastBegin == time.begin && lastEnd == time.end) {
                            buffer.append("、二")
                            needAppend = true
                        } else {
                            if (lastBegin.isNotEmpty()) {
                                buffer.append(" $lastBegin -$lastEnd\n")
                                needAppend = true
                            } else {
                                needAppend = false
                            }
                            buffer.append("周二 ")

                            lastBegin = time.begin
                            lastEnd = time.end
                        }
                    }

                    3 -> {
                        if (lastBegin == time.begin && lastEnd == time.end) {
                            buffer.append("、三")
                            needAppend = true
                        } else {
                            if (lastBegin.isNotEmpty()) {
                                buffer.append(" $lastBegin -$lastEnd\n")
                                needAppend = true
                            } else {
                                needAppend = false
                            }
                            buffer.append("周三 ")

                            lastBegin = time.begin
                            lastEnd = time.end
                        }
                    }

                    4 -> {
                        if (lastBegin == time.begin && lastEnd == time.end) {
                            buffer.append("、四")
                            needAppend = true
                        } else {
                            if (lastBegin.isNotEmpty()) {
                                buffer.append(" $lastBegin -$lastEnd\n")
                                needAppend = true
                            } else {
                                needAppend = false
                            }
                            buffer.append("周四 ")

                            lastBegin = time.begin
                            lastEnd = time.end
                        }
                    }

                    5 -> {
                        if (lastBegin == time.begin && lastEnd == time.end) {
                            buffer.append("、五")
                            needAppend = true
                        } else {
                            if (lastBegin.isNotEmpty()) {
                                buffer.append(" $lastBegin -$lastEnd\n")
                                needAppend = true
                            } else {
                                needAppend = false
                            }
                            buffer.append("周五 ")

                            lastBegin = time.begin
                            lastEnd = time.end
                        }
                    }

                    6 -> {
                        if (lastBegin == time.begin && lastEnd == time.end) {
                            buffer.append("、六")
                            needAppend = true
                        } else {
                            if (lastBegin.isNotEmpty()) {
                                buffer.append(" $lastBegin -$lastEnd\n")
                                needAppend = true
                            } else {
                                needAppend = false
                            }
                            buffer.append("周六 ")

                            lastBegin = time.begin
                            lastEnd = time.end
                        }
                    }
                }
            }

            // Closes the last line, because the loop writes a run's range only when a different
            // run starts.
            if (needAppend || lastBegin.isNotEmpty()) {
                buffer.append(" $lastBegin -$lastEnd\n")
            }
            binding.tvTime.text = buffer.toString()
        } else {
            // With no time entries, the no-rule text replaces the group label set above, and
            // tvTime keeps whatever it showed before.
            buffer.append(getString(R.string.w_un_rule))
            binding.tvGroup.text = buffer.toString()
        }
        val addresses = info.addresses
        if (!addresses.isNullOrEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.tvAddress.visibility = View.GONE
            val items = mAdapter.getData()
            // New addresses are appended after the adapter's existing rows; nothing here clears
            // them first.
            items.addAll(addresses)
            mAdapter.notifyDataSetChanged()
        } else {
            // A null or empty address list hides the list and shows the no-address text instead.
            binding.tvAddress.text = getString(R.string.w_no_address)
            binding.tvAddress.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
    }
}
