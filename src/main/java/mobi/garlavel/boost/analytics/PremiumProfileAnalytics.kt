package mobi.garlavel.boost.analytics

/**
 * Analytics for the premium profile screen: one event when it is shown and one when it is tapped.
 * Both carry the placement and display type.
 */
interface PremiumProfileAnalytics {

    /**
     * Triggered when a user has opened the premium screen.
     *
     * @param placement   The place from where the user opened the premium profile.
     * @param displayType Current display type of this screen.
     */
    fun trackPremiumProfileViewed(placement: String, displayType: String)

    /**
     * Triggered when a user has tapped on the premium screen.
     *
     * @param placement   The place from where the user opened the premium profile.
     * @param displayType Current display type of this screen.
     * @param type        The type reported with the tap.
     * @param cost        Subscription price.
     */
    fun trackPremiumProfileTapped(placement: String, displayType: String, type: String, cost: Double)
}
