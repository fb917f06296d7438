/*
 * Bundles content, cid, source, category and an update-id flag for one request.
 */
package app.republish2

import mobi.garlavel.rest.content.GarlaVel

data class RepublishedCounterRequestParams(
    val content: GarlaVel,
    val cid: String,
    val from: String,
    val category: String,
    val isNeedUpdateId: Boolean
)
