/*
 * Two-method contract, attach and detach, with no arguments or return values.
 */
package co.`milavia`.bricks.ads.brarero.listeners

interface IBrareRoFeaturesListener {
    fun attach()
    fun detach()
}
