// Stand-in: renamed import of FlycoTabLayout's tab entity interface (com.flyco.tablayout.listener.CustomTabEntity).
package tab

typealias SignTab = com.flyco.tablayout.listener.CustomTabEntity
