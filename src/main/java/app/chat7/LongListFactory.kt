/*
 * Supplies a new empty list on each call, typed as a read-only list of Long.
 */
package app.chat7

object LongListFactory : Function0<List<Long>> {
    override fun invoke(): List<Long> {
        return ArrayList()
    }
}
