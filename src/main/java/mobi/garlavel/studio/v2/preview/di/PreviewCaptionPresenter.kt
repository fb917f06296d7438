/*
 * Dagger qualifier that marks the Presenter binding used for the preview caption.
 */
package mobi.garlavel.studio.v2.preview.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PreviewCaptionPresenter
