/*
 * Supplies a new empty list of strings on each call.
 */
package app.chat7

object StringListFactory : Function0<List<String>> {
    override fun invoke(): List<String> {
        return ArrayList()
    }
}
