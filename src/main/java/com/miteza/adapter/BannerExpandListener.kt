package com.miteza.adapter

/**
 * Listener for banner expand and collapse events.
 */
interface BannerExpandListener {
    /**
     * Both methods default to no-ops, so implementers override only what they need.
     */
    fun onAdExpanded(baseAd: CustomBannerAd?) {}

    fun onAdCollapsed(baseAd: CustomBannerAd?) {}
}
