/*
 * Dagger qualifier, kept at runtime, distinguishing bindings that share one type.
 */
package mobi.garlavel.studio.v2.editing.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class MutePresenter
