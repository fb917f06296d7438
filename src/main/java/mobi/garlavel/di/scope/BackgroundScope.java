/*
 * Runtime-retained injection scope: bindings marked with it share one instance per scoped
 * component.
 */
package mobi.garlavel.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface BackgroundScope {
}
