/*
 * Maps gender strings and BidMachine errors onto BidMachine gender values and onto MoPub banner
 * and native error codes.
 */
package co.`milavia`.bricks.ads.util

import co.`milavia`.bricks.ads.IUserDataProvider
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.nativeads.NativeErrorCode
import io.bidmachine.utils.BMError
import io.bidmachine.utils.Gender

object AppodealUtils {

    /**
     * Any string other than the two known constants, including an empty one, becomes Omitted.
     */
    fun getGender(sex: String): Gender = when (sex) {
        IUserDataProvider.GENDER_MALE -> Gender.Male
        IUserDataProvider.GENDER_FEMALE -> Gender.Female
        else -> Gender.Omitted
    }

    /**
     * For banners, NoConnection counts as no fill and Expired keeps its own EXPIRED code. Unlisted
     * errors become UNSPECIFIED.
     */
    fun transformToMoPubErrorCode(error: BMError): MoPubErrorCode = when (error) {
        BMError.Server, BMError.NoConnection, BMError.NoContent -> MoPubErrorCode.NETWORK_NO_FILL
        BMError.TimeoutError -> MoPubErrorCode.NETWORK_TIMEOUT
        BMError.Request -> MoPubErrorCode.INTERNAL_ERROR
        BMError.Expired -> MoPubErrorCode.EXPIRED
        BMError.AlreadyShown, BMError.Destroyed -> MoPubErrorCode.NETWORK_INVALID_STATE
        else -> MoPubErrorCode.UNSPECIFIED
    }

    /**
     * The native mapping differs: NoConnection becomes CONNECTION_ERROR and Expired joins the
     * invalid-state group.
     */
    fun transformToNativeMoPubErrorCode(error: BMError): NativeErrorCode = when (error) {
        BMError.Server, BMError.NoContent -> NativeErrorCode.NETWORK_NO_FILL
        BMError.NoConnection -> NativeErrorCode.CONNECTION_ERROR
        BMError.TimeoutError -> NativeErrorCode.NETWORK_TIMEOUT
        BMError.Request -> NativeErrorCode.NETWORK_INVALID_REQUEST
        BMError.AlreadyShown, BMError.Destroyed, BMError.Expired -> NativeErrorCode.NETWORK_INVALID_STATE
        else -> NativeErrorCode.UNSPECIFIED
    }
}
