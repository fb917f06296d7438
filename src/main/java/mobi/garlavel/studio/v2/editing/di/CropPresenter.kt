/*
 * Runtime-retained Dagger qualifier separating this binding from others of its type.
 */
package mobi.garlavel.studio.v2.editing.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class CropPresenter
