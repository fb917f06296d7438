/*
 * Builds a typed analytics event for each stage of an ad's life (attempts, requests, views, taps,
 * expiry, misses, revenue and several error cases) and hands it to AnalyticsReporter.trackEvent
 * together with a fixed event name from the companion object. Most methods wrap an Ad model in a
 * properties object made for that event. A feed name becomes a Feed only when it is non-null.
 * reportAdRevenue is the only method that also passes money on, to the ROAS, AppsFlyer and
 * Firebase revenue collaborators. The class keeps no mutable state, so its methods can be called
 * in any order.
 */
package app.analytics.ads

import app.analytics.AnalyticsReporter
import ad.revenue.AdRevenueTracker
import ads.initializers.AdapterStatus
import ads.initializers.SdkInitializationsTime
import co.`milavia`.app_settings.entities.RawAppSetting
import mobi.garlavel.analytics.inner.json.AdAttemptEvent
import mobi.garlavel.analytics.inner.json.AdRequestedEvent
import mobi.garlavel.analytics.inner.json.AdRevenueEvent
import mobi.garlavel.analytics.inner.json.AdTappedEvent
import mobi.garlavel.analytics.inner.json.AdViewedEvent
import mobi.garlavel.analytics.inner.json.UnsupportedPrecisionData
import mobi.garlavel.analytics.inner.json.UnsupportedPrecisionEvent
import mobi.garlavel.analytics.inner.json.UnsupportedPrecisionEventProperties
import mobi.garlavel.analytics.inner.json.models.Ad
import mobi.garlavel.analytics.inner.json.models.AdRevenue
import mobi.garlavel.analytics.inner.json.models.BidRevenue
import mobi.garlavel.analytics.inner.json.models.BidRevenueEvent
import mobi.garlavel.analytics.inner.json.models.BidRevenueProperties
import mobi.garlavel.analytics.inner.json.models.Experiments
import mobi.garlavel.analytics.inner.json.models.Feed
import mobi.garlavel.analytics.inner.json.properties.AdAttemptProperties
import mobi.garlavel.analytics.inner.json.properties.AdLostEvent
import mobi.garlavel.analytics.inner.json.properties.AdLostProperties
import mobi.garlavel.analytics.inner.json.properties.AdMissedEvent
import mobi.garlavel.analytics.inner.json.properties.AdMissedProperties
import mobi.garlavel.analytics.inner.json.properties.AdRequestedProperties
import mobi.garlavel.analytics.inner.json.properties.AdRevenueProperties
import mobi.garlavel.analytics.inner.json.properties.AdTappedProperties
import mobi.garlavel.analytics.inner.json.properties.AdViewedProperties
import mobi.garlavel.analytics.inner.json.properties.AdWrongAmazonSlotsEvent
import mobi.garlavel.analytics.inner.json.properties.AdWrongAmazonSlotsProperties
import mobi.garlavel.analytics.inner.json.properties.AmazonAdProperty
import mobi.garlavel.analytics.inner.json.properties.AntifraudProperties
import mobi.garlavel.analytics.inner.json.properties.AppOpened
import mobi.garlavel.analytics.inner.json.properties.IncorrectVastXmlEvent
import mobi.garlavel.analytics.inner.json.properties.IncorrectVastXmlEventProperties
import mobi.garlavel.analytics.roas.RoasRevenueManager

/**
 * innerStat receives every report this class makes, while the three revenue collaborators are used
 * only by reportAdRevenue.
 */
class AdEventReporter(private val innerStat: AnalyticsReporter,
                      private val firebaseRevenueManager: AdRevenueTracker,
                      private val appsFlyerRevenueManager: app.appsflyer.AdRevenueTracker,
                      private val roasRevenueManager: RoasRevenueManager) {
    /**
     * The raw slots string is wrapped in AmazonAdProperty without any parsing and sent under the
     * wrong-Amazon-slots event name.
     */
    fun reportAdWrongAmazonSlots(slots: String) {
        val ad = AmazonAdProperty(slots)
        val properties = AdWrongAmazonSlotsProperties(ad)
        innerStat.trackEvent(AdWrongAmazonSlotsEvent(properties), EVENT_AD_WRONG_AMAZON_SLOTS)
    }
    /**
     * Failure form of an attempt: isSuccess is fixed at false and no tier, adId or bidId is
     * recorded. When tookMs is left out the report carries zero, not an absent duration.
     */
    fun reportAdAttempt(adType: String,
                        tookMs: Long = 0L,
                        errorMessage: String? = null,
                        placement: String? = null,
                        adUnit: String? = null,
                        height: String? = null) {
        val adAttempt = Ad(
            type = adType,
            isSuccess = false,
            errorMessage = errorMessage,
            propertiesAdPlacement = placement,
            adUnit = adUnit,
            height = height,
            tookTimeInMillis = tookMs,
        )
        val properties = AdAttemptProperties(adAttempt)
        innerStat.trackEvent(AdAttemptEvent(properties), EVENT_AD_ATTEMPT)
    }

    /**
     * Shares the EVENT_AD_ATTEMPT name with reportAdAttempt, so only the isSuccess flag in the
     * payload tells a success from a failure. This form has no errorMessage.
     */
    fun reportAdAttemptSuccess(
        adType: String,
        tierName: String? = null,
        tookMs: Long = 0L,
        adId: String? = null,
        bidId:String? = null,
        placement: String? = null,
        adUnit: String? = null,
        height: String? = null) {
        val adAttempt = Ad(
            type = adType,
            tier = tierName,
            tookTimeInMillis = tookMs,
            adId = adId,
            bidId = bidId,
            propertiesAdPlacement = placement,
            adUnit = adUnit,
            height = height,
            isSuccess = true,
        )
        val properties = AdAttemptProperties(adAttempt)
        innerStat.trackEvent(AdAttemptEvent(properties), EVENT_AD_ATTEMPT)
    }

    /**
     * Sent as an AdLostEvent under the "Ad Expired" name. Every parameter is required but
     * nullable, so callers must pass null on purpose for any value they lack.
     */
    fun reportAdExpired(adType: String,
                        tierName: String?,
                        placement: String?,
                        adUnit: String?,
                        ) {
        val ad = Ad(type = adType, tier = tierName, propertiesAdPlacement = placement, adUnit = adUnit)
        val properties = AdLostProperties(ad)
        innerStat.trackEvent(AdLostEvent(properties), EVENT_AD_EXPIRED)
    }

    /**
     * Records only the ad type and its position. The feed stays null when feedName is null.
     */
    fun reportAdMissed(adType: String, position: Int?, feedName: String?) {
        val properties = AdMissedProperties(
            ad = Ad(
                type = adType,
                position = position,
            ),
            feed = feedName?.let { Feed(it) },
        )
        innerStat.trackEvent(AdMissedEvent(properties), EVENT_AD_MISSED)
    }

    /**
     * General request report with isSuccess false. It is the only request variant that takes an
     * errorMessage.
     */
    fun reportAdRequested(adType: String,
                          tierName: String? = null,
                          tookMs: Long = 0L,
                          adId: String? = null,
                          bidId: String? = null,
                          errorMessage: String? = null,
                          placement: String? = null,
                          adUnit: String? = null,
                          height: String? = null) {
        val adRequested = Ad(
            type = adType,
            tier = tierName,
            isSuccess = false,
            tookTimeInMillis = tookMs,
            adId = adId,
            bidId = bidId,
            errorMessage = errorMessage,
            propertiesAdPlacement = placement,
            adUnit = adUnit,
            height = height,
        )
        val properties = AdRequestedProperties(adRequested)
        innerStat.trackEvent(AdRequestedEvent(properties), EVENT_AD_REQUESTED)
    }


    /**
     * Success form of the request report. It has the same fields as reportAdRequested except
     * errorMessage, and isSuccess is true.
     */
    fun reportAdRequestedSuccess(adType: String,
                          tierName: String? = null,
                          tookMs: Long = 0L,
                          adId: String? = null,
                          bidId: String? = null,
                          placement: String? = null,
                          adUnit: String? = null,
                          height: String? = null) {

        val adRequested = Ad(
            type = adType,
            tier = tierName,
            tookTimeInMillis = tookMs,
            adId = adId,
            bidId = bidId,
            propertiesAdPlacement = placement,
            adUnit = adUnit,
            height = height,
            isSuccess = true,
        )
        val properties = AdRequestedProperties(adRequested)
        innerStat.trackEvent(AdRequestedEvent(properties), EVENT_AD_REQUESTED)
    }

    /**
     * Differs from reportAdRequested in two ways: it sets isTimed = true and takes no
     * errorMessage. Both are sent under the same EVENT_AD_REQUESTED name.
     */
    fun reportAdRequestedFailure(adType: String,
                                 tierName: String? = null,
                                 tookMs: Long = 0L,
                                 adId: String? = null,
                                 bidId: String? = null,
                                 placement: String? = null,
                                 adUnit: String? = null,
                                 height: String? = null) {

        val adRequested = Ad(
            type = adType,
            tier = tierName,
            tookTimeInMillis = tookMs,
            adId = adId,
            bidId = bidId,
            propertiesAdPlacement = placement,
            adUnit = adUnit,
            height = height,
            isSuccess = false,
            isTimed = true,
        )

        val properties = AdRequestedProperties(adRequested)
        innerStat.trackEvent(AdRequestedEvent(properties), EVENT_AD_REQUESTED)

    }

    /**
     * Records one revenue event and then passes the revenue amount to three trackers. The
     * experiments list is required, while every other field except type may be omitted.
     */
    fun reportAdRevenue(type: String,
                        tierName: String? = null,
                        revenue: Double? = null,
                        grossRevenue: Double? = null,
                        feedName: String? = null,
                        maxBidPrice: Double? = null,
                        maxBidPriceLastAction: Double? = null,
                        experiments: Collection<RawAppSetting>,
                        placement: String? = null,
                        dynamicFloorApplovin: Double? = null,
                        adUnit: String? = null,
                        height: String? = null,
                        layoutType: String? = null,
                        position:Int? = null) {
        val feed = feedName?.let { Feed(it) }
        val adRevenue = AdRevenue(
            type = type,
            tier = tierName,
            revenue = revenue,
            grossRevenue = grossRevenue,
            maxBidPrice = maxBidPrice,
            maxBidPriceLastAction = maxBidPriceLastAction,
            propertiesAdPlacement = placement,
            dynamicFloorApplovin = dynamicFloorApplovin,
            adUnit = adUnit,
            height = height,
            layoutType = layoutType,
            position = position
        )

        // Experiments.fromExperimentsList turns the raw app settings into the experiments block
        // that goes along with the revenue.
        val properties = AdRevenueProperties(
            feed = feed,
            adRevenue = adRevenue,
            experiments = Experiments.fromExperimentsList(experiments),
        )
        // The analytics event goes out first, with revenue left as given. A null revenue therefore
        // stays null in this payload, even though the trackers below receive 0.0.
        innerStat.trackEvent(AdRevenueEvent(properties), EVENT_AD_REVENUE)
        // A missing revenue is counted as zero for the trackers. For example, revenue = null sends
        // 0.0 to all three, while revenue = 0.0042 sends 0.0042 to each.
        val finalRevenue = revenue ?: 0.0
        roasRevenueManager.handleRevenue(finalRevenue)
        appsFlyerRevenueManager.addAdRevenue(finalRevenue)
        // Passes the tier with a null replaced by an empty string, then the ad type and the same
        // zero-defaulted revenue.
        firebaseRevenueManager.onAdRevenue(tierName ?: "", type, finalRevenue)
    }

    /**
     * Builds the ad with no timing or success flag. The Feed is added only when feedName is
     * non-null.
     */
    fun reportAdTapped(adType: String,
                       tierName: String? = null,
                       feedName: String? = null,
                       adId: String? = null,
                       bidId: String? = null,
                       placement: String? = null,
                       adUnit: String? = null,
                       height: String? = null,
                       layoutType: String? = null,
                       position: Int? = null) {
        val adTapped = Ad(
            type = adType,
            tier = tierName,
            adId = adId,
            bidId = bidId,
            propertiesAdPlacement = placement,
            adUnit = adUnit,
            height = height,
            layoutType = layoutType,
            position = position,
        )
        val properties = AdTappedProperties(adTapped, feedName?.let { Feed(it) })
        innerStat.trackEvent(AdTappedEvent(properties), EVENT_AD_TAPPED)
    }

    /**
     * Reuses the request payload types, AdRequestedProperties and AdRequestedEvent, but is tracked
     * under the "Ad Viewed Error" name. The event name is therefore the only thing that separates
     * it from request reports.
     */
    fun reportAdViewedError(adType: String,
                            tierName: String? = null,
                            adId: String? = null,
                            bidId: String? = null,
                            errorMessage: String? = null,
                            placement: String? = null,
                            adUnit: String? = null,
                            height: String? = null) {

        val adViewedError = Ad(
            type = adType,
            tier = tierName,
            isSuccess = false,
            adId = adId,
            bidId = bidId,
            errorMessage = errorMessage,
            propertiesAdPlacement = placement,
            adUnit = adUnit,
            height = height,
        )
        val properties = AdRequestedProperties(adViewedError)
        innerStat.trackEvent(AdRequestedEvent(properties), EVENT_AD_VIEWED_ERROR)
    }

    /**
     * The only report that carries antifraud, app-opened and viewedType data besides the ad
     * fields. It takes no bidId.
     */
    fun reportAdViewed(adType: String,
                       tierName: String? = null,
                       feedName: String? = null,
                       antifraudProvider: String? = null,
                       placement: String? = null,
                       adId: String? = null,
                       adUnit: String? = null,
                       height: String? = null,
                       appOpenedType: String? = null,
                       viewedType: String? = null,
                       layoutType: String? = null,
                       position: Int? = null) {

        val adViewed = Ad(
            type = adType,
            tier = tierName,
            adId = adId,
            propertiesAdPlacement = placement,
            adUnit = adUnit,
            height = height,
            viewedType = viewedType,
            layoutType = layoutType,
            position = position,
        )
        // appOpened stays null when no appOpenedType is given.
        val appOpened = appOpenedType?.let { appOpenedType -> AppOpened(appOpenedType) }
        // AntifraudProperties is always built, even when antifraudProvider is null. Feed and
        // appOpened, by contrast, are left null when their inputs are missing.
        val properties = AdViewedProperties(
            ad = adViewed,
            antifraud = AntifraudProperties(antifraudProvider),
            feed = feedName?.let { Feed(it) },
            appOpened = appOpened,
        )
        innerStat.trackEvent(AdViewedEvent(properties), EVENT_AD_VIEWED)
    }

    /**
     * Passes the status, null included, straight to a dedicated reporter method instead of
     * trackEvent.
     */
    fun reportAdapterStatus(adapterStatus: AdapterStatus?) {
        innerStat.trackAdapterInitializationStatus(adapterStatus)
    }

    /**
     * Carries only type, tier and revenue together with the experiments. Unlike reportAdRevenue,
     * it does not notify any revenue tracker.
     */
    fun reportBidRevenue(type: String,
                         tier: String?,
                         revenue: Double?,
                         experiments: Collection<RawAppSetting>) {
        val bidRevenue = BidRevenue(type, tier, revenue)
        val properties = BidRevenueProperties(bidRevenue, Experiments.fromExperimentsList(experiments))
        innerStat.trackEvent(BidRevenueEvent(properties), EVENT_BID_REVENUE)
    }

    /**
     * A null tier is stored as an empty string. The XML is attached exactly as received, null
     * included.
     */
    fun reportIncorrectVastXml(adType: String, tierName: String?, xml: String?) {
        val properties = IncorrectVastXmlEventProperties(
            ad = Ad(
                type = adType,
                tier = tierName ?: "",
                vastXml = xml,
            )
        )
        innerStat.trackEvent(IncorrectVastXmlEvent(properties), EVENT_AD_INCORRECT_VAST_XML)
    }

    /**
     * internal, so it can be called only from within this module.
     */
    internal fun reportSdkInitializationTime(sdkInitializationsTime: SdkInitializationsTime?) {
        innerStat.trackSdkInitializationTime(sdkInitializationsTime)
    }

    /**
     * Reports revenue whose precision is not supported. The revenue is recorded in the event but
     * not forwarded to any revenue tracker.
     */
    fun reportUnsupportedPrecision(type: String,
                                   precision: String,
                                   tierName: String? = null,
                                   revenue: Double? = null,
                                   feedName: String? = null,
                                   experiments: Collection<RawAppSetting>,
                                   placement: String? = null,
                                   adUnit: String? = null) {
        // The local name adRevenue holds an UnsupportedPrecisionData, not an AdRevenue. The
        // placement is stored under the adPlacement field here.
        val adRevenue = UnsupportedPrecisionData(
            type = type,
            precision = precision,
            tier = tierName,
            revenue = revenue,
            adPlacement = placement,
            adUnit = adUnit,
        )
        val properties = UnsupportedPrecisionEventProperties(
            feed = feedName?.let { Feed(it) },
            unsupportedPrecisionData = adRevenue,
            experiments = Experiments.fromExperimentsList(experiments),
        )
        innerStat.trackEvent(UnsupportedPrecisionEvent(properties), EVENT_UNSUPPORTED_PRECISION)
    }

    /**
     * These strings are the event names passed to trackEvent, so changing one changes what
     * analytics receives. Two methods share EVENT_AD_ATTEMPT and three share EVENT_AD_REQUESTED.
     */
    companion object {
        private const val EVENT_AD_WRONG_AMAZON_SLOTS = "Ad Wrong Amazon Slots"
        private const val EVENT_AD_ATTEMPT = "Ad Attempt"
        private const val EVENT_AD_EXPIRED = "Ad Expired"
        private const val EVENT_AD_MISSED = "Ad Missed"
        private const val EVENT_AD_REQUESTED = "Ad Requested"
        private const val EVENT_AD_REVENUE = "Ad Revenue"
        private const val EVENT_AD_TAPPED = "Ad Tapped"
        private const val EVENT_AD_VIEWED_ERROR = "Ad Viewed Error"
        private const val EVENT_AD_VIEWED = "Ad Viewed"
        private const val EVENT_BID_REVENUE = "Bid Revenue"
        private const val EVENT_AD_INCORRECT_VAST_XML = "Ad Incorrect VAST XML"
        private const val EVENT_UNSUPPORTED_PRECISION = "Unsupported Precision"
    }
}
