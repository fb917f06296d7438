/*
 * Converts between the stored smilers feed and SmilersFeed, mapping paging with PagingEntityMapper
 * and each smiler with SmilerInfoMapperWithKey. Null input gives null in both directions.
 */
package mobi.garlavel.domain.mappers

import mobi.garlavel.data.entity.SmilersEntity
import mobi.garlavel.data.entity.SmilersFeedEntity
import mobi.garlavel.data.entity_new.mapper.PagingEntityMapper
import mobi.garlavel.rest.content.SmilersFeed

class SmilersFeedMapper : MapperWithKey<SmilersFeedEntity, SmilersFeed, String> {

    private val pagingMapper = PagingEntityMapper()
    private val smilerInfoMapper = SmilerInfoMapperWithKey()

    override fun map(from: SmilersFeedEntity?): SmilersFeed? {
        if (from != null) {
            val _new = SmilersFeed()

            _new.users.paging = pagingMapper.map(from.smilersEntity.paging)
            _new.users.items = from.users.mapNotNull(smilerInfoMapper::map)
            _new.smiles_count = from.smilersEntity.smilesCount

            return _new
        }
        return null
    }

    override fun mapBack(from: SmilersFeed?, key: String): SmilersFeedEntity? {
        if (from != null) {
            // The !! throws NullPointerException when the paging mapper returns null, so a feed
            // without paging cannot be stored.
            val pagingEntity = pagingMapper.mapBack(from.users.paging)!!
            val smilersEntity = SmilersEntity(
                key,
                pagingEntity,
                from.smiles_count
            )

            // Every smiler entity is stamped with the feed key, and entries the mapper returns as
            // null are dropped.
            val userEntities = from.users.items.mapNotNull { smilerInfoMapper.mapBack(it, key) }

            return SmilersFeedEntity(smilersEntity, userEntities)
        }
        return null
    }


}
