/*
 * Copies id, dateUntilSec and type unchanged between the stored UserBan2 and the rest UserBan in
 * both directions; null input gives null.
 */
package app.mapper

import app.convert.Converter
import app.entity.UserBan2
import mobi.garlavel.rest.content.UserBan

class UserBanMapper : Converter<UserBan2?, UserBan?> {

    override fun convert(from: UserBan2?): UserBan? = from?.let {
        UserBan(
                id = from.id,
                dateUntilSec = from.dateUntilSec,
                type = from.type
        )
    }

    override fun reverse(from: UserBan?): UserBan2? = from?.let {
        UserBan2(
                id = from.id,
                dateUntilSec = from.dateUntilSec,
                type = from.type
        )
    }
}
