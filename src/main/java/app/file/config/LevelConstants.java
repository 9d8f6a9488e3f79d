/*
 * Three int levels in rising order: none 0, low 1, high 2.
 */
package app.file.config;

public class LevelConstants {
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_LOW = 1;
    public static final int LEVEL_HIGH = 2;
}
