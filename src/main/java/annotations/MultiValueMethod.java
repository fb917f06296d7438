/*
 * Runtime-retained method annotation taking a required string array, which can hold several
 * values, plus an allowUnsafeNonAsciiValues flag defaulting to false.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface MultiValueMethod {
    String[] value();

    boolean allowUnsafeNonAsciiValues() default false;
}
