/*
 * Defines a module-internal, runtime-retained javax.inject qualifier for telling same-typed
 * bindings apart.
 */
package mobi.garlavel.inappupdate.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class InAppUpdatesPresenterQualifier
