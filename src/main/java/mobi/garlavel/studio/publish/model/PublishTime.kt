/*
 * Pairs a nullable publish time with a nullable ban-until time.
 */
package mobi.garlavel.studio.publish.model

data class PublishTime(val publishAtSec: Long?, val banUntilSec: Long?)
