/*
 * Input for ReportContentInteractions; category there becomes the feed source.
 */
package mobi.garlavel.social.share.actions.report

import mobi.garlavel.rest.content.GarlaVel

data class ReportContentParams(
    val content: GarlaVel,
    val reason: String,
    val from: String,
    val category: String
)
