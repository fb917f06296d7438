/*
 * Base for keyword providers built on BidMachine. getKeywords builds targeting params from sex and
 * birthday and sets them and the test mode globally on BidMachine. It then waits for lazy Appodeal
 * SDK initialization with the seller id and calls getKeywordsInner. Each default getKeywordsInner
 * forwards to the other overload, and the two-argument one fills in a null bid floor and an empty
 * tier name.
 */
package co.`milavia`.bricks.ads.brarero.providers

import android.content.Context
import androidx.core.os.bundleOf
import co.`2`.AppodealInitializer
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.util.AppodealUtils
import co.`milavia`.bricks.ads.util.getYearOfBirthFromMills
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import io.bidmachine.BidMachine
import io.bidmachine.TargetingParams
import io.reactivex.Observable

abstract class AppodealKeywordProvider<T> {

    open fun getKeywordsInner(context: Context, targetingParams: TargetingParams): Observable<T> =
        getKeywordsInner(context, targetingParams, null, "")

    open fun getKeywordsInner(
        context: Context,
        targetingParams: TargetingParams,
        bidFloor: Double?,
        tiername: String
    ): Observable<T> = getKeywordsInner(context, targetingParams)

    fun getKeywords(
        context: Context,
        sellerId: String,
        isTestModeEnabled: Boolean,
        userSex: String,
        userBirthdayTimestampMillis: Long,
        bidFloor: Double? = null,
        tiername: String = ""
    ): Observable<T> {
        val targetingParams = TargetingParams()
        targetingParams.setGender(AppodealUtils.getGender(userSex))
        // The birth year is set only when the timestamp differs from the
        // IUserDataProvider.BIRTHDAY_UNKNOWN marker.
        if (userBirthdayTimestampMillis != IUserDataProvider.BIRTHDAY_UNKNOWN) {
            targetingParams.setBirthdayYear(getYearOfBirthFromMills(userBirthdayTimestampMillis))
        }
        // Targeting and test mode are global SDK state set before initialization is awaited, so a
        // later call with other user data replaces them.
        BidMachine.setTargetingParams(targetingParams)
        BidMachine.setTestMode(isTestModeEnabled)
        return LazyInitializationsController.INSTANCE.ensureSDK(
            LazyInitializationsController.InitializationSDK.APPODEAL,
            bundleOf(AppodealInitializer.SELLER_ID to sellerId)
        ).flatMap { getKeywordsInner(context, targetingParams, bidFloor, tiername) }
    }
}
