/*
 * Qualifies the nullable String holding the user's current badge id.
 */
package mobi.garlavel.badge.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BadgeUserIdQualifier
