/*
 * Bundles a content object, three string keys and an update flag into one value.
 */
package app.republish2

import mobi.garlavel.rest.content.GarlaVel

data class RepublishCounterRequestParams(
        val content: GarlaVel,
        val cid: String,
        val from: String,
        val feedSourceKey: String,
        val isNeedUpdateId: Boolean)
