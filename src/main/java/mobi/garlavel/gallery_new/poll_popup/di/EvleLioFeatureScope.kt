package mobi.garlavel.gallery_new.poll_popup.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Scoped bindings live exactly as long as one EvleLioComponent instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class EvleLioFeatureScope
