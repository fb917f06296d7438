/*
 * Qualifier that separates the force-update presenter binding from other Presenter bindings.
 */
package mobi.garlavel.forceupdate.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class ForceUpdatePresenter
