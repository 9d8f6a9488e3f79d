package app.bridge

/**
 * internal callback to support fun call javascript and accept the result [javascript finish and call back]
 */
interface Callback<T> {
    /**
     * Delivers a value without ending the call. Either complete overload marks the end.
     */
    fun onValue(value: T)

    /**
     * no return value complete
     */
    fun complete()

    /**
     * finish with a return value
     */
    fun complete(retValue: T)
}
