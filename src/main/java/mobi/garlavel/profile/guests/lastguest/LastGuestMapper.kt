/*
 * Converts between the stored last-guest entity and LastGuestData by copying uid and lastTime; a
 * null input maps to null either way.
 */
package mobi.garlavel.profile.guests.lastguest

import mobi.garlavel.domain.mappers.Mapper

class LastGuestMapper : Mapper<LastGuestEntity?, LastGuestData?> {
    override fun map(from: LastGuestEntity?): LastGuestData? {
        return if (from != null) LastGuestData(from.uid, from.lastTime) else null
    }

    override fun mapBack(from: LastGuestData?): LastGuestEntity? {
        return if (from != null) LastGuestEntity(from.uid, from.lastTime) else null
    }
}
