/*
 * Fixed build flags for the device library: release build, debugging off.
 */
package app.device.config;

public final class DeviceBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.example.library.device.compat";
  public static final String BUILD_TYPE = "release";
}
