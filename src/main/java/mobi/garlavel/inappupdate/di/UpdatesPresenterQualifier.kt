/*
 * Defines a public, runtime-retained javax.inject qualifier for telling same-typed bindings apart.
 */
package mobi.garlavel.inappupdate.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UpdatesPresenterQualifier
