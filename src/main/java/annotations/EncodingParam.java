/*
 * Runtime-retained parameter annotation whose value and encoding elements both have defaults,
 * encoding being "binary", so a bare use is valid.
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
public @interface EncodingParam {
    String value() default "";

    String encoding() default "binary";
}
