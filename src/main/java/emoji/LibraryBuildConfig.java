/*
 * Compile-time constants describing this library's release build, with debugging off.
 */
package emoji;

public final class LibraryBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.library.emoji";
  public static final String BUILD_TYPE = "release";
}
