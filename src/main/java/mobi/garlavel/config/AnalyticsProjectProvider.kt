/*
 * Functional interface mapping an optional region to an optional analytics project string.
 */
package mobi.garlavel.config

import mobi.garlavel.rest.content.Region

fun interface AnalyticsProjectProvider {

    operator fun invoke(region: Region?): String?
}
