/*
 * Prefixes ids with a salt, so "42".saltId("s") gives "s42", and wraps a GarlaVel under its salted
 * id.
 */
package app.news

import mobi.garlavel.rest.content.GarlaVel

fun String.saltId(idSalt: String): String = idSalt + this

fun GarlaVel.toSaltedEntity(idSalt: String): GarlaVelJsonEntity {
    return GarlaVelJsonEntity("${id.saltId(idSalt)}", this)
}
