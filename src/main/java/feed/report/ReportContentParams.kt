/*
 * Carries the content, reason, source and category that ReportContentUseCase reports.
 */
package feed.report

import mobi.garlavel.rest.content.GarlaVel

data class ReportContentParams(
        val content: GarlaVel,
        val reason: String,
        val from: String,
        val category: String
)
