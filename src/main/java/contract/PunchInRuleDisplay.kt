package contract

import app.model.CheckWorkBean2
import mvp.MvpView

/** 考勤规则: the group, its working times and its places. */
interface PunchInRuleDisplay : MvpView {
    fun showRuleInfo(info: CheckWorkBean2)
}
