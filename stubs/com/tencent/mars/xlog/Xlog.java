// Stand-in for the Mars SDK's com.tencent.mars.xlog.Xlog (native file appender, not served):
// no log file is written; lines at or above the opened level go to android.util.Log (logcat).
package com.tencent.mars.xlog;

public class Xlog implements Log.LogImp {

    public static final int LEVEL_VERBOSE = 0;

    public static final int AppednerModeAsync = 0;

    private static int level = LEVEL_VERBOSE;

    public static void open(boolean isLoadLib, int level, int mode, String cacheDir, String logDir,
                            String nameprefix, String pubkey) {
        Xlog.level = level;
    }

    /** Lines always reach logcat here, as there is no file to write instead. */
    public static void setConsoleLogOpen(boolean isOpen) {
    }

    @Override
    public void logV(String tag, String msg) {
        if (level <= LEVEL_VERBOSE) {
            android.util.Log.v(tag, msg);
        }
    }

    @Override
    public void appenderFlush(boolean isSync) {
    }

    @Override
    public void appenderClose() {
    }
}
