/*
 * Reads system and process metrics from Android system services, Runtime, StatFs and the /proc and
 * /sys files, and returns them as data classes while logging each reading. collectState gathers
 * memory, CPU, storage and optionally battery readings into one PerformanceState. checkWarnings
 * compares such a state with fixed limits and shows toasts on the main thread. start runs an
 * immediate resource check and then launches one delayed background sample followed by
 * checkWarnings; stop cancels that job. CPU usage depends on the shared cpuSample field: each
 * sampleCpu call measures against the previous call from any caller, so the first call reports 0.
 */
package app.emoji

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Debug
import android.os.StatFs
import android.system.Os
import android.system.OsConstants
import android.util.Log
import com.fennoza.chat.model.ts.VCLogger
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt
import core.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util2.ErrorToast

/**
 * 性能监控工具
 * 监控内存、CPU、存储空间使用情况
 * 
 * 使用方式：
 * PerformanceMonitor.start() - 启动监控
 * PerformanceMonitor.stop() - 停止监控
 * PerformanceMonitor.getMemoryInfo() - 获取内存信息
 * PerformanceMonitor.sampleCpu() - 获取CPU使用率
 * PerformanceMonitor.getStorageInfo() - 获取存储信息
 */
object PerformanceMonitor {
    /** `PerformanceMonitor.instance`, the form the video composer calls it in. */
    val instance: PerformanceMonitor get() = this

    private const val TAG = "PerformanceMonitor"
    /**
     * Process tick total and wall time from the last sampleCpu call; null until the first call,
     * which therefore cannot compute a usage and reports 0.
     */
    private var cpuSample: CpuSample? = null
    /**
     * The one background job; start cancels any previous job before storing the new one, and stop
     * clears it.
     */
    private var monitorJob: Job? = null

    // 内存信息
    data class MemoryInfo(
        val totalMem: Long,          // 总内存
        val availableMem: Long,      // 可用内存
        val usedMem: Long,           // 已用内存
        val memThreshold: Int,       // 低内存阈值
        val totalMemMb: Int = (totalMem / 1024.0 / 1024.0).toInt(),        // 总内存 MB
        val availableMemMb: Int = (availableMem / 1024.0 / 1024.0).toInt(),    // 可用内存 MB
        val usedMemMb: Int = (usedMem / 1024.0 / 1024.0).toInt(),        // 已用内存 MB
        val totalMemGb: Double = BigDecimal(totalMem / 1024.0 / 1024.0 / 1024.0).setScale(2, RoundingMode.UP).toDouble(),    // 总内存 GB，保留2位
        val nativeHeapAllocated: Long? = 0,    // NativeHeap 已分配
        val nativeHeapFree: Long? = 0,         // NativeHeap 空闲
        val dalvikHeapAllocated: Long? = 0,    // Dalvik 堆已分配
        val processPss: Long? = 0              // 应用进程 PSS
    ) {
        /**
         * Float division, so a zero totalMem gives NaN or infinity instead of throwing.
         */
        fun getUsedPercent(): Float = (usedMem.toFloat() / totalMem) * 100

        /**
         * totalMemGb is rounded up to two decimals, so a 4.996 GB device becomes 5.00 and passes
         * this check, while 5.001 becomes 5.01 and fails it; the > 0 test excludes zero readings.
         * The 4 GB and 8 GB checks below round the same way.
         */
        fun isUnder5Gb(): Boolean {
            return totalMemGb <= 5 && totalMemGb > 0
        }

        fun isUnder4Gb(): Boolean {
            return totalMemGb <= 4 && totalMemGb > 0
        }

        fun isUnder8Gb(): Boolean {
            return totalMemGb <= 8 && totalMemGb > 0
        }
    }

    // CPU 信息
    data class CpuInfo(
        val cpuUsage: Float,           // CPU 使用率 (%)
        val coreCount: Int,            // CPU 核心数
        val currentFreq: Long,         // 当前频率 (KHz)
        val maxFreq: Long,             // 最大频率 (KHz)
        val userTime: Long,            // 用户态时间
        val systemTime: Long,          // 内核态时间
        val idleTime: Long             // 空闲时间
    )

    // 存储信息
    data class StorageInfo(
        val totalSpace: Long,          // 总空间
        val availableSpace: Long,      // 可用空间
        val freeSpace: Long,           // 剩余空间
        val usedSpace: Long            // 已用空间
    ) {
        /**
         * The all-zero StorageInfo from getStorageInfo's error path makes this 0/0, which is NaN.
         */
        fun getUsedPercent(): Float = (usedSpace.toFloat() / totalSpace) * 100
    }

    /**
     * temperature keeps the raw tenths-of-a-degree value, so checkWarnings compares it against 450
     * for 45°C.
     */
    data class BatteryInfo(
        val level: Int,           // 0-100
        val temperature: Float,   // 温度 (摄氏度 *10,如450表示45°C)
        val voltage: Int,         // 电压 (mV)
        val isCharging: Boolean   // 是否充电
    )

    /**
     * getAppMemoryInfo passes heap headroom (max minus used) as heapFree, not Runtime.freeMemory.
     * The MB fields use integer division and truncate, so 1.9 MB becomes 1.
     */
    data class AppMemoryInfo(
        val heapMax: Long,        // 堆最大限制 (bytes)
        val heapUsed: Long,       // 已使用堆 (bytes)
        val heapFree: Long,       // 空闲堆 (bytes)
        val heapTotal: Long,       // 分配堆 (bytes)
        val heapMaxMb: Int = (heapMax / 1024 / 1024).toInt(),
        val heapUsedMb: Int = (heapUsed / 1024 / 1024).toInt(),
        val heapFreeMb: Int = (heapFree/1024/1024).toInt(),
    ) {
        /**
         * Guards against a zero heapMax, returning 0 rather than NaN.
         */
        fun getHeapUsedPercent(): Float =
            if (heapMax > 0) (heapUsed.toFloat() / heapMax) * 100 else 0f
    }

    // CPU 采样
    data class CpuSample(val ticks: Long, val wallNs: Long)

    /**
     * 收集所有性能指标
     */
    @Suppress("UNUSED_VARIABLE")
    fun collectAllMetrics(context: Context = AppContext.get()) {
        /**
         * Each reading is used only for the log line it writes; the sampleCpu call also moves the
         * CPU baseline, which changes what the next sampleCpu reports.
         */
        val memoryInfo = getMemoryInfo()
        val appmemoryInfo = getAppMemoryInfo()
        val cpuInfo = sampleCpu()
        val freq = getCpuFrequency()
        val storageInfo = getStorageInfo()
    }

    /**
     * timestamp is evaluated when the object is built, which is after every reading in
     * collectState has finished.
     */
    data class PerformanceState(
        val memoryInfo: MemoryInfo,
        val cpuInfo: CpuInfo,
        val storageInfo: StorageInfo,
        val batteryInfo: BatteryInfo?,
        val timestamp: Long = System.currentTimeMillis()
    )

    /**
     * Arguments run in order: memory, CPU, storage, battery. sampleCpu moves the shared baseline,
     * so reported usage covers the time since the previous sampleCpu call anywhere. includeBattery
     * = false also skips the sticky-intent lookup.
     */
    fun collectState(context: Context, includeBattery: Boolean = true): PerformanceState {
        return PerformanceState(
            memoryInfo = getMemoryInfo(context),
            cpuInfo = sampleCpu(),
            storageInfo = getStorageInfo(),
            batteryInfo = if (includeBattery) getBatteryInfo(context) else null
        )
    }

    /**
     * ✅ 检查并处理警告 - 使用collectState
     */
    suspend fun checkWarnings() {
        // ✅ 一次性收集所有指标
        val state = collectState(AppContext.get())

        // 300 * 1024 * 1024 = 314,572,800 and fits in Int. The three checks are independent, so a
        // single call can show up to three toasts.
        if (state.memoryInfo.availableMem < 300 * 1024 * 1024) {
            VCLogger.logW("⚠️ 内存告警！可用内存仅剩：${formatBytes(state.memoryInfo.availableMem)}")
            // start runs this on Dispatchers.IO, so the toast is posted from the Main dispatcher.
            withContext(Dispatchers.Main) {
                ErrorToast.showErrorToast("内存不足，建议关闭其他应用")
            }
        }

        if (state.storageInfo.availableSpace < 500 * 1024 * 1024) {
            VCLogger.logW("⚠️ 存储告警！可用存储仅剩：${formatBytes(state.storageInfo.availableSpace)}")
            withContext(Dispatchers.Main) {
                ErrorToast.showErrorToast("存储空间不足")
            }
        }

        // Raw tenths of a degree: 450 is 45.0°C. Missing battery info becomes 0 and never triggers
        // the warning.
        if ((state.batteryInfo?.temperature ?: 0f) > 450) {
            // div(10) converts for display, so 452 prints as 45.2.
            VCLogger.logW("⚠️ 温度告警！设备温度：${state.batteryInfo?.temperature?.div(10)}°C")
            withContext(Dispatchers.Main) {
                ErrorToast.showErrorToast("设备温度过高")
            }
        }
    }
    /**
     * B, KB and MB values are truncated to whole units, and GB keeps two decimals. For example,
     * 1,572,864 bytes prints "1 MB". String.format uses the default locale, so the decimal
     * separator can be a comma.
     */
    fun formatBytes(bytes: Long): String {
        return when {
            bytes < 1024 -> "$bytes B"
            bytes < 1024 * 1024 -> "${(bytes / 1024.0).toInt()} KB"
            bytes < 1024 * 1024 * 1024 -> "${(bytes / (1024.0 * 1024.0)).toInt()} MB"
            else -> String.format("%.2f GB", bytes / (1024.0 * 1024.0 * 1024.0))
        }
    }

    /**
     * Runtime.gc only requests a collection. alert runs after that request returns, not after
     * memory is freed, and any exception from alert is caught and logged as well.
     */
    fun runGc(alert: (() -> Unit)? = null) {
        VCLogger.logD("gc...")
        try {
            Runtime.getRuntime().gc()
            alert?.invoke()
        } catch (e: Throwable) {
            VCLogger.logE("gc error: " + e.message)
        }
    }

    fun getAppMemoryInfo(context: Context = AppContext.get()): AppMemoryInfo {
        val runtime = Runtime.getRuntime()
        val heapMax = runtime.maxMemory()          // 最大可用 (-Xmx)
        val heapTotal = runtime.totalMemory()      // 当前分配
        val heapFree = runtime.freeMemory()        // 未使用
        // Used is the allocated heap minus its unused part.
        val heapUsed = heapTotal - heapFree        // 实际已用
        // Headroom up to the heap limit. For example, max 512 MB, total 200 MB and free 50 MB give
        // used 150 MB and headroom 362 MB.
        val heapTotalFree = heapMax - heapUsed
        VCLogger.logD("App堆内存：上限=${formatBytes(heapMax)},已分配=${formatBytes(heapTotal)},已用=${formatBytes(heapUsed)}, 剩余=${formatBytes(heapTotalFree)}")
        // The arguments are positional, so headroom goes to heapFree and the allocated size goes
        // to heapTotal.
        return AppMemoryInfo(heapMax, heapUsed, heapTotalFree, heapTotal)
    }

    // ✅ 获取电池信息
    fun getBatteryInfo(context: Context = AppContext.get()): BatteryInfo {
        return try {
            // A failed cast or lookup is caught below and yields an all-zero BatteryInfo.
            val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

            //获取当前电量
            val batteryIntent = context.registerReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )
            // registerReceiver with a null receiver returns the last sticky ACTION_BATTERY_CHANGED
            // intent without registering anything. The level is scaled to 0-100, so level 45 of
            // scale 50 gives 90.
            val level =
                batteryIntent?.let {
                    val currentLevel = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                    val maxLevel = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                    // A missing level or a non-positive scale reports 0 instead of dividing by
                    // zero.
                    if (currentLevel >= 0 && maxLevel > 0) {
                        (currentLevel / maxLevel.toFloat() * 100).roundToInt()
                    } else {
                        0
                    }
                } ?: 0
            //获取温度（系统以整数形式提供，单位 0.1°C）
            val temperature = batteryIntent?.getIntExtra(
                BatteryManager.EXTRA_TEMPERATURE,
                0
            )?.toFloat() ?: 0f
            //获取电压
            val voltage = batteryIntent?.getIntExtra(
                BatteryManager.EXTRA_VOLTAGE,
                0
            ) ?: 0

            //获取充电状态
            val isCharging = batteryManager.isCharging

            BatteryInfo(
                level = level,
                temperature = temperature,
                voltage = voltage,
                isCharging = isCharging
            )
        } catch (e: Exception) {
            Log.e(TAG, "获取电池信息失败", e)
            // A zero temperature in this fallback never triggers the temperature warning.
            BatteryInfo(0, 0f, 0, false)
        }
    }

    /**
     * ✅ 获取 CPU 时钟频率 (ticks/second)
     */
    val clockTicks: Long by lazy {
        // The number of ticks per second in which /proc/self/stat counts utime and stime. Because
        // the value is lazy, it is computed once, and 100 is used if sysconf throws.
        try {
            Os.sysconf(OsConstants._SC_CLK_TCK)
        } catch (e: Exception) {
            100L
        }
    }

    /**
     * Reads cpu0 only, in kHz. A missing file or non-numeric content gives 0 for that value alone,
     * and a read exception gives (0, 0).
     */
    fun getCpuFrequency(): Pair<Long, Long> {
        return try {
            val cpuDir = "/sys/devices/system/cpu/cpu0/cpufreq/"
            val curFile = File(cpuDir + "scaling_cur_freq")
            val maxFile = File(cpuDir + "cpuinfo_max_freq")

            val current = if (curFile.exists()) {
                curFile.readText().trim().toLongOrNull() ?: 0L
            } else {
                0L
            }

            val max = if (maxFile.exists()) {
                maxFile.readText().trim().toLongOrNull() ?: 0L
            } else {
                0L
            }

            Pair(current, max)
        } catch (e: Exception) {
            Log.e(TAG, "获取 CPU 频率失败", e)
            Pair(0L, 0L)
        }
    }

    fun sampleCpu(): CpuInfo {
        val cores = Runtime.getRuntime().availableProcessors()
        val (currentFreq, maxFreq) = getCpuFrequency()

        // ✅ 读取进程 CPU 时间
        val (utime, stime) = readProcessCpuTicks()

        val now = System.nanoTime()
        var usage = 0f

        // ✅ 根据两次采样的 tick 差值计算 CPU 使用率
        if (cpuSample != null) {
            // The process CPU ticks consumed since the previous sample.
            val dTicks = (utime + stime - cpuSample!!.ticks)  // ← 总 tick 变化
            // Elapsed wall time in seconds.
            val dt = (now - cpuSample!!.wallNs) / 1_000_000_000.0  // ← 秒换算用 1e9

            // Skips a non-positive interval and a negative delta, for example when a failed read
            // returns 0 after a good one. usage then stays 0.
            if (dt > 0 && dTicks >= 0) {
                // CPU 使用率 = (tick 差值 / 每秒 tick 数) / 实时时间 * 100% / CPU 核心数
                val cpuSeconds = dTicks.toDouble() / clockTicks
                // Example: 50 ticks at 100 ticks/s is 0.5 CPU-seconds; over 1 s that is 50%, and
                // divided by 8 cores it is 6.25%.
                val percent = (cpuSeconds / dt) * 100.0 / cores  // ← 多核归一化
                usage = percent.toFloat().coerceIn(0f, 100f)
            }
        }

        // The baseline is replaced on every call, even when no usage was computed, so a zero read
        // from a failure becomes the next baseline.
        cpuSample = CpuSample(ticks = utime + stime, wallNs = now)

        val usageStr = "%.1f".format(usage)
        VCLogger.logD("CPU：使用率=$usageStr% 核心数=$cores 频率=${currentFreq / 1000}MHz")

        // userTime and systemTime are cumulative ticks since the process started, not deltas, and
        // idleTime is always 0.
        return CpuInfo(
            cpuUsage = usage,
            coreCount = cores,
            currentFreq = currentFreq,
            maxFreq = maxFreq,
            userTime = utime,
            systemTime = stime,
            idleTime = 0L
        )
    }

    /**
     * totalMem and availMem are system-wide figures, and used is derived as total minus available.
     */
    fun getMemoryInfo(context: Context = AppContext.get()): MemoryInfo {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memInfo)

        val total = memInfo.totalMem
        val avail = memInfo.availMem
        val used = total - avail
        val threshold = memInfo.threshold
        //使用 Debug.MemoryInfo 获取进程 PSS
        val debugMem = Debug.MemoryInfo()
        // Fills the figures for the current process.
        Debug.getMemoryInfo(debugMem)
        val nativeHeapAllocated = 0L
        val nativeHeapFree = 0L
        val dalvikHeapAllocated = 0L

        // totalPss is in kilobytes, unlike the byte-valued fields of MemoryInfo.
        val processPss = debugMem.totalPss.toLong()

        VCLogger.logD("系统总内存：${formatBytes(total)}, 已用=${formatBytes(used)}, 可用=${formatBytes(avail)}")
        return MemoryInfo(
            total,
            avail,
            used,
            threshold.toInt(),
            nativeHeapAllocated = nativeHeapAllocated,
            nativeHeapFree = nativeHeapFree,
            dalvikHeapAllocated = dalvikHeapAllocated,
            processPss = processPss
        )
    }

    /**
     * @deprecated 请使用 VCManager.isLowMemory 替代
     */
    @Deprecated("请使用 VCManager.isLowMemory 替代")
    fun isLowMemory(
        context: Context = AppContext.get(),
        thresholdMb: Int = 500
    ): Boolean {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memInfo)

        val appInfo = getAppMemoryInfo()
        // True when the system reports low memory or heap headroom is below thresholdMb. For
        // example, a 512 MB limit with 100 MB used leaves 412 MB, which is below 500, so the
        // result is true.
        val legacy = memInfo.lowMemory || appInfo.heapFreeMb < thresholdMb
        VCLogger.logD("isLowMemory: $legacy")
        return legacy
    }

    /**
     * Defaults to the primary shared storage path, and any StatFs failure is caught below.
     */
    fun getStorageInfo(path: String = "/storage/emulated/0"): StorageInfo {
        return try {
            val statFs = StatFs(path)
            val blockSize = statFs.blockSizeLong
            val totalBlocks = statFs.blockCountLong
            // Available blocks are those usable by apps, while free blocks also include reserved
            // ones. usedSpace is therefore total minus available, so it counts reserved space as
            // used.
            val availableBlocks = statFs.availableBlocksLong
            val freeBlocks = statFs.freeBlocksLong

            // Long multiplication keeps sizes above 2 GB exact.
            val totalSpace = blockSize * totalBlocks
            val availableSpace = blockSize * availableBlocks
            val usedSpace = totalSpace - availableSpace

            VCLogger.logD("存储信息：总空间=${formatBytes(totalSpace)} 可用空间=${formatBytes(availableSpace)} 已用空间=${formatBytes(usedSpace)}")

            StorageInfo(
                totalSpace = totalSpace,
                availableSpace = availableSpace,
                freeSpace = freeBlocks * blockSize,
                usedSpace = usedSpace
            )
        } catch (e: Exception) {
            Log.e(TAG, "获取存储信息失败", e)
            // The zero fallback makes checkWarnings raise the storage warning and makes
            // isDeviceLowPerformance return false.
            StorageInfo(0, 0, 0, 0)
        }
    }

    /**
     * 可用内存超过 500MB 且可用存储超过 1GB 时返回 true
     */
    fun isDeviceLowPerformance(
        context: Context
    ): Boolean {
        val memInfo = getMemoryInfo(context)
        val storageInfo = getStorageInfo()

        val hasLowMemory =
            memInfo.availableMem <= 500 * 1024 * 1024L
        val hasLowStorage =
            storageInfo.availableSpace <= 1024 * 1024 * 1024L

        // True only when both resources are above their limits. For example, 800 MB of memory and
        // 2 GB of storage give true, while 400 MB of memory gives false.
        return !(hasLowMemory || hasLowStorage)
    }

    /**
     * ✅ 读取进程的 CPU 时间 (utime + stime ticks)
     * 仅读取进程 CPU 占用时间
     */
    private fun readProcessCpuTicks(): Pair<Long, Long> {
        return try {
            val statFile = File("/proc/self/stat")
            val line = statFile.readText().trim()

            // ✅ 处理包含空格的进程名：进程名位于括号内，不能简单地用空格分割
            val statFields = line.substringAfterLast(")").trim().split("\\s+".toRegex())

            // 在过滤后的字段中：
            // 位置 0: state
            // 位置 1-10: 其他字段
            // 位置 11: utime
            // 位置 12: stime

            val utime = statFields.getOrNull(11)?.toLongOrNull() ?: 0L
            // A missing or non-numeric field becomes 0.
            val stime = statFields.getOrNull(12)?.toLongOrNull() ?: 0L

            Pair(utime, stime)
        } catch (e: Exception) {
            // On any read error, sampleCpu receives zeros and stores them as its baseline.
            Pair(0L, 0L)
        }
    }

    fun start() {
        val context = AppContext.get()
        // Prevents two jobs from running when start is called twice.
        monitorJob?.cancel()

        // isDeviceLowPerformance returns false when resources are short, so this branch is the
        // warning path. Its toast is shown on the calling thread, unlike the toasts in
        // checkWarnings.
        if (!isDeviceLowPerformance(context)) {
            // This collectState call also sets the CPU baseline.
            val state = collectState(context)
            VCLogger.logW("设备性能不足：可用内存=${formatBytes(state.memoryInfo.availableMem)}, 可用存储=${formatBytes(state.storageInfo.availableSpace)}")
            ErrorToast.showErrorToast("设备可用资源不足，可能会影响视频合成")
        }

        // A new scope is made on each call, and only the Job is kept, so stop can cancel it.
        monitorJob = CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            // When the warning branch ran, the CPU sample below measures roughly this 500 ms
            // delay. Otherwise it measures from whatever earlier sampleCpu call left the baseline,
            // or reports 0 if there was none. The body runs once, not periodically.
            delay(500)
            // checkWarnings calls collectState again, so CPU and battery are read a second time
            // and the baseline moves again.
            try {
                // ✅ 使用collectState一次性获取所有指标
                val state = collectState(context, includeBattery = true)

                val percent = state.memoryInfo.getUsedPercent().toInt()
                VCLogger.logD(
                    "性能监控 - 内存：已用=${formatBytes(state.memoryInfo.usedMem)} (${percent}%), 可用=${formatBytes(state.memoryInfo.availableMem)} | " +
                            "(核心：${state.cpuInfo.coreCount}, 频率：${state.cpuInfo.currentFreq / 1000}MHz) | " +
                            "存储：可用=${formatBytes(state.storageInfo.availableSpace)} | " +
                            "电池：${state.batteryInfo?.level}% (${state.batteryInfo?.temperature?.div(10)}°C)"
                )

                // ✅ 内存/存储/温度告警
                checkWarnings()

            } catch (e: Exception) {
                // A CancellationException raised inside checkWarnings after stop is also an
                // Exception, so it is logged here.
                VCLogger.logE("性能监控异常：${e.message}")
            }
        }
    }

    fun stop() {
        // Cancellation is cooperative: it takes effect at delay or withContext, and blocking file
        // reads already in progress still finish.
        monitorJob?.cancel()
        monitorJob = null
    }
}
