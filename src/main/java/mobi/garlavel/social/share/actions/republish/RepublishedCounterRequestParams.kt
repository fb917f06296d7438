/*
 * Holds the inputs of one republish counter request as a single immutable value.
 */
package mobi.garlavel.social.share.actions.republish

import mobi.garlavel.rest.content.GarlaVel

data class RepublishedCounterRequestParams(
    val content: GarlaVel,
    val cid: String,
    val from: String,
    val isNeedUpdateId: Boolean
)
