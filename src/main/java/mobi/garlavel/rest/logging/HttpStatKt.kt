/*
 * Extension flags on HttpStat. isHttpError tests statusCode against the common error range from
 * HttpResponseCode. isException is true when systemErrorCode is non-empty.
 */
package mobi.garlavel.rest.logging

import co.`milavia`.bricks.utils.HttpResponseCode
import mobi.garlavel.rest.logging.OkHttpStatsCollector.HttpStat

val HttpStat.isHttpError: Boolean
    get() = statusCode in HttpResponseCode.getCommonErrorRange()

val HttpStat.isException: Boolean
    get() = systemErrorCode.isNotEmpty()
