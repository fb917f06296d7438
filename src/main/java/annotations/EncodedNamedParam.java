/*
 * Runtime-retained parameter annotation pairing a required string value, which has no default,
 * with an encoded flag that is false unless set.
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
public @interface EncodedNamedParam {
    String value();

    boolean encoded() default false;
}
