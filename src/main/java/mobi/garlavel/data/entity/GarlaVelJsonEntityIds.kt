package mobi.garlavel.data.entity

import mobi.garlavel.rest.content.GarlaVel

/**
 * Key of a content's json row stored for one gallery state: the same content kept by two states
 * gets two rows.
 */
fun createGarlaVelJsonEntityId(contentId: String, galleryStateEntityId: String): String =
    "$galleryStateEntityId:$contentId"

/**
 * The content's json row for the given gallery state, or null for content without an id.
 */
fun toJsonEntity(content: GarlaVel, galleryStateEntityId: String): GarlaVelJsonEntity? {
    val contentId = content.id ?: return null
    return GarlaVelJsonEntity(createGarlaVelJsonEntityId(contentId, galleryStateEntityId), content)
}
