package app.frame

import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

fun<T> Single<T>.retryWithDelay(start: Int = 1, count: Int = 3, delay: Long = 1, unit: TimeUnit = TimeUnit.SECONDS): Single<T> {
    return retryWhen{
        // The combining lambda drops the error and keeps the value from Flowable.range(start, count).
        errors -> errors.zipWith(Flowable.range(start, count)) { _, i -> i }.flatMap { Flowable.timer(delay, unit) }
    }
}
