/*
 * Copies tag and timestamp between RecentTagEntity and RecentTag in both directions, returning
 * null only for null input.
 */
package mobi.garlavel.domain.mappers

import mobi.garlavel.orm.model.RecentTag
import mobi.garlavel.orm.model.RecentTagEntity

class RecentTagMapper : Mapper<RecentTagEntity, RecentTag> {
    override fun map(from: RecentTagEntity?): RecentTag? {
        return from?.run {
            RecentTag(
                tag, timestamp
            )
        }
    }

    override fun mapBack(from: RecentTag?): RecentTagEntity? {
        return from?.run {
            RecentTagEntity(
                tag, timestamp
            )
        }
    }
}
