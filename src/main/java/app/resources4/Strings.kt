/*
 * Gathers string resource ids for two screens: a default title plus low, medium and high button
 * labels for a notifications screen, and the title, message, positive and negative button labels
 * of a notification permission dialog.
 */
package app.resources4

import mobi.garlavel.R

object Strings {

    const val DEFAULT_TITLE = R.string.notifications_screen_default_title

    const val LOW_BUTTON_TEXT = R.string.notifications_screen_low_button

    const val MEDIUM_BUTTON_TEXT = R.string.notifications_screen_medium_button

    const val HIGH_BUTTON_TEXT = R.string.notifications_screen_high_button

    const val permissionRequestTitle = R.string.notification_permission_request_dialog_title

    const val permissionRequestMessage = R.string.notification_permission_request_dialog_message

    const val allowNotifications = R.string.notification_permission_request_dialog_positive_button

    const val prohibitNotifications = R.string.notification_permission_request_dialog_negative_button
}
