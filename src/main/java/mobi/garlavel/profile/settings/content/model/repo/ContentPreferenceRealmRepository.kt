/*
 * Stores a single ContentPreference in its own Realm configuration. fetch reads the first
 * ContentPreferenceEntity and maps it to the model, while save maps the model back and writes it
 * inside a Realm transaction. Both ignore the limit argument.
 */
package mobi.garlavel.profile.settings.content.model.repo

import io.realm.Realm
import javax.inject.Inject

import mobi.garlavel.data.orm.realm.RealmExplorer
import mobi.garlavel.data.orm.repository.PluralOrmRepository
import mobi.garlavel.profile.settings.content.model.entities.ContentPreference
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceEntity

class ContentPreferenceRealmRepository @Inject constructor(realmExplorer: RealmExplorer, private val mapper: ContentPreferenceMapper) :
    PluralOrmRepository<ContentPreference, Any>(realmExplorer.contentPreferenceRealmConfiguration) {

    override fun fetch(realm: Realm, limit: Any?): ContentPreference? {
        // findFirst returns null when nothing is stored, and the mapper then passes that null
        // through.
        return mapper.map(realm.where(ContentPreferenceEntity::class.java).findFirst())
    }

    override fun save(realm: Realm, item: ContentPreference?, limit: Any?) {
        // A null item maps back to null, so no transaction runs.
        mapper.mapBack(item)?.also { contentPreferenceEntity ->
            realm.executeTransaction(ContentPreferenceSaveTransaction(contentPreferenceEntity))
        }
    }

    /**
     * Carries the mapped entity into the callback that executeTransaction runs.
     */
    private class ContentPreferenceSaveTransaction(private val entity: ContentPreferenceEntity) : Realm.Transaction {
        override fun execute(it: Realm) {
            it.insertOrUpdate(entity)
        }
    }
}
