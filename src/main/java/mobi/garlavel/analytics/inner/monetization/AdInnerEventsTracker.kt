/*
 * Turns ad lifecycle moments (attempts, requests, views, taps, rewards, expiry, loss, skips,
 * revenue) into typed analytics events and hands each one to InnerStat.collectEvent under a fixed
 * event name. Most methods follow the same path: they pack the caller's values into an Ad or
 * revenue model, wrap that in a properties object, wrap that in an event object, and collect it.
 * Several methods share one payload type and one event name, so readers of the data tell them
 * apart by flags such as isSuccess and isTimed. Only trackAdRevenue also forwards the amount to
 * the AppsFlyer and Firebase revenue managers. Two methods skip event building and pass status
 * objects straight to InnerStat.
 */
package mobi.garlavel.analytics.inner.monetization

import co.`milavia`.app_settings.entities.RawAppSetting
import co.`milavia`.bricks.ads.util.init.lazy.AdapterStatus
import co.`milavia`.bricks.ads.util.init.lazy.SdkInitializationsTime

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.analytics.firebase.FirebaseRevenueManager
import mobi.garlavel.analytics.flyer.AppsFlyerRevenueManager
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.analytics.inner.json.AdAttemptEvent
import mobi.garlavel.analytics.inner.json.AdRequestedEvent
import mobi.garlavel.analytics.inner.json.AdRevenueEvent
import mobi.garlavel.analytics.inner.json.AdSkippedEvent
import mobi.garlavel.analytics.inner.json.AdTappedEvent
import mobi.garlavel.analytics.inner.json.AdViewedEvent
import mobi.garlavel.analytics.inner.json.MoreMemesEvent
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
import mobi.garlavel.analytics.inner.json.properties.AdRequestedProperties
import mobi.garlavel.analytics.inner.json.properties.AdRevenueProperties
import mobi.garlavel.analytics.inner.json.properties.AdRewardedEvent
import mobi.garlavel.analytics.inner.json.properties.AdRewardedProperties
import mobi.garlavel.analytics.inner.json.properties.AdSkippedProperties
import mobi.garlavel.analytics.inner.json.properties.AdTappedProperties
import mobi.garlavel.analytics.inner.json.properties.AdViewedProperties
import mobi.garlavel.analytics.inner.json.properties.AdWrongAmazonSlotsEvent
import mobi.garlavel.analytics.inner.json.properties.AdWrongAmazonSlotsProperties
import mobi.garlavel.analytics.inner.json.properties.AmazonAdProperty
import mobi.garlavel.analytics.inner.json.properties.AppOpened
import mobi.garlavel.analytics.inner.json.properties.IncorrectVastXmlEvent
import mobi.garlavel.analytics.inner.json.properties.IncorrectVastXmlEventProperties
import mobi.garlavel.analytics.inner.json.properties.MoreMemesProperties

/**
 * Declares no mutable fields, so the single injected instance shares only its three collaborators
 * between callers.
 */
@Singleton
class AdInnerEventsTracker @Inject constructor(
    private val innerStat: InnerStat,
    private val firebaseRevenueManager: FirebaseRevenueManager,
    private val appsFlyerRevenueManager: AppsFlyerRevenueManager
) {

    /**
     * Records a failed attempt with isSuccess false and isTimed false. Tier, adId and bidId are
     * never set here. Because tookMs defaults to 0L, a caller that omits it sends 0 rather than an
     * absent duration.
     */
    fun trackAdAttemptFailure(
        adType: String,
        tookMs: Long = 0L,
        errorMessage: String? = null,
        placement: String? = null,
        adUnit: String? = null,
        height: String? = null
    ) {
        val ad = Ad(
            type = adType, isSuccess = false, tookTimeInMillis = tookMs, isTimed = false, errorMessage = errorMessage,
            propertiesAdPlacement = placement, adUnit = adUnit, height = height
        )
        val properties = AdAttemptProperties(ad = ad)
        val event = AdAttemptEvent(properties = properties)
        // Success and failure both use the "Ad Attempt" name, so the isSuccess flag on the Ad is
        // the only thing that separates them.
        innerStat.collectEvent(event = event, eventName = "Ad Attempt")
    }

    /**
     * Mirrors trackAdAttemptFailure with isSuccess true. It can also carry tier, adId and bidId,
     * but it has no error message.
     */
    fun trackAdAttemptSuccess(
        adType: String,
        tierName: String? = null,
        tookMs: Long = 0L,
        adId: String? = null,
        bidId: String? = null,
        placement: String? = null,
        adUnit: String? = null,
        height: String? = null
    ) {
        val ad = Ad(
            tier = tierName, type = adType, isSuccess = true, tookTimeInMillis = tookMs, isTimed = false,
            adId = adId, bidId = bidId, propertiesAdPlacement = placement, adUnit = adUnit, height = height
        )
        val properties = AdAttemptProperties(ad = ad)
        val event = AdAttemptEvent(properties = properties)
        innerStat.collectEvent(event = event, eventName = "Ad Attempt")
    }

    /**
     * Builds the same AdLostProperties and AdLostEvent payload as trackAdLost, with no success or
     * timing fields. Only the "Ad Expired" event name distinguishes the two.
     */
    fun trackAdExpired(
        adType: String, tierName: String? = null, placement: String? = null, adUnit: String? = null
    ) {
        val ad = Ad(
            tier = tierName, type = adType, propertiesAdPlacement = placement, adUnit = adUnit
        )
        val properties = AdLostProperties(ad = ad)
        val event = AdLostEvent(properties = properties)
        innerStat.collectEvent(event = event, eventName = "Ad Expired")
    }

    /**
     * Produces the same payload shape as trackAdExpired and differs only in the "Ad Lost" event
     * name.
     */
    fun trackAdLost(
        adType: String, tierName: String? = null, placement: String? = null, adUnit: String? = null
    ) {
        val ad = Ad(
            tier = tierName, type = adType, propertiesAdPlacement = placement, adUnit = adUnit
        )
        val properties = AdLostProperties(ad = ad)
        val event = AdLostEvent(properties = properties)
        innerStat.collectEvent(event = event, eventName = "Ad Lost")
    }

    /**
     * All three "Ad Requested" variants share one event type and one name, and their flag pairs
     * tell them apart. Ok sends isSuccess true and isTimed false. Fail sends false and false and
     * is the only variant with errorMessage. Timed-out sends false and true.
     */
    fun trackAdRequestedFail(
        adType: String,
        tierName: String? = null,
        tookMs: Long = 0L,
        adId: String? = null,
        bidId: String? = null,
        errorMessage: String? = null,
        placement: String? = null,
        adUnit: String? = null,
        height: String? = null
    ) {
        val ad = Ad(
            tier = tierName, type = adType, isSuccess = false, tookTimeInMillis = tookMs, isTimed = false,
            adId = adId, bidId = bidId, errorMessage = errorMessage, propertiesAdPlacement = placement, adUnit = adUnit,
            height = height
        )
        val properties = AdRequestedProperties(ad = ad)
        val event = AdRequestedEvent(properties = properties)
        innerStat.collectEvent(event = event, eventName = "Ad Requested")
    }

    /**
     * Successful request: isSuccess true, isTimed false, and no error message.
     */
    fun trackAdRequestedOk(
        adType: String,
        tierName: String? = null,
        tookMs: Long = 0L,
        adId: String? = null,
        bidId: String? = null,
        placement: String? = null,
        adUnit: String? = null,
        height: String? = null
    ) {
        val ad = Ad(
            tier = tierName, type = adType, isSuccess = true, tookTimeInMillis = tookMs, isTimed = false,
            adId = adId, bidId = bidId, propertiesAdPlacement = placement, adUnit = adUnit, height = height
        )
        val properties = AdRequestedProperties(ad = ad)
        val event = AdRequestedEvent(properties = properties)
        innerStat.collectEvent(event = event, eventName = "Ad Requested")
    }

    /**
     * The timeout case keeps isSuccess false but sets isTimed true. For example, tookMs = 5000
     * records a request that ran 5000 ms and then timed out, with no error text.
     */
    fun trackAdRequestedTimedout(
        adType: String,
        tierName: String? = null,
        tookMs: Long = 0L,
        adId: String? = null,
        bidId: String? = null,
        placement: String? = null,
        adUnit: String? = null,
        height: String? = null
    ) {
        val ad = Ad(
            tier = tierName, type = adType, isSuccess = false, tookTimeInMillis = tookMs, adId = adId,
            bidId = bidId, isTimed = true, propertiesAdPlacement = placement, adUnit = adUnit,
            height = height
        )
        val properties = AdRequestedProperties(ad = ad)
        val event = AdRequestedEvent(properties = properties)
        innerStat.collectEvent(event = event, eventName = "Ad Requested")
    }

    /**
     * Unlike the other revenue events, this one has side effects beyond InnerStat, because the
     * amount is also passed to the AppsFlyer and Firebase managers. The experiments argument has
     * no default, so every caller must supply the active settings, even an empty collection.
     */
    fun trackAdRevenue(
        type: String,
        tierName: String? = null,
        revenue: Double? = null,
        feedName: String? = null,
        maxBidPrice: Double? = null,
        maxBidPriceLastAction: Double? = null,
        experiments: Collection<RawAppSetting>,
        placement: String? = null,
        dynamicFloorApplovin: Double? = null,
        adUnit: String? = null,
        height: String? = null,
        layoutType: String? = null
    ) {
        // A Feed wrapper is created only when a feed name is given. Otherwise the properties carry
        // a null feed.
        val inFeed: Feed? = if (feedName != null) Feed(feedName) else null
        // grossRevenue and position are always sent as null from this method. Every other field
        // comes straight from the arguments, with no conversion.
        val adRevenue = AdRevenue(
            type = type, tier = tierName, revenue = revenue, maxBidPrice = maxBidPrice,
            maxBidPriceLastAction = maxBidPriceLastAction, propertiesAdPlacement = placement,
            dynamicFloorApplovin = dynamicFloorApplovin, adUnit = adUnit, height = height,
            layoutType = layoutType, grossRevenue = null, position = null
        )

        // Raw app settings are converted to the Experiments model, so every revenue event records
        // which settings were active.
        val experimentsList = Experiments.fromExperimentsList(experiments)

        val properties = AdRevenueProperties(
            feed = inFeed, adRevenue = adRevenue, experiments = experimentsList
        )
        val event = AdRevenueEvent(properties = properties)
        // The inner event is collected first. If collectEvent throws, neither external revenue
        // manager is called.
        innerStat.collectEvent(event = event, eventName = "Ad Revenue")

        // The inner event keeps a null revenue as null, but the external managers always get a
        // number. For example, revenue = null goes to AppsFlyer and Firebase as 0.0.
        val valueSafe = revenue ?: 0.0
        appsFlyerRevenueManager.handleRevenueIfNeed(adRevenue = valueSafe)
        // A null tier becomes an empty string for Firebase, and the ad type is passed on as the ad
        // format.
        firebaseRevenueManager.handleRevenueIfNeed(
            tierName = tierName ?: "", adFormat = type, adRevenue = valueSafe
        )
    }

    /**
     * The type is hard-coded to "rewarded", so callers cannot record any other format under "Ad
     * Rewarded".
     */
    fun trackAdRewarded(
        tierName: String? = null, adId: String? = null, placement: String? = null, adUnit: String? = null
    ) {
        val ad = Ad(
            tier = tierName, type = "rewarded", adId = adId, propertiesAdPlacement = placement,
            adUnit = adUnit
        )
        val properties = AdRewardedProperties(ad = ad)
        val event = AdRewardedEvent(properties = properties)
        innerStat.collectEvent(event = event, eventName = "Ad Rewarded")
    }

    /**
     * The built Ad is always passed in the bannerAd slot of AdTappedProperties, whatever adType
     * is.
     */
    fun trackAdTapped(
        adType: String,
        tierName: String? = null,
        feedName: String? = null,
        adId: String? = null,
        bidId: String? = null,
        placement: String? = null,
        adUnit: String? = null,
        height: String? = null,
        layoutType: String? = null
    ) {
        // The Feed is created only for a non-null name, the same as in the other feed-aware
        // methods.
        val inFeed = feedName?.let { Feed(it) }
        val ad = Ad(
            tier = tierName, type = adType, adId = adId, bidId = bidId,
            propertiesAdPlacement = placement, adUnit = adUnit, height = height, layoutType = layoutType
        )
        val properties = AdTappedProperties(bannerAd = ad, feed = inFeed)
        val event = AdTappedEvent(properties = properties)
        innerStat.collectEvent(event = event, eventName = "Ad Tapped")
    }

    /**
     * A view can carry a fraud-sensor flag, a viewed type and a layout type. The app-opened block
     * is added only when appOpenedType is non-null.
     */
    fun trackAdViewed(
        adType: String,
        tierName: String? = null,
        feedName: String? = null,
        fraudSensorTracked: Boolean? = null,
        placement: String? = null,
        adId: String? = null,
        adUnit: String? = null,
        height: String? = null,
        appOpenedType: String? = null,
        viewedType: String? = null,
        layoutType: String? = null
    ) {
        val inFeed = feedName?.let { Feed(it) }
        val ad = Ad(
            tier = tierName, type = adType, adId = adId,
            fraudSensorTracked = fraudSensorTracked, propertiesAdPlacement = placement, adUnit = adUnit,
            height = height, viewedType = viewedType, layoutType = layoutType
        )
        // A null appOpenedType leaves appOpened null instead of sending an empty value.
        val appOpened = appOpenedType?.let { AppOpened(it) }
        val properties = AdViewedProperties(ad = ad, feed = inFeed, appOpened = appOpened)
        val event = AdViewedEvent(properties = properties)
        innerStat.collectEvent(event = event, eventName = "Ad Viewed")
    }

    /**
     * Passes the adapter status straight to InnerStat, which also receives a null status
     * unchanged.
     */
    fun trackAdmobAdapterStatuses(adapterStatus: AdapterStatus?) {
        innerStat.trackAdmobAdapterStatuses(adapterStatus = adapterStatus)
    }

    /**
     * Records a bid-level revenue with only type, tier, revenue and experiments. No feed or
     * placement is included. Unlike trackAdRevenue, nothing is forwarded to the AppsFlyer or
     * Firebase managers.
     */
    fun trackBidRevenue(
        type: String,
        tier: String? = null,
        revenue: Double? = null,
        experiments: Collection<RawAppSetting>
    ) {

        val bidRevenue = BidRevenue(type = type, tier = tier, revenue = revenue)

        val experimentsList = Experiments.fromExperimentsList(experiments)

        val properties = BidRevenueProperties(adRevenue = bidRevenue, experiments = experimentsList)
        val event = BidRevenueEvent(properties = properties)
        innerStat.collectEvent(event = event, eventName = "Bid Revenue")
    }

    /**
     * Here a null tierName becomes an empty string in the Ad, while the other methods leave tier
     * null. The raw XML string is stored as given, including null.
     */
    fun trackIncorrectVastXml(adType: String, tierName: String?, xml: String?) {
        val ad = Ad(
            tier = tierName ?: "", type = adType, vastXml = xml
        )
        val properties = IncorrectVastXmlEventProperties(ad = ad)
        val event = IncorrectVastXmlEvent(properties = properties)
        innerStat.collectEvent(event = event, eventName = "Ad Incorrect VAST XML")
    }

    /**
     * The tapped and shown variants build identical MoreMemesEvent payloads, and the event name
     * alone separates them.
     */
    fun trackMoreMemesButtonTapped(feedName: String?) {
        val inFeed = feedName?.let { Feed(it) }
        val event = MoreMemesEvent(properties = MoreMemesProperties(feed = inFeed))
        innerStat.collectEvent(event = event, eventName = "More Memes Button Tapped")
    }

    /**
     * Same payload as trackMoreMemesButtonTapped, collected under "More Memes Screen Shown".
     */
    fun trackMoreMemesScreenShown(feedName: String?) {
        val inFeed = feedName?.let { Feed(it) }
        val event = MoreMemesEvent(properties = MoreMemesProperties(feed = inFeed))
        innerStat.collectEvent(event = event, eventName = "More Memes Screen Shown")
    }

    /**
     * Despite its name, this method emits an "Ad Skipped" event built from AdSkippedProperties.
     * The retryPosition argument is stored in the Ad's retryMs field.
     */
    fun trackMoreMemesScreenSkipped(
        adType: String,
        tierName: String? = null,
        feedName: String? = null,
        fraudSensorTracked: Boolean? = null,
        placement: String? = null,
        retryPosition: Long? = null
    ) {
        val inFeed = feedName?.let { Feed(it) }
        val ad = Ad(
            tier = tierName, type = adType, fraudSensorTracked = fraudSensorTracked,
            propertiesAdPlacement = placement, retryMs = retryPosition
        )
        val properties = AdSkippedProperties(ad = ad, feed = inFeed)
        val event = AdSkippedEvent(properties = properties)
        innerStat.collectEvent(event = event, eventName = "Ad Skipped")
    }

    /**
     * Passes the initialization timings straight to InnerStat, nullable value included.
     */
    fun trackSdkInitializationTime(sdkInitializationsTime: SdkInitializationsTime?) {
        innerStat.trackSdkInitializationTime(sdkInitialization = sdkInitializationsTime)
    }

    /**
     * Records a revenue value alongside the precision label the caller reports for it. The event
     * has its own data model rather than AdRevenue, and the amount is not passed to the external
     * revenue managers.
     */
    fun trackUnsupportedPrecision(
        type: String,
        precision: String,
        tierName: String? = null,
        revenue: Double? = null,
        feedName: String? = null,
        experiments: Collection<RawAppSetting>,
        placement: String? = null,
        adUnit: String? = null
    ) {
        val inFeed = feedName?.let { Feed(it) }
        val data = UnsupportedPrecisionData(
            precision = precision, type = type, tier = tierName, revenue = revenue, adPlacement = placement,
            adUnit = adUnit
        )
        // The same experiments conversion as the revenue methods, so this event can be compared
        // with them by active settings.
        val experimentsList = Experiments.fromExperimentsList(experiments)
        val event = UnsupportedPrecisionEvent(
            properties = UnsupportedPrecisionEventProperties(
                feed = inFeed, unsupportedPrecisionData = data, experiments = experimentsList
            )
        )
        innerStat.collectEvent(event = event, eventName = "Unsupported Precision")
    }

    /**
     * The slots string is sent as given, inside an AmazonAdProperty nested in the ad properties.
     */
    fun trackWrongAmazonSlots(slots: String) {
        val event = AdWrongAmazonSlotsEvent(
            properties = AdWrongAmazonSlotsProperties(ad = AmazonAdProperty(amazonSlots = slots))
        )
        innerStat.collectEvent(event = event, eventName = "Ad Wrong Amazon Slots")
    }
}
