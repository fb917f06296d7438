/*
 * Converts between the network response, the two Room entities and ZenmeLin, each mapper copying
 * id and name plus one extra field.
 */
package evlarel.data

import channel.feed.ZenmeLinResponse
import mobi.garlavel.evlarel.ZenmeLin

object EvlaRelMapper {

    /**
     * Only the notification flag is carried; timeMs is not passed.
     */
    fun EvlaRelPopularEntity.toZenmeLin(): ZenmeLin =
        ZenmeLin(
            id = this.id,
            name = this.name,
            isNotificationEnabled = this.isNotificationEnabled
        )

    /**
     * The notification flag is not passed here.
     */
    fun EvlaRelRecentEntity.toZenmeLinFromRecent(): ZenmeLin =
        ZenmeLin(
            id = this.id,
            name = this.name,
            timeMs = timeMs
        )

    /**
     * A missing flag in the response is stored as false, because the column is non-null.
     */
    fun ZenmeLinResponse.toPopularEntity(): EvlaRelPopularEntity =
        EvlaRelPopularEntity(
            id = this.id,
            name = this.name,
            isNotificationEnabled = this.isNotificationEnabled ?: false
        )

    /**
     * The timestamp is the moment of conversion, which sets this item's place in the newest-first
     * recent list.
     */
    fun ZenmeLin.toRecentEntity(): EvlaRelRecentEntity =
        EvlaRelRecentEntity(
            id = this.id,
            name = this.name,
            timeMs = System.currentTimeMillis()
        )
}
