package mobi.garlavel.studio.v2.editing.di

import javax.inject.Qualifier

/**
 * Qualifier that singles out the trim presenter binding from the others.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class TrimPresenter
