/*
 * Gson model wrapping a single User under the "user" key of a geo request.
 */
package mobi.garlavel.map.models

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.rest.content.User

@DontObfuscate
data class GeoRequest(
        @SerializedName("user")
        val user: User
)
