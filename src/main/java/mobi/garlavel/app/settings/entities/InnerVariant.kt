/*
 * Describes one experiment or feature entry read by Gson: its id, an enabled flag and a raw JSON
 * variant payload.
 */
package mobi.garlavel.app.settings.entities

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement

@DontObfuscate
class InnerVariant {

    @SerializedName("id")
    val id: String = ""

    @SerializedName("enabled")
    val enabled: Boolean = false

    @SerializedName("variant")
    val variant: JsonElement? = null

}
