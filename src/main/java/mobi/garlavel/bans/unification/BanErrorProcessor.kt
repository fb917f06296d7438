/*
 * Turns a server error whose code is forbidden_for_banned into a ban event: canHandleError selects
 * the error, then process parses it through BanExtractor, publishes the BanInfo on the shared
 * BanStore subject and returns a replacement response built from the original.
 */
package mobi.garlavel.bans.unification

import mobi.garlavel.bans.user.BanInfo
import mobi.garlavel.util.HttpUtils
import mobi.garlavel.util.okhttp.CustomErrorProcessor
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

class BanErrorProcessor @Inject constructor(
    val banExtractor: BanExtractor,
    private val banStore: BanStore
) : CustomErrorProcessor {

    override fun canHandleError(error: String): Boolean {
        // The comparison ignores case, so FORBIDDEN_FOR_BANNED matches too.
        return error.contentEquals("forbidden_for_banned", true)
    }

    override fun process(
        chain: Interceptor.Chain,
        originalResponse: Response,
        error: CustomErrorProcessor.Error
    ): Response? {
        var result: Response? = null
        val banInfo: BanInfo? = banExtractor.extractBanRequest(error)

        // If parsing failed, nothing is published and null is returned.
        if (banInfo != null) {
            banStore.banAccessSubject.onNext(banInfo)
            result = HttpUtils.createNewResponse(originalResponse, "{}", 0, "")
        }

        return result
    }
}
