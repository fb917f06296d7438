/*
 * Base for native adapters that fetch Prebid header-bidding keywords for an MREC-sized banner unit
 * and hand the keyword map to a subclass, which turns it into T. getKeywords checks the two
 * configured ids first, then asks the keywords provider and flat-maps its result through
 * getKeywordsInternal. sourceName and tierName are both derived from the native ad source type.
 */
package co.`milavia`.bricks.ads.brarero.common.adapters

import co.`milavia`.bricks.ads.brarero.adapters.NativeBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.brarero.providers.PrebidException
import co.`milavia`.bricks.ads.brarero.providers.PrebidKeywordsProvider
import co.`milavia`.bricks.ads.util.PrebidAdSize

import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.nativeads.garlavel.NativeAdSourceType

import io.reactivex.Observable

import org.prebid.mobile.BannerAdUnit

abstract class PrebidNativeMRECBrareRoAdapterBase<T>(
    private val prebidHBData: PrebidHBData,
    private val prebidKeywordsProvider: PrebidKeywordsProvider,
    protected val nativeAdSourceType: NativeAdSourceType
) : NativeBrareRoAdapter<T> {
    /**
     * @param mopubId id of native mopub ad unit
     */
    override fun getKeywords(mopubId: String, userSex: String, userBirthdayTimestampMillis: Long): Observable<T> {
        // Checks run in order, so an empty config id is reported even when the load id is also
        // empty. Both failures come back as error Observables rather than being thrown, so callers
        // see them through onError.
        return when {
            prebidHBData.configId.isEmpty() -> {
                Observable.error(PrebidException("Invalid config id"))
            }
            prebidHBData.mopubLoadId.isEmpty() -> {
                Observable.error(PrebidException("Invalid mopub ad unit id"))
            }
            else -> {
                // The unit is built from the config id and the MREC width and height. Each keyword
                // map the provider emits is flat-mapped into whatever stream the subclass returns.
                prebidKeywordsProvider
                    .getKeywords(
                        BannerAdUnit(
                            prebidHBData.configId, PrebidAdSize.MREC.width, PrebidAdSize.MREC.height
                        ),
                        userSex,
                        userBirthdayTimestampMillis
                    )
                    .flatMap {
                        getKeywordsInternal(it)
                    }
            }
        }
    }

    protected abstract fun getKeywordsInternal(keywordsMap: Map<String, String>): Observable<T>

    override val sourceName: String? get() {
        return nativeAdSourceType.getBiddingSourceName()
    }

    override val tierName: String get() {
        val defaultTierName = nativeAdSourceType.getBiddingAdapterTierNameBySource("PrebidMREC")
        // The flag is read on every access, not cached; when it is set, a default name N becomes
        // "N FC".
        return if (GarlaVelParamsProxy.isCustomPrebidServerEnabled) {
            "$defaultTierName FC"
        } else {
            defaultTierName
        }
    }
}
