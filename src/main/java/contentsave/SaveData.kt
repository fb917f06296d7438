/*
 * Groups the id, size, type, load URL, from label and optional feed source for one save.
 */
package contentsave

import mobi.garlavel.rest.content.GarlaVel

data class SaveData(
    val contentId: String,
    val contentSize: GarlaVel.ContentSize,
    val contentType: String,
    val contentLoadUrl: String,
    val from: String,
    val feedSource: String?
)
