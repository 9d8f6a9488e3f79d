/*
 * Compile-time build constants: debugging off, the application ID and the release build type.
 */
package app.file.config;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.library.file";
    public static final String BUILD_TYPE = "release";
}
