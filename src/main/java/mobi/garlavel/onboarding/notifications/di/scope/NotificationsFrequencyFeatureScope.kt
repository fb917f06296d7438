/*
 * Dagger scope for the notifications-frequency feature: bindings marked with it get one instance
 * per component carrying the same scope.
 */
package mobi.garlavel.onboarding.notifications.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class NotificationsFrequencyFeatureScope
