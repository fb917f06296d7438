/*
 * Runtime-retained Dagger qualifier marking one binding among several of its type.
 */
package mobi.garlavel.studio.v2.editing.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class PausePresenter
