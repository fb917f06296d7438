/*
 * Declares an annotation that, placed on a package or type, marks parameters there as @Nonnull by
 * default through the JSR-305 type qualifier default; retained at runtime.
 */
package co.milavia.bricks.extras.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.PACKAGE, ElementType.TYPE})
@Nonnull
@TypeQualifierDefault(value = { ElementType.PARAMETER })
public @interface ParametersNonNullByDefault {}
