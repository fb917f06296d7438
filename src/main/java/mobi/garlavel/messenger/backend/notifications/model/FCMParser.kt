/*
 * Turns an FCM data map into an FCMResponse: the context JSON is decoded with Gson, and its
 * location yields the channel URL.
 */
package mobi.garlavel.messenger.backend.notifications.model

import android.net.Uri

import androidx.annotation.VisibleForTesting

import com.google.gson.Gson

import javax.inject.Inject

import mobi.garlavel.messenger.backend.notifications.model.entities.FCMContext
import mobi.garlavel.messenger.backend.notifications.model.entities.FCMResponse

class FCMParser @Inject constructor(
    val gson: Gson
) {

    @VisibleForTesting
    fun parseChannelUrl(location: String): String {
        // The channel URL is the id query parameter, so a location ending in ?id=abc gives abc;
        // with no id the result is an empty string.
        Uri.parse(location)?.getQueryParameter("id")?.let {
            return it
        }
        return ""
    }

    fun parseFCM(data: Map<String, String>): FCMResponse {
        // Precondition: the map must carry a context entry whose JSON includes a location.
        val fcmContext = gson.fromJson(data["context"], FCMContext::class.java)
        val ticker = data["ticker"]
        val channelUrl = parseChannelUrl(fcmContext.location)
        return FCMResponse(fcmContext, ticker, channelUrl)
    }
}
