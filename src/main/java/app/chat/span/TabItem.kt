package app.chat.span

import com.flyco.tablayout.listener.CustomTabEntity

class TabItem : CustomTabEntity {
    var title: String
    var selectedIcon: Int
    var unSelectedIcon: Int

    constructor(title: String, selectedIcon: Int, unSelectedIcon: Int) {
        this.title = title
        this.selectedIcon = selectedIcon
        this.unSelectedIcon = unSelectedIcon
    }

    // 标题
    override fun getTabTitle(): String {
        return title
    }

    // 选中图标
    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    // 未选中图标
    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
