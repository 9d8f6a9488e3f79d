package contract

import mvp.MvpView

/** 打卡 (v1) statistics tab: a web page; the presenter opens the rule page and sets the title. */
interface PunchInRuleView : MvpView
