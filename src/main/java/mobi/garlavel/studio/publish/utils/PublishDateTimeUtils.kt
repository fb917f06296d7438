/*
 * Carries an optional publish time through an intent, which cannot hold a nullable long, and gives
 * a default schedule time.
 */
package mobi.garlavel.studio.publish.utils

import java.util.concurrent.TimeUnit

object PublishDateTimeUtils {

    /**
     * A sentinel for "no time"; a real value equal to it would read back as null.
     */
    const val EMPTY_DATE_TIME = Long.MIN_VALUE

    @JvmStatic
    fun convertDateTimeForIntent(publishDateTimeSec: Long?) = publishDateTimeSec ?: EMPTY_DATE_TIME

    @JvmStatic
    fun convertDateTimeFromIntent(publishDateTimeSec: Long) = when (publishDateTimeSec) {
        EMPTY_DATE_TIME -> null
        else -> publishDateTimeSec
    }

    @JvmStatic
    fun getTenMinutesPastDateTimeMillis(): Long = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(10)

}
