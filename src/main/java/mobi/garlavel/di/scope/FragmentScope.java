/*
 * A javax.inject scope annotation kept at runtime; bindings marked with it are shared within one
 * component instance that carries this scope.
 */
package mobi.garlavel.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
