/*
 * Runtime-retained method annotation whose method string is required, while path and hasBody may
 * be omitted, hasBody then reading false.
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
public @interface RouteMethod {
    String method();

    String path() default "";

    boolean hasBody() default false;
}
