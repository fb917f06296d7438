/*
 * Runtime-retained parameter annotation with a required string value, which has no default so each
 * use must give it, and an allowUnsafeNonAsciiValues flag defaulting to false.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface AsciiNamedParam {
    String value();

    boolean allowUnsafeNonAsciiValues() default false;
}
