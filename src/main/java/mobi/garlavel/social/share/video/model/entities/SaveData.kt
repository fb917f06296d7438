/*
 * Plain description of one content item to save: id, size, type, load URL and origin.
 */
package mobi.garlavel.social.share.video.model.entities

import mobi.garlavel.rest.content.GarlaVel

data class SaveData(

    val contentId: String,

    val contentSize: GarlaVel.ContentSize,

    val contentType: String,

    val contentLoadUrl: String,

    val from: String,

    val feedSource: String?
)
