package com.fennoza.net.socket.remote

/**
 * Client side of the long link. For now only the server clock: server time is the local clock
 * plus [serverTimeOffset], which the sign-in answer sets.
 */
object MarsServiceProxy {

    /** Server clock minus local clock, in milliseconds. */
    @JvmStatic
    @Volatile
    var serverTimeOffset: Long = 0L

    /** Server time in milliseconds. */
    @JvmStatic
    fun serverTimeMillis(): Long = System.currentTimeMillis() + serverTimeOffset

    /** Server time in whole seconds. */
    @JvmStatic
    fun getServerTimeSeconds(): Long = serverTimeMillis() / 1000

    @JvmStatic
    fun currentTime(): Long = serverTimeMillis()

    @JvmStatic
    fun getServerTime(): Long = serverTimeMillis()

    @JvmStatic
    fun currentTimeMillis(): Long = serverTimeMillis()

    @JvmStatic
    fun getCurrentTime(): Long = serverTimeMillis()

    @JvmStatic
    fun J(): Long = serverTimeMillis()
}
