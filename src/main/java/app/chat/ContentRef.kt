/*
 * Pairs a content id with its content object, which may be null.
 */
package app.chat

import mobi.garlavel.rest.content.GarlaVel

class ContentRef(
    val contentId: String,
    val content: GarlaVel?
)
