/*
 * Runtime-retained marker for method parameters with one boolean option,
 * allowUnsafeNonAsciiValues, which is false unless the use site sets it.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface AllowUnsafeParam {
    boolean allowUnsafeNonAsciiValues() default false;
}
