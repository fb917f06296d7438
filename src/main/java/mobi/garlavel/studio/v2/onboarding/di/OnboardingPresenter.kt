/*
 * Dagger qualifier marking the Presenter binding that may show studio onboarding.
 */
package mobi.garlavel.studio.v2.onboarding.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OnboardingPresenter
