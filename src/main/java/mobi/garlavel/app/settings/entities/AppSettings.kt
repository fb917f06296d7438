/*
 * Maps a JSON settings payload through Gson into experiment and feature lists of InnerVariant plus
 * a group string.
 */
package mobi.garlavel.app.settings.entities

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

@DontObfuscate
class AppSettings {

    @SerializedName("experiments")
    val experiments : List<InnerVariant>? = ArrayList()

    @SerializedName("features")
    val features : List<InnerVariant>? = ArrayList()

    @SerializedName("group")
    val group: String = ""

}
