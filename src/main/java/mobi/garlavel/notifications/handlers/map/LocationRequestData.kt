/*
 * Value posted to observers, compared structurally by clearIfPresent.
 */
package mobi.garlavel.notifications.handlers.map

data class LocationRequestData(val userId: String?, val type: String, val message: String)
