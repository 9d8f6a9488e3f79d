// Stand-in for the Mars SDK's com.tencent.mars.xlog.Log (Tencent Mars is not served and is native):
// only the members the app calls; log lines go to the installed LogImp, else to android.util.Log.
package com.tencent.mars.xlog;

public class Log {

    /** What a log instance does with the lines (Xlog is one). */
    public interface LogImp {
        void logV(String tag, String msg);

        void appenderFlush(boolean isSync);

        void appenderClose();
    }

    private static LogImp logImp;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static void v(String tag, String msg) {
        if (logImp != null) {
            logImp.logV(tag, msg);
        } else {
            android.util.Log.v(tag, msg);
        }
    }

    /** Error, warning, info and debug lines: the format is applied (String.format) when args are given. */
    public static void e(String tag, String format, Object... args) {
        v(tag, args.length == 0 ? format : String.format(format, args));
    }

    public static void e(String tag, String msg, Throwable tr) {
        v(tag, msg + '\n' + android.util.Log.getStackTraceString(tr));
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        e(tag, format == null || format.isEmpty() ? String.valueOf(tr) : String.format(format, args), tr);
    }

    public static void w(String tag, String format, Object... args) {
        v(tag, args.length == 0 ? format : String.format(format, args));
    }

    public static void i(String tag, String format, Object... args) {
        v(tag, args.length == 0 ? format : String.format(format, args));
    }

    public static void d(String tag, String format, Object... args) {
        v(tag, args.length == 0 ? format : String.format(format, args));
    }

    public static void appenderFlush(boolean isSync) {
        if (logImp != null) {
            logImp.appenderFlush(isSync);
        }
    }

    public static void appenderClose() {
        if (logImp != null) {
            logImp.appenderClose();
        }
    }
}
