/*
 * Qualifies the non-null String holding the user id for injection.
 */
package mobi.garlavel.badge.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserIdQualifier
