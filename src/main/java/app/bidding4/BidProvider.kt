/*
 * Shared base for BidMachine bid requests. fetchBids builds targeting from gender and birth year,
 * applies it and test mode globally, and then waits for the Appodeal SDK to start with the seller
 * id. After that it flatMaps into the subclass's createRequest, so subclasses only build and start
 * the request itself.
 */
package app.bidding4

import android.content.Context
import app.ads3.BidMachineHelper
import co.`milavia`.bricks.utils.bundle.createBundle
import ads.init.AdSdkManager
import io.bidmachine.BidMachine
import io.bidmachine.TargetingParams
import io.reactivex.Observable

abstract class BidProvider<T> {

    abstract fun createRequest(
        context: Context,
        targetingParams: TargetingParams,
        bidFloor: Double?,
        tiername: String
    ): Observable<T>

    fun fetchBids(
        context: Context,
        sellerId: String,
        isTestModeEnabled: Boolean,
        userSex: String,
        userBirthdayTimestampMillis: Long,
        bidFloor: Double?,
        tiername: String
    ): Observable<T> {
        val targetingParams = TargetingParams()
        targetingParams.setGender(BidMachineHelper.toGender(userSex))
        // The birth year is set inside the callback, so it is applied only if applyBirthYear
        // invokes it.
        BidMachineHelper.applyBirthYear(userBirthdayTimestampMillis) {
            targetingParams.setBirthdayYear(it.toInt())
        }
        // These global settings take effect when fetchBids is called, before anyone subscribes,
        // even if the result is never subscribed.
        BidMachine.setTargetingParams(targetingParams)
        BidMachine.setTestMode(isTestModeEnabled)

        return AdSdkManager.instance.ensureSdk(
            sdk = AdSdkManager.AdNetwork.APPODEAL,
            initExtras = createBundle {
                withString(
                    ".AppodealInitializer.SELLER_ID",
                    sellerId
                )
            }
        ).flatMap { createRequest(context, targetingParams, bidFloor, tiername) }
    }
}
