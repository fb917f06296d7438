// Stand-in for the Pixalate post-bid analytics kit (its SDK is not served here): never enabled, it tracks no impression and has no impression id.
package pixalate

class PixalateAnalytics {

    val impressionId: String? = null

    fun isEnabled(): Boolean = false

    fun trackImpression(appId: String, platform: String, partnerId: String, tierName: String?) {
    }
}
