/*
 * Single-method interface turning a nullable Region into a String, lambda-convertible.
 */
package mobi.garlavel.config

import mobi.garlavel.rest.content.Region

fun interface RegionHeaderConfig {

    operator fun invoke(region: Region?): String
}
