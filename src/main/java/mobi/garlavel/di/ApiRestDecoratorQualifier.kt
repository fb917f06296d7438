/*
 * Declares a runtime-retained qualifier annotation for telling injected bindings apart.
 */
package mobi.garlavel.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ApiRestDecoratorQualifier
