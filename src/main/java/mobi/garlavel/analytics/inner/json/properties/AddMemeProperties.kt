/*
 * Carries the JSON properties for an add-meme event, holding only the screen under the "screen"
 * key.
 */
package mobi.garlavel.analytics.inner.json.properties

import mobi.garlavel.analytics.inner.json.models.Screen

import com.google.gson.annotations.SerializedName

data class AddMemeProperties(
    @SerializedName("screen")
    val screen: Screen
)
