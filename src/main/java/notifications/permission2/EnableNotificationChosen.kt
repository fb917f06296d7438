/*
 * Label object that PermissionExecutor publishes when the user chooses to enable notifications.
 */
package notifications.permission2

data object EnableNotificationChosen
