/*
 * Pairs a guest uid with a visit time; open, so subtypes such as EmptyLastGuestData fit.
 */
package mobi.garlavel.profile.guests.lastguest

open class LastGuestData(val uid: String, val lastTime: Long)
