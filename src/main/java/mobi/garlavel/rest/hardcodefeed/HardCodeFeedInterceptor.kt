/*
 * An OkHttp interceptor that passes each request on unchanged and, once the response arrives,
 * updates the hardcode feed controller from a JSON response header. Only responses whose URL
 * contains the API endpoint are inspected. For those, a missing header turns the feed off and a
 * parsable header sets it to the header's flag.
 */
package mobi.garlavel.rest.hardcodefeed

import app.assertion.Assert
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import mobi.garlavel.security.HardcodeFeedController
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Provider
import logging.LogManager2
import mobi.garlavel.rest.domain.DomainProvider

class HardCodeFeedInterceptor(
    private val hardcodeFeedController: HardcodeFeedController,
    private val lazyGson: Provider<Gson>,
    private val domainProvider: DomainProvider
) : Interceptor {

    private fun updateHardcodeFeedState(response: Response) {
        val urlStr = response.request.url.toString()
        LogManager2.log("updateHardcodeFeedState url = $urlStr ")
        // This is a substring check, so any URL that contains the endpoint string qualifies.
        if (urlStr.contains(domainProvider.apiEndpoint())) {
            response.header(HARDCODE_FEED_HEADER_NAME)?.let { header ->
                try {
                    val hardCodeFeedHeader =
                        lazyGson.get().fromJson(header, HardCodeFeedHeader::class.java)
                    hardcodeFeedController.setFeedEnabled(hardCodeFeedHeader.isFeedEnabled)
                } catch (e: JsonSyntaxException) {
                    // On malformed JSON the controller is not updated; this path only calls
                    // Assert.fail.
                    Assert.fail(e)
                }
            } ?: hardcodeFeedController.setFeedEnabled(false)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // The update runs after the downstream call so it can read the real response headers; if
        // proceed throws, the update is skipped.
        val response = chain.proceed(chain.request())

        updateHardcodeFeedState(response)

        return response
    }

    private companion object {
        const val HARDCODE_FEED_HEADER_NAME = "hardcode_feed"
    }
}
