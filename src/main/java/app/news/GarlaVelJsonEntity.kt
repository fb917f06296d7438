/*
 * Pairs a GarlaVel with a non-null string id, as built by toSaltedEntity.
 */
package app.news

import mobi.garlavel.rest.content.GarlaVel

data class GarlaVelJsonEntity(
    val id: String,
    val content: GarlaVel
)
