/*
 * Requests Prebid video demand and returns the targeting keywords it produces as a map. With a
 * non-empty account id, it first ensures the PREBID initialization. Then, on subscription, it sets
 * gender and year of birth in the global targeting params and runs one fetchDemand on a new video
 * ad unit. The result code becomes either a single map or an error.
 */
package co.`milavia`.bricks.ads.brarero.providers

import co.`milavia`.bricks.ads.util.getYearOfBirthFromMills
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.utils.bundle.createBundle

import io.reactivex.Observable

import org.prebid.mobile.OnCompleteListener
import org.prebid.mobile.ResultCode
import org.prebid.mobile.TargetingParams
import org.prebid.mobile.VideoAdUnit

class PrebidVastKeywordsProvider(private val accountId: String) {

    fun getKeywords(
        configId: String,
        playerWidth: Int,
        playerHeight: Int,
        userSex: String,
        userBirthdayTimestamp: Long
    ): Observable<Map<String, String>> =

        if (accountId.isEmpty()) Observable.error(PrebidException(ResultCode.INVALID_ACCOUNT_ID))
        else
            LazyInitializationsController.INSTANCE.ensureSDK(
                LazyInitializationsController.InitializationSDK.PREBID,
                createBundle { set("co.`milavia`.bricks.ads.util.init.lazy.PrebidInitializer.ACCOUNT_ID", accountId) }
            ).concatMap {
                Observable.create<Map<String, String>> { emitter ->
                    when (userSex) {
                        "male" -> TargetingParams.setGender(TargetingParams.GENDER.MALE)
                        "female" -> TargetingParams.setGender(TargetingParams.GENDER.FEMALE)
                        else -> TargetingParams.setGender(TargetingParams.GENDER.UNKNOWN)
                    }
                    // -1 means the birthday is unknown, and in that case no year of birth is set.
                    if (userBirthdayTimestamp != -1L) {
                        TargetingParams.setYearOfBirth(getYearOfBirthFromMills(userBirthdayTimestamp))
                    }

                    // fetchDemand fills this map in place, and the map is read only in onComplete.
                    val keywords = HashMap<String, String>()

                    VideoAdUnit(configId, playerWidth, playerHeight)
                        .fetchDemand(keywords, object : OnCompleteListener {
                            override fun onComplete(resultCode: ResultCode) {
                                if (resultCode == ResultCode.SUCCESS) {
                                    // SUCCESS with no keywords is reported as NO_BIDS, so a
                                    // subscriber only ever receives a non-empty map.
                                    if (keywords.isEmpty()) {
                                        emitter.tryOnError(PrebidException(ResultCode.NO_BIDS))
                                    } else {
                                        emitter.onNext(keywords)
                                        emitter.onComplete()
                                    }
                                } else {
                                    // Any other result code becomes the error, sent through
                                    // tryOnError so it is dropped if the subscriber has already
                                    // disposed.
                                    emitter.tryOnError(PrebidException(resultCode))
                                }
                            }
                        })
                }
            }
}
