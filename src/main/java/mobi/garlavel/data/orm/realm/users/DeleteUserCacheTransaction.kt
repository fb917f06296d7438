/*
 * Realm transaction that deletes every cached user record with a matching id, and does nothing
 * when no record matches.
 */
package mobi.garlavel.data.orm.realm.users

import io.realm.Realm
import mobi.garlavel.data.cache.entity.UserCache

internal class DeleteUserCacheTransaction(private val id: String?) : Realm.Transaction {
    override fun execute(innerRealm: Realm) {
        innerRealm.where(UserCache::class.java).equalTo("id", id).findAll().deleteAllFromRealm()
    }
}
