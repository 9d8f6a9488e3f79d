/*
 * Fixed build constants for the upgrade module: release build type, debugging off.
 */
package app.upgrade2;

public final class MallUpgradeConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.mall.lib.up";
  public static final String BUILD_TYPE = "release";
}
