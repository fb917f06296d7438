/*
 * Configures SmaatoBannerBase from server extras. It requires the "publisher" and "adspace" keys,
 * reads both ids from them, and reports no revenue.
 */
package com.mopub.mobileads

class SmaatoBanner : SmaatoBannerBase() {

    /**
     * Always null for this banner.
     */
    override val revenue: Double? = null

    override fun addRequiredServerExtras(requiredServerExtras: MutableList<String>) {
        with(requiredServerExtras) {
            add("publisher")
            add("adspace")
        }
    }

    /**
     * Ignores localExtras. The result is null when the "adspace" key is absent.
     */
    override fun getAdSpaceId(localExtras: Map<String, Any>, serverExtras: Map<String, String>): String? =
        serverExtras["adspace"]

    override fun getPublisherId(localExtras: Map<String, Any>, serverExtras: Map<String, String>): String? =
        serverExtras["publisher"]

    companion object

}
