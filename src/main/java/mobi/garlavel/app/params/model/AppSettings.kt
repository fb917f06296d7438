/*
 * Holds the group name and the experiment and feature variant lists that Gson reads from JSON
 * under the keys given by @SerializedName.
 */
package mobi.garlavel.app.params.model

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName
import mobi.garlavel.app.settings.entities.InnerVariant

@DontObfuscate
class AppSettings {
    @SerializedName("group")
    val group = ""

    @SerializedName("experiments")
    val experiments: List<InnerVariant>? = ArrayList()

    @SerializedName("features")
    val features: List<InnerVariant>? = ArrayList()
}
