package coroutines.sync

import kotlinx.coroutines.selects.SelectClause2
import kotlin.DeprecationLevel

/**
 * Low level mutual exclusion synchronization primitive with similar API to [java.util.concurrent.locks.Lock].
 * This primitive is __not re-entrant__.
 *
 * A [mutex][Mutex] is a synchronization primitive that guards shared
 * state but does not make any guarantees on the order that suspended senders are resumed.
 * Mutex has only two states: _locked_ and _unlocked_.
 * It is **not re-entrant**, meaning that invoking [lock] even from the same thread/coroutine that currently holds
 * the lock still suspends the invoker.
 *
 * Mutex has two major functions: [lock] and [unlock].
 *
 *  * [lock] suspends the caller if the lock is currently held by someone else;
 *    [onLock] can be used in select expressions, too.
 *
 *  * [unlock] unlocks this mutex.
 *    It throws exception if this mutex was not locked or locked by another owner.
 *    This protects against accidental unlocking by a wrong thread.
 *
 * It is recommended practice to **never** invoke [lock] from scope that awaits
 * the completion of the critical section under the lock,
 * as such code is susceptible to dead-lock.
 *
 * Acquisition order of this mutex is not specified. It is not guaranteed to be fair or first-in-first-out.
 */
interface Mutex {
    /**
     * Returns `true` when this mutex is locked.
     */
    public fun isLocked(): Boolean

    /**
     * Clause for select expression of [lock] and suspending
     * function suspends until the lock is acquired.
     *
     * * **Lock state change**: _locks_ the mutex when it becomes available for that invocation of select.
     * * **Clause object**: the mutex itself.
     * * **Result of the clause**: `this` [Mutex] instance.
     */
    @Deprecated(level = DeprecationLevel.WARNING, message = "Mutex.onLock deprecated without replacement. " +
            "For additional details please refer to #2794")
    /**
     * The deprecation is at WARNING level, so existing uses still compile. The Any? parameter is
     * the optional owner token, as in lock, and the clause result is this Mutex.
     */
    public val onLock: SelectClause2<Any?, Mutex>

    /**
     * Tries to lock this mutex, returning `false` if this mutex is already locked (with a specified [owner], if present).
     *
     * @return `true` if the lock was successfully acquired and `false` if it was already locked.
     */
    public fun tryLock(owner: Any? = null): Boolean

    /**
     * Acquires the lock. This suspending function suspends the caller, if necessary, until the lock can be acquired,
     * and then resumes normally. If the lock can be acquired without suspension, then this function does not suspend
     * at all. if the lock with the specified [owner] is already held by the caller, then this function throws
     * an [IllegalStateException].
     *
     * You should not call this function from `finally` block to avoid resource leaks
     * because it can throw [CancellationException], for example:
     * ```kotlin
     * mutex.lock()
     * try {
     *     // do something
     * } finally {
     *     mutex.unlock()
     * }
     * ```
     *
     * Note that this function does not check for cancellation when it does not suspend, meaning that it can be used
     * in code like the following without a prompt reaction to cancellation:
     * ```kotlin
     * repeat(1_000_000) {
     *     mutex.lock()
     *     try {
     *         // do something
     *     } finally {
     *         mutex.unlock()
     *     }
     * }
     * ```
     *
     * This function can be used in select expressions
     * with the [onLock] clause.
     *
     * @param owner Optional owner token for debugging. When `owner` is specified (non-null value) and this mutex
     *        is already locked with the same token (same identity), this function throws [IllegalStateException].
     */
    public suspend fun lock(owner: Any? = null)

    /**
     * Releases the lock with the specified [owner] token.
     *
     * Unlock operation needs the owner token for lock and unlock operations be properly paired. This function throws
     * [IllegalStateException] when token's identity is different from the owner specified in the [lock] invocation.
     * When the specified owner is `null`, unlock operation allows the token with any identity
     * (e.g., it can be called by different thread from the one who called the [lock] operation).
     * Note: `lock(null)` and similar invocations are not recommended,
     * as these calls remove protection from accidental unlocking by wrong thread.
     */
    public fun unlock(owner: Any? = null)

    /**
     * Checks if this mutex is locked by specified [owner].
     *
     * Note that the locked state information may already be outdated at the moment you are calling this function.
     */
    public fun holdsLock(owner: Any): Boolean
}
