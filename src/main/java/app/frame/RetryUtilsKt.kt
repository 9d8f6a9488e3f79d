package app.frame

import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

fun<T> Single<T>.retryWithDelay(start: Int = 1, count: Int = 3, delay: Long = 1, unit: TimeUnit = TimeUnit.SECONDS): Single<T> {
    return retryWhen{
        // The first count errors each bring a retry after the delay; the one after them is passed on.
        errors -> errors.zipWith(Flowable.range(start, count + 1)) { e, i -> if (i < start + count) i else throw e }.flatMap { Flowable.timer(delay, unit) }
    }
}
