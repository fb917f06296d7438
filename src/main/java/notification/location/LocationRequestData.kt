/*
 * Carries a location request's user id, key type and message text.
 */
package notification.location

data class LocationRequestData(val userId: String?, val type: String, val message: String)
