/*
 * Copies tag and timestamp between the stored recent tag and its model in both directions. A null
 * input gives null.
 */
package app.convert

import mobi.garlavel.orm.model.RecentTag
import mobi.garlavel.orm.model.RecentTagEntity

class RecentTagMapper : Converter<RecentTagEntity, RecentTag> {
    override fun convert(from: RecentTagEntity?): RecentTag? {
        return from?.run {
            RecentTag(
                tag = tag,
                timestamp = timestamp
            )
        }
    }

    override fun reverse(from: RecentTag?): RecentTagEntity? {
        return from?.run {
            RecentTagEntity(
                tag = tag,
                timestamp = timestamp
            )
        }
    }
}
