// Stand-in: obfuscated name of androidx.annotation.NonNull (a marker with no effect at run time).
package i;

import java.lang.annotation.*;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE, ElementType.TYPE_USE})
public @interface m0_2 {
}
