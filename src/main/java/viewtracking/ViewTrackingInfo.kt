/*
 * Pairs an id string with a state string for one tracked view.
 */
package viewtracking

data class ViewTrackingInfo(
    val id: String,
    val state: String
)
