package app.frame

import java.util.concurrent.TimeUnit
import us.k0_2
import us.l_2

fun<T> k0_2<T>.retryWithDelay(start: Int = 1, count: Int = 3, delay: Long = 1, unit: TimeUnit = TimeUnit.SECONDS): k0_2<T> {
    return retryWhen{
        // The combining lambda drops the error and keeps the value from l_2.range(start, count).
        errors -> errors.zipWith(l_2.range(start, count)) { _, i -> i }.flatMap { l_2.timer(delay, unit) }
    }
}
