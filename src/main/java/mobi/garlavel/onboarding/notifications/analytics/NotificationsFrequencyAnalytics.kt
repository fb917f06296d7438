/*
 * Declares the analytics events of the notifications-frequency onboarding flow: the launch, the
 * permission prompt, each of three frequency choices and both permission outcomes.
 */
package mobi.garlavel.onboarding.notifications.analytics

interface NotificationsFrequencyAnalytics {
    fun featureIsLaunched()
    fun notificationsPermissionIsRequested()
    fun lowNotificationsFrequencyIsChosen()
    fun mediumNotificationsFrequencyIsChosen()
    fun highNotificationsFrequencyIsChosen()
    fun notificationsArePermitted()
    fun notificationsAreProhibited()
}
