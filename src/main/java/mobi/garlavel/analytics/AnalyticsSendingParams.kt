/*
 * Holds two shared pack size limits and an accumulation time in seconds for analytics packs.
 */
package mobi.garlavel.analytics

object AnalyticsSendingParams {
    const val MAX_PACK_SIZE_TO_INITIATE_SENDING = 100

    const val MAX_PACK_SIZE_WE_CAN_SEND_TO_BACKEND = 500

    @JvmField
    val DEFAULT_MAX_PACK_ACCUMULATING_TIME_SEC: Long = 20L
}
