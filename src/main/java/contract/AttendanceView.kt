package contract

import mvp.MvpView

/** 打卡 (v2) statistics tab: a web page. */
interface AttendanceView : MvpView
