/*
 * Supplies a LastGuestData built from an empty string and 0L.
 */
package mobi.garlavel.profile.guests.lastguest

class EmptyLastGuestData : LastGuestData("", 0L)
