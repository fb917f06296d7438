/*
 * JSR-330 qualifier, kept at runtime, that tells apart injected bindings carrying this annotation.
 */
package mobi.garlavel.profile.settings.mvi.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenedFromQualifier
