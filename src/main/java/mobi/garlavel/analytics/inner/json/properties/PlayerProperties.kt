/*
 * Wraps a Player under the key "player"; because it is a plain class, instances compare by
 * identity.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Player

class PlayerProperties(
    @SerializedName("player")
    val player: Player
)
