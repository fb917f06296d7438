/*
 * Fetches Prebid targeting keywords for an ad unit. The lazy initialization controller first
 * ensures the Prebid SDK is set up with the store id from PrebidHBData. For each emission of that
 * step, the global Prebid gender, year of birth and buyer id are set. The ad unit is then asked to
 * fill a map with demand keywords, and that map is emitted once before completing.
 */
package co.`milavia`.bricks.ads.brarero.providers

import co.`milavia`.bricks.ads.brarero.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.util.getYearOfBirthFromMills
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.utils.bundle.createBundle

import io.reactivex.Observable

import org.prebid.mobile.AdUnit
import org.prebid.mobile.OnCompleteListener
import org.prebid.mobile.ResultCode
import org.prebid.mobile.TargetingParams

class PrebidKeywordsProvider(private val prebidHBData: PrebidHBData) {

    fun getKeywords(
        adUnit: AdUnit,
        userSex: String,
        userBirthdayTimestamp: Long,
        fbToken: String? = null
    ): Observable<Map<String, String>> =
        LazyInitializationsController.INSTANCE.ensureSDK(
            LazyInitializationsController.InitializationSDK.PREBID,
            createBundle { set("co.`milavia`.bricks.ads.util.init.lazy.PrebidInitializer.STORE_ID", prebidHBData.storeId) }
        ).concatMap {
            // Targeting is applied inside the create block, so it runs on every subscription just
            // before the demand request, not when getKeywords is called.
            Observable.create<Map<String, String>> { emitter ->
                when (userSex) {
                    "male" -> TargetingParams.setGender(TargetingParams.GENDER.MALE)
                    "female" -> TargetingParams.setGender(TargetingParams.GENDER.FEMALE)
                    else -> TargetingParams.setGender(TargetingParams.GENDER.UNKNOWN)
                }
                // -1 marks an unknown birthday, and then no year of birth is set.
                if (userBirthdayTimestamp != -1L) {
                    TargetingParams.setYearOfBirth(getYearOfBirthFromMills(userBirthdayTimestamp))
                }
                // A null fbToken leaves the buyer id untouched.
                fbToken?.let { TargetingParams.setBuyerId(it) }

                val keywords = HashMap<String, String>()
                adUnit.fetchDemand(keywords, object : OnCompleteListener {
                    override fun onComplete(resultCode: ResultCode) {
                        // A non-success code, or success with an empty map (reported as NO_BIDS),
                        // ends the stream with a PrebidException. tryOnError drops the error
                        // instead of passing it to the global RxJava handler if the subscriber has
                        // already gone.
                        when {
                            resultCode != ResultCode.SUCCESS -> emitter.tryOnError(PrebidException(resultCode))
                            keywords.isEmpty() -> emitter.tryOnError(PrebidException(ResultCode.NO_BIDS))
                            else -> {
                                emitter.onNext(keywords)
                                emitter.onComplete()
                            }
                        }
                    }
                })
            }
        }
}
