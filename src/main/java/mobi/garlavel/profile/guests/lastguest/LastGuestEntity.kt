package mobi.garlavel.profile.guests.lastguest

import co.`milavia`.bricks.DontObfuscate

/**
 * As a data class, equality compares both uid and lastTime.
 */
@DontObfuscate
data class LastGuestEntity(val uid: String, val lastTime: Long)
