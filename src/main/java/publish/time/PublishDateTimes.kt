/*
 * Converts publish times in seconds between nullable and sentinel forms. A real value equal to
 * Long.MIN_VALUE comes back as null after a round trip.
 */
package publish.time

// Long.MIN_VALUE stands for a missing publish time.
internal object PublishDateTimes {

    @JvmStatic
    fun fromNullableSeconds(publishDateTimeSec: Long?): Long = publishDateTimeSec ?: Long.MIN_VALUE

    @JvmStatic
    fun toNullableSeconds(publishDateTimeSec: Long): Long? =
        if (publishDateTimeSec == Long.MIN_VALUE) null
        else publishDateTimeSec
}
