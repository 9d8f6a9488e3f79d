/*
 * Holds the two int scan modes, single-code 0 and multi-code 1, plus a source-only marker
 * annotation for them.
 */
package app.common.types;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 扫描模式定义 (ScanTypes)
 */
public class ScanTypes {

    /** 单码扫描模式 */
    public static final int MODE_SINGLE = 0;
    /** 多码扫描模式 */
    public static final int MODE_MULTI = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ScanTypeDef {}
}
