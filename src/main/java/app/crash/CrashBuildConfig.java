/*
 * Fixed build constants for the crash module: release build type, debugging off.
 */
package app.crash;

public final class CrashBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.library.crash";
  public static final String BUILD_TYPE = "release";
}
