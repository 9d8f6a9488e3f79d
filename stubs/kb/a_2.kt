// Stand-in: obfuscated name of FlycoTabLayout's tab entity interface (com.flyco.tablayout.listener.CustomTabEntity).
package kb

typealias a_2 = com.flyco.tablayout.listener.CustomTabEntity
typealias SignTab = com.flyco.tablayout.listener.CustomTabEntity
