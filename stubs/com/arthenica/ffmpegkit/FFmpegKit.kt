// Stand-in for ffmpeg-kit (com.arthenica.ffmpegkit, not served; its native ffmpeg is a renderer that
// cannot run here): a session hands its first input file back as the output file named last on the
// command line and reports success, as a renderer stand-in does. Only the members the app calls.
package com.arthenica.ffmpegkit

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

enum class SessionState { CREATED, RUNNING, FAILED, COMPLETED }

class ReturnCode(val value: Int) {
    val isValueSuccess: Boolean get() = value == 0
    val isValueCancel: Boolean get() = value == 255
    val isValueError: Boolean get() = !isValueSuccess && !isValueCancel
    override fun toString() = value.toString()

    companion object {
        @JvmStatic
        fun isSuccess(returnCode: ReturnCode?): Boolean = returnCode?.isValueSuccess == true
    }
}

class Log(val message: String) {
    override fun toString() = message
}

class Statistics(val time: Long)

fun interface FFmpegSessionCompleteCallback {
    fun apply(session: FFmpegSession)
}

fun interface LogCallback {
    fun apply(log: Log)
}

fun interface StatisticsCallback {
    fun apply(statistics: Statistics?)
}

class FFmpegSession(val command: String) {
    var state = SessionState.CREATED
        private set
    var returnCode = ReturnCode(-1)
        private set
    var failStackTrace: String? = null
        private set
    var allLogsAsString: String? = null
        private set

    /** Copies the first `-i` input to the last path of the command. */
    internal fun run(): FFmpegSession {
        state = SessionState.RUNNING
        val args = Regex("\"([^\"]*)\"|(\\S+)").findAll(command).map { it.groupValues[1].ifEmpty { it.groupValues[2] } }.toList()
        try {
            val input = File(args[args.indexOf("-i") + 1])
            input.copyTo(File(args.last()), overwrite = true)
            returnCode = ReturnCode(0)
            state = SessionState.COMPLETED
        } catch (e: Exception) {
            failStackTrace = e.toString()
            returnCode = ReturnCode(1)
            state = SessionState.FAILED
        }
        allLogsAsString = "$command -> $returnCode" + (failStackTrace?.let { "\n$it" } ?: "")
        FFmpegKitConfig.logCallbacks.forEach { it.apply(Log("$command -> $returnCode")) }
        return this
    }

    /**
     * Nothing is stopped here, unlike ffmpeg-kit, which ends the running command when a session is
     * cancelled.
     */
    fun cancel() {
        if (state == SessionState.RUNNING) returnCode = ReturnCode(255)
    }
}

object FFmpegKit {
    @JvmStatic
    fun execute(command: String): FFmpegSession = FFmpegSession(command).run()

    @JvmStatic
    fun executeWithArguments(arguments: Array<String>): FFmpegSession =
        execute(arguments.joinToString(" ") { "\"$it\"" })

    @JvmStatic
    fun executeAsync(
        command: String,
        completeCallback: FFmpegSessionCompleteCallback,
        logCallback: LogCallback?,
        statisticsCallback: StatisticsCallback?
    ): FFmpegSession {
        // The logCallback and statisticsCallback arguments are ignored, unlike ffmpeg-kit, which
        // feeds them this session's log lines and statistics.
        val session = FFmpegSession(command)
        Thread {
            session.run()
            completeCallback.apply(session)
        }.start()
        return session
    }
}

object FFmpegKitConfig {
    internal val logCallbacks = CopyOnWriteArrayList<LogCallback>()

    @JvmStatic
    fun enableLogCallback(callback: LogCallback) {
        // Each callback is added to the ones before it, unlike ffmpeg-kit, which keeps a single
        // global log callback and replaces it on each call.
        logCallbacks.add(callback)
    }

    @JvmStatic
    fun clearSessions() {}
}
