package task;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Defaults of a long-link task class, read by AbsMarsTask when the task is made: where it goes
 * (host and path for the short link), which channels it may use, its command id, and whether the
 * server sends no answer.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MarsTask {
    String host() default "";

    String path() default "";

    boolean shortChannelSupport() default true;

    boolean longChannelSupport() default false;

    int cmdID() default -1;

    boolean sendOnly() default false;
}
