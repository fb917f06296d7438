/*
 * Holds one purchase flow status code with an optional error code.
 */
package mobi.garlavel.inapp

data class PurshaseFlowStatus(val status: Int, val error: Int? = null)
