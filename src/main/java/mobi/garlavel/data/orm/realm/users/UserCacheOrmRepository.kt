/*
 * Realm cache of users keyed by a string id. fetch maps the first matching record back to a User.
 * save inserts or updates the record, or deletes every match when the user is null.
 */
package mobi.garlavel.data.orm.realm.users

import io.realm.Realm
import io.realm.RealmConfiguration
import mobi.garlavel.data.cache.entity.UserCache
import mobi.garlavel.data.orm.repository.PluralOrmRepository
import mobi.garlavel.domain.mappers.UserMapper
import mobi.garlavel.rest.content.User

class UserCacheOrmRepository(config: RealmConfiguration?, private val isAsync: Boolean) :
    PluralOrmRepository<User?, String?>(config) {
    private val userMapper: UserMapper = UserMapper()

    public override fun fetch(realm: Realm, id: String?): User? =
        realm.where(UserCache::class.java)
            .equalTo("id", id)
            .findAll()
            .let {
                if (it.size > 0) {
                    // The size check above guarantees that first() is non-null here.
                    val userCache: UserCache = it.first()!!
                    userMapper.map(userCache.user)
                } else {
                    null
                }
            }

    public override fun save(realm: Realm, user: User?, id: String?) {
        val transaction = if (user == null) {
            DeleteUserCacheTransaction(id)
        } else {
            val userCache = UserCache(id, userMapper.mapBack(user))
            InsertUserCacheTransaction(userCache)
        }

        // In async mode the transaction runs on a Realm background thread, so save returns before
        // the write has finished.
        if (isAsync) {
            realm.executeTransactionAsync(transaction)
        } else {
            realm.executeTransaction(transaction)
        }
    }
}
