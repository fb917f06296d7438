package co.`milavia`.bricks.ads.brarero.common.adapters

import co.`milavia`.bricks.ads.brarero.adapters.NativeBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.brarero.providers.PrebidException
import co.`milavia`.bricks.ads.brarero.providers.PrebidKeywordsProvider
import brarero.storage.Bid
import co.`milavia`.bricks.ads.util.PrebidUtils
import com.common.interfaces.NativeAdSourceType
import io.reactivex.Observable
import org.prebid.mobile.AdUnit

/**
 * Base adapter for Prebid-based Native header bidding.
 *
 * Converts the raw key-value pairs received from Prebid into [Bid] objects.
 *
 * @property prebidHBData Configuration data for Prebid.
 * @property prebidKeywordsProvider The provider that fetches raw keywords from Prebid.
 * @property nativeAdSourceType The ad source type that supplies placement and source name.
 */
abstract class PrebidNativeBrareRoAdapterBase(
  private val prebidHBData: PrebidHBData,
  private val prebidKeywordsProvider: PrebidKeywordsProvider,
  private val nativeAdSourceType: NativeAdSourceType
) : NativeBrareRoAdapter<Bid> {

  private companion object {
    // Constants for Prebid keywords.
    private const val FACEBOOK_BIDDER = "fcfacebook"
    private const val HB_BIDDER = "hb_bidder"
  }

  /**
   * Builds bids from the keywords received from Prebid.
   *
   * @param keywordsMap A map of keywords from Prebid.
   * @return An [Observable] that emits every valid [Bid], or fails if there is none.
   */
  private fun getKeywordsInternal(keywordsMap: Map<String, String>): Observable<Bid> {
    // All bids are built before anything is emitted. A map with no valid bid fails instead of
    // completing empty.
    return Observable.create { emitter ->
      val bids = PrebidUtils.filterBiddersKeys(keywordsMap).values.mapNotNull {
        buildBid(it, keywordsMap)
      }

      if (bids.isEmpty()) {
        // tryOnError does nothing if the subscriber has already been disposed.
        emitter.tryOnError(PrebidException("empty keywords"))
      } else {
        bids.forEach(emitter::onNext)
        emitter.onComplete()
      }
    }
  }

  /**
   * Constructs a single [Bid] object from a suffixed key-value set.
   *
   * @param suffix The suffix used to identify the bid's keywords.
   * @param keywordsMap The map of all keywords from Prebid.
   * @return A [Bid] object or null if the bid is invalid.
   */
  private fun buildBid(suffix: String, keywordsMap: Map<String, String>): Bid? {
    // Extract and map keywords for this specific bidder.
    val keywords = PrebidUtils.mapBiddingKeywordsByPrefix(
      suffix,
      keywordsMap,
      prebidHBData.maxKeyLength
    )

    // Ensure all necessary keywords for a valid bid are present.
    if (keywords.isEmpty() || !PrebidUtils.containsAllNecessary(keywords)) return null

    // A missing or non-numeric price drops this bid. For example, "1.50" becomes 1.5.
    val cost = keywords["hb_pb"]?.toDoubleOrNull() ?: return null

    // The domain comes from the unsuffixed key in the full map and replaces any per-bidder value.
    // If it is absent, an empty value is stored and ends up in the keyword string.
    keywords["hb_adomain"] = keywordsMap["hb_adomain"] ?: ""

    // This runs after the domain is added, so subclasses can check it.
    if (!isValidBid(keywords, keywordsMap)) return null

    // Leave the ad markup and notice url out of the keyword string.
    val sanitizedKeywords = keywords.filter {
      // The markup is passed to createBid separately. The notice url is not passed on at all.
      it.key != "hb_adm" && it.key != "hb_nurl"
    }

    // Serialize the keywords into a comma-separated string in the format "key:value".
    val keywordsString = sanitizedKeywords.entries.joinToString(",") { "${it.key}:${it.value}" }

    // The Facebook flag reads the unsuffixed bidder key, so every bid built from one map gets the
    // same value.
    return createBid(
      cost,
      prebidHBData.bidLifeTimeMillis,
      keywordsString,
      keywordsMap,
      suffix,
      isFacebookBidder(keywordsMap),
      adm = keywords["hb_adm"]
    )
  }

  /**
   * Checks if a bid is valid. Accepts every bid by default.
   */
  protected open fun isValidBid(
    filteredKeywords: MutableMap<String, String>,
    keywordsMap: Map<String, String>
  ): Boolean {
    return true
  }

  /**
   * Creates the appropriate [Bid] object for the specific ad network.
   * Implemented by subclasses.
   *
   * @param cost The bid price.
   * @param bidLifeTimeMillis The lifetime of the bid.
   * @param keywords The bid-specific keywords as a string.
   * @param keywordsMap The raw map of all keywords.
   * @param suffix The suffix of the keywords.
   * @return The created [Bid] object.
   */
  protected abstract fun createBid(
    cost: Double,
    bidLifeTimeMillis: Long,
    keywords: String,
    keywordsMap: Map<String, String>,
    suffix: String,
    isFacebook: Boolean = false,
    adm: String? = null
  ): Bid

  /**
   * Fetches keywords from Prebid and builds bids from them.
   *
   * @param userSex The user's gender.
   * @param userBirthdayTimestampMillis The user's birth date.
   * @param adUnit The [AdUnit] for which to get bids.
   * @param fbToken Optional Facebook token.
   * @return An [Observable] that emits the built [Bid] objects.
   */
  protected fun getKeywordsPrebid(
    userSex: String,
    userBirthdayTimestampMillis: Long,
    adUnit: AdUnit,
    fbToken: String? = null
  ): Observable<Bid> {
    // An empty config id fails at once, without calling the provider.
    return if (prebidHBData.configId.isEmpty()) {
      Observable.error(PrebidException("Invalid config id"))
    } else {
      // flatMap passes errors through, so one keyword map without a valid bid ends the whole
      // stream with an error.
      prebidKeywordsProvider.getKeywords(adUnit, userSex, userBirthdayTimestampMillis, fbToken)
        .flatMap(::getKeywordsInternal)
    }
  }

  /**
   * Returns the placement for this ad source.
   *
   * @return The placement string, or null if not applicable.
   */
  override val placement: String? get() = nativeAdSourceType.placement

  /**
   * Returns the source name for this ad source.
   *
   * @return The source name string.
   */
  override val sourceName: String? get() = nativeAdSourceType.biddingSourceName

  /**
   * Checks if the bidder is Facebook.
   *
   * @param keywordsMap The map of keywords from Prebid.
   * @return True if the bidder is Facebook, false otherwise.
   */
  private fun isFacebookBidder(keywordsMap: Map<String, String>) =
    keywordsMap[HB_BIDDER] == FACEBOOK_BIDDER

  protected fun getAdSourceType(): NativeAdSourceType {
    return nativeAdSourceType
  }
}
