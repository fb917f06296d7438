/*
 * Single-method callback telling a listener whether an ad became visible or hidden.
 */
package co.`milavia`.bricks.ads.mopub

interface AdVisibilityChangedListener {
    fun onVisibilityChanged(visible: Boolean)
}
