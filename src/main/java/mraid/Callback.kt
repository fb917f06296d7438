/*
 * Receives ad lifecycle notifications from BaseMraidView: load, click, expand, close, resize and
 * render failure.
 */
package mraid

interface Callback {
    fun onAdLoaded()

    fun onAdClicked()

    fun onAdExpanded()

    fun onAdClosed()

    fun onRenderFailed()

    fun onAdResized()
}
