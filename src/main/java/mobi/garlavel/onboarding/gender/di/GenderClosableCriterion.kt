package mobi.garlavel.onboarding.gender.di

import javax.inject.Qualifier

/**
 * Qualifier for gender onboarding closable criterion
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GenderClosableCriterion
