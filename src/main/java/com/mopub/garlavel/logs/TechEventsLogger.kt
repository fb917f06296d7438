package com.mopub.garlavel.logs

/**
 * Receives the ad SDK's technical events.
 */
interface TechEventsLogger {

    fun incorrectVastVideoXml(tierName: String?, xml: String?)

    fun trackIncorrectBiddingToken(token: String)

    fun trackRenderProcessGoneEvent(isCrash: Boolean)
}
