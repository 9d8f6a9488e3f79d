/*
 * Orders CheckWorkBean items by ascending weekday.
 */
package app.model

import java.util.Comparator

/**
 * 比较器 - 根据星期：升序
 */
class WeekdayComparator : Comparator<CheckWorkBean> {

    /**
     * Returns 0 when either argument is null, so null is treated as equal to anything.
     */
    override fun compare(o1: CheckWorkBean?, o2: CheckWorkBean?): Int {
        if (o1 != null && o2 != null) {
            return o1.weekday.compareTo(o2.weekday)
        }
        return 0
    }
}
