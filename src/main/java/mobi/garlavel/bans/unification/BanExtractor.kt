/*
 * Parses the data payload of a ban error into BanInfo, using a Gson instance that is only created
 * when first needed.
 */
package mobi.garlavel.bans.unification

import co.`milavia`.bricks.SoftAssert
import com.google.gson.Gson
import dagger.Lazy
import mobi.garlavel.bans.user.BanInfo
import mobi.garlavel.util.okhttp.CustomErrorProcessor
import javax.inject.Inject

class BanExtractor @Inject constructor(private val gson: Lazy<Gson>) {

    fun extractBanRequest(error: CustomErrorProcessor.Error): BanInfo? {
        return try {
            gson.get().fromJson(error.data, BanInfo::class.java)
        } catch (e: Exception) {
            SoftAssert.fail("Error while parsing ban error", e)
            null
        }
    }

}
