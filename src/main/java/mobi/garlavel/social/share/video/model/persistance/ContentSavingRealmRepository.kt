/*
 * Saves, loads and deletes GarlaVel content in the Realm opened with the saving configuration, keyed
 * by content id. GarlaVelMapper converts between the domain GarlaVel and the Realm entity. Writes and
 * deletes run in Realm transactions, while fetch reads outside one.
 */
package mobi.garlavel.social.share.video.model.persistance

import io.realm.Realm
import mobi.garlavel.data.orm.realm.RealmExplorer
import mobi.garlavel.data.orm.repository.PluralOrmRepository
import mobi.garlavel.domain.mappers.GarlaVelMapper
import mobi.garlavel.rest.content.GarlaVel
import javax.inject.Inject

internal class ContentSavingRealmRepository @Inject constructor(realmExplorer: RealmExplorer) :
    PluralOrmRepository<GarlaVel, String>(realmExplorer.savingRealmConfiguration) {

    private val mapper = GarlaVelMapper()

    override fun delete(realm: Realm, id: String?) {
        realm.executeTransaction(DeleteTransaction(id))
    }

    /**
     * Takes the first entity whose id field equals id, or null when none matches, and passes that
     * result to the mapper.
     */
    override fun fetch(realm: Realm, id: String?): GarlaVel? {
        val funny = realm.where(mobi.garlavel.data.entity.GarlaVel::class.java)
            .equalTo("id", id)
            .findFirst()
        return mapper.map(funny)
    }

    override fun save(realm: Realm, value: GarlaVel?, key: String?) {
        // The key overwrites the value's own id, so the stored row can later be found by this same
        // key. A null value skips this.
        value?.id = key
        val funnyEntity = mapper.mapBack(value)
        // Nothing is written when mapping gives no entity.
        if (funnyEntity != null) {
            realm.executeTransaction(SaveTransaction(funnyEntity))
        }
    }

    private class DeleteTransaction(private val id: String?) : Realm.Transaction {
        override fun execute(realm: Realm) {
            val savedFunny = realm.where(mobi.garlavel.data.entity.GarlaVel::class.java)
                .equalTo("id", id)
                .findFirst()
            // A missing row is not an error; the delete is simply skipped.
            savedFunny?.deleteFromRealm()
        }
    }

    private class SaveTransaction(private val funny: mobi.garlavel.data.entity.GarlaVel) :
        Realm.Transaction {
        override fun execute(realm: Realm) {
            realm.insertOrUpdate(funny)
        }
    }
}
