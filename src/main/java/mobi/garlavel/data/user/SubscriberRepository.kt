/*
 * Reads, writes and deletes subscriber users by id through the DAO, converting with
 * SubscriberMapper. save merges the incoming user with any stored copy via UserMerger before
 * writing, so every save that gets past its checks first reads the stored user. A null id makes
 * each method do nothing or return null.
 */
package mobi.garlavel.data.user

import javax.inject.Inject
import javax.inject.Singleton

import app.user.db.BlockedUsersCache
import mobi.garlavel.data.user.mergers.UserMerger
import mobi.garlavel.domain.mappers.SubscriberMapper
import mobi.garlavel.rest.content.User

@Singleton
class SubscriberRepository @Inject constructor(
    private val subscriberMapper: SubscriberMapper,
    private val userMerger: UserMerger,
    private val userDao: BlockedUsersCache
) {

    fun delete(userId: String?) {
        userId ?: return
        userDao.deleteUser(userId)
    }

    fun fetch(userId: String?): User? {
        return userId?.let { subscriberMapper.map(userDao.getUser(it)) }
    }

    fun save(data: User?, userId: String?) {
        userId ?: return

        // The id argument overwrites whatever id the user carried, so the mapped entity carries
        // the same key used for lookup.
        data?.apply {
            id = userId
        }

        // A null user, or one that mapBack returns null for, ends the save without writing.
        var entity = subscriberMapper.mapBack(data) ?: return

        val fetchedData = fetch(userId)
        if (fetchedData != null) {
            val currentToDb = subscriberMapper.mapBack(fetchedData)
            // If the merger returns null, the new entity is written unchanged; otherwise the
            // merged result replaces it.
            userMerger.merge(currentToDb, entity)?.let { entity = it }
        }

        userDao.saveUser(entity)
    }
}
