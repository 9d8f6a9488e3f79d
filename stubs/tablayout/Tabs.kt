// Stand-in: renamed imports of FlycoTabLayout's tab entity and tab-select listener (com.flyco.tablayout.listener).
package tablayout

typealias SignTab = com.flyco.tablayout.listener.CustomTabEntity
typealias OnTabSelectListener = com.flyco.tablayout.listener.OnTabSelectListener
