/*
 * Meme-adding event carrying mutable AddMemeProperties, which Gson writes under the JSON key
 * properties.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.AddMemeProperties

data class AddMemeEvent(
        @SerializedName("properties") var addMemeProperties: AddMemeProperties
) : InnerStatEvent()
