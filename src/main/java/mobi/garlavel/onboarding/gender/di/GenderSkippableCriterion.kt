/*
 * Declares a qualifier annotation kept at runtime for distinguishing injected bindings.
 */
package mobi.garlavel.onboarding.gender.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GenderSkippableCriterion
