/*
 * Wraps one MoPubView and fetches a header bid before each banner load. loadAd asks the bid
 * controller for keywords and extras and merges them over the default keywords. loadMopubAd then
 * adds user targeting and test extras and starts the MoPub load. Callers set the state property,
 * which drives the optional debug views and stamps loadedAt when it becomes LOADED. A load-try
 * counter, raised on each MoPub load and cleared by resetLoadTries, decides through isReloadEnable
 * whether another load is allowed.
 */
package co.`milavia`.bricks.ads.rotation

import android.os.SystemClock
import android.view.View
import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.brarero.controllers.IBannerBrareRoController
import co.`milavia`.bricks.ads.brarero.keywords.BannerKeywordsData
import co.`milavia`.bricks.ads.mopub.AdUtils
import co.`milavia`.bricks.ads.mopub.IMopubViewController
import co.`milavia`.bricks.ads.views.BannerDebugViewsController
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.safeDispose
import com.mopub.mobileads.MoPubView
import com.mopub.network.AdResponse
import io.reactivex.disposables.Disposable

class RotationViewController(
    moPubView: MoPubView,
    private val rotationType: RotationType,
    private val maxLoadTriesCount: Int,
    private val bannerBrareRoController: IBannerBrareRoController,
    private val userDataProvider: IUserDataProvider,
    private val mopubDefaultKeywords: String,
    private val bannerAdManagerBase: BannerAdManagerBase,
    private val bannerDebugViewsController: BannerDebugViewsController?
) : IMopubViewController {

    override val mopubView: MoPubView = moPubView

    init {
        resetMopubViewKeywords()
    }

    /**
     * Removes six bid-related extras before merging, so values from an earlier bid do not carry
     * into a load that got no bid or a different one; null data only clears them. The map is then
     * written back to the view.
     */
    private fun applyBidData(data: BannerKeywordsData?) {
        applyKeywords(data?.keywords)
        val localExtras = mopubView.localExtras
        localExtras.remove("BIDDING_TIER_NAME")
        localExtras.remove("IS_AMAZON_BANNER")
        localExtras.remove("VERIZON_BID")
        localExtras.remove("AMAZON_REVENUE")
        localExtras.remove("AD_REVENUE_BID_DATA")
        localExtras.remove("SMAATO_REVENUE")
        if (data != null) {
            localExtras.putAll(data.localExtras)
        }
        mopubView.localExtras = localExtras
    }

    /**
     * Puts the bid keywords first, joined by a comma: default "a" and bid "b" give "b,a". With no
     * existing keywords the bid keywords stand alone, and null or empty input leaves the view
     * unchanged.
     */
    private fun applyKeywords(addKeywords: String?) {
        if (addKeywords.isNullOrEmpty()) return

        val keywords = mopubView.keywords

        mopubView.keywords = if (keywords.isNullOrEmpty()) addKeywords else "$addKeywords,$keywords"
    }

    // Shown and idle states describe the current ad, the others the one being loaded.
    private fun updateDebugStatus(waterfallStatus: String) {
        val adViewController = mopubView.adViewController
        val adapterName: String?
        val tierName: String?
        if (waterfallStatus == "SHOW" || waterfallStatus == "IDLE") {
            adapterName = adViewController?.baseAdClassName
            tierName = adViewController?.adResponse?.tierName
        } else {
            adapterName = adViewController?.secondaryBaseClassName
            tierName = adViewController?.secondaryAdResponse?.tierName
        }
        // An idle view also shows its bidding status as IDLE.
        if (waterfallStatus == "IDLE") {
            bannerDebugViewsController?.onBiddingStatusChanged(this, "IDLE")
        }
        bannerDebugViewsController?.onWaterfallStatusChanged(this, waterfallStatus)
        bannerDebugViewsController?.onAdapterNameChanged(this, adapterName)
        bannerDebugViewsController?.onTierNameChanged(this, tierName)
    }

    private var disposable: Disposable? = null

    override var state: String = "IDLE"
        set(value) {
            // LOADING is skipped here because loadMopubAd already reports it to the debug views
            // when the load starts.
            if (value != "LOADING") {
                updateDebugStatus(value)
            }
            // loadedAt holds an elapsedRealtime timestamp only while the state is LOADED and is -1
            // after any other state; before the first assignment it keeps its initial 0.
            loadedAt = if (value == "LOADED") {
                SystemClock.elapsedRealtime()
            } else {
                -1
            }
            field = value
        }

    override fun destroy() {
        // Disposes the pending bid request first, so its callbacks cannot apply data to or load a
        // destroyed view.
        disposable.safeDispose()
        disposable = null
        mopubView.destroy()
    }

    override fun getAdUnitId(): String? = mopubView.adUnitId

    override fun getCurrentResponse(): AdResponse? =
            mopubView.adViewController?.adResponse

    override fun getLoadResponse(): AdResponse? =
            mopubView.adViewController?.secondaryAdResponse

    override var loadedAt: Long = 0
        private set

    private var loadTries: Int = 0

    /**
     * Int.MAX_VALUE means no limit. Otherwise, with a limit of 3, counts 0 to 2 allow a reload and
     * the third counted load blocks reloads until resetLoadTries.
     */
    override fun isReloadEnable(): Boolean = maxLoadTriesCount == Int.MAX_VALUE || loadTries < maxLoadTriesCount

    override fun loadAd(testModeExtras: Map<String, Boolean>?) {
        disposable.safeDispose()
        bannerDebugViewsController?.onBiddingStatusChanged(this, "LOADING")
        // The success and error handlers first restore the default keywords, so bid keywords do
        // not pile up across loads. Success applies the bid and reports LOADED only with non-empty
        // keywords. Error clears the bid extras and loads without a bid. Completion loads with
        // whatever was applied.
        disposable = bannerBrareRoController.getHeaderBid(mopubView.id)
            .doOnSubscribe { bannerAdManagerBase.onBannerKeywordsRequested(mopubView) }
            .subscribe({ keywordsData ->
                resetMopubViewKeywords()
                applyBidData(keywordsData)
                if (keywordsData.keywords.isNotEmpty()) bannerDebugViewsController?.onBiddingStatusChanged(this, "LOADED") else bannerDebugViewsController?.onBiddingStatusChanged(this, "FAILED")
            }, {
                resetMopubViewKeywords()
                applyBidData(null)
                bannerDebugViewsController?.onBiddingStatusChanged(this, "FAILED")
                loadMopubAd(testModeExtras)
            }, {
                loadMopubAd(testModeExtras)
            })
    }

    private fun loadMopubAd(testModeExtras: Map<String, Boolean>?) {

        updateDebugStatus("LOADING")

        // Counted before the load starts, so isReloadEnable already includes this try.
        loadTries++

        val localExtras = mopubView.localExtras
        // Targeting extras are added only when targeting is allowed, and the location key only
        // when a location exists.
        if (userDataProvider.isTargetingAllowed()) {
            localExtras["USER_SEX"] = userDataProvider.getSex()
            localExtras["USER_BIRTHDAY_TIMESTAMP"] = userDataProvider.getBirthdayTimestamp()
            val location = userDataProvider.getLocation()
            if (location != null) {
                localExtras["LOCATION_KEY"] = location
            }
        }
        // Added after the targeting extras, so test-mode values replace targeting values that
        // share a key.
        testModeExtras?.let { localExtras.putAll(it) }
        mopubView.localExtras = localExtras
        mopubView.userDataKeywords = AdUtils.getMopubUserDataKeywords(userDataProvider)

        mopubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50)
    }

    override fun pause() = mopubView.pause()

    override fun resetLoadTries() {
        loadTries = 0
    }

    override fun resetMopubViewKeywords() {
        mopubView.keywords = mopubDefaultKeywords
    }

    override fun resume() = mopubView.resume()

    override fun setAdUnitId(adUnitId: String) {
        mopubView.adUnitId = adUnitId
    }

    override fun setVisibility(visible: Boolean) {
        bannerDebugViewsController?.onControllerVisibilityChanged(this, visible)
        // SINGLE_AD_VIEW only ever makes the view visible and never hides it; MULTIPLE_AD_VIEWS
        // passes both directions to ViewUtils.
        when (rotationType) {
            RotationType.SINGLE_AD_VIEW -> if (visible) mopubView.visibility = View.VISIBLE
            RotationType.MULTIPLE_AD_VIEWS -> ViewUtils.setViewVisibility(mopubView, visible)
        }
    }
}
