/*
 * Lets the user view and change a performance goal: the presenter calls showAchievement to fill
 * the input and the label about the previous period, and the toolbar's confirm button sends the
 * typed text to submitGoal. goalText holds the last goal shown and is what the input is compared
 * against, so confirm stays disabled until the user types a different, non-empty value.
 */
package com.fennoza.mine

import android.view.View
import app.base.BaseMvpActivity
import mine.databinding.ActivityPerformanceGoalBinding
import app.model.AmountInfo
import app.chat.ui2.GoalPresenter
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import view.AchievementView
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

/**
 * 业绩目标页
 */
class PerformanceGoalActivity : BaseMvpActivity<GoalPresenter, ActivityPerformanceGoalBinding>(),
    AchievementView {

    /**
     * Baseline for enabling confirm until showAchievement replaces it with the loaded target
     * amount.
     */
    var goalText = "10000"

    override fun showAchievement(achievementPlan: AmountInfo) {

        val decimalFormat = DecimalFormat("#0.00")

        binding.etGoal.setText(achievementPlan.target_amount.toString())

        goalText = achievementPlan.target_amount.toString()

        // A zero previous target means there is no prior period to report, and skipping it also
        // keeps the percentage below from dividing by zero.
        if (achievementPlan.last_target_amount != 0L) {
            binding.tvLabel.visibility = View.VISIBLE
            // The percentage is floored, so a completion just under the next whole number is
            // reported as the lower value.
            val percent = Math.floor((achievementPlan.last_amount / achievementPlan.last_target_amount * 100).toDouble()).toInt()
            binding.tvLabel.text =
                "上次情况：业绩目标${decimalFormat.format(achievementPlan.last_amount)}/${achievementPlan.last_target_amount}，完成 ${percent}%"

        } else {
            binding.tvLabel.visibility = View.GONE
        }
    }

    override fun createPresenter(): GoalPresenter = GoalPresenter()

    override fun setLayout(): Int = R.layout.m_activity_performance_goal

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.m_performance_goal))
        topRightView.text = "确定"
        // Starts disabled; the text watcher set up in initEvent decides when it turns on.
        topRightView.isEnabled = false
    }

    override fun initEvent() {


        topRightView.setOnClickListener(View.OnClickListener {
            mPresenter.submitGoal(binding.etGoal.text.toString())
        })

        // The confirm button is enabled only when the input is non-empty and differs from the current goal
        disposable.add(
            binding.etGoal.textChanges()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    it.toString()
                }
                .subscribe {
                    // With goalText "10000", typing "10000" keeps the button off while "12000"
                    // turns it on; input is only checked after 500 ms without further typing, and
                    // the result is moved to the main thread because debounce emits on a
                    // background scheduler.
                    topRightView.isEnabled = it.isNotEmpty() && it != goalText
                }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

}
