/*
 * Receives interstitial store events and action labels, one callback for each.
 */
package app.messaging

import ads.interstitial3.InterstitialStore

interface MessageListener {

    fun onMessage(message: InterstitialStore.Event)

    fun onLabel(label: InterstitialStore.Action)
}
