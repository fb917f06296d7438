/*
 * Realm transaction that writes one cached user, updating the existing record that has the same
 * primary key.
 */
package mobi.garlavel.data.orm.realm.users

import io.realm.Realm
import mobi.garlavel.data.cache.entity.UserCache

internal class InsertUserCacheTransaction(private val cache: UserCache) : Realm.Transaction {
    override fun execute(innerRealm: Realm) {
        innerRealm.insertOrUpdate(cache)
    }
}
