/*
 * Runtime-retained Dagger qualifier keying one binding apart from same-typed others.
 */
package mobi.garlavel.studio.v2.editing.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class CaptionPresenter
