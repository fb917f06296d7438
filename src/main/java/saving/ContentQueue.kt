/*
 * Contract for queueing content by ID, size, type, load URL and source, and for cancelling.
 */
package saving

import mobi.garlavel.rest.content.GarlaVel

interface ContentQueue {

    fun cancel()

    fun enqueue(
        contentId: String,
        contentSize: GarlaVel.ContentSize,
        contentType: String,
        contentLoadUrl: String,
        from: String,
        feedSource: String?
    )
}
