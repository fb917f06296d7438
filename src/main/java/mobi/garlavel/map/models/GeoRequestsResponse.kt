package mobi.garlavel.map.models

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

/**
 * Not a data class, so two responses compare by identity.
 */
@DontObfuscate
class GeoRequestsResponse(
        @c_2("items")
        val items: ArrayList<GeoRequest>
)
