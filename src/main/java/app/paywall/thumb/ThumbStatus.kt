/*
 * Names the four load states a thumbnail can be in.
 */
package app.paywall.thumb

enum class ThumbStatus {
    UNDEFINED,
    LOADING,
    NOT_LOADED,
    SHOWN
}
