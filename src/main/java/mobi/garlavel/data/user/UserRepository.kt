/*
 * Stores, reads and deletes users in the user Realm configuration, converting between the REST
 * User model and its Realm entity with UserMapper. A save first looks up the stored entity by id
 * and lets UserMerger combine the two before writing. Every entry point treats a null id as
 * nothing to do.
 */
package mobi.garlavel.data.user

import io.realm.Realm
import io.realm.kotlin.where

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.data.entity.User as RealmUser
import mobi.garlavel.data.entity.UserFields as RealmUserFields
import mobi.garlavel.data.orm.realm.RealmExplorer
import mobi.garlavel.data.orm.repository.PluralOrmRepository
import mobi.garlavel.data.user.mergers.UserMerger
import mobi.garlavel.domain.mappers.UserMapper
import mobi.garlavel.rest.content.User

@Singleton
class UserRepository(
        private val mapper: UserMapper,
        private val merger: UserMerger,
        realmExplorer: RealmExplorer) : PluralOrmRepository<User, String>(
        realmExplorer.userRealmConfiguration) {

    /**
     * Dependency injection uses this constructor, which always builds default UserMapper and
     * UserMerger instances; only the primary constructor lets a caller supply its own.
     */
    @Inject
    constructor(realmExplorer: RealmExplorer) : this(UserMapper(), UserMerger(), realmExplorer)

    public override fun delete(realm: Realm, id: String?) {
        if (id == null) {
            return
        }
        // The lookup uses the transaction's Realm so that the found object is removed in the same
        // write; an unknown id leaves the transaction empty.
        realm.executeTransaction { transactionRealm ->
            val realmUser = findUserById(transactionRealm, id)
            realmUser?.deleteFromRealm()
        }
    }

    public override fun fetch(realm: Realm, id: String?): User? {
        // A null id returns null without running a query.
        return if (id != null) mapper.map(findUserById(realm, id)) else null
    }

    private fun findUserById(realm: Realm, id: String): RealmUser? {
        return realm.where<RealmUser>()
                .equalTo(RealmUserFields.ID, id)
                .findFirst()
    }

    public override fun save(realm: Realm, user: User?, id: String?) {
        if (id == null) {
            return
        }
        // The id argument replaces any id the user carried, so the record written and the lookup
        // below share one key.
        user?.id = id
        // If mapping yields null, nothing is looked up or written.
        var realmUser = mapper.mapBack(user) ?: return
        // An already stored user is merged with the new data instead of being overwritten
        val previousRealmUser = findUserById(realm, id)
        if (previousRealmUser != null) {
            // If the merger returns null, the freshly mapped entity is written unchanged.
            realmUser = merger.merge(previousRealmUser, realmUser) ?: realmUser
        }
        realm.executeTransaction(SaveUserTransaction(realmUser))
    }

    private class SaveUserTransaction(private val user: RealmUser) : Realm.Transaction {

        override fun execute(transactionRealm: Realm) {
            transactionRealm.insertOrUpdate(user)
        }
    }
}
