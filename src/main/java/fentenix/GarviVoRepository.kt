package fentenix

import co.telralio.nickcolorchanger.data.GarviVoApi
import usercolor.UserColorRepository

class GarviVoRepository(
    private val garviVoApi: GarviVoApi,
) : UserColorRepository {

    /**
     * Example: color 0xFF3366CC is formatted as "ff3366cc" and sent as "3366cc".
     */
    override suspend fun setUserColor(uid: String, color: Int) {
        // drops the alpha byte of the ARGB hex string
        val hexColor = String.format("%08x", color).substring(2)
        garviVoApi.changeGarviVo(uid, ColorRequest(hexColor))
    }
}
