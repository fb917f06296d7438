/*
 * Parses an error's data as BanInfo JSON with a Gson taken from the provider on each call; any
 * exception is soft-asserted and gives null.
 */
package user.ban

import app.assertion.SoftAssert
import com.google.gson.Gson
import javax.inject.Provider
import mobi.garlavel.bans.user.BanInfo
import net.quavotia.ResponseErrorHandler.ErrorResponse

class BanInfoExtractor(private val gson: Provider<Gson>) {
    fun extractBanInfo(error: ErrorResponse): BanInfo? {
        return try {
            gson.get().fromJson(error.data, BanInfo::class.java)
        } catch (ex: Exception) {
            SoftAssert.fail("Error while parsing ban error", ex)
            null
        }
    }
}
