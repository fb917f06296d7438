/*
 * Converts between the stored search item, which has an optional user row, and the SearchItem
 * model. UserEntityMapper handles the user part in both directions.
 */
package mobi.garlavel.orm.model

import mobi.garlavel.data.entity_new.UserEntity
import mobi.garlavel.data.entity_new.mapper.UserEntityMapper
import mobi.garlavel.domain.mappers.Mapper

class SearchItemMapper : Mapper<SearchItemEntity?, SearchItem?> {

    private val userEntityMapper: UserEntityMapper = UserEntityMapper()

    override fun map(from: SearchItemEntity?): SearchItem? =
        from?.let {
            SearchItem(it.itemInfo.type, it.itemInfo.query, it.itemInfo.accessTime).apply {
                permalink = it.itemInfo.permalink
                // Profile data is assigned only when a user row exists; otherwise the field is
                // left as SearchItem sets it.
                it.itemUser?.let { user ->
                    profileData = userEntityMapper.map(UserEntity(user.userId, user.userInfo))
                }
            }
        }

    override fun mapBack(from: SearchItem?): SearchItemEntity? =
        from?.let {
            val entity =
                it.profileData?.let { user ->
                    userEntityMapper.mapBack(user)!!
                }?.let { userEntity ->
                    SearchItemUserEntity(userEntity.userId, userEntity.userInfo, it.query)
                }
            SearchItemEntity(
                SearchItemInfoEntity(it.query, it.type, it.accessTime, it.permalink),
                entity
            )
        }
}
