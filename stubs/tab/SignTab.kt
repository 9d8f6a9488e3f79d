// Stand-in: renamed imports of FlycoTabLayout's tab entity and tab-select listener (com.flyco.tablayout.listener).
package tab

typealias SignTab = com.flyco.tablayout.listener.CustomTabEntity
typealias TabSelectListener = com.flyco.tablayout.listener.OnTabSelectListener
