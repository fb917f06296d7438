/*
 * Declares a documented javax.inject scope annotation named ChatPreviewScope that is kept at
 * runtime.
 */
package chatpreview.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ChatPreviewScope
