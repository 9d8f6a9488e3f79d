/*
 * Holds the two int status-hint types, default 0 and custom 1, plus a source-only marker
 * annotation for them.
 */
package app.common.types;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 状态提示类型 (StatusTypes)
 */
public class StatusTypes {

    /** 默认状态提示 */
    public static final int TYPE_DEFAULT = 0;
    /** 自定义状态提示 */
    public static final int TYPE_CUSTOM = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusTypeDef {}
}
