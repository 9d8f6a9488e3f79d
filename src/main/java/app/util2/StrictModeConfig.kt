/*
 * Turns on StrictMode for the whole VM and for the calling thread. Every violation the builders
 * can detect is only logged, never fatal.
 */
package app.util2

import android.os.StrictMode

object StrictModeConfig{

    fun enable(){
        enableVmPolicy()
        enableThreadPolicy()
    }

    /**
     * The thread policy applies only to the calling thread, so enable has to run on the thread
     * that should be watched.
     */
    fun enableThreadPolicy() {
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build()
        )
    }

    fun enableVmPolicy() {
        StrictMode.setVmPolicy(
            StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build()
        )
    }

}
