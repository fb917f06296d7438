/*
 * Read-only view of a thumbnail's load status and its blur and visibility flags.
 */
package app.paywall.thumb

interface ThumbState {
    val isNeedToBlur: Boolean
    val isShouldShowThumb: Boolean
    val status: ThumbStatus
}
